/*
 * Backs the list view of tasks by turning stored settings and account data into StateFlows that
 * the screen collects. Each flow shares one upstream subscription while it has collectors and
 * keeps it for five seconds after the last one leaves. Until storage emits, each flow shows the
 * initial value passed to stateIn. Task groups and the current project are derived by combining
 * the workspace, project, filter and grouping flows and switching to a fresh query whenever any of
 * them changes. Events from the screen only write to storage or update a task, and the affected
 * flows then emit the new data.
 */
package com.norrirel.features.main.task_manager.representations.list.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.usecase.base.account.GetFlowGroupsExpandedListUseCase
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageIsMyTaskUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase
import com.norrirel.domain.usecase.base.account.GetTasksByGroupsUseCase
import com.norrirel.domain.usecase.base.account.SetGroupsExpandedListUseCase
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase
import com.norrirel.domain.usecase.base.members.GetFlowMemberUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.task.grouping.GetFlowSortingGroupingTypeForTaskUseCase
import com.norrirel.domain.usecase.task.grouping.SetStorageGroupingTypeForTaskUseCase
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The contract State is a single object, so all screen data is exposed through the public flows
 * rather than through the base class state.
 */
@HiltViewModel
class ListRepresentationViewModel @Inject constructor(
    private val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    private val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    private val getFlowSortingGroupingTypeForTaskUseCase: GetFlowSortingGroupingTypeForTaskUseCase,
    private val setStorageGroupingTypeForTaskUseCase: SetStorageGroupingTypeForTaskUseCase,
    private val getTasksByGroupsUseCase: GetTasksByGroupsUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val updateTaskUseCase: UpdateTaskUseCase,
    private val getFlowStorageProjectIdUseCase: GetFlowStorageProjectIdUseCase,
    private val getFlowProjectByIdUseCase: GetFlowProjectUseCase,
    private val getFlowGroupsExpandedListUseCase: GetFlowGroupsExpandedListUseCase,
    private val setGroupsExpandedListUseCase: SetGroupsExpandedListUseCase,
    private val getFlowSizeMainTextSettingsUseCase: GetFlowSizeMainTextSettingsUseCase,
    private val getFlowSizeAdditionalTextSettingsUseCase: GetFlowSizeAdditionalTextSettingsUseCase,
    private val getFlowDistanceBetweenLinesSettingsUseCase: GetFlowDistanceBetweenLinesSettingsUseCase,
    private val getFlowStorageIsMyTaskUseCase: GetFlowStorageIsMyTaskUseCase,
    private val getFlowUserIdUseCase: GetFlowUserIdUseCase,
    private val getFlowMemberUseCase: GetFlowMemberUseCase
) : BaseViewModel<ListRepresentationContract.Event, ListRepresentationContract.State, ListRepresentationContract.Effect>() {
    // Stays null until a stored workspace id arrives, and while it is null fetchGroups and
    // fetchProject start no query.
    val workspaceId = getFlowStorageWorkspaceIdUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    // Starts at -1, which fetchProject treats like any id below 1 and so loads no project.
    val projectId = getFlowStorageProjectIdUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), -1L)
    val groupingType = getFlowSortingGroupingTypeForTaskUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), TypeGroupingEnum.type )
    // Falls back to the device's default zone id until the stored time zone setting emits.
    val timeZone = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(viewModelScope,SharingStarted.WhileSubscribed(5_000), TimeZone.getDefault().id )
    val is24Hours = getFlowIs24HoursSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true )
    val isDaysComeFirst = getFlowIsDaysComeFirstSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true )
    val fetchGroupsExpandedList = getFlowGroupsExpandedListUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), listOf())
    val sizeMainText = getFlowSizeMainTextSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 14 )
    val sizeAdditionalText = getFlowSizeAdditionalTextSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 10 )
    val distanceBetweenLines = getFlowDistanceBetweenLinesSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 4 )
    val isMyTask = getFlowStorageIsMyTaskUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    // flatMapLatest cancels the member query for the previous user id whenever a new id arrives,
    // so only the current user's member is emitted, and the value is null until the first one is.
    val fetchMember = getFlowUserIdUseCase.execute().flatMapLatest { getFlowMemberUseCase.execute(it) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // Task groups are loaded only once a workspace is known
    val fetchGroups = combine(isMyTask, groupingType, workspaceId) { isMyTask, groupingType, workspaceId -> Triple(isMyTask, groupingType, workspaceId) }
        .flatMapLatest { group ->
            if (group.third == null) return@flatMapLatest emptyFlow()
            // The null workspace case has already returned, so the non-null assertion holds here;
            // a change to the filter, grouping type or workspace cancels this query and starts a
            // new one.
            getTasksByGroupsUseCase.execute(group.first, group.second, group.third!!)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), listOf())

    // The project is loaded only for a valid project id within a known workspace
    val fetchProject = projectId.combine(workspaceId) { projectId, workspaceId -> Pair(projectId, workspaceId) }
        .flatMapLatest {
            // For example, the initial pair (-1, null), or (0, 5), gives an empty flow. An empty
            // flow emits nothing, so fetchProject keeps its previous value rather than going back
            // to null.
            if (it.first < 1L || it.second == null) return@flatMapLatest emptyFlow()
            getFlowProjectByIdUseCase.execute(it.first, it.second!!)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // The state object has no fields, so the base class gets one fixed value.
    override fun setInitialState(): ListRepresentationContract.State {
        return ListRepresentationContract.State
    }

    // Every branch runs in viewModelScope, so any pending work is cancelled when the view model is
    // cleared.
    override fun handleEvents(event: ListRepresentationContract.Event) {
        when(event) {
            is ListRepresentationContract.Event.SetupGropingType -> {
                viewModelScope.launch {
                    // Once stored, the new type reaches groupingType, and through combine it makes
                    // fetchGroups reload the groups.
                    setStorageGroupingTypeForTaskUseCase.execute(event.type)
                }
            }
            is ListRepresentationContract.Event.ChangeCompletedTask -> {
                viewModelScope.launch {
                    // The update is a cold flow and runs only when collect is called. catch drops
                    // any error, so a failed update leaves the list as it was with no message.
                    // workspaceId.value is null if no stored workspace id has been received yet.
                    updateTaskUseCase(
                        UpdateTaskUseCase.Params.create(
                        taskId = event.id,
                        type = TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                        task = TaskSaveParamsModel(
                            id = event.id,
                            workspaceId = workspaceId.value,
                            completed = event.completed,
                        )
                    )).catch{ }.collect { }
                }
            }
            is ListRepresentationContract.Event.ChangeExpandedList -> {
                viewModelScope.launch {
                    // The stored list comes back through fetchGroupsExpandedList, so the screen
                    // reads the expanded groups from that flow and not from this event.
                    setGroupsExpandedListUseCase.execute(event.items)
                }
            }
        }
    }
}
