/*
 * Builds the deal settings screen: a top-bar lambda and a padded body holding a three-tab header
 * over a horizontal pager. Tapping a tab scrolls the pager, and the pager's settled page is fed
 * back through a collector to set the selected tab, so swipes and taps stay in step. Each page is
 * drawn by DealSettingsPageContent, which maps page 0 to the deal form, 1 to comments and 2 to
 * files. It turns their callbacks into view-model events or route navigation. DealSettingsPage is
 * a second entry point that unwraps State and Ref holders and turns the editing callbacks into
 * writes to sheet states.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.GsonBuilder
import com.norrirel.core.common.utils.file.ContentUriUtils
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.compose.components.base.toogleMenu.HeaderToogleMenuContent
import com.norrirel.core.compose.components.base.toogleMenu.ToogleMenuItemModel
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R
import com.norrirel.features.main.crm_manager.settings_deal.screens.basic.MainDealSettingsScreen
import com.norrirel.features.main.crm_manager.settings_deal.screens.comments.CommentsDealSettingsScreen
import com.norrirel.features.main.crm_manager.settings_deal.screens.files.FilesDealSettingsScreen
import kotlinx.coroutines.launch
import java.io.File
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref

/** A member or approval custom field of the deal: its id and the ids of the chosen members. */
data class CustomFieldMembersValue(val id: String, val value: List<String>?)

/**
 * Captures the context and returns a suspending handler that passes each deal effect, with that
 * context, to handleDealSettingsEffect.
 */
internal fun onDealEffect(context: Context): suspend (DealSettingsContract.Effect) -> Unit =
    { handleDealSettingsEffect(it, context) }

/**
 * Refers to the DealSettingsEffectCollector object itself under a package-level name; no new
 * instance is created.
 */
internal val dealEffectCollector = DealSettingsEffectCollector

/**
 * Returns the top bar as a composable lambda. The same status is shown and also decides the
 * win-status toggle: with status "won", tapping "won" sends null and tapping "lost" sends "lost".
 * No event is sent while dealId is null, and a null workspaceId is sent as -1.
 */
internal fun dealSettingsTopBar(
    loadingUpdate: Boolean,
    rootNavController: NavController,
    context: Context,
    dealId: String?,
    viewModel: DealSettingsViewModel,
    workspaceId: Long?,
    status: String?,
    onActionListener: () -> Unit
): @Composable () -> Unit = {
    TopSection(
        statusDeal = status,
        isLoading = loadingUpdate,
        onBackListener = {
            // With nothing left to pop, the hosting activity is finished instead.
            if (!rootNavController.popBackStack()) context.findActivity()?.finish()
        },
        onUpdateWinStatusListener = { newStatus ->
            dealId?.let {
                // Choosing the current status again clears it.
                viewModel.setEvent(
                    DealSettingsContract.Event.UpdateWinStatusDeal(
                        dealId = it,
                        workspaceId = workspaceId ?: -1L,
                        winStatus = if (status == newStatus) null else newStatus
                    )
                )
            }
        },
        onActionListener = onActionListener
    )
}

/**
 * Returns the body as a composable lambda that takes the scaffold padding. The comments tab count
 * is the number of comments, and the files tab counts only the first list of the pair, not the
 * signed files. Member and approval edits reach the caller as a CustomFieldMembersValue holding
 * the field id and the member ids, and a null member list stays null.
 */
