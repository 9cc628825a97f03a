/*
 * Turns delete-account sheet events into one-off effects and exposes the workspace list as a
 * shared flow. Each event is handled in its own coroutine in viewModelScope. Deletion results and
 * thrown errors both become effects, while member selection only adds the stored workspace id.
 * State never leaves Init, so the UI learns outcomes only through effects.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.view

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.usecase.base.settings.DeleteAccountUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspacesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val getWorkspacesUseCase: GetWorkspacesUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
) : MviDeplecatedViewModel<DeleteAccountContract.Event, DeleteAccountContract.State, DeleteAccountContract.Effect>() {
    override fun setInitialState(): DeleteAccountContract.State =
        DeleteAccountContract.State.Init

    override fun handleEvents(event: DeleteAccountContract.Event) {
        viewModelScope.launch {
            when (event) {
                is DeleteAccountContract.Event.DeleteAccount -> {
                    // catch only intercepts upstream failures; they map to error code -1 with the
                    // throwable's message, which becomes the text "null" when the message is
                    // absent.
                    deleteAccountUseCase.execute(event.items,event.password).catch { error->
                        setEffect { DeleteAccountContract.Effect.Error(-1,error.message.toString()) }
                    }.collect{ result->
                        when(result){
                            is BaseDeplecatedResult.Success ->{
                                setEffect { DeleteAccountContract.Effect.Success(result.data) }
                            }
                            is BaseDeplecatedResult.Error ->{
                                setEffect { DeleteAccountContract.Effect.Error(result.errorCode,result.errorMessage) }
                            }
                        }
                    }
                }

                is DeleteAccountContract.Event.SelectMember ->{
                    // Called once per selection event; its result is attached to the emitted
                    // effect.
                    val workspaceID = getWorkspaceIdUseCase.execute()
                    setEffect { DeleteAccountContract.Effect.ShowMemberSelected(event.position,event.memberId,workspaceID) }
                }
            }
        }
    }


    /**
     * Each call builds a new StateFlow. It emits null until the first list arrives and keeps the
     * upstream running for 5000 ms after the last subscriber leaves, so brief UI restarts don't
     * restart the fetch.
     */
    fun fetchWorkspaces(): StateFlow<List<WorkspaceItemModel>?> = getWorkspacesUseCase
        .execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
}
