/*
 * Shows a bottom-sheet form for creating a company and sends the result to the view model as one
 * event. CreateCompanyBottomSheet keeps the form values as remembered Compose state: the name,
 * email, phone and address lists, the chosen owner and the linked contacts. It passes these
 * holders to CenterSection, which reads and writes them directly. The create button checks the
 * non-empty emails with invalidEmail, locks the inputs and sends CreateCompany with blank entries
 * removed. Replies come back through the model's effect flow, and two flags open nested sheets for
 * picking the owner and attaching contacts, which write into the same state.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.utils.invalidEmail
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.input.NameTextFieldComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconEnvelope
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.core.compose.icons.vectorIconPeriscope
import com.norrirel.core.compose.icons.vectorIconPero
import com.norrirel.core.compose.ui.crm.AttributeExecutorItemContent
import com.norrirel.core.compose.ui.crm.AttributeInfoItemContent
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.features.choose.member.ChooseMemberBottomSheetDialog
import com.norrirel.features.choose.member.model.ChooseMemberShortDataModel
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsBottomSheet
import com.norrirel.features.main.crm_manager.companies.R
import kotlinx.coroutines.flow.onEach

/**
 * The form state lives here in remember, so it lasts across recompositions but not configuration
 * changes; the view model only gets the finished event and answers through its effect flow.
 */
