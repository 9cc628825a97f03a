/*
 * Drives the workspace members screen. It watches the stored workspace id, loads the remote team
 * for each non-null id, and exposes a member list built from that id and a search query. UI events
 * either update the query and search flag or submit a role change. Both remote calls return
 * BaseResult<Boolean> flows, and both go through one helper that sets isLoading around the call
 * and turns thrown errors, Error results and a false Success into Error effects.
 */
package com.norrirel.features.main.services.screens.members.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.members.GetMembersWithRoleByWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.ChangeRoleAtMemberUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MembersViewModel @Inject constructor(
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getMembersWithRoleByWorkspaceIdUseCase: GetMembersWithRoleByWorkspaceIdUseCase,
    private val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase,
    private val changeRoleAtMemberUseCase: ChangeRoleAtMemberUseCase

) : BaseViewModel<MembersContract.Event, MembersContract.State, MembersContract.Effect>() {

    /**
     * Shared as a StateFlow that starts at null and stops upstream collection 5 seconds after its
     * last subscriber leaves. The init collector below subscribes for the whole life of the
     * ViewModel, so it stays active.
     */
    val workspaceId = getFlowStorageWorkspaceIdUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Starts empty. Every name contains the empty string, so the full member list shows until a
     * query is set.
     */
    private val querySearch = MutableStateFlow<String>("")


    init {
        viewModelScope.launch {
            // collectLatest cancels this block when a new id arrives, but executeRequest launches
            // its own job in viewModelScope. An earlier request therefore keeps running.
            workspaceId.collectLatest {
                // Null is the initial value before storage emits, so no team request is made for
                // it.
                if (it != null) executeRequest(
                    getRemoteTeamByWorkspaceUseCase.invoke(
                        it
                    )
                )
            }
        }
    }

    // Members of the current workspace whose name contains the search query (case-insensitive)
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchMembers = combine(
        workspaceId,
        querySearch,
    ) { workspaceId, query ->
        Pair(workspaceId, query)
    }.flatMapLatest {
        // With no id, emptyFlow emits nothing, so fetchMembers keeps its last value, which starts
        // as null.
        if (it.first == null) {
            emptyFlow()
        } else {
            // flatMapLatest drops the previous member query whenever the id or the query changes.
            // The match ignores case: for the name "Anna" and the query "an", "anna" contains
            // "an", so the member is kept.
            getMembersWithRoleByWorkspaceIdUseCase.execute(it.first!!).map { members ->
                members?.filter { model ->
                    "${model.name}".lowercase().contains(it.second.lowercase())
                }
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    override fun setInitialState(): MembersContract.State =
        MembersContract.State(isSearch = false, isLoading = false)

    override fun handleEvents(event: MembersContract.Event) {
        when (event) {
            is MembersContract.Event.SearchMember -> {
                // Writing the query makes combine emit again, which refilters fetchMembers.
                querySearch.value = event.query
                // An empty query turns search mode off, and any other text turns it on.
                setState {
                    copy(
                        isSearch = !event.query.isNullOrEmpty()
                    )
                }
            }

            is MembersContract.Event.ChangeRole -> {
                // A role change that has no workspace id is dropped without any effect or loading
                // change.
                if (event.workspaceId == null) return
                executeRequest(
                    changeRoleAtMemberUseCase.invoke(
                        ChangeRoleAtMemberUseCase.Params.create(
                            event.workspaceId,
                            event.memberId,
                            event.roleId
                        )
                    )
                )
            }
        }
    }

    // Runs a request, toggling the loading state and reporting failures as error effects
    private fun executeRequest(flow: Flow<BaseResult<Boolean>>) =
        flow
            .onStart {
                // Runs before the request flow is collected, so loading shows for the whole call.
                setState {
                    copy(
                        isLoading = true
                    )
                }
            }
            .catch {
                // catch sits above onEach, so it only handles exceptions from the request flow,
                // not from the handling below.
                setState {
                    copy(
                        isLoading = false
                    )
                }
                setEffect {
                    MembersContract.Effect.Error(
                        ErrorResult.ErrorAnother(
                            message = "${it.message}"
                        )
                    )
                }
            }
            .onEach {
                // Every emitted result clears loading, whether it is a Success or an Error.
                setState {
                    copy(
                        isLoading = false
                    )
                }
                when (it) {
                    is BaseResult.Success -> {
                        // A Success that carries false still counts as a failure and is reported
                        // with its value.
                        if (!it.data) {
                            setEffect {
                                MembersContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = "result = ${it.data}"
                                    )
                                )
                            }
                        }
                    }

                    is BaseResult.Error -> {
                        // The result's own ErrorResult is forwarded unchanged.
                        setEffect {
                            MembersContract.Effect.Error(it.error)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

}
