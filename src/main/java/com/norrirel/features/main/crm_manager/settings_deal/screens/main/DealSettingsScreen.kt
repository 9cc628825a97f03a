/*
 * Shows and edits one CRM deal's settings. It collects the view model's flows into Compose state,
 * builds the top bar and body from them, and opens bottom sheets from local state flags. Each
 * sheet's state holds an open flag plus the data it opens with. What the user chooses in a sheet
 * goes back to the view model as a DealSettingsContract event through setEvent. TopSection draws
 * the header row, and its won/lost buttons send a fixed status string to a callback that the
 * caller supplies.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.button.ButtonDoneComponent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.icons.vectorIconDonePure
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.core.compose.icons.vectorIconTaskDoneEmpty
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.features.choose.multi_members.ChooseMultiMembersBottomSheet
import com.norrirel.features.choose.multi_tags.main.ChooseMultiTagsBottomSheet
import com.norrirel.features.main.crm_manager.accessories.ChooseAccessoriesBottomSheet
import com.norrirel.features.main.crm_manager.settings_deal.R
import com.norrirel.features.main.crm_manager.settings_deal.screens.bottomSheet.action.ActionDealSettingsBottomSheet
import com.norrirel.features.main.custom_field.screens.add.AppendFieldBottomSheet
import com.norrirel.features.main.custom_field.screens.settings.CustomFieldSettingsBottomSheet
import java.util.TimeZone
import kotlinx.coroutines.flow.onEach

/**
 * Reads everything from the view model, so it keeps no deal data itself, only which sheet is open
 * and what that sheet starts with. Most sheet changes reach the server only through events, and
 * the screen shows new data only once the matching view model flows emit again.
 */
