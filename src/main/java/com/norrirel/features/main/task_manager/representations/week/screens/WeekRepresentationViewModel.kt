/*
 * Backs the week task screen by turning stored settings, the selected workspace, project and date,
 * and the task filter and sorting flows into flows the UI collects. Each stored value becomes a
 * StateFlow shared while subscribed, kept alive for 5000 ms after the last collector leaves. The
 * combined flows use transformLatest, so a change in any input cancels the previous inner query
 * and starts a new one. Picking a date only writes it to storage, and the stored value comes back
 * through sortingDate to restart both task queries.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageIsMyTaskUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageSortingDateUseCase
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase
import com.norrirel.domain.usecase.base.account.SetStorageSortingDateUseCase
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase
import com.norrirel.domain.usecase.base.members.GetFlowMemberUseCase
import com.norrirel.domain.usecase.base.settings.ConvertToUserLocalStartOfDayUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.IsConnectionInternetUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.task.filter.GetFlowFilteringValuesForTaskUseCase
import com.norrirel.domain.usecase.task.sorting.GetFlowSortingForTaskUseCase
import com.norrirel.domain.usecase.task.taskManager.GetPagingTasksForDayUseCase
import com.norrirel.domain.usecase.task.taskManager.GetTasksByTimeForDayUseCase
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Events arrive through handleEvents; the only effect sent is SuccessConnect, and State carries no
 * data because the screen reads the public flows directly.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class WeekRepresentationViewModel @Inject constructor(
    private val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    private val getFlowIsStartWeekSundaySettingsUseCase: GetFlowIsStartWeekSundaySettingsUseCase,
    private val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    private val getFlowStorageSortingDateUseCase: GetFlowStorageSortingDateUseCase,
    private val setStorageSortingDateUseCase: SetStorageSortingDateUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getFlowStorageProjectIdUseCase: GetFlowStorageProjectIdUseCase,
    private val getPagingTasksForDayUseCase: GetPagingTasksForDayUseCase,
    private val getTasksByTimeForDayUseCase: GetTasksByTimeForDayUseCase,
    private val convertToUserLocalStartOfDayUseCase: ConvertToUserLocalStartOfDayUseCase,
    private val getFlowFilteringValuesForTaskUseCase: GetFlowFilteringValuesForTaskUseCase,
    private val getFlowSortingForTaskUseCase: GetFlowSortingForTaskUseCase,
    private val updateTaskUseCase: UpdateTaskUseCase,
    private val getFlowProjectUseCase: GetFlowProjectUseCase,
    private val isConnectionInternetUseCase: IsConnectionInternetUseCase,
    private val getFlowSizeMainTextSettingsUseCase: GetFlowSizeMainTextSettingsUseCase,
    private val getFlowSizeAdditionalTextSettingsUseCase: GetFlowSizeAdditionalTextSettingsUseCase,
    private val getFlowDistanceBetweenLinesSettingsUseCase: GetFlowDistanceBetweenLinesSettingsUseCase,
    private val getFlowStorageIsMyTaskUseCase: GetFlowStorageIsMyTaskUseCase,
    private val getFlowUserIdUseCase: GetFlowUserIdUseCase,
    private val getFlowMemberUseCase: GetFlowMemberUseCase,
) : BaseViewModel<WeekRepresentationContract.Event, WeekRepresentationContract.State, WeekRepresentationContract.Effect>() {

    // Starts as null until storage emits, and the task and project flows below treat null as not
    // ready rather than as an error.
    val workspaceId = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    val projectId = getFlowStorageProjectIdUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    val sortingDate = getFlowStorageSortingDateUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    // Falls back to the device's default zone id until the stored setting arrives, so this value
    // is never null.
    val timeZone = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), TimeZone.getDefault().id
    )

    val filteringValues = getFlowFilteringValuesForTaskUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    val sorting = getFlowSortingForTaskUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    // These boolean and numeric initial values are shown only until each stored setting first
    // emits.
    val is24Hours = getFlowIs24HoursSettingsUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), true
    )

    val isDaysComeFirst = getFlowIsDaysComeFirstSettingsUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), true
    )

    val isStartWeekSunday = getFlowIsStartWeekSundaySettingsUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), true
    )

    val sizeMainText = getFlowSizeMainTextSettingsUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), 14
    )

    val sizeAdditionalText = getFlowSizeAdditionalTextSettingsUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), 10
    )

    val distanceBetweenLines = getFlowDistanceBetweenLinesSettingsUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), 4
    )

    val isMyTask = getFlowStorageIsMyTaskUseCase.execute().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), false
    )

    // When the user id changes, transformLatest drops the old member subscription before following
    // the new one, so a stale member is never emitted after the switch.
    val fetchMember = getFlowUserIdUseCase.execute().transformLatest { userId ->
        emitAll(getFlowMemberUseCase.execute(userId))
    }.stateIn(
        viewModelScope, started = SharingStarted.WhileSubscribed(5000), null
    )

    // Both inputs are StateFlows, so combine emits at once with their initial nulls and again on
    // each change to either id.
    val fetchProject = combine(
        projectId, workspaceId
    ) { projectId, workspaceId ->
        Pair(projectId, workspaceId)
    }.transformLatest{ (projectId, workspaceId) ->
        val flowProject = if(projectId != null && workspaceId != null) {
            // Queried only when both ids are known; an emptyFlow emits nothing, so the StateFlow
            // keeps the last project it held.
            getFlowProjectUseCase.execute(projectId, workspaceId)
        } else emptyFlow()

        emitAll(flowProject)
    }.stateIn(
        scope = viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    // Unlike the other flows, this one is not converted with stateIn, so each collector runs its
    // own pipeline of paged requests.
    val fetchTasksPaging = combine(
        workspaceId, sortingDate, filteringValues, sorting
    ) { workspaceId, sortingDate, filteringValues, sorting ->
        sortingDate to GetPagingTasksForDayUseCase.Params.create(
            workspaceId = workspaceId,
            filteringValues = filteringValues,
            sortingValue = sorting
        )
    }.transformLatest { (sortingDate, params) ->
        val localSortingDate = if (sortingDate == null || params.workspaceId == null) {
            emptyFlow()
        } else {
            // start of the user's local day, in seconds
            val fetchSortingDate =
                convertToUserLocalStartOfDayUseCase.execute(sortingDate) / 1000

            // The catch block ends the paging flow quietly on error instead of propagating it to
            // the collector. If the use case returned 1_700_006_400_000, the date passed here
            // would be 1_700_006_400, because integer division drops any sub-second part.
            getPagingTasksForDayUseCase.execute(
                date = fetchSortingDate, params = params
            ).catch {  }.collectPagingRequest()
        }

        emitAll(localSortingDate)
    }

    // Only the workspace and date drive this query, so changes to filters or sorting do not
    // restart it, unlike the paging flow.
    val fetchTasksByTime: Flow<List<TaskAdvancedItemModel>> = combine(
        workspaceId, sortingDate
    ) { workspaceId, sortingDate ->
        workspaceId to sortingDate
    }.transformLatest { (workspaceId, sortingDate) ->
        val flowTasks = if (workspaceId == null || sortingDate == null) {
            // Emitting nothing keeps the previous list in the StateFlow, so the list is not
            // cleared when an id becomes null.
            emptyFlow()
        } else {
            // start of the user's local day, in seconds
            val fetchSortingDate =
                convertToUserLocalStartOfDayUseCase.execute(sortingDate) / 1000

            // Gets the same seconds value as the paging request, so both lists refer to the same
            // local day.
            getTasksByTimeForDayUseCase.execute(
                date = fetchSortingDate, workspaceId = workspaceId ?: -1L
            )
        }
        emitAll(flowTasks)
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), listOf()
    )


    // State is a single object, so every call returns the same instance.
    override fun setInitialState(): WeekRepresentationContract.State {
        return WeekRepresentationContract.State
    }

    // All three branches return without waiting, because the first two do their work in launched
    // coroutines and the last checks the connection and returns.
    override fun handleEvents(event: WeekRepresentationContract.Event) {
        when(event) {
            is WeekRepresentationContract.Event.SetupSortingDate -> {
                // The new date reaches the screen only after storage emits it through sortingDate,
                // which then restarts both task queries.
                viewModelScope.launch {
                    setStorageSortingDateUseCase.execute(event.sortingDate)
                }
            }

            is WeekRepresentationContract.Event.ChangeCompletedTask -> {
                viewModelScope.launch {
                    // The update is returned as a Flow, so it must be collected to run. Errors are
                    // dropped, and the completed state on screen changes only if the task queries
                    // emit again.
                    updateTaskUseCase.invoke(
                        UpdateTaskUseCase.Params.create(
                            taskId = event.id,
                            type = TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                            task = TaskSaveParamsModel(
                                id = event.id,
                                workspaceId = workspaceId.value,
                                completed = event.completed
                            )
                        )
                    ).catch {  }.collect {  }
                }
            }

            is WeekRepresentationContract.Event.CheckInternetConnect -> {
                // Runs on the caller's thread. With no connection nothing is sent, so the screen
                // gets no signal at all in that case.
                if(isConnectionInternetUseCase.execute()) {
                    setEffect { WeekRepresentationContract.Effect.SuccessConnect }
                }
            }
        }
    }
}
