/*
 * Shows a modal sheet for filling in a new deal, seeded from the passed CreateDealParamsModel, and
 * composes nested pickers below it for funnel and status, amount, assignees, organizations,
 * contacts and tags. The deal parameters, the title text and six open-flag holders live in
 * remembered MutableStates that are handed to CreateDealBottomSheetContent, which can set a
 * holder's first element to true to open its picker. Each picker writes its choice back into the
 * deal parameters and resets its holder to closed. When isVoice is true the sheet starts the
 * system speech recognizer, and the top recognized phrase becomes the title. Effects emitted by
 * the view model are collected for as long as the sheet stays in composition.
 */
package com.norrirel.features.main.crm_manager.create_deal

import android.app.Activity.RESULT_OK
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.utils.getDefaultFlagsPending
import com.norrirel.core.compose.ui.crm.deal.AmountBottomSheet
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.usecase.base.account.CreateDealUseCase
import com.norrirel.features.choose.multi_companies.ChooseMultiCompaniesBottomSheet
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsBottomSheet
import com.norrirel.features.choose.multi_members.ChooseMultiMembersBottomSheet
import com.norrirel.features.choose.multi_tags.main.ChooseMultiTagsBottomSheet
import com.norrirel.features.main.crm_manager.accessories.ChooseAccessoriesBottomSheet
import java.util.Locale
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.onEach

