/*
 * Keeps a name query and a list of assignee ids for an assignee picker, and turns them into two
 * member lists: members whose id is among the assignees, and the rest filtered by name. Init
 * events overwrite the held pair field by field. fetchMembers builds a flow that recomputes
 * whenever that pair changes, reading members from the entity's access permission when it is
 * private and from the whole workspace otherwise. The resulting state starts as null, and upstream
 * errors are swallowed.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AssigneeManagerViewModel @Inject constructor(
    private val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase
) : MviDeplecatedViewModel<AssigneeManagerContract.Event, AssigneeManagerContract.State, AssigneeManagerContract.Effect>() {

    /**
     * The first value is the query and the second is the assignee ids. The initial empty query
     * matches every name, since contains("") is always true.
     */
    private val params = MutableStateFlow(Pair("", listOf<String>()))

    override fun setInitialState(): AssigneeManagerContract.State =
        AssigneeManagerContract.State.Init

    override fun handleEvents(event: AssigneeManagerContract.Event) {
        viewModelScope.launch {
            when (event) {
                is AssigneeManagerContract.Event.Init -> {
                    // A null field in the event keeps its previous value, so one event can change
                    // only the query or only the assignees.
                    params.value = Pair(
                        event.query ?: params.value.first,
                        event.assignee ?: params.value.second
                    )
                }
            }
        }
    }

    /**
     * Each call builds a new StateFlow started in viewModelScope. flatMapLatest drops an
     * unfinished member load whenever the params change.
     */
    fun fetchMembers(
        isPrivate: Boolean,
        entityId: String,
        entityType: String,
        workspaceId: Long
    ): StateFlow<Pair<List<MemberModel>, List<MemberModel>>?> =
        params
            .flatMapLatest { value ->
                if (isPrivate) {
                    getMembersAccessPermissionTeamUseCase.execute(
                        entityId = entityId,
                        entityType = entityType,
                        workspaceId = workspaceId
                    )
                } else {
                    getTeamWorkspaceUseCase.execute(workspaceId, "")
                }.map { members ->
                    // Split into assigned members and the rest; only the rest is filtered by the query
                    val (assigned, others) =
                        members.fold(Pair(listOf<MemberModel>(), listOf<MemberModel>())) { acc, memberModel ->
                            if ((value.second.firstOrNull { assigneeId -> assigneeId == memberModel.id } == null)) {
                                // A member is assigned only when its id appears in the assignee
                                // list. For example, assignees ["7"] with members 7 and 9 give
                                // assigned [7] and rest [9].
                                Pair(acc.first, acc.second + memberModel)
                            } else {
                                Pair(acc.first + memberModel, acc.second)
                            }
                        }
                    Pair(
                        assigned,
                        others.filter {
                            // Both sides are lowercased, so "ANN" finds "Anna". Assigned members
                            // skip this filter.
                            it.name.toString().lowercase().contains(value.first.lowercase())
                        }
                    )
                }
            }
            .catch { }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
