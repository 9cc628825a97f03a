/*
 * Backs a task search screen by turning typed queries into a debounced, restartable stream of
 * paged task results, publishing display settings as state flows, and handling completion toggles
 * and navigation requests. Search events write the query into queryParams, and fetchTasksPaging
 * reacts by reading the workspace id and starting a new paging request for the latest query. Each
 * settings flow is shared within viewModelScope and holds a fallback value until storage emits.
 * Completion changes and navigation each launch a coroutine that reads the workspace id before
 * calling the update use case or emitting an effect.
 */
package com.norrirel.features.main.global_search.screens.tasks.tasks

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.usecase.base.account.SearchTasksPagingUseCase
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Two dependencies are internal rather than private, so other code in the same module can reach
 * them directly.
 */
@HiltViewModel
class SearchTasksViewModel @Inject constructor(
    internal val searchTasksPagingUseCase: SearchTasksPagingUseCase,
    internal val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,

    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val updateTaskUseCase: UpdateTaskUseCase,

    private val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    private val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    private val getFlowSizeMainTextSettingsUseCase: GetFlowSizeMainTextSettingsUseCase,
    private val getFlowSizeAdditionalTextSettingsUseCase: GetFlowSizeAdditionalTextSettingsUseCase,
    private val getFlowDistanceBetweenLinesSettingsUseCase: GetFlowDistanceBetweenLinesSettingsUseCase
) :
    BaseViewModel<SearchTasksContract.Event, SearchTasksContract.State, SearchTasksContract.Effect>() {


    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * collector leaves, so a collector that returns within that window reuses it; true is reported
     * until the stored value arrives.
     */
    private val is24Hours: StateFlow<Boolean> = getFlowIs24HoursSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        true
    )

    fun is24Hours() = is24Hours

    private val isDaysComeFirst: StateFlow<Boolean> = getFlowIsDaysComeFirstSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        true
    )

    fun isDaysComeFirst() = isDaysComeFirst

    /**
     * Until storage emits, the zone is the device default id from TimeZone.getDefault().
     */
    private val timeZone: StateFlow<String> = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        TimeZone.getDefault().id
    )
    fun getTimeZone() = timeZone


    /**
     * The fallback sizes 14, 10 and 4 used by this and the next two flows hold only until the
     * stored settings emit.
     */
    private val sizeMainText: StateFlow<Int> = getFlowSizeMainTextSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        14
    )

    fun getSizeMainText() = sizeMainText

    private val sizeAdditionalText: StateFlow<Int> = getFlowSizeAdditionalTextSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        10
    )

    fun getSizeAdditionalText() = sizeAdditionalText

    private val distanceBetweenLines: StateFlow<Int> = getFlowDistanceBetweenLinesSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        4
    )

    fun getDistanceBetweenLines() = distanceBetweenLines


    /**
     * Starts empty, so once the first debounce window passes a search runs with an empty query
     * before the user types anything.
     */
    private val queryParams = MutableStateFlow("")

    /**
     * debounce(1000) lets only a value that stays unchanged for one second through, so typing "ab"
     * then "abc" within a second searches only "abc"; transformLatest then cancels the previous
     * inner collection whenever a newer query arrives.
     */
    private val fetchTasksPaging: Flow<PagingData<TaskAdvancedItemModel>> = queryParams
        .debounce(1000)
        .transformLatest { query ->
            val workspaceId = getWorkspaceIdUseCase.execute()
            // Errors of the paging source are logged and swallowed so the search flow stays alive
            val flow = searchTasksPagingUseCase.execute(query, workspaceId)
                .catch { e -> Log.e("SearchTasksViewModel", "Search failed", e) }
            emitAll(flow.collectPagingRequest())
        }

    fun getFetchTasksPaging() = fetchTasksPaging


    /**
     * The screen starts with isSearch set to false.
     */
    override fun setInitialState(): SearchTasksContract.State {
        return SearchTasksContract.State(isSearch = false)
    }

    override fun handleEvents(event: SearchTasksContract.Event) {
        when (event) {
            is SearchTasksContract.Event.Search -> {
                // StateFlow ignores an assignment equal to the current value, so sending the same
                // query twice does not restart the search.
                queryParams.value = event.query
            }

            is SearchTasksContract.Event.ChangeCompletedTask -> {
                // Work runs in viewModelScope and is cancelled if the view model is cleared before
                // the update finishes.
                viewModelScope.launch {
                    // The save params carry only the id, workspace id and completed flag, and the
                    // Completed type selects the completion update; the result callback passes the
                    // boolean response through unchanged.
                    executeRequest(updateTaskUseCase(
                        UpdateTaskUseCase.Params.create(
                            taskId = event.id,
                            type = TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                            task = TaskSaveParamsModel(
                                id = event.id,
                                workspaceId = getWorkspaceIdUseCase.execute(),
                                completed = event.completed
                            )
                        )
                    ), { response ->
                        if (response) true
                        else false
                    })

                }
            }

            is SearchTasksContract.Event.ShowTaskManager -> {
                viewModelScope.launch {
                    // The workspace id is read when the event is handled, so navigation uses the
                    // workspace current at that moment.
                    val workspaceId = getWorkspaceIdUseCase.execute()
                    setEffect {
                        SearchTasksContract.Effect.NavigationToTask(
                            id = event.id,
                            parentId = event.parentId,
                            workspaceId = workspaceId
                        )
                    }
                }
            }
        }
    }
}
