/*
 * Supplies a workspace's roles as a flow for a choose-role screen, built on the shared
 * event/state/effect base view model. The state starts with an empty item list and no event is
 * handled, so roles reach callers only through the flow returned by fetchRoles.
 */
package com.norrirel.features.choose.role_member

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.roles.RoleItemModel
import com.norrirel.domain.usecase.task.project.GetFlowRolesByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ChooseRoleViewModel @Inject constructor(
    private val getFlowRolesByWorkspaceUseCase: GetFlowRolesByWorkspaceUseCase,
) :
    BaseViewModel<ChooseRoleContract.Event, ChooseRoleContract.State, ChooseRoleContract.Effect>() {

    override fun setInitialState(): ChooseRoleContract.State {
        return ChooseRoleContract.State(
            items = listOf()
        )
    }

    // Role with id 4 is never offered for selection
    fun fetchRoles(workspaceId: Long?): Flow<List<RoleItemModel>> {
        // A null workspace id yields an empty flow that completes without emitting anything.
        return workspaceId?.let {
            // stateIn shares the upstream in viewModelScope, emits an empty list first and stops
            // five seconds after the last collector leaves; each call builds a new flow.
            getFlowRolesByWorkspaceUseCase.execute(workspaceId = it)
                .map { roles -> roles.filterNot { role -> role.id == 4 } }.stateIn(
                    viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList()
                )
        }
            ?: emptyFlow()
    }

    override fun handleEvents(event: ChooseRoleContract.Event) {

    }
}
