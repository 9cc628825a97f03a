/*
 * Supplies a member list that a view can filter by name. handleEvents either starts a remote team
 * load for a workspace or stores a new search query. fetchMembers turns that stored query into a
 * stream that asks one of two use cases for members and keeps only the names that match. The
 * private querySearch flow is the only state the two methods share.
 */
package com.norrirel.presentation.dialogs.bottomSheet.member.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MemberSelectedViewModel @Inject constructor(
    val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase,
    val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase
): MviDeplecatedViewModel<MembersContract.Event, MembersContract.State, MembersContract.Effect>() {

    /**
     * Written by handleEvents and read by fetchMembers, which rebuilds its filtered list each time
     * this value changes.
     */
    private val querySearch: MutableStateFlow<String> = MutableStateFlow("")

    override fun setInitialState(): MembersContract.State {
        return MembersContract.State.Init
    }

    override fun handleEvents(event: MembersContract.Event) {
        // Each event runs in its own coroutine in the view model's scope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            when (event) {
                is MembersContract.Event.Init -> {
                    // This is collected only for its side effects: emitted values are discarded
                    // and the state never leaves Init.
                    getRemoteTeamByWorkspaceUseCase.invoke(event.workspaceId)
                        .catch {
                            // Errors are ignored
                        }
                        .collect()
                }
                is MembersContract.Event.SearchMember -> {
                    // A StateFlow ignores a value equal to the current one, so sending the same
                    // query twice does not refresh the list.
                    querySearch.value = event.query
                }
            }
        }
    }

    fun fetchMembers(
        entityId: String,
        entityType: String,
        isPrivate: Boolean,
        workspaceId: Long
    ): StateFlow<List<MemberModel>?> {
        // A new query cancels the previous inner flow and calls the chosen use case again.
        return querySearch.flatMapLatest { query ->
            val flow = if (isPrivate) {
                getMembersAccessPermissionTeamUseCase.execute(
                    entityId,
                    entityType,
                    workspaceId
                )
            } else {
                getTeamWorkspaceUseCase.execute(workspaceId, "")
            }

            // The match is a case-insensitive substring test on name.toString(), so the query "An"
            // keeps "Diana".
            flow.map { members ->
                members.filter { member ->
                    member.name.toString().lowercase().contains(query.lowercase())
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }
}
