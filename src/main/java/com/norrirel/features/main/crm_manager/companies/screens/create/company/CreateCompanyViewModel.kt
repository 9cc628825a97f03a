/*
 * Turns a CreateCompany event into a call to the organization-creation use case and reports the
 * outcome through state and effects. The returned flow raises isLoading in onStart and lowers it
 * in catch or onEach. Each emitted result or thrown exception becomes one Success or Error effect.
 * Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.organizations.CreateOrganizationCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CreateCompanyViewModel @Inject constructor(
    private val createOrganizationCrmUseCase: CreateOrganizationCrmUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase
) : BaseViewModel<CreateCompanyContract.Event, CreateCompanyContract.State, CreateCompanyContract.Effect>() {

    /**
     * Holds -1 until the stored workspace id arrives, and stops collecting upstream five seconds
     * after the last subscriber leaves.
     */
    val workspaceId: StateFlow<Long> = getFlowStorageWorkspaceIdUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            initialValue = -1L,
            started = SharingStarted.WhileSubscribed(5_000)
        )
    /**
     * Overrides the contract's default, so no spinner shows before the first event.
     */
    override fun setInitialState() = CreateCompanyContract.State(isLoading = false)

    override fun handleEvents(event: CreateCompanyContract.Event) {
        when (event) {
            is CreateCompanyContract.Event.CreateCompany -> {

                viewModelScope.launch {
                    // An empty responsibleId is sent as null, while the lists are passed on as
                    // given.
                    createOrganizationCrmUseCase(CreateOrganizationCrmUseCase.Params.create(
                        name = event.name,
                        addresses = event.addresses,
                        phones =  event.phones,
                        emails = event.emails,
                        responsibleId = event.responsibleId.ifEmpty { null },
                        contactIds = event.contactIds
                    ))
                        .onStart {
                            // Runs before the use case flow emits, so the screen shows loading for
                            // the whole request.
                            setState { copy(isLoading = true) }
                        }
                        .catch {
                            setState { copy(isLoading = false) }
                            // Catches exceptions thrown upstream; if the exception has no message,
                            // toString turns the null into the text "null".
                            setEffect { CreateCompanyContract.Effect.Error(ErrorResult.ErrorAnother(message = it.message.toString())) }
                        }
                        .onEach { result: BaseResult<Boolean> ->
                            setState { copy(isLoading = false) }
                            when (result) {
                                is BaseResult.Success -> {
                                    // Only a true result counts as success; for example, false
                                    // yields an Error whose message is "result = false".
                                    if (result.data)
                                        setEffect { CreateCompanyContract.Effect.Success }
                                    else
                                        setEffect { CreateCompanyContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = ${result.data}")) }
                                }

                                is BaseResult.Error -> {
                                    // A domain error is forwarded unchanged, even when it is null.
                                    setEffect { CreateCompanyContract.Effect.Error(result.error) }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }
}
