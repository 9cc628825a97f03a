/*
 * Validates an email from the AuthSocial event and, if it passes, runs the social-auth use case,
 * then reports the outcome through state and effects. The token and provider values from the saved
 * state handle are mirrored into the two flows through observers. These observers are registered
 * in init and removed in onCleared.
 */
package com.norrirel.features.authorization.enter_mail

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.utils.invalidEmail
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.authorization.AuthSocialUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EnterMailViewModel @Inject constructor(
    private val authSocialUseCase: AuthSocialUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<EnterMailContract.Event, EnterMailContract.State, EnterMailContract.Effect>() {

    /**
     * Holds the latest "token" value from the saved state; it stays null until that key gets a
     * value.
     */
    val tokenSocial = MutableStateFlow<String?>(null)
    val providerSocial = MutableStateFlow<String?>(null)

    /**
     * Observers are kept as fields so the same instances can be removed in onCleared.
     */
    private val tokenObserver = Observer<String> { tokenSocial.value = it }
    private val providerObserver = Observer<String> { providerSocial.value = it }


    override fun setInitialState(): EnterMailContract.State {
        return EnterMailContract.State(false, null)
    }

    init {
        // observeForever is not tied to a lifecycle, so these registrations stay active until
        // removed explicitly.
        savedStateHandle.getLiveData<String>("token").observeForever(tokenObserver)
        savedStateHandle.getLiveData<String>("provider").observeForever(providerObserver)
    }

    override fun onCleared() {
        // getLiveData returns the same LiveData for a key, so these calls reach the instances
        // observed in init.
        savedStateHandle.getLiveData<String>("token").removeObserver(tokenObserver)
        savedStateHandle.getLiveData<String>("provider").removeObserver(providerObserver)
        super.onCleared()
    }

    override fun handleEvents(event: EnterMailContract.Event) {
        when(event){
            is EnterMailContract.Event.AuthSocial -> {
                // A null, empty or invalidEmail-rejected address emits InvalidEmail and sends no
                // request.
                if (event.email.isNullOrEmpty() || invalidEmail(event.email)){
                    setEffect { EnterMailContract.Effect.InvalidEmail }
                } else {
                    // The request runs in viewModelScope, so it is cancelled when the view model
                    // is cleared.
                    viewModelScope.launch {
                        // The use case result and four lambdas go to executeRequest, and the base
                        // class decides when each runs; the first lambda takes the `first`
                        // component of its value.
                        executeRequest(
                            authSocialUseCase(AuthSocialUseCase.Params.create(event.email, event.token, event.provider)),
                            { it.first },
                            {
                                // Clears loading and any earlier error.
                                setState { copy(isLoading = false, error = null) }
                            },
                            {
                                // Stores the received error in state without changing isLoading.
                                setState { copy(error = it) }
                            },
                            {
                                // Emits OpenMainScreen as a one-shot effect rather than a state
                                // change.
                                setEffect { EnterMailContract.Effect.OpenMainScreen }
                            }
                        )
                    }
                }
            }
        }
    }
}