internal fun dealSettingsContent(
    dealDetailed: DealDetailedAdvancedItemModel?,
    comments: List<CommentDealAdvancedUIModel>,
    files: Pair<List<FileDealItemModel>, List<SignFileDealAdvancedModel>>,
    userId: String,
    rootNavController: NavController,
    viewModel: DealSettingsViewModel,
    workspaceId: Long?,
    dealId: String?,
    token: String,
    funnelId: String?,
    typePrivateFunnel: String?,
    context: Context,
    isDaysComeFirst: Boolean,
    isTime24Hours: Boolean,
    isMonday: Boolean,
    fetchMembers: List<MemberModel>?,
    fetchCurrencies: List<CurrencyItemModel>,
    customFields: List<CustomFieldAdvancedModel>?,
    customFieldsDeal: List<HashMap<String, Any>>,
    subTasks: List<SubTaskItemModel>,
    tags: List<TagItemModel>,
    timeZone: String,
    baseUrl: String?,
    onToggleAssignee: () -> Unit,
    onUpdateTags: () -> Unit,
    onUpdateCustomField: (CustomFieldAdvancedModel?) -> Unit,
    onAppendField: () -> Unit,
    onToggleMember: (CustomFieldMembersValue) -> Unit,
    onToggleApproval: (CustomFieldMembersValue) -> Unit,
    onToggleAccessories: () -> Unit
): @Composable (PaddingValues) -> Unit = { padding ->
    // Nothing is drawn until the deal is loaded.
    dealDetailed?.let { deal ->
        val coroutineScope = rememberCoroutineScope()
        // Remembered across recompositions and starting on the first tab. The tap handler never
        // writes it; it is passed to DealSettingsPagerIndexCollector, which receives the pager's
        // settled pages.
        val tabSelected = remember { mutableIntStateOf(0) }
        // Each tab id equals its pager page: the deal, its comments, its files.
        val tabs = listOf(
            ToogleMenuItemModel(id = 0, title = stringResource(R.string.title_deal), weight = 1f),
            ToogleMenuItemModel(id = 1, title = stringResource(R.string.title_comments), weight = 1.5f, count = comments.size),
            ToogleMenuItemModel(id = 2, title = stringResource(R.string.title_files), weight = 1f, count = files.first.size)
        )
        // The page count is read from the tab list, so it is 3, and adding a tab also adds a page
        // that DealSettingsPageContent must handle.
        val pagerState = rememberPagerState(pageCount = { tabs.size })
        // Keyed on pagerState, so the collection starts once per pager state and is cancelled when
        // this content leaves composition.
        LaunchedEffect(pagerState) {
            // settledPage changes only when a scroll or swipe comes to rest, and snapshotFlow
            // emits only changed values. As a result, pages passed over mid-swipe never reach the
            // tab selection.
            snapshotFlow { pagerState.settledPage }.collect(DealSettingsPagerIndexCollector(tabSelected))
        }
        // Fills the screen and applies the scaffold padding, so the header and the pager sit
        // inside the bars.
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Fixed gap above the tab header.
            Spacer(modifier = Modifier.height(11.dp))
            // Tab ids double as page indexes, so onSelected passes the id straight to
            // scrollToSelectedPage in the screen's coroutine scope. The highlighted tab follows
            // the settled page rather than the tap itself.
            HeaderToogleMenuContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 16.dp)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow, MaterialTheme.shapes.medium),
                padding = 4.dp,
                selectedId = tabSelected.intValue,
                weighted = true,
                menus = tabs,
                onSelected = { index -> coroutineScope.launch { scrollToSelectedPage(pagerState, index) } },
            )
            // weight(1f) gives the pager all the height left under the header. Every page receives
            // the same full set of inputs, and the page index alone chooses which screen is drawn.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
                DealSettingsPageContent(
                    page = page, rootNavController = rootNavController, viewModel = viewModel, context = context,
                    deal = deal, dealId = dealId, workspaceId = workspaceId, userId = userId, accessToken = token,
                    entityId = funnelId, entityType = typePrivateFunnel,
                    isDaysComeFirst = isDaysComeFirst, is24Hours = isTime24Hours, isStartWeekSunday = isMonday,
                    members = fetchMembers, currencies = fetchCurrencies, customFields = customFields,
                    customFieldsDeal = customFieldsDeal, subTasks = subTasks, tags = tags, timeZone = timeZone,
                    descriptionUrl = baseUrl, comments = comments, files = files,
                    onChangeAssignees = onToggleAssignee,
                    onChangeTags = onUpdateTags,
                    onEditField = onUpdateCustomField,
                    onAppendField = onAppendField,
                    onEditMembers = { fieldId, members -> onToggleMember(CustomFieldMembersValue(fieldId, members?.map { it.id })) },
                    onEditApproval = { fieldId, members -> onToggleApproval(CustomFieldMembersValue(fieldId, members?.map { it.id })) },
                    onChooseAccessories = onToggleAccessories
                )
            }
        }
    }
}

