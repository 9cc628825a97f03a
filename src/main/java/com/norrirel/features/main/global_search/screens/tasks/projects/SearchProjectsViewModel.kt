/*
 * Drives the project search screen. Search events write the query into a state flow, which is
 * debounced and turned into a paged result stream for the stored workspace. Selecting a project
 * looks it up in that workspace and sets it as the current project. On success it stores the
 * task-manager service type and emits Finish.
 */
package com.norrirel.features.main.global_search.screens.tasks.projects

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.taskManager.project.ProjectWithCountMembersModel
import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase
import com.norrirel.domain.usecase.base.account.ProjectDataParams
import com.norrirel.domain.usecase.base.account.SearchProjectsPagingUseCase
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SearchProjectsViewModel @Inject constructor(
    private val searchProjectsPagingUseCase: SearchProjectsPagingUseCase,
    private val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val setupCurrentProjectUseCase: SetupCurrentProjectUseCase,
    private val getProjectByIdUseCase: GetProjectByIdUseCase,
    private val setTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
) : BaseViewModel<SearchProjectsContract.Event, SearchProjectsContract.State, SearchProjectsContract.Effect>() {

    /**
     * Starts empty, so an initial search with an empty query runs after the debounce. Because
     * StateFlow drops values equal to the current one, re-sending the same query starts no new
     * search.
     */
    private val queryParams = MutableStateFlow("")

    override fun setInitialState() = SearchProjectsContract.State(
        isSearch = false,
    )

    /**
     * A query is searched only after 1000 ms pass with no newer one. transformLatest cancels the
     * previous paging stream when a new query arrives, so only the latest query's pages are
     * emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val fetchProjectsPaging: Flow<PagingData<ProjectWithCountMembersModel>> = queryParams
        .debounce(1000L)
        .transformLatest { query ->
            val workspaceId = getWorkspaceIdUseCase.execute()
            // The empty catch drops any error from the search flow, which ends that query's stream
            // quietly instead of failing the whole paging flow.
            emitAll(
                searchProjectsPagingUseCase.execute(
                    search = query,
                    workspaceId = workspaceId,
                ).catch {}.collectPagingRequest()
            )
        }

    override fun handleEvents(event: SearchProjectsContract.Event) {
        when (event) {
            is SearchProjectsContract.Event.Search -> {
                queryParams.value = event.query
            }

            is SearchProjectsContract.Event.ProjectSelected -> {
                // Runs in viewModelScope, so it is cancelled if the view model is cleared. A null
                // project ends it silently with no effect.
                viewModelScope.launch {
                    val workspaceId = getWorkspaceIdUseCase.execute()
                    val projectModel = getProjectByIdUseCase.execute(
                        projectId = event.projectId,
                        workspaceId = workspaceId
                    ) ?: return@launch

                    // The service type is stored and Finish sent only when setup returns true. A
                    // false result leaves the screen open with nothing emitted.
                    if (setupCurrentProjectUseCase.execute(
                            projectDataParams = ProjectDataParams(
                                id = projectModel.id,
                                name = projectModel.name,
                                avatar = projectModel.avatar,
                                isPrivate = projectModel.isPrivate,
                            ),
                        )
                    ) {
                        setTypeServiceSettingsUseCase.execute(ServiceTypeEnum.taskManager)
                        setEffect { SearchProjectsContract.Effect.Finish }
                    } else {
                        return@launch
                    }
                }
            }
        }
    }
}