@Composable
fun DealSettingsScreen(
    rootNavController: NavController,
    viewModel: DealSettingsViewModel
) {
    val context = LocalContext.current
    // Collected as state so that the LaunchedEffect keyed on it restarts on each lifecycle state
    // change, not just once.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Data
    val dealId by viewModel.dealId.collectAsStateWithLifecycle()
    // Uses the device's default time zone id until the view model's flow emits its own value.
    val timeZone by viewModel.timeZone.collectAsStateWithLifecycle(TimeZone.getDefault().id)
    val customFields by viewModel.fetchCustomFields.collectAsStateWithLifecycle()
    val subTasks by viewModel.fetchSubsByTaskId.collectAsStateWithLifecycle()
    val tags by viewModel.fetchTags.collectAsStateWithLifecycle()
    val customFieldsDeal by viewModel.fetchCustomFieldsDeal.collectAsStateWithLifecycle()
    // The flows below take initial values (true, true, false) so formatting has a defined setting
    // before the first emission.
    val isTime24Hours by viewModel.is24Hours
        .collectAsStateWithLifecycle(true)
    val isDaysComeFirst by viewModel.isDaysComeFirst
        .collectAsStateWithLifecycle(true)
    val isMonday by viewModel.isStartWeekSunday
        .collectAsStateWithLifecycle(initialValue = false)
    val baseUrl by viewModel.descriptionUrl.collectAsStateWithLifecycle()
    // Starts at null, so each later read of the deal goes through a safe call until the detailed
    // deal arrives.
    val dealDetailed by viewModel.fetchDealDetailed.collectAsStateWithLifecycle(null)
    val files by viewModel.fetchFilesByDealId.collectAsStateWithLifecycle()
    val status by viewModel.statusDeal.collectAsStateWithLifecycle()
    val comments by viewModel.fetchCommentsByDealId.collectAsStateWithLifecycle()
    // Stays null until members load; the member and approval lookups then find nothing and produce
    // empty lists.
    val fetchMembers by viewModel.fetchMembers.collectAsStateWithLifecycle(null)
    val fetchCurrencies by viewModel.fetchCurrencies.collectAsStateWithLifecycle(emptyList())
    val workspaceId by viewModel.workspaceId.collectAsStateWithLifecycle()
    // Token and user id start as empty strings rather than null until their flows emit.
    val token by viewModel.accessToken.collectAsStateWithLifecycle("")
    val userId by viewModel.userId.collectAsStateWithLifecycle("")

    // States
    val isViewLoading = viewModel.viewState.value.isLoading
    // Read from viewState's current value rather than collected as a flow, and passed to the top
    // bar as the update-in-progress indicator.
    val loadingUpdate = viewModel.viewState.value.isLoadingUpdate

    // Sheets
    var openAccessoriesBottomSheet by remember { mutableStateOf(false) }
    var openActionBottomSheet by remember { mutableStateOf(false) }
    // The list is a snapshot of the deal's assignees taken when the sheet is opened, not a live
    // view.
    var assigneeSheet by remember { mutableStateOf<Pair<Boolean, List<MemberModel>>>(Pair(false, emptyList())) }
    // A null list keeps the tag sheet from rendering even if the flag is true.
    var tagSheet by remember { mutableStateOf<Pair<Boolean, List<TagItemModel>?>>(Pair(false, null)) }
    var customFieldSheet by remember { mutableStateOf<Pair<Boolean, CustomFieldAdvancedModel?>>(Pair(false, null)) }
    var openAppendFieldBottomSheet by remember { mutableStateOf(false) }
    // Holds the open flag, the custom field id, and the members matched from that field's stored
    // ids.
    var memberFieldSheet by remember { mutableStateOf<Triple<Boolean, String?, List<MemberModel>?>>(Triple(false, null, null)) }
    // Same shape as memberFieldSheet, used for approval-type custom fields.
    var approvalSheet by remember { mutableStateOf<Triple<Boolean, String?, List<MemberModel>?>>(Triple(false, null, null)) }

    // Private funnel
    var funnelId: String? = null
    var typePrivateFunnel: String? = null
    dealDetailed?.funnel?.let { funnel ->
        if (!funnel.id.isNullOrEmpty() && funnel.isPrivate == true) {
            funnelId = funnel.id
            typePrivateFunnel = "funnel"
        }
    }

    LaunchedEffect(lifecycleState) {
        // Sends Init each time the screen reaches RESUMED, so coming back to the screen reloads
        // the deal, not just the first time it opens.
        if (lifecycleState == Lifecycle.State.RESUMED) viewModel.setEvent(DealSettingsContract.Event.Init)
    }

    // The constant key starts this collection once for the life of the composition;
    // onDealEffect(context) handles each effect before dealEffectCollector receives it.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach(onDealEffect(context)).collect(dealEffectCollector)
    }

    // onToggleMember and onToggleApproval turn the field's stored ids into members found in
    // fetchMembers, and mapNotNull drops ids with no match. For example, a value ["a","b"] with
    // only member "a" loaded opens the sheet with one member. A null field value leaves the third
    // slot null, and that sheet then does not render.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .systemBarsPadding()
            .navigationBarsPadding(),
        topBar = dealSettingsTopBar(
            loadingUpdate = loadingUpdate,
            rootNavController = rootNavController,
            context = context,
            dealId = dealId,
            viewModel = viewModel,
            workspaceId = workspaceId,
            status = status,
            onActionListener = { openActionBottomSheet = true }
        ),
        content = dealSettingsContent(
            dealDetailed = dealDetailed,
            comments = comments,
            files = files,
            userId = userId,
            rootNavController = rootNavController,
            viewModel = viewModel,
            workspaceId = workspaceId,
            dealId = dealId,
            token = token,
            funnelId = funnelId,
            typePrivateFunnel = typePrivateFunnel,
            context = context,
            isDaysComeFirst = isDaysComeFirst,
            isTime24Hours = isTime24Hours,
            isMonday = isMonday,
            fetchMembers = fetchMembers,
            fetchCurrencies = fetchCurrencies,
            customFields = customFields,
            customFieldsDeal = customFieldsDeal,
            subTasks = subTasks,
            tags = tags,
            timeZone = timeZone,
            baseUrl = baseUrl,
            onToggleAssignee = { assigneeSheet = Pair(true, dealDetailed?.assignees ?: emptyList()) },
            onUpdateTags = { tagSheet = Pair(true, tags) },
            onUpdateCustomField = { customFieldSheet = Pair(true, it) },
            onAppendField = { openAppendFieldBottomSheet = true },
            onToggleMember = {
                memberFieldSheet = Triple(
                    first = true,
                    second = it.id,
                    third = it.value?.mapNotNull { v ->
                        v.let { it1 ->
                            fetchMembers?.find { member ->
                                member.id == it1
                            }
                        }
                    }
                )
            },
            onToggleApproval = {
                approvalSheet = Triple(
                    first = true,
                    second = it.id,
                    third = it.value?.mapNotNull { v ->
                        v.let { it1 ->
                            fetchMembers?.find { member ->
                                member.id == it1
                            }
                        }
                    }
                )
            },
            onToggleAccessories = {
                openAccessoriesBottomSheet = true
            }
        )
    )

    // Bottom sheets
    if (openActionBottomSheet) {
        // Shown only when dealId is known; a missing workspaceId goes through as pipelineId -1,
        // and dismissing just clears the flag.
        dealId?.let {
            ActionDealSettingsBottomSheet(
                dealId = it,
                pipelineId = workspaceId ?: -1,
                rootNavController = rootNavController
            ) { openActionBottomSheet = false }
        }
    }

    // Each attach or detach changes the local list at once and sends its own event straight away,
    // so assignee changes do not wait for the sheet to close.
    if (assigneeSheet.first) {
        val assignees = assigneeSheet.second
        // Keyed on the opening snapshot, so opening the sheet again with a different assignee list
        // builds a fresh state list.
        val assigneeList = remember(assignees) { assignees.toMutableStateList() }
        ChooseMultiMembersBottomSheet(
            searchText = funnelId,
            filterText = typePrivateFunnel,
            workspaceId = dealDetailed?.workspaceId ?: -1,
            selectedMultiMembers = assigneeList,
            attachListener = {
                assigneeList.add(it)
                dealId?.let { it1 ->
                    viewModel.setEvent(
                        DealSettingsContract.Event.AttachAssignee(
                            dealId = it1,
                            workspaceId = workspaceId ?: -1,
                            memberId = it.id
                        )
                    )
                }
            },
            detachListener = {
                assigneeList.remove(it)
                dealId?.let { it1 ->
                    viewModel.setEvent(
                        DealSettingsContract.Event.DetachAssignee(
                            dealId = it1,
                            workspaceId = workspaceId ?: -1,
                            memberId = it.id
                        )
                    )
                }
            },
            dismissListener = { assigneeSheet = Pair(false, emptyList()) }
        )
    }

    // Copied into a local val so its Triple parts can be smart-cast after the null checks.
    val approvalFieldCurrent = approvalSheet
    if (approvalFieldCurrent.first) {
        val fieldTypeId = approvalFieldCurrent.second
        val fieldList = approvalFieldCurrent.third
        // If the field had no stored value the flag is still true, but nothing renders, because
        // fieldList is null.
        if (fieldTypeId != null && fieldList != null) {
            // No key here: the list is built from fieldList the first time this branch is composed
            // and kept while the branch stays in the composition.
            val approvalList = remember { fieldList.toMutableStateList() }
            ChooseMultiMembersBottomSheet(
                searchText = funnelId,
                filterText = typePrivateFunnel,
                workspaceId = dealDetailed?.workspaceId ?: -1,
                selectedMultiMembers = approvalList,
                attachListener = { approvalList.add(it) },
                detachListener = { approvalList.remove(it) },
                dismissListener = {
                    dealId?.let {
                        // Attach and detach only edit the local list; the whole selection goes out
                        // once, on dismiss, and only when dealId and workspaceId are both known.
                        // An empty selection is sent as an empty list. The sheet state is reset
                        // afterwards in every case.
                        workspaceId?.let { workspace ->
                            val approvalIds = if (approvalList.isEmpty()) emptyList() else approvalList.map { it.id }
                            viewModel.setEvent(
                                DealSettingsContract.Event.UpdateCustomField(
                                    dealId = it,
                                    fieldId = fieldTypeId,
                                    workspaceId = workspace,
                                    type = TypeCustomFieldEnum.approval,
                                    value = hashMapOf("value" to approvalIds)
                                )
                            )
                        }
                    }

                    approvalSheet = Triple(
                        first = false,
                        second = null,
                        third = null
                    )
                }
            )
        }
    }

    // Mirrors the approval sheet, but the selection is saved as a member-type custom field.
    val memberFieldCurrent = memberFieldSheet
    if (memberFieldCurrent.first) {
        val fieldTypeId = memberFieldCurrent.second
        val fieldList = memberFieldCurrent.third

        if (fieldTypeId != null && fieldList != null) {
            val memberList = remember { fieldList.toMutableStateList() }
            // Passes a plain copy of memberList; reading it inside composition means the sheet
            // gets a new list whenever memberList changes.
            ChooseMultiMembersBottomSheet(
                searchText = funnelId,
                filterText = typePrivateFunnel,
                workspaceId = dealDetailed?.workspaceId ?: -1,
                selectedMultiMembers = memberList.toList(),
                attachListener = { memberList.add(it) },
                detachListener = { memberList.remove(it) },
                dismissListener = {
                    dealId?.let {
                        workspaceId?.let { workspace ->
                            val memberIds = if (memberList.isEmpty()) null else memberList.map { it.id }
                            viewModel.setEvent(
                                DealSettingsContract.Event.UpdateCustomField(
                                    dealId = it,
                                    fieldId = fieldTypeId,
                                    workspaceId = workspace,
                                    type = TypeCustomFieldEnum.member,
                                    value = hashMapOf<String, Any?>("value" to memberIds) as HashMap<String, Any>
                                )
                            )
                        }
                    }

                    memberFieldSheet = Triple(
                        first = false,
                        second = null,
                        third = null
                    )
                }
            )
        }
    }

    // Opens field settings only for a non-null field; dismissing clears both the flag and the
    // field.
    val customFieldCurrent = customFieldSheet
    if (customFieldCurrent.first) {
        val customFieldData = customFieldCurrent.second
        if (customFieldData != null) {
            CustomFieldSettingsBottomSheet(
                item = customFieldData,
                onDissmisListener = { customFieldSheet = Pair(false, null) }
            )
        }
    }

    if (openAppendFieldBottomSheet) {
        // Shown only when both ids are known. Apply creates the field against the deal's funnel
        // ("funnel" entity, with its id, which may be null) and then closes the sheet; dismiss
        // closes it without creating anything.
        if (dealId != null && workspaceId != null)
            AppendFieldBottomSheet(
                onApplyListener = { type, customField ->
                    viewModel.setEvent(
                        DealSettingsContract.Event.CreateCustomField(
                            dealId = dealId!!,
                            workspaceId = workspaceId!!,
                            type = type,
                            config = customField,
                            entityType = "funnel",
                            entityId = dealDetailed?.funnel?.id
                        )
                    )
                    openAppendFieldBottomSheet = false
                },
                onDissmisListener = { openAppendFieldBottomSheet = false }
            )
    }

    val tagCurrent = tagSheet
    if (tagCurrent.first) {
        val tagList = tagCurrent.second
        if (tagList != null) {
            // This local tags list shadows the collected tags inside this block. Attach and detach
            // edit it and send an event only when the tag has an id, sending -1 when autoId is
            // missing. changeListener only replaces the matching entry, keeping its autoId, and
            // sends no event; an unknown id leaves the list as it is.
            val tags = remember(tagList) { tagList.toMutableStateList() }
            ChooseMultiTagsBottomSheet(
                workspaceId = workspaceId ?: -1,
                selectedMultiTags = tags,
                attachListener = {
                    tags.add(it)
                    it.id?.let { tagId ->
                        dealId?.let { it1 ->
                            viewModel.setEvent(
                                DealSettingsContract.Event.AttachTagByDealId(
                                    dealId = it1,
                                    autoTagId = it.autoId ?: -1,
                                    tagId = tagId,
                                    workspaceId = workspaceId
                                )
                            )
                        }
                    }
                },
                changeListener = { id, name, color ->
                    val index = tags.indexOfFirst { it.id == id }
                    if (index != -1) tags[index] = TagItemModel(
                        autoId = tags[index].autoId,
                        id = id,
                        title = name,
                        color = color
                    )
                },
                detachListener = {
                    tags.remove(it)
                    it.id?.let { tagId ->
                        dealId?.let { it1 ->
                            viewModel.setEvent(
                                DealSettingsContract.Event.DetachTagByDealId(
                                    dealId = it1,
                                    autoTagId = it.autoId ?: -1,
                                    tagId = tagId,
                                    workspaceId = workspaceId
                                )
                            )
                        }
                    }
                }
            ) { tagSheet = Pair(false, null) }
        }
    }

    // The sheet starts from the deal's current funnel and status.
    if (openAccessoriesBottomSheet) {
        ChooseAccessoriesBottomSheet(
            funnel = dealDetailed?.funnel,
            status = dealDetailed?.status,
            dismissListener = { funnel, stage ->
                dealId?.let {
                    // On dismiss it always sends UpdateAccessoriesByDealId when dealId and
                    // workspaceId are known, even with no change, passing null ids when no funnel
                    // or stage was picked. The flag is cleared either way.
                    workspaceId?.let { it1 ->
                        viewModel.setEvent(
                            DealSettingsContract.Event.UpdateAccessoriesByDealId(
                                dealId = it,
                                funnelId = funnel?.id,
                                statusId = stage?.id,
                                workspaceId = it1
                            )
                        )
                    }
                }

                openAccessoriesBottomSheet = false
            })
    }
}

