/*
 * Turns each CreatePhone event into a call to the create-phone use case and maps the resulting
 * flow to state and effects. isLoading turns true when collection starts and false on any emission
 * or exception. A Success holding true yields the Success effect, while false data, a
 * BaseResult.Error or a thrown exception each yield an Error effect.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.phone

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.contacts.CreatePhoneContactCrmUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreatePhoneViewModel @Inject constructor(
    private val createPhoneCrmUseCase: CreatePhoneContactCrmUseCase
) : BaseViewModel<CreatePhoneContract.Event, CreatePhoneContract.State, CreatePhoneContract.Effect>() {

    /**
     * Starts idle, overriding the contract's default of true, so nothing shows as loading before
     * an event arrives.
     */
    override fun setInitialState(): CreatePhoneContract.State = CreatePhoneContract.State(isLoading = false)

    override fun handleEvents(event: CreatePhoneContract.Event) {
        when (event) {
            is CreatePhoneContract.Event.CreatePhone -> {
                // launchIn starts a separate collection in viewModelScope, so repeated events each
                // run their own independent request.
                viewModelScope.launch {
                    createPhoneCrmUseCase(
                        CreatePhoneContactCrmUseCase.Params.create(
                            contactId = event.contactId,
                            phone = event.phone,
                        )
                    )
                        .onStart { setState { copy(isLoading = true) } }
                        .catch {
                            // copy(false) sets isLoading positionally, as it is State's only
                            // field.
                            setState { copy(false) }
                            // A null message becomes the text "null" through toString.
                            setEffect { CreatePhoneContract.Effect.Error(ErrorResult.ErrorAnother(message = it.message.toString())) }
                        }
                        .onEach { result ->
                            setState { copy(isLoading = false) }
                            when (result) {
                                is BaseResult.Success -> {
                                    // The use case reports success as a Boolean, and false becomes
                                    // an ErrorAnother reading "result = false".
                                    if (result.data) {
                                        setEffect { CreatePhoneContract.Effect.Success }
                                    } else
                                        setEffect { CreatePhoneContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = " + result.data)) }
                                }

                                is BaseResult.Error -> {
                                    setEffect {
                                        CreatePhoneContract.Effect.Error(result.error)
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
