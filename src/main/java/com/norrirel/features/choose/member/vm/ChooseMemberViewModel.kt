/*
 * Supplies the member list for a member-picker screen, driven by a search text. Events only write
 * the shared `querySearch` flow, and each flow returned by `fetchMembers` reads it to rebuild the
 * list. If an entity id is given, the list is that entity's access-permission members, filtered
 * here by name; otherwise the workspace use case is asked again for each query.
 */
package com.norrirel.features.choose.member.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class ChooseMemberViewModel @Inject constructor(
    private val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase,
    private val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase
) :
    BaseViewModel<ChooseMemberContract.Event, ChooseMemberContract.State, ChooseMemberContract.Effect>() {

    override fun setInitialState(): ChooseMemberContract.State {
        return ChooseMemberContract.State(listOf())
    }

    /**
     * Written by `handleEvents` and read by every flow from `fetchMembers`; it starts empty so the
     * first list is unfiltered.
     */
    private val querySearch = MutableStateFlow("")

    override fun handleEvents(event: ChooseMemberContract.Event) {
        viewModelScope.launch {
            when (event) {
                is ChooseMemberContract.Event.Init -> {
                    // Resetting to an empty query makes the local name filter match everyone,
                    // since any string contains "".
                    querySearch.value = ""
                }

                is ChooseMemberContract.Event.LoadMembers -> {
                    querySearch.value = event.query
                }

                is ChooseMemberContract.Event.LoadRemoteMembers -> {
                    // Errors are ignored; results are consumed without further handling
                    getRemoteTeamByWorkspaceUseCase.invoke(event.workspaceId)
                        .catch { e ->
                        }
                        .collect { result ->
                        }
                }
            }
        }
    }


    /**
     * Each call builds a new `StateFlow`, so callers should keep the returned flow rather than
     * call this again for every query.
     */
    fun fetchMembers(
        entityId: String,
        entityType: String,
        workspaceId: Long
    ): StateFlow<List<MemberModel>> {
        // `transformLatest` cancels the previous query's collection when the text changes, so
        // results for an old query stop being emitted.
        return querySearch
            .transformLatest { search ->
                if (!entityId.isNullOrEmpty()) {

                    val selectedMembers =
                        getMembersAccessPermissionTeamUseCase
                            .execute(entityId, entityType, workspaceId)
                    val filtered = selectedMembers.map { list ->
                        list.filter {
                            "${it.name}".lowercase().contains(search.lowercase())
                        }
                    }
                    emitAll(filtered)

                } else {

                    // The search text goes straight to the use case, which is called again on each
                    // query change.
                    val members = getTeamWorkspaceUseCase.execute(workspaceId, search)
                    emitAll(members)
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = emptyList()
            )
    }


}
