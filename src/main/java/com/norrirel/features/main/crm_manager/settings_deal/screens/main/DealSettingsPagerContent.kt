/*
 * Renders one page of a deal settings pager, chosen by page index, and builds the callbacks that
 * page's screen needs. Page values are read from Compose State objects during composition. Each
 * callback is cached in the composition and rebuilt only when the states or instances it captures
 * change. When a callback runs, it does one of three things: sends a DealSettingsContract event to
 * the view model, sets one of the shared MutableState flags that open editors and pickers, or
 * navigates the root NavController with a string route. The companion helpers read deal and
 * workspace ids at call time, and most of them drop the event when an id is null.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.google.gson.GsonBuilder
import com.norrirel.core.common.utils.file.ContentUriUtils
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.crm_manager.settings_deal.screens.basic.MainDealSettingsScreen
import com.norrirel.features.main.crm_manager.settings_deal.screens.comments.CommentsDealSettingsScreen
import com.norrirel.features.main.crm_manager.settings_deal.screens.files.FilesDealSettingsScreen
import java.io.File
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref

/** Pages of the deal settings pager: 0 shows the deal itself, 1 its comments, 2 its files. */
@Suppress("UNCHECKED_CAST")
internal class DealSettingsPagerContent(
    private val userId: State<String>,
    private val rootNavController: NavController,
    private val deal: DealDetailedAdvancedItemModel,
    private val dealDetailedState: State<DealDetailedAdvancedItemModel?>,
    private val viewModel: DealSettingsViewModel,
    private val workspaceIdState: State<Long?>,
    private val dealIdState: State<String?>,
    private val accessToken: State<String>,
    private val entityId: Ref.ObjectRef<String?>,
    private val entityType: Ref.ObjectRef<String?>,
    private val context: Context,
    private val isDaysComeFirstState: State<Boolean>,
    private val is24HoursState: State<Boolean>,
    private val isStartWeekSundayState: State<Boolean>,
    private val fetchMembersState: State<List<MemberModel>>,
    private val currenciesState: State<List<CurrencyItemModel>>,
    private val customFieldsState: State<List<CustomFieldAdvancedModel>>,
    private val fetchCustomFieldsDealState: State<List<HashMap<String, Any?>>>,
    private val subTasksState: State<List<SubTaskItemModel>>,
    private val fetchTagsState: State<List<TagItemModel>>,
    private val timeZoneState: State<String>,
    private val descriptionUrlState: State<String?>,
    private val showChangeAssigneesState: MutableState<Pair<Boolean, List<MemberModel>>>,
    private val showChangeTags: Ref.ObjectRef<MutableState<Pair<Boolean, List<TagItemModel>>>>,
    private val showEditorFieldAttribute: MutableState<Pair<Boolean, CustomFieldAdvancedModel?>>,
    private val showAppendFieldAttribute: MutableState<Boolean>,
    private val showCustomFieldEditorMembersState: MutableState<Triple<Boolean, String?, List<MemberModel>>>,
    private val showCustomFieldEditorApprovalState: MutableState<Triple<Boolean, String?, List<MemberModel>>>,
    private val showChooseAccessories: MutableState<Boolean>,
    private val commentsByDealIdState: State<List<CommentDealAdvancedUIModel>>,
    private val filesByDealIdState: State<Pair<List<FileDealItemModel>, List<SignFileDealAdvancedModel>>?>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    // Called once per composed page with the current composer. Only pages 0, 1 and 2 emit a
    // screen. The changed flags are passed only to the trace call. Each page reads its state
    // values, fetches or rebuilds its callbacks from the composer's remembered slots, and then
    // calls a single screen composable with them.
    override fun invoke(pagerScope: PagerScope, index: Int, composer: Composer, changed: Int) {
        // The start and end trace calls run only while a trace is recording, and they must stay
        // paired. A return added between them would leave the trace section open.
        if (isTraceInProgress()) {
            traceEventStart(
                1505431176,
                changed,
                -1,
                "com.norrirel.features.main.crm_manager.settings_deal.screens.main.DealSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DealSettingsScreen.kt:275)"
            )
        }
        // Each page is wrapped in its own replace group. When the index changes, the new page's
        // slots replace the old page's slots instead of being matched against them.
        when (index) {
            0 -> {
                composer.startReplaceGroup(1441919160)
                // Reading State.value during composition subscribes this page to each of these
                // states. If any of them changes, page 0 recomposes and passes the new values
                // down.
                val isDaysComeFirst = this.isDaysComeFirstState.value
                val is24Hours = this.is24HoursState.value
                val isStartWeekSunday =
                    this.isStartWeekSundayState.value
                val userId = this.userId.value
                val fetchMembers =
                    this.fetchMembersState.value
                val currencies = this.currenciesState.value
                val customFields =
                    this.customFieldsState.value
                val fetchCustomFieldsDeal =
                    this.fetchCustomFieldsDealState.value
                // The subtasks are sorted on every composition, so a new list reaches the screen
                // each time. sortedWith leaves the state's own list unchanged and is stable, so
                // subtasks the comparator ranks equal keep their incoming order. An empty list
                // stays empty.
                val subTasks = this.subTasksState.value
                    .sortedWith(SubTaskCompletedComparator)
                val fetchTags =
                    this.fetchTagsState.value
                val timeZone = timeZoneState.value
                val descriptionUrl =
                    descriptionUrlState.value
                val rootNavController = this.rootNavController
                val deal = this.deal
                val dealDetailedState = this.dealDetailedState
                // Every callback block follows the same pattern. rememberedValue returns whatever
                // sits in the next slot. That is Empty on first composition, or the stored lambda
                // afterwards. A new lambda is stored only when the slot is Empty or a key reports
                // a change. The groups must keep the same order on every composition, or a block
                // would read another block's lambda and the cast would fail.
                composer.startReplaceGroup(877821096)
                // The key is the State object, not its value. The lambda reads
                // dealDetailedState.value when it is clicked, so a newer deal is seen without
                // rebuilding. If there is no detailed deal, or its assignees are null, the picker
                // opens with an empty list.
                val changedInstance =
                    composer.changed(dealDetailedState)
                var rememberedValue = composer.rememberedValue()
                if (changedInstance || rememberedValue === Composer.Companion.Empty) {
                    val callback: () -> Unit = {
                        showChangeAssigneesState.value = Pair(
                            true,
                            dealDetailedState.value?.assignees ?: emptyList()
                        )
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue = callback
                }
                val onChangeAssignees = rememberedValue as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877833041)
                // The non-short-circuit `or` makes every changed call run on every composition.
                // Each of these calls reads and writes its own slot, so skipping one would shift
                // the slots that follow. changedInstance compares by identity and changed compares
                // by equality.
                val changedInstance2 =
                    composer.changedInstance(this.viewModel) or composer.changed(
                        this.workspaceIdState
                    )
                var rememberedValue2 = composer.rememberedValue()
                if (changedInstance2 || rememberedValue2 === Composer.Companion.Empty) {
                    // The deal id comes from the caller, not from dealIdState. The workspace id is
                    // read inside updateDealEvent at call time.
                    val callback: (String, DealManagerOperationMapper.TypeUpdateItemEnum, DealSaveParamsModel) -> Unit =
                        { dealId, entity, body ->
                            updateDealEvent(
                                viewModel,
                                workspaceIdState,
                                dealId,
                                entity,
                                body
                            )
                        }
                    composer.updateRememberedValue(callback)
                    rememberedValue2 = callback
                }
                val onUpdateDeal =
                    rememberedValue2 as (String, DealManagerOperationMapper.TypeUpdateItemEnum, DealSaveParamsModel) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877841685)
                // The task callbacks capture only the view model, so they are keyed on it alone.
                val changedInstance3 =
                    composer.changedInstance(this.viewModel)
                var rememberedValue3 = composer.rememberedValue()
                if (changedInstance3 || rememberedValue3 === Composer.Companion.Empty) {
                    // The task id, update type and payload reach the UpdateTask event exactly as
                    // given.
                    val callback: (Long, TaskManagerOperationMapper.TypeUpdateItemEnum, TaskSaveParamsModel) -> Unit =
                        { taskId, type, data ->
                            viewModel.setEvent(
                                DealSettingsContract.Event.UpdateTask(
                                    taskId, type, data
                                )
                            )
                        }
                    composer.updateRememberedValue(callback)
                    rememberedValue3 = callback
                }
                val onUpdateTask =
                    rememberedValue3 as (Long, TaskManagerOperationMapper.TypeUpdateItemEnum, TaskSaveParamsModel) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877849481)
                val changedInstance4 = composer.changedInstance(
                    this.viewModel
                )
                var rememberedValue4 = composer.rememberedValue()
                if (changedInstance4 || rememberedValue4 === Composer.Companion.Empty) {
                    // All three arguments go into CreateTask unchanged and in the same order.
                    val callback: (String, String, Long) -> Unit = { id, title, parentId ->
                        viewModel.setEvent(
                            DealSettingsContract.Event.CreateTask(
                                id,
                                title,
                                parentId
                            )
                        )
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue4 = callback
                }
                val onCreateTask = rememberedValue4 as (String, String, Long) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877857862)
                // This block has no key check, so the lambda is built once for the life of its
                // slot. It keeps writing to the showEditorFieldAttribute instance it captured
                // then, even if a later instance of this class holds a different MutableState. The
                // same holds for the other unkeyed blocks below.
                var rememberedValue5 = composer.rememberedValue()
                if (rememberedValue5 === Composer.Companion.Empty) {
                    val callback: (CustomFieldAdvancedModel) -> Unit = { fieldItem ->
                        showEditorFieldAttribute.value = Pair(
                            true,
                            fieldItem
                        )
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue5 = callback
                }
                val onEditField = rememberedValue5 as (CustomFieldAdvancedModel) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877870344)
                // The lambda captures three things, and all three are keys: the two id states and
                // the view model. updateCustomFieldEvent drops the update while either id is null.
                val changedInstance5 =
                    composer.changed(this.workspaceIdState) or composer.changed(
                        this.dealIdState
                    ) or composer.changedInstance(this.viewModel)
                var rememberedValue6 = composer.rememberedValue()
                if (changedInstance5 || rememberedValue6 === Composer.Companion.Empty) {
                    val callback: (String, TypeCustomFieldEnum, HashMap<String, Any?>) -> Unit =
                        { fieldId, type, value ->
                            updateCustomFieldEvent(
                                viewModel,
                                workspaceIdState,
                                dealIdState,
                                fieldId,
                                type,
                                value
                            )
                        }
                    composer.updateRememberedValue(callback)
                    rememberedValue6 = callback
                }
                val onUpdateCustomField =
                    rememberedValue6 as (String, TypeCustomFieldEnum, HashMap<String, Any?>) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877864232)
                // This only sets the append flag to true. Nothing on this page sets it back to
                // false.
                var rememberedValue7 = composer.rememberedValue()
                if (rememberedValue7 === Composer.Companion.Empty) {
                    val callback: () -> Unit = {
                        showAppendFieldAttribute.value = true
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue7 = callback
                }
                val onAppendField = rememberedValue7 as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877895796)
                var rememberedValue8 = composer.rememberedValue()
                if (rememberedValue8 === Composer.Companion.Empty) {
                    // This opens the members editor by storing true, the field id and the members
                    // the screen passes in as one Triple, so the dialog receives all three in a
                    // single state change.
                    val callback: (String, List<MemberModel>) -> Unit = { fieldId, members ->
                        showCustomFieldEditorMembersState.value = Triple(
                            true,
                            fieldId,
                            members
                        )
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue8 = callback
                }
                val onEditMembers = rememberedValue8 as (String, List<MemberModel>) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877902741)
                var rememberedValue9 = composer.rememberedValue()
                if (rememberedValue9 === Composer.Companion.Empty) {
                    // This has the same shape as the members editor, but it writes to the approval
                    // editor state. The two dialogs therefore open independently.
                    val callback: (String, List<MemberModel>) -> Unit = { fieldId, members ->
                        showCustomFieldEditorApprovalState.value = Triple(
                            true,
                            fieldId,
                            members
                        )
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue9 = callback
                }
                val onEditApproval = rememberedValue9 as (String, List<MemberModel>) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877909509)
                val changedInstance6 =
                    composer.changedInstance(this.rootNavController)
                var rememberedValue10 = composer.rememberedValue()
                if (changedInstance6 || rememberedValue10 === Composer.Companion.Empty) {
                    val callback: (String) -> Unit = { link ->
                        val encode = URLEncoder.encode(
                            link,
                            StandardCharsets.UTF_8.toString()
                        )
                        rootNavController.navigate("web_page/$encode/$encode")
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue10 = callback
                }
                val onOpenLink = rememberedValue10 as (String) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877921500)
                val changedInstance7 =
                    composer.changed(this.dealIdState) or composer.changed(
                        this.workspaceIdState
                    ) or composer.changedInstance(this.viewModel)
                var rememberedValue11 = composer.rememberedValue()
                if (changedInstance7 || rememberedValue11 === Composer.Companion.Empty) {
                    // A true flag sends ApproveCustomField and a false flag sends
                    // DisapproveCustomField. Neither event is sent while the deal or workspace id
                    // is null.
                    val callback: (String, Boolean) -> Unit = { id, approve ->
                        approveCustomFieldEvent(
                            viewModel,
                            dealIdState,
                            workspaceIdState,
                            id,
                            approve
                        )
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue11 = callback
                }
                val onApproveCustomField = rememberedValue11 as (String, Boolean) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877955725)
                // The contact and organization callbacks all capture the same three values, so
                // they share the same keys. Each one hands the picked id to its companion helper,
                // which reads both ids at call time.
                val changedInstance8 =
                    composer.changed(this.dealIdState) or composer.changed(
                        this.workspaceIdState
                    ) or composer.changedInstance(this.viewModel)
                var rememberedValue12 = composer.rememberedValue()
                if (changedInstance8 || rememberedValue12 === Composer.Companion.Empty) {
                    val callback: (String) -> Unit = {
                        attachContactEvent(viewModel, dealIdState, workspaceIdState, it)
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue12 = callback
                }
                val onAttachContact = rememberedValue12 as (String) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877976589)
                val changedInstance9 =
                    composer.changed(this.dealIdState) or composer.changed(
                        this.workspaceIdState
                    ) or composer.changedInstance(this.viewModel)
                var rememberedValue13 = composer.rememberedValue()
                if (changedInstance9 || rememberedValue13 === Composer.Companion.Empty) {
                    val callback: (String) -> Unit = {
                        detachContactEvent(viewModel, dealIdState, workspaceIdState, it)
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue13 = callback
                }
                val onDetachContact = rememberedValue13 as (String) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(877997623)
                val changedInstance10 =
                    composer.changed(this.dealIdState) or composer.changed(
                        this.workspaceIdState
                    ) or composer.changedInstance(this.viewModel)
                var rememberedValue14 = composer.rememberedValue()
                if (changedInstance10 || rememberedValue14 === Composer.Companion.Empty) {
                    val callback: (String) -> Unit = {
                        attachOrganizationEvent(viewModel, dealIdState, workspaceIdState, it)
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue14 = callback
                }
                val onAttachOrganization = rememberedValue14 as (String) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(878018967)
                val changedInstance11 =
                    composer.changed(this.dealIdState) or composer.changed(
                        this.workspaceIdState
                    ) or composer.changedInstance(this.viewModel)
                var rememberedValue15 = composer.rememberedValue()
                if (changedInstance11 || rememberedValue15 === Composer.Companion.Empty) {
                    val callback: (String) -> Unit = {
                        detachOrganizationEvent(viewModel, dealIdState, workspaceIdState, it)
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue15 = callback
                }
                val onDetachOrganization = rememberedValue15 as (String) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(878039845)
                // This only sets the accessories picker flag to true. It has no keys, like the
                // other flag setters.
                var rememberedValue16 = composer.rememberedValue()
                if (rememberedValue16 === Composer.Companion.Empty) {
                    val callback: () -> Unit = {
                        showChooseAccessories.value = true
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue16 = callback
                }
                val onChooseAccessories = rememberedValue16 as () -> Unit
                composer.endReplaceGroup()
                // The screen receives the values read above as plain snapshots, plus the
                // callbacks. The trailing integer arguments are passed through as they stand.
                MainDealSettingsScreen(
                    rootNavController,
                    isDaysComeFirst,
                    is24Hours,
                    isStartWeekSunday,
                    userId,
                    deal,
                    fetchMembers,
                    currencies,
                    customFields,
                    fetchCustomFieldsDeal,
                    subTasks,
                    fetchTags,
                    timeZone,
                    descriptionUrl,
                    onChangeAssignees,
                    {
                        // This lambda is not remembered, so a new one is built on every
                        // recomposition. It reads showChangeTags.element and fetchTagsState.value
                        // when clicked. The picker therefore opens with the current tag list,
                        // written into whichever MutableState the Ref holds at that moment.
                        showChangeTags.element.value = Pair(true, fetchTagsState.value)
                    },
                    onUpdateDeal,
                    onUpdateTask,
                    onCreateTask,
                    onEditField,
                    onUpdateCustomField,
                    onAppendField,
                    onEditMembers,
                    onEditApproval,
                    onOpenLink,
                    onApproveCustomField,
                    onAttachContact,
                    onDetachContact,
                    onAttachOrganization,
                    onDetachOrganization,
                    onChooseAccessories,
                    composer,
                    0,
                    805306368,
                    3504,
                    6
                )
                composer.endReplaceGroup()
            }

            // The comments page reads its ids, token, comments and time zone during composition.
            // Its callbacks still read the id states again when they run.
            1 -> {
                composer.startReplaceGroup(1449629883)
                val dealId = this.dealIdState.value
                val workspaceId = this.workspaceIdState.value
                val token = accessToken.value
                // These are plain field reads from Ref holders, not State reads. Assigning a new
                // element does not recompose this page by itself. The new value appears the next
                // time the page recomposes for another reason.
                val id = this.entityId.element
                val type = this.entityType.element
                val commentDealsList = this.commentsByDealIdState.value
                val timeZone2 = timeZoneState.value
                composer.startReplaceGroup(878053421)
                val changedInstance12 =
                    composer.changed(this.dealIdState) or composer.changedInstance(
                        this.viewModel
                    ) or composer.changed(
                        this.workspaceIdState
                    )
                var rememberedValue17 = composer.rememberedValue()
                if (changedInstance12 || rememberedValue17 === Composer.Companion.Empty) {
                    // A comment is created only when the deal id is non-null. The workspace id may
                    // be null and is passed as it is.
                    val callback: (String, Long?) -> Unit = { text, commentId ->
                        createCommentEvent(dealIdState, viewModel, workspaceIdState, text, commentId)
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue17 = callback
                }
                val onCreateComment = rememberedValue17 as (String, Long?) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(878064093)
                val changedInstance13 =
                    composer.changed(this.dealIdState) or composer.changedInstance(
                        this.viewModel
                    ) or composer.changed(
                        this.workspaceIdState
                    )
                var rememberedValue18 = composer.rememberedValue()
                if (changedInstance13 || rememberedValue18 === Composer.Companion.Empty) {
                    // This has the same keys and the same deal-id rule as comment creation. The
                    // comment id is forwarded unchanged.
                    val callback: (Long) -> Unit = {
                        deleteCommentEvent(dealIdState, viewModel, workspaceIdState, it)
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue18 = callback
                }
                val onDeleteComment = rememberedValue18 as (Long) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(878074399)
                // The key is the token State object, not its value. previewGalleryNavigate reads
                // the token when the gallery opens, so a refreshed token is used without
                // rebuilding.
                val changedInstance14 =
                    composer.changedInstance(this.rootNavController) or composer.changed(
                        accessToken
                    )
                var rememberedValue19 = composer.rememberedValue()
                if (changedInstance14 || rememberedValue19 === Composer.Companion.Empty) {
                    val callback: (Int, String, String, List<*>) -> Unit =
                        { position, fileCreator, fileCreateDate, fileList ->
                            previewGalleryNavigate(
                                rootNavController,
                                accessToken,
                                position,
                                fileCreator,
                                fileCreateDate,
                                fileList
                            )
                        }
                    composer.updateRememberedValue(callback)
                    rememberedValue19 = callback
                }
                val onPreviewGallery = rememberedValue19 as (Int, String, String, List<*>) -> Unit
                composer.endReplaceGroup()
                // The sixth argument is passed as null. The trailing integers are passed as given.
                CommentsDealSettingsScreen(
                    dealId, workspaceId, token, id, type, null, commentDealsList,
                    timeZone2, onCreateComment, onDeleteComment, onPreviewGallery, composer, 0, 0, 32
                )
                composer.endReplaceGroup()
            }

            2 -> {
                composer.startReplaceGroup(1450926117)
                // Inside this branch, `accessToken` names the String value and shadows the field.
                // The State object is reached only through `this.accessToken`.
                val accessToken = this.accessToken.value
                val filesByDealId = this.filesByDealIdState.value
                composer.startReplaceGroup(878094205)
                // The upload callback uses the context and all three captured values, so all four
                // are keys.
                val changedInstance15 =
                    composer.changedInstance(context) or composer.changed(
                        dealIdState
                    ) or composer.changedInstance(viewModel) or composer.changed(
                        workspaceIdState
                    )
                var rememberedValue20 = composer.rememberedValue()
                if (changedInstance15 || rememberedValue20 === Composer.Companion.Empty) {
                    // URIs are handled in list order, and each is copied into internal storage
                    // first. If a copy returns null, that URI is skipped. For example, with three
                    // URIs where the second copy fails, two UploadFile events are sent, for the
                    // first and third files.
                    val callback: (List<Uri>) -> Unit = { uriList ->
                        for (fileUri in uriList) {
                            val internalFilePath = ContentUriUtils.copyFileToInternalStorage(
                                this.context, fileUri
                            ) ?: continue
                            // The deal id is read again for each file. If it is null, no event is
                            // sent for that copied file. A null workspace id is sent as -1.
                            val dealId2 = this.dealIdState.value
                            if (dealId2 != null) {
                                this.viewModel.setEvent(
                                    DealSettingsContract.Event.UploadFile(
                                        dealId2,
                                        this.workspaceIdState.value ?: -1L,
                                        File(internalFilePath)
                                    )
                                )
                            }
                        }
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue20 = callback
                }
                val onUploadFiles = rememberedValue20 as (List<Uri>) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(878114183)
                val changedInstance16 =
                    composer.changed(this.dealIdState) or composer.changedInstance(
                        this.viewModel
                    ) or composer.changed(
                        this.workspaceIdState
                    )
                var rememberedValue21 = composer.rememberedValue()
                if (changedInstance16 || rememberedValue21 === Composer.Companion.Empty) {
                    // The detach request is dropped when the deal id is null. A null workspace id
                    // is sent as -1, the same as in uploads.
                    val callback: (String) -> Unit = { fileId ->
                        val str = dealIdState.value
                        if (str != null) {
                            viewModel.setEvent(
                                DealSettingsContract.Event.DetachFile(
                                    str,
                                    workspaceIdState.value ?: -1L,
                                    fileId
                                )
                            )
                        }
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue21 = callback
                }
                val onDetachFile = rememberedValue21 as (String) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(878125461)
                val changedInstance17 =
                    composer.changedInstance(this.rootNavController) or composer.changed(
                        this.dealIdState
                    ) or composer.changed(this.workspaceIdState)
                var rememberedValue22 = composer.rememberedValue()
                if (changedInstance17 || rememberedValue22 === Composer.Companion.Empty) {
                    // A file with a null fileId is ignored through the labelled return. Otherwise
                    // the route is built from the current ids. For deal "d1", workspace 7 and file
                    // "f9", it is "file_deal_manager_screen_route/d1/7/f9".
                    val callback: (FileDealItemModel) -> Unit = loop@{ file ->
                        val fileId2 = file.fileId ?: return@loop
                        rootNavController.navigate(
                            "file_deal_manager_screen_route/" + dealIdState.value +
                                "/" + workspaceIdState.value.toString() + "/" + fileId2
                        )
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue22 = callback
                }
                val onOpenFile = rememberedValue22 as (FileDealItemModel) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(878135309)
                val changedInstance18 =
                    composer.changedInstance(this.rootNavController) or composer.changed(
                        this.dealIdState
                    ) or composer.changed(this.workspaceIdState)
                var rememberedValue23 = composer.rememberedValue()
                if (changedInstance18 || rememberedValue23 === Composer.Companion.Empty) {
                    // The route is built in openSignaturesEvent from the ids read at call time,
                    // plus the file id and the encoded file name.
                    val callback: (String, String) -> Unit = { fileId, fileName ->
                        openSignaturesEvent(
                            rootNavController,
                            dealIdState,
                            workspaceIdState,
                            fileId,
                            fileName
                        )
                    }
                    composer.updateRememberedValue(callback)
                    rememberedValue23 = callback
                }
                val onOpenSignatures = rememberedValue23 as (String, String) -> Unit
                composer.endReplaceGroup()
                // The files screen receives the token string, the files-and-signatures pair (which
                // may be null) and the four callbacks.
                FilesDealSettingsScreen(
                    accessToken,
                    filesByDealId,
                    onUploadFiles,
                    onDetachFile,
                    onOpenFile,
                    onOpenSignatures,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }

            else -> {
                // Any index other than 0, 1 or 2 opens and closes an empty group. Such pages
                // render nothing but keep the group structure balanced.
                composer.startReplaceGroup(1452641223)
                composer.endReplaceGroup()
            }
        }
        // This closes the trace section opened at the start of the method, and again only while a
        // trace is recording.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // The helpers keep no state of their own. They receive State objects rather than values, so
    // every event uses the ids current at the moment the callback fires, not at composition.
    companion object {
        /**
         * There is no null check here. The nullable workspace id goes into UpdateDeal as is, and
         * the deal id comes from the caller.
         */
        private fun updateDealEvent(
            model: DealSettingsViewModel,
            workspaceIdState: State<Long?>,
            id: String,
            type: DealManagerOperationMapper.TypeUpdateItemEnum,
            data: DealSaveParamsModel,
        ) {
            model.setEvent(
                DealSettingsContract.Event.UpdateDeal(
                    id,
                    workspaceIdState.value,
                    type,
                    data
                )
            )
        }

        /**
         * The event is sent only when both ids are non-null. Otherwise the update is silently
         * dropped. The order is deal id, field id, workspace id, type and value.
         */
        private fun updateCustomFieldEvent(
            model: DealSettingsViewModel,
            workspaceIdState: State<Long?>,
            dealIdState: State<String?>,
            fieldId: String,
            type: TypeCustomFieldEnum,
            value: HashMap<String, Any?>,
        ) {
            if (workspaceIdState.value != null && dealIdState.value != null
            ) {
                val dealId = dealIdState.value!!
                val workspaceId = workspaceIdState.value!!
                model.setEvent(
                    DealSettingsContract.Event.UpdateCustomField(
                        dealId,
                        fieldId,
                        workspaceId,
                        type,
                        value
                    )
                )
            }
        }

        /**
         * The approve flag picks the event type. Both event types carry the deal id, the field id
         * and the workspace id in that order. Nothing is sent unless both ids are present.
         */
        private fun approveCustomFieldEvent(
            model: DealSettingsViewModel,
            dealIdState: State<String?>,
            workspaceIdState: State<Long?>,
            customFieldId: String,
            approve: Boolean,
        ) {
            if (dealIdState.value != null && workspaceIdState.value != null
            ) {
                if (approve) {
                    val workspaceId = workspaceIdState.value!!
                    val dealId = dealIdState.value!!
                    model.setEvent(
                        DealSettingsContract.Event.ApproveCustomField(
                            dealId,
                            customFieldId,
                            workspaceId
                        )
                    )
                    return
                }
                val workspaceId2 = workspaceIdState.value!!
                val dealId2 = dealIdState.value!!
                model.setEvent(
                    DealSettingsContract.Event.DisapproveCustomField(
                        dealId2,
                        customFieldId,
                        workspaceId2
                    )
                )
            }
        }

        /**
         * This sends AttachContact with the deal id, the contact id and the workspace id. It does
         * nothing while either id is null.
         */
        private fun attachContactEvent(
            model: DealSettingsViewModel,
            dealIdState: State<String?>,
            workspaceIdState: State<Long?>,
            it: String,
        ) {
            if (dealIdState.value != null && workspaceIdState.value != null
            ) {
                val dealId = dealIdState.value!!
                val workspaceId = workspaceIdState.value!!
                model.setEvent(
                    DealSettingsContract.Event.AttachContact(
                        dealId,
                        it,
                        workspaceId
                    )
                )
            }
        }

        /**
         * This mirrors attachContactEvent, with the same id checks and argument order, but sends
         * DetachContact.
         */
        private fun detachContactEvent(
            model: DealSettingsViewModel,
            dealIdState: State<String?>,
            workspaceIdState: State<Long?>,
            it: String,
        ) {
            if (dealIdState.value != null && workspaceIdState.value != null
            ) {
                val dealId = dealIdState.value!!
                val workspaceId = workspaceIdState.value!!
                model.setEvent(
                    DealSettingsContract.Event.DetachContact(
                        dealId,
                        it,
                        workspaceId
                    )
                )
            }
        }

        /**
         * This sends AttachOrganization with the deal id, the organization id and the workspace
         * id, and only when both ids are set.
         */
        private fun attachOrganizationEvent(
            model: DealSettingsViewModel,
            dealIdState: State<String?>,
            workspaceIdState: State<Long?>,
            it: String,
        ) {
            if (dealIdState.value != null && workspaceIdState.value != null
            ) {
                val dealId = dealIdState.value!!
                val workspaceId = workspaceIdState.value!!
                model.setEvent(
                    DealSettingsContract.Event.AttachOrganization(
                        dealId,
                        it,
                        workspaceId
                    )
                )
            }
        }

        /**
         * This mirrors attachOrganizationEvent, with the same id checks and argument order, but
         * sends DetachOrganization.
         */
        private fun detachOrganizationEvent(
            model: DealSettingsViewModel,
            dealIdState: State<String?>,
            workspaceIdState: State<Long?>,
            it: String,
        ) {
            if (dealIdState.value != null && workspaceIdState.value != null
            ) {
                val dealId = dealIdState.value!!
                val workspaceId = workspaceIdState.value!!
                model.setEvent(
                    DealSettingsContract.Event.DetachOrganization(
                        dealId,
                        it,
                        workspaceId
                    )
                )
            }
        }

        /**
         * Only the deal id must be non-null. The comment id and the workspace id are passed
         * through even when null. The event takes the comment id before the text.
         */
        private fun createCommentEvent(
            dealIdState: State<String?>,
            model: DealSettingsViewModel,
            workspaceIdState: State<Long?>,
            textContent: String,
            commentId: Long?,
        ) {
            val str = dealIdState.value
            if (str != null) {
                model.setEvent(
                    DealSettingsContract.Event.CreateComment(
                        str,
                        commentId,
                        textContent,
                        workspaceIdState.value
                    )
                )
            }
        }

        /**
         * This requires only the deal id. The workspace id is passed through even when null.
         */
        private fun deleteCommentEvent(
            dealIdState: State<String?>,
            model: DealSettingsViewModel,
            workspaceIdState: State<Long?>,
            commentId: Long,
        ) {
            val str = dealIdState.value
            if (str != null) {
                model.setEvent(
                    DealSettingsContract.Event.DeleteComment(
                        str,
                        commentId,
                        workspaceIdState.value
                    )
                )
            }
        }

        /**
         * The file list is serialized to JSON with Gson and placed directly in the route, followed
         * by the token, the creator and the date. For position 2, the route starts
         * "preview_gallery_screen_route/2/" and continues with the JSON array.
         */
        private fun previewGalleryNavigate(
            controller: NavController,
            accessToken: State<String>,
            position: Int,
            fileCreator: String,
            fileCreateDate: String,
            fileList: List<*>,
        ) {
            controller.navigate(
                "preview_gallery_screen_route/" + position + "/" + GsonBuilder().create()
                    .toJson(fileList) + "/" + accessToken.value + "/" + fileCreator + "/" + fileCreateDate
            )
        }

        /**
         * Only the file name is URI-encoded. For example, "my file.pdf" becomes "my%20file.pdf".
         * The ids are read from their states at call time.
         */
        private fun openSignaturesEvent(
            controller: NavController,
            dealIdState: State<String?>,
            workspaceIdState: State<Long?>,
            fileId: String,
            fileName: String,
        ) {
            controller.navigate(
                "signatures_file_deal_manager_screen_route/" + dealIdState.value +
                    "/" + workspaceIdState.value.toString() + "/" + fileId + "/" + Uri.encode(fileName)
            )
        }
    }
}
