/*
 * Turns a CreateEmail event into a call to the email-creation use case and maps the returned flow
 * into loading state and one-off effects. Each event launches a coroutine that builds parameters
 * and collects the flow in viewModelScope. Loading is set when collection starts and cleared on
 * each emission or failure. A true success result yields the Success effect, while a false result,
 * an error result or a thrown exception yields an Error effect.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.email

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.contacts.CreateEmailContactCrmUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class CreateEmailViewModel @Inject constructor(
    private val createEmailCrmUseCase: CreateEmailContactCrmUseCase,
) : BaseViewModel<CreateEmailContract.Event, CreateEmailContract.State, CreateEmailContract.Effect>() {
    /**
     * Starts not loading, overriding the State default of true.
     */
    override fun setInitialState(): CreateEmailContract.State = CreateEmailContract.State(false)

    override fun handleEvents(event: CreateEmailContract.Event) {
        when (event) {
            is CreateEmailContract.Event.CreateEmail -> {
                viewModelScope.launch {
                    val params = CreateEmailContactCrmUseCase.Params.create(
                        contactId = event.contactId,
                        email = event.email
                    )
                    // launchIn starts a separate collection in viewModelScope, so the launched
                    // coroutine finishes right after wiring up the flow.
                    createEmailCrmUseCase.invoke(parameters = params)
                        .onStart { setState { copy(isLoading = true) } }
                        .catch {
                            setState { copy(isLoading = false) }
                            // A null exception message becomes the literal text "null" through
                            // toString.
                            setEffect { CreateEmailContract.Effect.Error(ErrorResult.ErrorAnother(message = it.message.toString())) }
                        }
                        .onEach {
                            setState { copy(isLoading = false) }
                            when(it) {
                                is BaseResult.Success -> {
                                    if (it.data) {
                                        setEffect { CreateEmailContract.Effect.Success }
                                    } else {
                                        // A false payload is reported as an error whose message
                                        // embeds the value, for example "result = false".
                                        setEffect { CreateEmailContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = ${it.data}")) }
                                    }
                                }
                                is BaseResult.Error -> setEffect { CreateEmailContract.Effect.Error(it.error) }
                            }
                        }.launchIn(viewModelScope)
                }
            }
        }
    }
}