@Composable
fun CreateCompanyBottomSheet(
    model: CreateCompanyViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    // The view state read here supplies isLoading to both the create button's enabled flag and its
    // spinner.
    val viewState = model.viewState.value
    val context = LocalContext.current
    // Until the flow emits, the value is -1L, so a member chooser opened that early gets -1L as
    // its workspace id.
    val workspaceId = model.workspaceId.collectAsStateWithLifecycle(initialValue = -1L)

    // These holders start empty and are changed in place by the child composables and by the
    // contacts chooser callbacks.
    val name = remember { mutableStateOf("") }
    val phones = remember { mutableStateListOf<String>() }
    val emails = remember { mutableStateListOf<String>() }
    val addresses = remember { mutableStateListOf<String>() }
    val contacts = remember { mutableStateListOf<ContactItemModel>() }

    val showChooseMember = remember { mutableStateOf(false) }
    // A default model is treated as no owner: CenterSection checks for a null or empty id to
    // choose between the placeholder and the member's name.
    val ownerUser = remember {
        mutableStateOf(ChooseMemberShortDataModel())
    }

    // Set to false on submit; after that, only handleCreateCompanyEffect receives this holder, so
    // enabling the inputs again happens there.
    val isEnabled = remember { mutableStateOf(true) }
    val showChooseMultiContacts = remember { mutableStateOf(false) }

    // The constant key starts the collector once when the sheet enters composition and cancels it
    // when the sheet leaves. The work happens in onEach, and the empty collect only drives the
    // flow.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        model.effect.onEach {
            handleCreateCompanyEffect(
                it,
                isEnabled,
                dismissListener,
                context
            )
        }.collect {

        }
    }
    BaseBottomSheet(
        title = stringResource(id = R.string.title_creating_company),
        isExpand = true,
        onDissmis = dismissListener
    ) {

        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            // weight(1f) gives the scrolling form the height left over, so the create button stays
            // below it and remains visible.
            CenterSection(
                modifier = Modifier.weight(1f),
                isEnabled = isEnabled,
                name = name,
                phones = phones,
                emails = emails,
                addresses = addresses,
                contacts = contacts,
                showChooseMember = showChooseMember,
                showChooseMultiContacts = showChooseMultiContacts,
                ownerUser = ownerUser
            )

            Spacer(modifier = Modifier.height(24.dp))
            // The button is enabled only with a non-empty name and no request running. For
            // example, name "A" with isLoading false gives true, but an empty name keeps it
            // disabled.
            ButtonMediumComponent(
                modifier = Modifier,
                text = stringResource(id = R.string.title_create),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                enabled = name.value.isNotEmpty() && viewState.isLoading.not(),
                isLoading = viewState.isLoading
            ) {
                if (emails.filter { it.isNotEmpty() }.filter { invalidEmail(it) }.isNotEmpty()) {
                    showToast(context, context.getString(R.string.email_entered_incorrectly))
                } else {
                    // The inputs are locked before the event goes out, so the values sent cannot
                    // be edited while the request runs.
                    isEnabled.value = false
                    // mapNotNull drops contacts that have no id. responsibleId is the default
                    // model's id when no owner was chosen.
                    model.setEvent(
                        CreateCompanyContract.Event.CreateCompany(
                            name = name.value,
                            phones = phones.filter { it.isNotEmpty() },
                            emails = emails.filter { it.isNotEmpty() },
                            addresses = addresses.filter { it.isNotEmpty() },
                            contactIds = contacts.mapNotNull { it.id },
                            responsibleId = ownerUser.value.id
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    // Apply stores the picked member and closes the sheet; dismiss closes it and keeps the
    // previous owner.
    if (showChooseMember.value) {
        ChooseMemberBottomSheetDialog(
            selectedMember = ownerUser.value,
            workspaceId = workspaceId.value,
            applyListener = { ownerUser.value = it; showChooseMember.value = false },
            dismissListener = { showChooseMember.value = false }
        )
    }

    // toList gives the chooser a copy of the current selection. Attach and detach change the
    // shared list right away, so the contacts section updates while the chooser is still open.
    if (showChooseMultiContacts.value) {
        ChooseMultiContactsBottomSheet(
            selectedMultiContacts = contacts.toList(),
            attachContactListener = { contacts.add(it) },
            detachContactListener = { contacts.remove(it) },
            dismissListener = { showChooseMultiContacts.value = false }
        )
    }
}

/**
 * Holds no state of its own; every edit goes into the holders passed from
 * CreateCompanyBottomSheet, and the open flags it sets are handled there.
 */
@Composable
private fun CenterSection(
    modifier: Modifier,
    isEnabled: MutableState<Boolean>,
    name: MutableState<String>,
    phones: SnapshotStateList<String>,
    emails: SnapshotStateList<String>,
    addresses: SnapshotStateList<String>,
    contacts: SnapshotStateList<ContactItemModel>,
    showChooseMember: MutableState<Boolean>,
    showChooseMultiContacts: MutableState<Boolean>,
    ownerUser: MutableState<ChooseMemberShortDataModel>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier.padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    imageVector = vectorIconPero(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                NameTextFieldComponent(
                    hint = stringResource(id = R.string.title_name),
                    inputText = name.value,
                    enabled = isEnabled.value
                ) { name.value = it }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // An email is marked invalid only when it is non-empty and fails invalidEmail, the same
        // rule the create button applies.
        AttributeInfoItemContent(
            items = emails,
            isEnabled = isEnabled.value,
            invalidValidate = { invalidEmail(it) && it.isNotEmpty() },
            image = vectorIconEnvelope(MaterialTheme.colorScheme.outline),
            title = stringResource(id = R.string.title_email),
            textAdd = stringResource(id = R.string.title_add_email)
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Phones and addresses get no validator and are sent as typed, apart from removing empty
        // entries.
        AttributeInfoItemContent(
            items = phones,
            isEnabled = isEnabled.value,
            image = vectorIconCall(MaterialTheme.colorScheme.outline),
            title = stringResource(id = R.string.title_phone),
            textAdd = stringResource(id = R.string.title_add_phone)
        )

        Spacer(modifier = Modifier.height(12.dp))

        AttributeInfoItemContent(
            items = addresses,
            isEnabled = isEnabled.value,
            image = vectorIconPeriscope(MaterialTheme.colorScheme.outline),
            title = stringResource(id = R.string.title_address),
            textAdd = stringResource(id = R.string.title_add_address)
        )

        Spacer(modifier = Modifier.height(12.dp))

        // With no owner chosen, the row shows the placeholder title and no image, and isEnabled is
        // false; after a choice, it shows the member's name and logo. A click always opens the
        // member chooser.
        AttributeExecutorItemContent(
            title = if (ownerUser.value.id.isNullOrEmpty()) stringResource(id = R.string.title_owner) else ownerUser.value.name,
            imageUrl = if (ownerUser.value.id.isNullOrEmpty()) null else ownerUser.value.logo,
            isEnabled =  !ownerUser.value.id.isNullOrEmpty()
        ) {
            showChooseMember.value = true
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier.padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    imageVector = vectorIconMeets(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Height grows with the number of selected contacts
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((58 * contacts.size + 32).dp)
            ) {
                // The parent has a fixed height of 58 dp per contact plus 32 dp for the attach
                // row: three contacts give 206 dp and none gives 32 dp. A LazyColumn inside the
                // vertically scrolling Column needs bounded height, because Compose rejects an
                // unbounded lazy list in a parent that scrolls the same way.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Each row gets the shared list and its index rather than the item, so
                    // CompanyContactItem works against the live list.
                    itemsIndexed(contacts) { index, _ ->
                        CompanyContactItem(contacts, index, showChooseMultiContacts)
                    }
                    // The attach row always comes last, after all selected contacts, and gets the
                    // lock flag and the chooser flag.
                    item {
                        AttachContactItem(isEnabled, showChooseMultiContacts)
                    }
                }
            }
        }
    }
}
