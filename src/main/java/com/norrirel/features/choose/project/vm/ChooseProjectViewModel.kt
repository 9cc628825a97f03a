/*
 * Keeps a searchable project list for one workspace. An Init event sets the workspace, search text
 * and excluded ids. A new workspace id starts a remote refresh, while all three inputs together
 * drive a filtered local project stream exposed as a StateFlow. LoadProject changes only the
 * search text, so the same stream refilters without a new remote request.
 */
package com.norrirel.features.choose.project.vm

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteProjectsByWorkspaceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseProjectViewModel @Inject constructor(
    private val getProjectsByWorkspaceUseCase: GetProjectsByWorkspaceUseCase,
    private val getRemoteProjectsByWorkspaceUseCase: GetRemoteProjectsByWorkspaceUseCase,
) :
    BaseViewModel<ChooseProjectContract.Event, ChooseProjectContract.State, ChooseProjectContract.Effect>() {
    /**
     * Null until Init; while it is null no refresh runs and the list stream emits nothing.
     */
    private val workspaceId: MutableStateFlow<Long?> = MutableStateFlow(null)
    /**
     * Null means nothing is excluded; the filter treats it as an empty list.
     */
    private val exceptionIds: MutableStateFlow<List<Long>?> = MutableStateFlow(null)
    private val querySearch: MutableStateFlow<String> = MutableStateFlow("")

    init {
        // Refresh the remote project list whenever the workspace changes
        viewModelScope.launch {
            // collectLatest cancels an unfinished refresh when another workspace id arrives;
            // setting the same id again triggers no refresh, since StateFlow skips equal values.
            workspaceId.collectLatest {
                if (it != null) {
                    executeRequest(getRemoteProjectsByWorkspaceUseCase(it), { value -> value })
                }
            }
        }
    }

    /**
     * Starts as an empty list and keeps collecting for 5 seconds after the last subscriber leaves.
     */
    val fetchProjects: StateFlow<List<ProjectItemModel>> =
        combine(workspaceId, querySearch, exceptionIds, ::Triple)
            .transformLatest {
                emitAll(
                    flow = if (it.first == null) {
                        emptyFlow()
                    } else {
                        // Case-insensitive substring match: query "ab" keeps "Alabama"; an empty
                        // query keeps every project not in the excluded ids.
                        getProjectsByWorkspaceUseCase.execute(it.first!!)
                            .map { list ->
                                list.filter { project ->
                                    "${project.name}".lowercase()
                                        .contains(it.second.lowercase()) && project.id !in (it.third ?: emptyList<Long>())
                                }
                            }
                    }
                )
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    override fun setInitialState(): ChooseProjectContract.State {
        // State carries no data; the project list is exposed through fetchProjects.
        return ChooseProjectContract.State
    }

    override fun handleEvents(event: ChooseProjectContract.Event) {
        viewModelScope.launch {
            when (event) {
                is ChooseProjectContract.Event.Init -> {
                    querySearch.value = event.query
                    workspaceId.value = event.workspaceId
                    exceptionIds.value = event.exceptionIds
                }

                is ChooseProjectContract.Event.LoadProject -> {
                    querySearch.value = event.query
                }
            }
        }
    }
}
