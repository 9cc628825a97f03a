/*
 * Turns a CreateAddress event into a call to the organization address use case and reports the
 * outcome to the screen. Each event collects the use case's flow, and loading is switched on when
 * collection starts. Loading is switched off on any emission or thrown exception. Each result then
 * becomes a Success or Error effect, sent through BaseViewModel's setState and setEffect.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.address

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.organizations.CreateAddressOrganizationCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreateAddressViewModel @Inject constructor(
    private val CreateAddressCrmUseCase: CreateAddressOrganizationCrmUseCase,
) : BaseViewModel<CreateAddressContract.Event, CreateAddressContract.State, CreateAddressContract.Effect>() {
    /**
     * Starts with isLoading false, overriding the contract's default of true, so the screen shows
     * no progress until an event arrives.
     */
    override fun setInitialState(): CreateAddressContract.State = CreateAddressContract.State(isLoading = false)

    override fun handleEvents(event: CreateAddressContract.Event) {
        when(event) {
            is CreateAddressContract.Event.CreateAddress -> {
                viewModelScope.launch {
                    // Params.create packs the organization id and address text; two events start
                    // two independent collections that run side by side.
                    CreateAddressCrmUseCase.invoke(CreateAddressOrganizationCrmUseCase.Params.create(event.organizationId, event.address))
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .catch {
                            setState { copy(isLoading = false) }
                            // An upstream exception becomes ErrorAnother carrying its message; a
                            // null message turns into the text "null" through toString.
                            this@CreateAddressViewModel.setEffect { CreateAddressContract.Effect.Error(ErrorResult.ErrorAnother(message = it.message.toString())) }
                        }
                        .onEach { baseResult ->
                            setState { copy(isLoading = false) }
                            when(baseResult){
                                is BaseResult.Success -> {
                                    // A Success whose data is false still counts as failure and is
                                    // sent as ErrorAnother with the message "result = false".
                                    if (baseResult.data) setEffect { CreateAddressContract.Effect.Success }
                                    else setEffect { CreateAddressContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = " + baseResult.data)) }
                                }
                                is BaseResult.Error -> {
                                    // Errors the use case reports as BaseResult.Error are passed
                                    // on unchanged.
                                    setEffect { CreateAddressContract.Effect.Error(baseResult.error) }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }

}
