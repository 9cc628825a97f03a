/*
 * Turns a CreateContact event into a call to the contact-creation use case and maps the outcome
 * onto screen state and effects. handleEvents builds the use case parameters from the event and
 * collects the returned flow in viewModelScope. isLoading is raised when collection starts and
 * cleared on every emission or thrown error. A Success result with data true gives the Success
 * effect. Data false, a domain Error result or a thrown exception each give an Error effect.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.contacts.CreateContactCrmUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreateContactViewModel @Inject constructor(
    private val createContactCrmUseCase: CreateContactCrmUseCase
): BaseViewModel<CreateContactContract.Event, CreateContactContract.State, CreateContactContract.Effect>()
{
    /**
     * Overrides the contract's default of true, so the screen starts idle until an event arrives.
     */
    override fun setInitialState(): CreateContactContract.State {
        return CreateContactContract.State(
            isLoading = false
        )
    }

    override fun handleEvents(event: CreateContactContract.Event) {
        when (event) {
            is CreateContactContract.Event.CreateContact -> {
                // The flow returned by invoke is collected by launchIn in its own coroutine of
                // viewModelScope, so each event starts an independent collection and repeated
                // events are not merged.
                viewModelScope.launch {
                    createContactCrmUseCase.invoke(
                        CreateContactCrmUseCase.Params.create(
                            firstName = event.firstName,
                            lastName = event.lastName,
                            middleName = event.middleName,
                            phones = event.phones,
                            emails = event.emails,
                            organizationIds = event.organizationIds
                        )
                    )
                        .onStart {
                            // Runs before the upstream flow emits, so loading is shown for the
                            // whole request.
                            setState {
                                copy(
                                    isLoading = true
                                )
                            }
                        }
                        .catch {
                            // catch sees only exceptions thrown upstream of it. A null exception
                            // message becomes the text "null" through toString.
                            setState {
                                copy(
                                    isLoading = false
                                )
                            }

                            setEffect {
                                CreateContactContract.Effect.Error(
                                    ErrorResult.ErrorAnother(message = it.message.toString())
                                )
                            }
                        }
                        .onEach {result ->

                            setState {
                                copy(
                                    isLoading = false
                                )
                            }

                            when(result){
                                is BaseResult.Success -> {
                                    // data is a Boolean. False is not treated as success: it
                                    // becomes an Error effect whose message reads "result =
                                    // false".
                                    if (result.data) {
                                        setEffect {
                                            CreateContactContract.Effect.Success
                                        }
                                    } else {
                                        setEffect {
                                            CreateContactContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = ${result.data}"))
                                        }
                                    }
                                }
                                is BaseResult.Error -> {
                                    // The domain error from the use case is passed on unchanged.
                                    setEffect {
                                        CreateContactContract.Effect.Error(
                                            result.error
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
