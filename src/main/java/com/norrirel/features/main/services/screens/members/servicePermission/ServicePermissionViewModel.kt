/*
 * Drives a screen that shows which services a workspace member may use and lets the user toggle
 * them. The workspace id and tariff come from stored flows. After Init sets the member id, that id
 * and the workspace id are combined, and the available services reload whenever either changes. A
 * permission change starts a request flow that marks the toggled service as loading and clears the
 * mark on any result or exception. It emits an Error effect on failure or on a false result. Init
 * should precede ChangeServicePermission, because the change reads the current member id.
 */
package com.norrirel.features.main.services.screens.members.servicePermission

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.member.AvailableServicesModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.usecase.base.availableServices.ChangeServicePermissionUseCase
import com.norrirel.domain.usecase.base.availableServices.GetAvailableServicesByMemberIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.features.main.services.screens.members.servicePermission.ServicePermissionContract.Effect
import com.norrirel.features.main.services.screens.members.servicePermission.ServicePermissionContract.Event
import com.norrirel.features.main.services.screens.members.servicePermission.ServicePermissionContract.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
@ExperimentalCoroutinesApi
@HiltViewModel
class ServicePermissionViewModel @Inject constructor(
    private val getFlowStorageTariffIdWorkspaceUseCase: GetFlowStorageTariffIdWorkspaceUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val GetAvailableServicesByMemberIdUseCase: GetAvailableServicesByMemberIdUseCase,
    private val changeServicePermissionUseCase: ChangeServicePermissionUseCase
) : BaseViewModel<Event, State, Effect>() {
    /**
     * Stays null until storage emits; upstream collection stops 5 seconds after the last
     * subscriber leaves.
     */
    val tariffId: StateFlow<TariffType?> =
        getFlowStorageTariffIdWorkspaceUseCase.execute().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * Holds -1L until the stored id arrives, and a permission change sent before then carries -1L.
     */
    val workspaceId: StateFlow<Long> =
        getFlowStorageWorkspaceIdUseCase.execute()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1L)

    /**
     * Starts empty, so combine first pairs "" with the initial workspace id; equal ids set again
     * do not re-emit.
     */
    private val memberId: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * flatMapLatest cancels the previous request when a new pair arrives. For example, after
     * Init("a") with workspace -1, ("a", -1) is requested; when the workspace becomes 7, that
     * request is dropped and ("a", 7) runs.
     */
    val fetchAvailableServies: StateFlow<AvailableServicesModel?> =
        combine(memberId, workspaceId) { memberId, workspaceId ->
            memberId to workspaceId
        }.flatMapLatest { (memberId, workspaceId) ->
            GetAvailableServicesByMemberIdUseCase.execute(memberId, workspaceId)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Not loading, with no service in progress.
     */
    override fun setInitialState(): State {
        return State(false, null)
    }

    override fun handleEvents(event: Event) {
        when(event){
            is Event.Init -> {
                memberId.value = event.memberId
            }
            is Event.ChangeServicePermission -> {
                // Each event starts its own collection in viewModelScope; the Job is not kept, so
                // it runs until the flow completes or the scope is cancelled.
                changeServicePermissionUseCase.invoke(
                    ChangeServicePermissionUseCase.Params.create(
                        memberId.value,
                        workspaceId.value,
                        event.service,
                        event.value
                    )
                ).executeRequest(event.service)
            }
        }
    }

    /**
     * catch sits after onStart, so it also handles exceptions thrown there, but not those raised
     * inside onEach below it.
     */
    private fun Flow<BaseResult<Boolean>>.executeRequest(service: ServiceTypeEnum): Job =
        onStart {
            setState {
                copy(isLoading = true, service = service)
            }
        }.catch {
            setState {
                copy(isLoading = false, service = null)
            }
            setEffect {
                Effect.Error(
                    ErrorResult.ErrorAnother(message = it.message.toString())
                )
            }
        }.onEach {
            // Every emission ends the loading state, whatever its outcome.
            setState {
                copy(isLoading = false, service = null)
            }
            when(it){
                is BaseResult.Success -> {
                    // A Success carrying false is still reported as an error, with the message
                    // "result = false".
                    if (!it.data){
                        setEffect {
                            Effect.Error(
                                ErrorResult.ErrorAnother(message = "result = ${it.data}")
                            )
                        }
                    }
                }
                is BaseResult.Error -> {
                    // Passes the error from the result through unchanged.
                    setEffect {
                        Effect.Error(
                            it.error
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)

}