/**
 * Holds no state; statusDeal only chooses the labels and icons, and every click is handed to the
 * callbacks.
 */
@Composable
fun TopSection(
    statusDeal: String?,
    isLoading: Boolean,
    onBackListener: () -> Unit,
    onUpdateWinStatusListener: (status: String) -> Unit,
    onActionListener: () -> Unit
) {
    // A 56 dp header row with a 1 dp bottom border and 8 dp side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .bottomBorder(1.dp, 0.dp, MaterialTheme.colorScheme.surfaceContainer)
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clickable comes before padding, so the whole 40 dp circle takes touches while the icon
        // draws inside the inner 24 dp.
        Image(
            imageVector = vectorIconBack(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable { onBackListener() }
                .padding(8.dp)
        )

        // The weighted spacer pushes the loader, result buttons and menu icon to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))

        // While an update runs, a 20 dp loader shows before the result buttons, with an 8 dp gap.
        if (isLoading) {
            CircleLoading(
                modifier = Modifier.size(20.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))
        }

        // Итоги сделки - Выигрыш
        ButtonDoneComponent(
            contentColor = Color(0xFF00A92F),
            backgroundColor = Color(0x1000A92F),
            title = stringResource(if (statusDeal == "won") R.string.text_won else R.string.text_win),
            imageVector = { if (statusDeal == "won") vectorIconDonePure(it) else vectorIconTaskDoneEmpty(it) },
            onClickListener = { onUpdateWinStatusListener("won") }
        )

        // Each result button always reports its own fixed value, "won" or "lost", whatever the
        // current status. Only its title and icon change when statusDeal already equals that
        // value. For example, with statusDeal "won", the win button shows text_won with the filled
        // done icon, and the lose button shows text_lose with the empty icon.
        Spacer(modifier = Modifier.width(4.dp))

        // Итоги сделки - Проигрыш
        ButtonDoneComponent(
            contentColor = MaterialTheme.colorScheme.onErrorContainer,
            backgroundColor = Color(0x10E77A7C),
            title = stringResource(if (statusDeal == "lost") R.string.text_lost else R.string.text_lose),
            imageVector = { if (statusDeal == "lost") vectorIconDonePure(it) else vectorIconTaskDoneEmpty(it) },
            onClickListener = { onUpdateWinStatusListener("lost") }
        )

        // Меню действий
        Image(
            imageVector = vectorIconDotsVertical(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable { onActionListener() }
                .padding(8.dp)
        )
    }
}
