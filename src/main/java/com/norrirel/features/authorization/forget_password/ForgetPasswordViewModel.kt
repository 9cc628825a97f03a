/*
 * Turns a reset-password request into screen state and one-off effects. The email is checked
 * locally first, and a rejected address sets the InvalidEmail error without calling the use case.
 * Otherwise the use case's flow is collected in viewModelScope. Loading turns on when collection
 * starts, and each emitted result ends loading. The result is then mapped either to an error kept
 * in State or to an effect: navigation to sign-in on confirmed success, or a lost-connectivity
 * notice.
 */
package com.norrirel.features.authorization.forget_password

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.invalidEmail
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.authorization.ResetPasswordUseCase
import com.norrirel.features.authorization.forget_password.ForgetPasswordContract.Effect
import com.norrirel.features.authorization.forget_password.ForgetPasswordContract.Event
import com.norrirel.features.authorization.forget_password.ForgetPasswordContract.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase
) : BaseViewModel<Event, State, Effect>() {

    override fun setInitialState(): State = State(false, null)

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.ResetPassword -> {
                // Validation runs before any coroutine starts, and the early return skips the
                // launch, so an invalid address never reaches the use case.
                if (invalidEmail(event.email)) {
                    setState { setInitialState() }
                    setState { State(false, ErrorForgetPasswordEvent.InvalidEmail) }
                    return
                }

                // Each ResetPassword event launches its own collection, and nothing here cancels
                // one started by an earlier event.
                viewModelScope.launch {
                    resetPasswordUseCase.invoke(ResetPasswordUseCase.Params.create(event.email))
                        .onStart {
                            // This runs before the first result arrives, so the screen shows
                            // loading while the request is pending.
                            setState { State(isLoading = true, null) }
                        }
                        .onEach {
                            setState {
                                State(
                                    isLoading = false,
                                    error = error
                                )
                            }
                        }
                        .collect {
                            when (it) {
                                is BaseResult.Success -> {
                                    // Only an explicit true counts as success; a false or null
                                    // flag both yield ErrorResetPassword.
                                    val resultError = if (it.data.success == true) {
                                        // The navigation effect is sent first, and the state
                                        // update below then clears any earlier error.
                                        setEffect { Effect.GoToSignIn }
                                        null
                                    } else ErrorForgetPasswordEvent.ErrorResetPassword
                                    setState {
                                        State(
                                            isLoading = false,
                                            error = resultError
                                        )
                                    }
                                }

                                is BaseResult.Error -> {
                                    val resultError = when (val error = it.error) {
                                        is ErrorResult.ErrorCode -> {
                                            ErrorForgetPasswordEvent.ErrorCode(
                                                code = error.code,
                                                message = error.message
                                            )
                                        }

                                        is ErrorResult.Exception -> {
                                            // Only the exception's message is kept, and it may be
                                            // null.
                                            ErrorForgetPasswordEvent.Exception(error.exception.message)
                                        }

                                        is ErrorResult.NoInternet -> {
                                            // Lost connectivity is reported through an effect
                                            // rather than as a state error, so the error field is
                                            // cleared.
                                            setEffect { Effect.NoConnectInternet }
                                            null
                                        }

                                        else -> {
                                            // Any other ErrorResult kind clears the error and
                                            // sends no effect.
                                            null
                                        }
                                    }
                                    setState {
                                        State(
                                            isLoading = false,
                                            error = resultError
                                        )
                                    }
                                }

                                else -> {
                                    // A result that is neither Success nor Error only ends loading
                                    // and clears the error.
                                    setState {
                                        State(
                                            isLoading = false,
                                            error = null
                                        )
                                    }
                                }
                            }
                        }
                }
            }
        }
    }
}
