/*
 * Runs the create-phone request for an organization and turns its outcome into screen state and
 * one-shot effects. A CreatePhone event builds use-case params from the organization id and phone,
 * then collects the use case's flow in viewModelScope. The loading flag goes true when collection
 * starts and false on each emitted result or on an exception. A true Success payload yields the
 * Success effect, while a false payload, a BaseResult.Error or a thrown exception each yield an
 * Error effect.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.phone

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.organizations.CreatePhoneOrganizationCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreatePhoneViewModel @Inject constructor(
    private val createPhoneCrmUseCase: CreatePhoneOrganizationCrmUseCase
) : BaseViewModel<CreatePhoneContract.Event, CreatePhoneContract.State, CreatePhoneContract.Effect>() {
    override fun setInitialState(): CreatePhoneContract.State {
        // Starts not loading, overriding the contract's default of true, so no progress shows
        // until a request begins.
        return CreatePhoneContract.State(false)
    }

    override fun handleEvents(event: CreatePhoneContract.Event) {
        when (event) {
            is CreatePhoneContract.Event.CreatePhone -> {
                viewModelScope.launch {
                    createPhoneCrmUseCase.invoke(
                        CreatePhoneOrganizationCrmUseCase.Params.create(
                            event.organizationId,
                            event.phone
                        )
                    )
                        .onStart {
                            // Runs when collection begins, before the use case emits anything.
                            setState { copy(isLoading = true) }
                        }
                        .catch { e ->
                            setState { copy(isLoading = false) }
                            // This catch sits upstream of onEach, so it handles exceptions from
                            // the use-case flow and onStart but not ones thrown inside onEach
                            // below; the exception message is wrapped in ErrorAnother.
                            setEffect {
                                CreatePhoneContract.Effect.Error(
                                    error = ErrorResult.ErrorAnother(
                                        message = e.message.toString()
                                    )
                                )
                            }
                        }
                        .onEach { result ->
                            setState { copy(isLoading = false) }
                            // Loading has already been cleared for this emission, whatever the
                            // result turns out to be.
                            when (result) {
                                is BaseResult.Success -> {
                                    // Success carries a Boolean, and false counts as failure: data
                                    // = false gives an Error whose message reads "result = false".
                                    if (result.data) {
                                        setEffect {
                                            CreatePhoneContract.Effect.Success
                                        }
                                    }else{
                                        setEffect {
                                            CreatePhoneContract.Effect.Error(
                                                error = ErrorResult.ErrorAnother(
                                                    message = "result = ${result.data}"
                                                )
                                            )
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    // The use case's ErrorResult is forwarded unchanged.
                                    setEffect {
                                        CreatePhoneContract.Effect.Error(
                                            error = result.error
                                        )
                                    }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }

}