/** One page of the deal settings pager, driven by the sheet states of its owner. */
@Composable
internal fun DealSettingsPage(
    page: Int,
    userLoad: State<String>,
    rootNavController: NavController,
    dealDetail: DealDetailedAdvancedItemModel,
    dealDetailedState: State<DealDetailedAdvancedItemModel?>,
    viewModel: DealSettingsViewModel,
    worksSpaceId: State<Long>,
    dealId: State<String>,
    accessToken: State<String?>,
    entityId: Ref.ObjectRef<String?>,
    entityType: Ref.ObjectRef<String?>,
    context: Context,
    isDaysComeFirst: State<Boolean>,
    is24Hours: State<Boolean>,
    isStartWeekSunday: State<Boolean>,
    fetchMembers: State<List<MemberModel>>,
    currencies: State<List<CurrencyItemModel>>,
    customFields: State<List<CustomFieldAdvancedModel>>,
    fetchCustomFields: State<List<HashMap<String, Any?>?>?>,
    subTasks: State<List<SubTaskItemModel>>,
    fetchTags: State<List<TagItemModel>>,
    timeZone: State<String?>,
    descriptionUrl: State<String>,
    showChangeAssignees: MutableState<Pair<Boolean, List<MemberModel>>>,
    showChangeTags: Ref.ObjectRef<MutableState<Pair<Boolean, List<TagItemModel>>>?>,
    showEditorFieldAttribute: MutableState<Pair<Boolean, CustomFieldAdvancedModel?>>,
    showAppendFieldAttribute: MutableState<Boolean>,
    showCustomFieldEditorMembers: MutableState<Triple<Boolean, String?, List<MemberModel>>>,
    showCustomFieldEditorApproval: MutableState<Triple<Boolean, String?, List<MemberModel>>>,
    showChooseAccessories: MutableState<Boolean>,
    commentState: State<List<CommentDealAdvancedUIModel>>,
    filesState: State<Pair<List<FileDealItemModel>, List<SignFileDealAdvancedModel>>>
) = DealSettingsPageContent(
    page = page, rootNavController = rootNavController, viewModel = viewModel, context = context,
    deal = dealDetail, dealId = dealId.value, workspaceId = worksSpaceId.value, userId = userLoad.value,
    accessToken = accessToken.value.orEmpty(), entityId = entityId.element, entityType = entityType.element,
    isDaysComeFirst = isDaysComeFirst.value, is24Hours = is24Hours.value, isStartWeekSunday = isStartWeekSunday.value,
    members = fetchMembers.value, currencies = currencies.value, customFields = customFields.value,
    customFieldsDeal = fetchCustomFields.value.orEmpty().filterNotNull(), subTasks = subTasks.value,
    tags = fetchTags.value, timeZone = timeZone.value.orEmpty(), descriptionUrl = descriptionUrl.value,
    comments = commentState.value, files = filesState.value,
    onChangeAssignees = { showChangeAssignees.value = Pair(true, dealDetailedState.value?.assignees ?: emptyList()) },
    onChangeTags = { showChangeTags.element?.value = Pair(true, fetchTags.value) },
    onEditField = { showEditorFieldAttribute.value = Pair(true, it) },
    onAppendField = { showAppendFieldAttribute.value = true },
    onEditMembers = { fieldId, members -> showCustomFieldEditorMembers.value = Triple(true, fieldId, members.orEmpty()) },
    onEditApproval = { fieldId, members -> showCustomFieldEditorApproval.value = Triple(true, fieldId, members.orEmpty()) },
    onChooseAccessories = { showChooseAccessories.value = true }
)

