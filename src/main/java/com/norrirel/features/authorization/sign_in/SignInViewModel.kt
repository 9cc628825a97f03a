/*
 * Turns sign-in screen events into calls to the social and email/password sign-in use cases, and
 * reports the outcome through screen state (loading flag plus an optional error) and one-shot
 * effects for navigation or missing connectivity. handleEvents is the single entry point. For each
 * request it starts collecting the use case flow in viewModelScope: onStart shows loading, catch
 * turns upstream exceptions into an Exception error, and onEach maps every BaseResult to an error
 * value (or null) plus an optional effect. Email and password are checked locally first, so
 * invalid input never reaches the use case, and SendAnalitics is accepted but does nothing.
 */
package com.norrirel.features.authorization.sign_in

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.invalidEmail
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.authorization.AuthSocialUseCase
import com.norrirel.domain.usecase.base.authorization.SignInUseCase
import com.norrirel.features.authorization.sign_in.SignInContract.Effect
import com.norrirel.features.authorization.sign_in.SignInContract.Event
import com.norrirel.features.authorization.sign_in.SignInContract.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt supplies both use cases; state and effect plumbing (setState, setEffect) comes from
 * BaseViewModel.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    private val signInUseCase: SignInUseCase,
    private val authSocialUseCase: AuthSocialUseCase,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Besides seeding the screen, this is reused by the SignIn validation branches to wipe any
     * previous loading flag and error before a new validation error is applied.
     */
    override fun setInitialState(): State {
        return State(
            isLoading = false,
            error = null,
        )
    }

    override fun handleEvents(event: Event) {
        when (event) {

            is Event.AuthSocial -> {
                // launchIn starts collection in its own viewModelScope coroutine, so this outer
                // launch returns almost at once. Each AuthSocial event starts a separate
                // collection, and overlapping requests all write into the same state.
                viewModelScope.launch {
                    authSocialUseCase(
                        AuthSocialUseCase.Params.create(
                            event.email,
                            event.token,
                            event.provider,
                        ),
                    )
                        .onStart {
                            // Clearing the error here hides a message left over from an earlier
                            // attempt while the new request runs; catch below handles exceptions
                            // from the use case flow and from this onStart block, and also clears
                            // loading.
                            setState {
                                copy(isLoading = true, error = null)
                            }
                        }
                        .catch { e -> setState { copy(isLoading = false, error = ErrorSignInEvent.Exception(e.message)) } }
                        .onEach {
                            // A success carries a pair: first is true when sign-in completed;
                            // otherwise second is checked for a reason. Example: (false,
                            // "email_required") opens the mail screen with no error, while (false,
                            // "other") leaves an ErrorSocial error.
                            when (it) {
                                is BaseResult.Success -> {
                                    // Effects are emitted before the state update
                                    val signInError = if (it.data.first) {
                                        setEffect { Effect.OpenMainScreen }
                                        null
                                    } else if (it.data.second == "email_required") {
                                        setEffect {
                                            // Only the token and provider from the event are
                                            // passed on; the event's email is not.
                                            Effect.EnterMailScreen(
                                                event.token,
                                                event.provider,
                                            )
                                        }
                                        null
                                    } else {
                                        ErrorSignInEvent.ErrorSocial
                                    }
                                    // Every success path clears loading; signInError stays null
                                    // when an effect was emitted.
                                    setState {
                                        copy(
                                            isLoading = false,
                                            error = signInError,
                                        )
                                    }
                                }

                                is BaseResult.Error -> {
                                    // Each error type maps to a screen error, except NoInternet,
                                    // which is reported as an effect instead and leaves the error
                                    // null; any other ErrorResult type also ends with no error.
                                    val signInError = when (val error = it.error) {
                                        is ErrorResult.Exception -> ErrorSignInEvent.Exception(
                                            error.exception.message,
                                        )

                                        is ErrorResult.ErrorCode -> ErrorSignInEvent.ErrorCode(
                                            error.code,
                                            message = error.message,
                                        )

                                        is ErrorResult.NoInternet -> {
                                            setEffect { Effect.NoConnectInternet }
                                            null
                                        }

                                        else -> null
                                    }
                                    // Loading is cleared on every Error path, whichever error was
                                    // chosen.
                                    setState {
                                        copy(
                                            isLoading = false,
                                            error = signInError,
                                        )
                                    }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is Event.SendAnalitics -> Unit

            is Event.SignIn -> {
                // Checks run in order, so input with both a bad email and an empty password
                // reports only InvalidEmail.
                when {
                    invalidEmail(event.email) -> {
                        // The reset and the error are two separate updates: the first restores
                        // isLoading = false and error = null, the second sets only the error on
                        // top of that clean state. A request already running keeps collecting and
                        // can overwrite this state later.
                        setState {
                            setInitialState()
                        }
                        setState {
                            copy(
                                error = ErrorSignInEvent.InvalidEmail,
                            )
                        }
                    }

                    // Only null or "" fails here; a whitespace-only password such as " " goes on
                    // to the use case.
                    event.password.isNullOrEmpty() -> {
                        setState {
                            setInitialState()
                        }
                        setState {
                            copy(
                                error = ErrorSignInEvent.InvalidPassword,
                            )
                        }
                    }

                    else -> {
                        // Same pipeline as the social branch, but the success payload here is a
                        // plain Boolean.
                        viewModelScope.launch {
                            signInUseCase(
                                SignInUseCase.Params.create(
                                    event.email,
                                    event.password,
                                ),
                            )
                                .onStart {
                                    setState {
                                        copy(isLoading = true, error = null)
                                    }
                                }
                                .catch { e -> setState { copy(isLoading = false, error = ErrorSignInEvent.Exception(e.message)) } }
                                .onEach {
                                    // Unlike the social branch, this when also has an else that
                                    // clears both loading and error for any other BaseResult type.
                                    when (it) {
                                        is BaseResult.Success -> {
                                            // true means the credentials were accepted and the
                                            // main screen opens; false is reported as a wrong
                                            // email/password error rather than a generic failure.
                                            val signInError = if (it.data) {
                                                setEffect { Effect.OpenMainScreen }
                                                null
                                            } else {
                                                ErrorSignInEvent.ErrorInvalidEmailPassword
                                            }
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = signInError,
                                                )
                                            }
                                        }

                                        is BaseResult.Error -> {
                                            // Same error mapping as the social branch: NoInternet
                                            // becomes an effect and leaves no screen error.
                                            val signInError = when (val error = it.error) {
                                                is ErrorResult.Exception -> ErrorSignInEvent.Exception(
                                                    error.exception.message,
                                                )

                                                is ErrorResult.ErrorCode -> ErrorSignInEvent.ErrorCode(
                                                    error.code,
                                                    message = error.message,
                                                )

                                                is ErrorResult.NoInternet -> {
                                                    setEffect { Effect.NoConnectInternet }
                                                    null
                                                }

                                                else -> null
                                            }
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = signInError,
                                                )
                                            }
                                        }

                                        else -> setState { copy(isLoading = false, error = null) }
                                    }
                                }
                                .launchIn(viewModelScope)
                        }
                    }
                }
            }
        }
    }
}