@Composable
fun CreateDealBottomSheet(
    isVoice: Boolean,
    data: CreateDealUseCase.CreateDealParamsModel,
    viewModel: CreateDealViewModel = hiltViewModel(),
    onDismissListener: () -> Unit
) {
    val context = LocalContext.current
    // Reading viewState.value during composition subscribes this composable to it, so each new
    // view state recomposes the sheet and reaches the content as result.
    val viewState = viewModel.viewState.value

    val spokenTextState = remember { mutableStateOf("") }
    var spokenText by spokenTextState
    val focusRequester = remember { FocusRequester() }

    // remember has no key, so data is copied into state only on first composition; a later
    // different data argument is ignored while this composable stays in the tree.
    val dealParamsState = remember {
        mutableStateOf(
            data
        )
    }
    var dealParams by dealParamsState

    // These flags are recomputed from the current dealParams on every recomposition, so an
    // attribute counts as visible once it holds a value; for example, empty assignees give false
    // and one member gives true.
    var enabledAmount = dealParams.amount != null
    var enabledFunnel = dealParams.funnel != null
    var enabledMembers = !dealParams.assignees.isNullOrEmpty()
    var enabledCompanies = !dealParams.organizations.isNullOrEmpty()
    var enabledContacts = !dealParams.contacts.isNullOrEmpty()
    var enabledTags = !dealParams.tags.isNullOrEmpty()

    // Each picker holder pairs an open flag with the selection the picker should start from; the
    // content opens a picker by writing a holder whose first element is true.
    val membersSheetDataState = remember {
        mutableStateOf(
            Pair(
                first = false,
                second = emptyList<MemberModel>()
            )
        )
    }
    var membersSheetData by membersSheetDataState
    // The funnel holder is a Triple so the picker can be seeded with both the current funnel and
    // its status.
    val funnelSheetDataState = remember {
        mutableStateOf(
            Triple(
                first = false,
                second = null,
                third = null
            ) as Triple<Boolean, FunnelItemModel?, FunnelStatusesItemModel?>
        )
    }
    var funnelSheetData by funnelSheetDataState
    // The amount picker is shown only when the flag is true and the amount is non-null as well
    // (see the let below).
    val amountSheetDataState = remember {
        mutableStateOf(
            Pair(
                first = false,
                second = null
            ) as Pair<Boolean, Float?>
        )
    }
    var amountSheetData by amountSheetDataState
    val organizationsSheetDataState = remember {
        mutableStateOf(
            Pair(
                first = false,
                second = emptyList<OrganizationItemModel>()
            ) as Pair<Boolean, List<OrganizationItemModel>?>?
        )
    }
    var organizationsSheetData by organizationsSheetDataState
    val contactsSheetDataState = remember {
        mutableStateOf(
            Pair(
                first = false,
                second = emptyList<ContactItemModel>()
            ) as Pair<Boolean, List<ContactItemModel>?>?
        )
    }
    var contactsSheetData by contactsSheetDataState
    // Unlike contacts and organizations, the tags picker needs a non-null list in the second
    // element to be shown at all.
    val tagsSheetDataState = remember {
        mutableStateOf(
            Pair(
                first = false,
                second = null
            ) as Pair<Boolean, List<TagItemModel>?>?
        )
    }
    var tagsSheetData by tagsSheetDataState

    // Started with the IntentSenderRequest built by getVoiceIntent; any result other than
    // RESULT_OK, such as the user cancelling, leaves the title untouched.
    val resultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            if (it.data != null) {
                // Takes entry 0 of EXTRA_RESULTS as the recognized phrase; for example "call back
                // tomorrow" becomes "Call back tomorrow", which is stored as the title before
                // focus moves to the field.
                it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.get(0)?.let { text ->
                        // Capitalize the first letter of the recognized text
                        text.substring(0, 1).uppercase() + text.substring(1)
                    }?.apply {
                        spokenText = this
                        focusRequester.requestFocus()
                    }
            }
        }
    }

    // The constant key starts this once, so collection runs until the sheet leaves composition;
    // each effect goes through the handler built with context and onDismissListener before
    // reaching CreateDealEffectCollector.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach(
            createDealEffectHandler(context, onDismissListener)
        ).collect(CreateDealEffectCollector)
    }

    // skipPartiallyExpanded is false, so the sheet may rest in a half-expanded state as well as
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    ModalBottomSheet(
        onDismissRequest = onDismissListener,
        sheetState = sheetState,
        containerColor = Color.Transparent
    ) {
        // The BooleanRef wrappers are created anew on every recomposition from the enabled flags,
        // so a write the content makes to one is not kept on the next pass; the MutableState
        // arguments are shared, and writes to them recompose this composable.
        CreateDealBottomSheetContent(
            focusRequester = focusRequester,
            visibleAmoutAttribute = Ref.BooleanRef().apply { element = enabledAmount },
            visibleFunnelAttribute = Ref.BooleanRef().apply { element = enabledFunnel },
            visibleAssigneesAttribute = Ref.BooleanRef().apply { element = enabledMembers },
            visibleOrganizationsAttribute = Ref.BooleanRef().apply { element = enabledCompanies },
            visibleContactsAttribute = Ref.BooleanRef().apply { element = enabledContacts },
            visibleTagsAttribute = Ref.BooleanRef().apply { element = enabledTags },
            title = spokenTextState,
            dataDeal = dealParamsState,
            showChooseAccessories = funnelSheetDataState,
            showEditorAmount = amountSheetDataState,
            showChangeAssignees = membersSheetDataState,
            showChooseOrganizations = organizationsSheetDataState,
            showChooseContacts = contactsSheetDataState,
            showChooseTags = tagsSheetDataState,
            result = viewState,
            viewModel = viewModel,
            launcher = resultLauncher,
            context = context,
        )
    }

    // Keyed on isVoice, so the recognizer launches on first composition when it is true and again
    // whenever it changes to true.
    LaunchedEffect(isVoice) {
        if (isVoice) {
            resultLauncher.launch(context.getVoiceIntent())
        }
    }

    // Runs once; the 300 ms wait gives the sheet content time to compose and attach focusRequester
    // to its field before focus is requested.
    LaunchedEffect(key1 = Unit) {
        delay(300)
        focusRequester.requestFocus()
    }

    // A null funnel or status from the picker keeps the current value, so only non-null choices
    // replace it; the holder is reset to closed in every case.
    if (funnelSheetData.first) {
        ChooseAccessoriesBottomSheet(
            funnel = funnelSheetData.second,
            status = funnelSheetData.third,
            dismissListener = { funnel, status ->
                if (funnel != null) {
                    dealParams = dealParams.copy(funnel = funnel)
                }
                if (status != null) {
                    dealParams = dealParams.copy(status = status)
                }

                funnelSheetData = Triple(
                    first = false,
                    second = null,
                    third = null,
                )
            }
        )
    }

    // Apply stores the new amount in the deal, while dismiss only closes; both clear the holder so
    // the sheet is removed on the next recomposition.
    if (amountSheetData.first) {
        amountSheetData.second?.let {
            AmountBottomSheet(
                textHeader = stringResource(R.string.title_editing_amount),
                amount = it,
                title = stringResource(R.string.title_sum_deal),
                textApply = stringResource(R.string.text_apply),
                onApplyListener = { new ->
                    dealParams = dealParams.copy(amount = new)
                    amountSheetData = Pair(
                        first = false,
                        second = null,
                    )
                },
                onDissmisListener = {
                    amountSheetData = Pair(
                        first = false,
                        second = null,
                    )
                }
            )
        }
    }

    if (membersSheetData.first) {
        val selectedMembers = membersSheetData.second

        // A funnel id is passed only when the funnel has a non-empty id and isPrivate is true; for
        // a public funnel dataId is null and both searchText and filterText go as null.
        val dataId = if (dealParams.funnel?.id.isNullOrEmpty() || dealParams.funnel?.isPrivate != true) {
            null
        } else {
            dealParams.funnel?.id!!
        }

        // Keyed on selectedMembers, so the mutable copy survives recompositions while the picker
        // is open; attach and detach change that one list and store it as the deal's assignees.
        val selectedMembersList = remember(selectedMembers) { selectedMembers.toMutableStateList() }

        ChooseMultiMembersBottomSheet(
            workspaceId = dealParams.workspaceId,
            selectedMultiMembers = selectedMembersList,
            attachListener = {
                selectedMembersList.add(it)

                dealParams = dealParams.copy(assignees = selectedMembersList)
            },
            detachListener = {
                selectedMembersList.remove(it)

                dealParams = dealParams.copy(assignees = selectedMembersList)
            },
            searchText = dataId,
            filterText = if (dataId != null) "funnel" else null,
            dismissListener = {
                membersSheetData = Pair(
                    first = false,
                    second = emptyList(),
                )
            }
        )
    }

    // Contacts start from the holder's selection, but each attach or detach copies
    // dealParams.contacts into a new list, so the deal holds a fresh list after every change.
    if (contactsSheetData?.first == true) {
        val selectedContacts = contactsSheetData?.second.orEmpty()

        ChooseMultiContactsBottomSheet(
            selectedMultiContacts = selectedContacts,
            attachContactListener = { new ->
                val currentItems = dealParams.contacts.toMutableList()

                currentItems.add(new)

                dealParams = dealParams.copy(contacts = currentItems)
            },
            detachContactListener = {
                val currentItems = dealParams.contacts.toMutableList()

                currentItems.remove(it)

                dealParams = dealParams.copy(contacts = currentItems)
            },
            dismissListener = {
                contactsSheetData = Pair(
                    first = false,
                    second = emptyList(),
                )
            }
        )
    }

    // Organizations follow the same copy-on-change pattern as contacts; the listener names are the
    // picker's own parameter names.
    if (organizationsSheetData?.first == true) {
        val selectedOrganizations = organizationsSheetData?.second.orEmpty()

        ChooseMultiCompaniesBottomSheet(
            selectedMultiCompanies = selectedOrganizations,
            attachContactListener = { new ->
                val currentItems = dealParams.organizations.toMutableList()

                currentItems.add(new)

                dealParams = dealParams.copy(organizations = currentItems)
            },
            detachContactListener = {
                val currentItems = dealParams.organizations.toMutableList()

                currentItems.remove(it)

                dealParams = dealParams.copy(organizations = currentItems)
            },
            dismissListener = {
                organizationsSheetData = Pair(
                    first = false,
                    second = emptyList(),
                )
            }
        )
    }

    // Tag edits are kept only in the local selectedTags list; dealParams.tags is updated from it
    // once, when the picker is dismissed.
    if (tagsSheetData?.first == true) {
        tagsSheetData?.second?.let { tags ->
            val selectedTags = remember(tags) { tags.toMutableStateList() }

            ChooseMultiTagsBottomSheet(
                workspaceId = dealParams?.workspaceId ?: -1L,
                selectedMultiTags = selectedTags,
                attachListener = { new ->
                    selectedTags.add(new)
                },
                changeListener = { id, title, color ->
                    selectedTags.indexOfFirst { it.id == id }.also { index ->
                        if (index != -1) {
                            selectedTags[index] = TagItemModel(
                                autoId = selectedTags[index].autoId,
                                id = id,
                                title = title,
                                color = color
                            )
                        }
                    }
                },
                detachListener = {
                    selectedTags.remove(it)
                },
                dismissListener = {
                    dealParams = dealParams.copy(tags = selectedTags)

                    tagsSheetData = Pair(
                        first = false,
                        second = null
                    )
                }
            )
        }
    }
}