/**
 * Chooses the screen for a page index and wires its callbacks. UNCHECKED_CAST covers the
 * custom-field casts to HashMap, which are not checked at run time. The send helper wraps only the
 * custom-field, approval and contact or organization events; the other events pass their ids on
 * directly.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DealSettingsPageContent(
    page: Int,
    rootNavController: NavController,
    viewModel: DealSettingsViewModel,
    context: Context,
    deal: DealDetailedAdvancedItemModel,
    dealId: String?,
    workspaceId: Long?,
    userId: String,
    accessToken: String,
    entityId: String?,
    entityType: String?,
    isDaysComeFirst: Boolean,
    is24Hours: Boolean,
    isStartWeekSunday: Boolean,
    members: List<MemberModel>?,
    currencies: List<CurrencyItemModel>,
    customFields: List<CustomFieldAdvancedModel>?,
    customFieldsDeal: List<HashMap<String, *>>,
    subTasks: List<SubTaskItemModel>,
    tags: List<TagItemModel>,
    timeZone: String,
    descriptionUrl: String?,
    comments: List<CommentDealAdvancedUIModel>,
    files: Pair<List<FileDealItemModel>, List<SignFileDealAdvancedModel>>,
    onChangeAssignees: () -> Unit,
    onChangeTags: () -> Unit,
    onEditField: (CustomFieldAdvancedModel) -> Unit,
    onAppendField: () -> Unit,
    onEditMembers: (String, List<MemberModel>?) -> Unit,
    onEditApproval: (String, List<MemberModel>?) -> Unit,
    onChooseAccessories: () -> Unit
) {
    // Deal-scoped events need both ids; nothing is sent while either is unknown.
    val send: ((String, Long) -> DealSettingsContract.Event) -> Unit = { build ->
        if (dealId != null && workspaceId != null) viewModel.setEvent(build(dealId, workspaceId))
    }
    // A page outside 0 to 2 matches no branch and draws nothing.
    when (page) {
        0 -> MainDealSettingsScreen(
            rootNavController = rootNavController,
            isEditable = isDaysComeFirst,
            isDateEnabled = is24Hours,
            isTimeEnabled = isStartWeekSunday,
            userId = userId,
            deal = deal,
            members = members,
            currencies = currencies,
            availableFields = customFields,
            selectedFields = customFieldsDeal as List<HashMap<String, Any?>>,
            subTasks = subTasks.sortedWith(SubTaskCompletedComparator),
            tags = tags,
            timeZone = timeZone,
            focusTitle = descriptionUrl,
            onChangeAssigneesListener = onChangeAssignees,
            onChangeTagsListener = onChangeTags,
            onUpdateDealListener = { id, type, data ->
                viewModel.setEvent(DealSettingsContract.Event.UpdateDeal(id, workspaceId, type, data))
            },
            onUpdateTaskListener = { taskId, type, data ->
                viewModel.setEvent(DealSettingsContract.Event.UpdateTask(taskId, type, data))
            },
            onCreateTaskListener = { id, title, workspace ->
                viewModel.setEvent(DealSettingsContract.Event.CreateTask(id, title, workspace))
            },
            showEditorCustomField = { field -> field?.let(onEditField) },
            updateCustomFieldListener = { fieldId, type, value ->
                send { deal, ws -> DealSettingsContract.Event.UpdateCustomField(deal, fieldId, ws, type, value as HashMap<String, Any>) }
            },
            showAppendFieldAttribute = onAppendField,
            onChangeCustomFieldAssignees = onEditMembers,
            onChangeCustomFieldApproval = onEditApproval,
            openLinkListener = { link ->
                val encode = URLEncoder.encode(link, StandardCharsets.UTF_8.toString())
                rootNavController.navigate("web_page/$encode/$encode")
            },
            onApproveListener = { fieldId, approve ->
                send { deal, ws ->
                    if (approve) DealSettingsContract.Event.ApproveCustomField(deal, fieldId, ws)
                    else DealSettingsContract.Event.DisapproveCustomField(deal, fieldId, ws)
                }
            },
            attachContactListener = { id -> send { deal, ws -> DealSettingsContract.Event.AttachContact(deal, id, ws) } },
            detachContactListener = { id -> send { deal, ws -> DealSettingsContract.Event.DetachContact(deal, id, ws) } },
            attachOrganizationListener = { id -> send { deal, ws -> DealSettingsContract.Event.AttachOrganization(deal, id, ws) } },
            detachOrganizationListener = { id -> send { deal, ws -> DealSettingsContract.Event.DetachOrganization(deal, id, ws) } },
            onChangeAccessoriesListener = onChooseAccessories,
        )

        // Creating and deleting comments need only dealId, and workspaceId is passed on as it is,
        // null included. The gallery route carries, in order, the position, the Gson JSON of the
        // file list, the token, the creator and the date. Only the date goes through Uri.encode.
        1 -> CommentsDealSettingsScreen(
            dealId = dealId,
            workspaceId = workspaceId,
            accessToken = accessToken,
            sharedText = entityId,
            putSharedText = entityType,
            comments = comments,
            timeZone = timeZone,
            createCommentListener = { text, parentId ->
                dealId?.let { viewModel.setEvent(DealSettingsContract.Event.CreateComment(it, parentId, text, workspaceId)) }
            },
            onDeleteCommentListener = { commentId ->
                dealId?.let { viewModel.setEvent(DealSettingsContract.Event.DeleteComment(it, commentId, workspaceId)) }
            },
            showPreviewGalleryListener = { position, fileCreator, fileCreateDate, fileList ->
                // Segments in order: position, the Gson JSON of the files, the token, creator, date.
                rootNavController.navigate(
                    "preview_gallery_screen_route/" + position + "/" + GsonBuilder().create().toJson(fileList) +
                        "/" + accessToken + "/" + fileCreator + "/" + Uri.encode(fileCreateDate.toString())
                )
            }
        )

        // Each picked URI is first copied into internal storage, and a URI whose copy gives no
        // path is skipped without stopping the others. A null workspaceId is sent as -1 for
        // uploads and detaches. Opening a file needs its fileId, and the signatures route
        // Uri-encodes the file name.
        2 -> FilesDealSettingsScreen(
            accessToken = accessToken,
            files = files,
            uploadFilesListener = { uris: List<Uri> ->
                uris.forEach { uri ->
                    val path = ContentUriUtils.copyFileToInternalStorage(context, uri) ?: return@forEach
                    // Sends one UploadFile event per copied file, so three picked URIs give at
                    // most three uploads, and none are sent while dealId is null.
                    dealId?.let { viewModel.setEvent(DealSettingsContract.Event.UploadFile(it, workspaceId ?: -1L, File(path))) }
                }
            },
            detachFileListener = { fileId ->
                dealId?.let { viewModel.setEvent(DealSettingsContract.Event.DetachFile(it, workspaceId ?: -1L, fileId)) }
            },
            openFileListener = { file ->
                file.fileId?.let { rootNavController.navigate("file_deal_manager_screen_route/$dealId/$workspaceId/$it") }
            },
            navigateToSignsListener = { fileId, fileName ->
                rootNavController.navigate("signatures_file_deal_manager_screen_route/$dealId/$workspaceId/$fileId/${Uri.encode(fileName)}")
            }
        )
    }
}
