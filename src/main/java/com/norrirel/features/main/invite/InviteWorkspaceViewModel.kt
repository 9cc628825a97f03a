/*
 * Drives an invite-to-workspace screen by exposing the stored workspace id, tariff, invitation
 * code and a dev flag as StateFlows, and by turning screen events into use-case requests. An
 * Invites event sends the email and role list, and a true result then fires GetRemoteMembers,
 * whose own true result emits the Success effect. An InvitationLink event either requests a link
 * code or deletes the given one. Both request paths go through two extension helpers that set a
 * loading flag, collect the result flow in viewModelScope, and turn false results, Error results
 * and thrown exceptions into Error effects.
 */
package com.norrirel.features.main.invite

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.workspace.InviteUserItemModel
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase
import com.norrirel.domain.usecase.base.workspaceManager.DeleteCodeInvitationLinkUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetInvitationCodeByWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteCodeInvitationLinkUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.InvitesMembersByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InviteWorkspaceViewModel @Inject constructor(
    private val getFlowStorageTariffIdWorkspaceUseCase: GetFlowStorageTariffIdWorkspaceUseCase,
    private val getInvitationCodeByWorkspaceIdUseCase: GetInvitationCodeByWorkspaceIdUseCase,
    private val getRemoteCodeInvitationLinkUseCase: GetRemoteCodeInvitationLinkUseCase,
    private val invitesMembersByWorkspaceUseCase: InvitesMembersByWorkspaceUseCase,
    private val deleteCodeInvitationLinkUseCase: DeleteCodeInvitationLinkUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase,
    private val getFlowIsDevAppUseCase: GetFlowIsDevAppUseCase,
) : BaseViewModel<InviteWorkspaceContract.Event, InviteWorkspaceContract.State, InviteWorkspaceContract.Effect>() {

    /**
     * Holds -1L until storage emits; WhileSubscribed(5000) keeps the upstream alive for 5 seconds
     * after the last collector leaves, so a quick resubscribe does not restart it.
     */
    val workspaceId: StateFlow<Long> = getFlowStorageWorkspaceIdUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            -1L,
        )

    val tariffId: StateFlow<TariffType?> = getFlowStorageTariffIdWorkspaceUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * flatMapLatest cancels the previous code lookup whenever the id changes, and the initial -1L
     * is passed to the use case too before the stored id arrives.
     */
    val invitationCode = workspaceId.flatMapLatest { idWorkspace ->
        getInvitationCodeByWorkspaceIdUseCase.execute(idWorkspace)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    val isDev = getFlowIsDevAppUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false
        )

    /**
     * Both flags start false, so nothing shows as loading until a request begins.
     */
    override fun setInitialState(): InviteWorkspaceContract.State {
        return InviteWorkspaceContract.State(
            isLoading = false,
            isLoadingInvitationLink = false,
        )
    }
    override fun handleEvents(event: InviteWorkspaceContract.Event) {
        when (event) {
            is InviteWorkspaceContract.Event.Invites -> {
                viewModelScope.launch {
                    // Each user is rebuilt as an InviteUserItemModel carrying only its email and
                    // roleId.
                    val result = invitesMembersByWorkspaceUseCase.invoke(InvitesMembersByWorkspaceUseCase.Params(
                        workspaceId = event.workspaceId,
                        users = event.users.map { userModel ->
                            InviteUserItemModel(
                                email = userModel.email,
                                roleId = userModel.roleId
                            )
                        }
                    ))
                    result.executeRequest {
                        // Only a true invite result leads here, so Success is emitted only after
                        // both the invite and the team refresh return true for the same workspace
                        // id.
                        setEvent(InviteWorkspaceContract.Event.GetRemoteMembers(event.workspaceId))
                    }
                }
            }

            is InviteWorkspaceContract.Event.GetRemoteMembers -> {
                // This branch needs no launch, because executeRequest starts its own collection
                // with launchIn.
                getRemoteTeamByWorkspaceUseCase.invoke(event.workspaceId).executeRequest {
                    setEffect { InviteWorkspaceContract.Effect.Success }
                }
            }

            is InviteWorkspaceContract.Event.InvitationLink -> {
                viewModelScope.launch {
                    // A true status requests a link code for the workspace, and a false status
                    // deletes the code carried by the event.
                    if (event.status) {
                        getRemoteCodeInvitationLinkUseCase.invoke(event.workspaceId)
                            .executeInvitationLinkRequest()
                    } else {
                        val code = event.code
                        // A false status with a null code sends no request, changes no flag and
                        // emits no effect.
                        if (code != null) {
                            deleteCodeInvitationLinkUseCase.invoke(DeleteCodeInvitationLinkUseCase.Params(
                                workspaceId = event.workspaceId,
                                code = code
                            )).executeInvitationLinkRequest()
                        }
                    }
                }
            }
        }
    }

    // Only the general loading flag is touched here; the link loading flag keeps its value.
    fun Flow<BaseResult<Boolean>>.executeRequest(onSuccessListener: () -> Unit) {
        // onStart runs each time collection begins, before the source emits, so the spinner shows
        // for the whole request.
        onStart {
            setState {
                copy(isLoading = true)
            }
        }.catch {
            // This catch sits before onEach, so it handles failures of the source flow and of
            // onStart only; an exception thrown in onEach or in the listener does not reach it.
            setState {
                copy(isLoading = false)

            }
            // A null exception message still yields a non-null string here, because toString on
            // null returns "null".
            setEffect {
                InviteWorkspaceContract.Effect.Error(
                    ErrorResult.ErrorAnother(message = it.message.toString())
                )
            }
        }.onEach { result ->
            setState {
                // The flag is cleared on every emission, so a flow that emits more than once has
                // each result handled in turn.
                copy(isLoading = false)
            }
            when (result) {
                is BaseResult.Success -> {
                    // A Success that carries false still counts as a failure; for example, data
                    // false gives the message "result = false" and the listener is skipped.
                    if (result.data) {
                        onSuccessListener()
                    } else {
                        setEffect {
                            InviteWorkspaceContract.Effect.Error(
                                ErrorResult.ErrorAnother(message = "result = ${result.data}")
                            )
                        }
                    }
                }

                is BaseResult.Error -> {
                    setEffect {
                        // The error from the domain layer is passed on unchanged, unlike the
                        // wrapped messages above.
                        InviteWorkspaceContract.Effect.Error(result.error)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    // Only the link loading flag is touched here; the general loading flag keeps its value.
    fun Flow<BaseResult<Boolean>>.executeInvitationLinkRequest() {
        // Follows the same steps as executeRequest but takes no listener, so a true result only
        // clears the link flag.
        this.onStart {
            setState {
                copy(isLoadingInvitationLink = true)
            }
        }.catch {
            setState {
                copy(isLoadingInvitationLink = false)
            }
            setEffect {
                InviteWorkspaceContract.Effect.Error(
                    ErrorResult.ErrorAnother(message = it.message.toString())
                )
            }
        }.onEach { result ->
            setState {
                copy(isLoadingInvitationLink = false)
            }
            when (result) {
                is BaseResult.Success -> {
                    // Only false is reported; a true result ends with no effect at all.
                    if (!result.data) {
                        setEffect {
                            InviteWorkspaceContract.Effect.Error(
                                ErrorResult.ErrorAnother(message = "result = ${result.data}")
                            )
                        }
                    }
                }

                is BaseResult.Error -> {
                    // Error results reach the screen as Error effects, after the link flag has
                    // already been cleared above.
                    setEffect {
                        InviteWorkspaceContract.Effect.Error(result.error)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