/**
 * Draws a 32 dp high pill holding an icon and a one-line label that ends in an ellipsis when too
 * long; the whole pill is clickable.
 */
@Composable
fun AttributeItemContent(
    imageVector: ImageVector,
    title: String,
    onClickListener: () -> Unit
) {
    // clip comes before clickable, so the click ripple is bounded to the medium shape instead of
    // the rectangular bounds.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(32.dp)
            .background(
                color = MaterialTheme.colorScheme.surfaceContainerLow,
                shape = MaterialTheme.shapes.medium
            )
            .clip(shape = MaterialTheme.shapes.medium)
            .clickable {
                onClickListener.invoke()
            }
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services announce only the label text and
        // skip the icon.
        Image(
            imageVector = imageVector,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Builds the speech request with the free-form language model, the device's default locale as a
 * language tag and a prompt string.
 */
fun Context.getVoiceIntent(): IntentSenderRequest {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.text_listening))
    }

    // Wrapping the intent in a PendingIntent with request code 0 lets it be launched through
    // StartIntentSenderForResult, which takes an IntentSender rather than a plain Intent.
    val pendingIntent = PendingIntent.getActivity(
        this@getVoiceIntent,
        0,
        intent,
        getDefaultFlagsPending()
    )

    return IntentSenderRequest.Builder(pendingIntent).build()
}
