/*
 * Handles the sign-up screen's events by running one of three use cases: email and password
 * sign-in, registration, or social sign-in. Each request's progress shows up as a loading flag and
 * an error in the state, and navigation or connectivity notices are sent as one-off effects. Every
 * network branch works the same way. It collects the use case's flow in viewModelScope, raises
 * loading in onStart, and turns an exception thrown upstream into an Exception error in catch. It
 * then maps each Success payload or ErrorResult variant to state and effects. Registration checks
 * the email and password locally first. After a successful registration, a SignIn event with the
 * same credentials is dispatched.
 */
package com.norrirel.features.authorization.sign_up

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.invalidEmail
import com.norrirel.utils.invalidPassword
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.authorization.AuthSocialUseCase
import com.norrirel.domain.usecase.base.authorization.SignInUseCase
import com.norrirel.domain.usecase.base.authorization.SignUpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt supplies the three use cases through the injected constructor. The type arguments tie
 * BaseViewModel to this screen's contract types, so setState reducers run with a
 * SignUpContract.State receiver and setEffect takes SignUpContract.Effect values.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val signUpUseCase: SignUpUseCase,
    private val signInUseCase: SignInUseCase,
    private val authSocialUseCase: AuthSocialUseCase
) : BaseViewModel<SignUpContract.Event, SignUpContract.State, SignUpContract.Effect>() {

    /**
     * The initial state has no loading and no error. The SignUp branch also passes this to
     * setState to reset the state before it records a validation error.
     */
    override fun setInitialState() = SignUpContract.State(
        isLoading = false,
        error = null
    )

    /**
     * Nothing here cancels an earlier collection. Two SignIn events in a row start two requests
     * side by side, and both write to the same state.
     */
    override fun handleEvents(event: SignUpContract.Event) {
        when (event) {

            is SignUpContract.Event.SignIn -> {
                viewModelScope.launch {
                    // Params.create packages the event's email and password. The resulting flow is
                    // collected by launchIn on viewModelScope, so collection stops when the
                    // ViewModel is cleared.
                    signInUseCase.invoke(SignInUseCase.Params.create(event.email, event.password))
                        .onStart {
                            // onStart runs before the use case emits anything. The loading flag is
                            // raised, and any error left from an earlier attempt is cleared as
                            // soon as collection begins.
                            setState {
                                copy(isLoading = true, error = null)
                            }
                        }
                        .catch { e ->
                            // Stop loading and show the thrown exception as an error
                            setState {
                                copy(isLoading = false, error = ErrorSignUpEvent.Exception(e.message))
                            }
                        }
                        .onEach { result ->
                            when (result) {
                                is BaseResult.Success -> {
                                    // Success carries a Boolean here. True opens the main screen.
                                    // False is treated as a wrong email or password, not as a
                                    // failed request.
                                    if (result.data) {
                                        // The navigation effect is sent before loading is turned
                                        // off, and error stays null in both steps.
                                        setEffect { SignUpContract.Effect.OpenMainScreen }
                                        setState { copy(isLoading = false, error = null) }
                                    } else {
                                        setState {
                                            copy(
                                                isLoading = false,
                                                error = ErrorSignUpEvent.ErrorInvalidEmailPassword
                                            )
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    // Each ErrorResult variant maps to one ErrorSignUpEvent. A
                                    // server code keeps both its code and its message. An
                                    // exception keeps only its message, which may be null.
                                    when (val error = result.error) {

                                        is ErrorResult.ErrorCode -> {
                                            val errorCode = ErrorSignUpEvent.ErrorCode(
                                                error.code,
                                                error.message
                                            )
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = errorCode
                                                )
                                            }
                                        }

                                        is ErrorResult.Exception -> {
                                            val errorException =
                                                ErrorSignUpEvent.Exception(error.exception.message)
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = errorException
                                                )
                                            }
                                        }

                                        is ErrorResult.NoInternet -> {
                                            // Lost connectivity is reported only through the
                                            // effect. The state keeps error null, so the problem
                                            // is not also shown as an inline error.
                                            setEffect { SignUpContract.Effect.NoConnectInternet }
                                            setState { copy(isLoading = false, error = null) }
                                        }

                                        else -> setState { copy(isLoading = false, error = null) }
                                    }
                                }

                                else -> {
                                    // Any BaseResult other than Success or Error just ends the
                                    // loading state, with no error.
                                    setState { copy(isLoading = false, error = null) }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is SignUpContract.Event.SignUp -> {
                // Validation runs before any request. On failure the branch returns without
                // calling the use case, so a malformed email never shows a loading state.
                if (invalidEmail(event.email)) {
                    // Two updates run in order. The state first goes back to its initial values,
                    // then the copy puts InvalidEmail on top of that reset state.
                    setState { setInitialState() }
                    setState { copy(isLoading = false, error = ErrorSignUpEvent.InvalidEmail) }
                    return
                }

                // The password is checked only after the email passes. If both are bad, only
                // InvalidEmail is reported.
                if (invalidPassword(event.password)) {
                    setState { setInitialState() }
                    setState { copy(isLoading = false, error = ErrorSignUpEvent.InvalidPassword) }
                    return
                }

                viewModelScope.launch {
                    // Collection works the same way as in sign-in. onStart shows loading, and
                    // catch turns an upstream exception into an Exception error carrying its
                    // message.
                    signUpUseCase.invoke(SignUpUseCase.Params.create(event.email, event.password))
                        .onStart {
                            setState {
                                copy(isLoading = true, error = null)
                            }
                        }
                        .catch { e ->
                            // Stop loading and show the thrown exception as an error
                            setState {
                                copy(isLoading = false, error = ErrorSignUpEvent.Exception(e.message))
                            }
                        }
                        .onEach { result ->
                            when (result) {
                                is BaseResult.Success -> {
                                    // success is compared with true, so both false and null go to
                                    // the else branch and count as a failed registration.
                                    if (result.data.success == true) {
                                        // On success, three steps run in this order. A SignIn
                                        // event with the same email and password is passed to
                                        // setEvent, then the SuccessfullRegistration effect is
                                        // sent, then loading ends.
                                        setEvent(
                                            SignUpContract.Event.SignIn(
                                                event.email,
                                                event.password
                                            )
                                        )

                                        setEffect { SignUpContract.Effect.SuccessfullRegistration }

                                        setState {
                                            copy(
                                                isLoading = false,
                                                error = null
                                            )
                                        }
                                    } else {
                                        // emailTaken uses the same null rule. A failed
                                        // registration with emailTaken false or null only ends
                                        // loading and shows no error at all.
                                        if (result.data.emailTaken == true) {
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = ErrorSignUpEvent.ErrorEmailResigtered
                                                )
                                            }
                                        } else {
                                            setState { copy(isLoading = false, error = null) }
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    // Error mapping matches the sign-in branch, including
                                    // NoInternet going out only as an effect with a cleared error.
                                    when (val error = result.error) {

                                        is ErrorResult.ErrorCode -> {
                                            val errorCode = ErrorSignUpEvent.ErrorCode(
                                                error.code,
                                                error.message
                                            )
                                            setState { copy(isLoading = false, error = errorCode) }
                                        }

                                        is ErrorResult.Exception -> {
                                            val errorException =
                                                ErrorSignUpEvent.Exception(error.exception.message)
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = errorException
                                                )
                                            }
                                        }

                                        is ErrorResult.NoInternet -> {
                                            setEffect { SignUpContract.Effect.NoConnectInternet }
                                            setState { copy(isLoading = false, error = null) }
                                        }

                                        else -> setState { copy(isLoading = false, error = null) }
                                    }
                                }

                                else -> {
                                    setState { copy(isLoading = false, error = null) }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is SignUpContract.Event.AuthSocial -> {
                viewModelScope.launch {
                    // The social request sends the email, the provider token and the provider
                    // name. The token and provider from this same event are reused if the result
                    // asks for an email.
                    authSocialUseCase.invoke(
                        AuthSocialUseCase.Params.create(
                            event.email,
                            event.token,
                            event.provider
                        )
                    )
                        .onStart {
                            setState {
                                copy(isLoading = true, error = null)
                            }
                        }
                        .catch { e ->
                            // Stop loading and show the thrown exception as an error
                            setState {
                                copy(isLoading = false, error = ErrorSignUpEvent.Exception(e.message))
                            }
                        }
                        .onEach { result ->
                            when (result) {
                                is BaseResult.Success -> {
                                    // The success payload is read as a pair. first is a Boolean
                                    // checked before anything else. second is a status string that
                                    // is consulted only when first is false.
                                    val statusResult = result.data
                                    when {
                                        // Cases are tried in order. If first is true the main
                                        // screen opens, whatever second holds, even
                                        // email_required.
                                        statusResult.first -> {
                                            setEffect { SignUpContract.Effect.OpenMainScreen }

                                            setState { copy(isLoading = false, error = null) }
                                        }
                                        // Only the exact status email_required leads to the email
                                        // entry screen. The effect carries this event's token and
                                        // provider, but not its email.
                                        statusResult.second == "email_required" -> {
                                            setEffect {
                                                SignUpContract.Effect.EnterMailScreen(
                                                    event.token,
                                                    event.provider
                                                )
                                            }

                                            setState {
                                                // A fresh State is built here instead of a copy. Any
                                                // State field not named here takes its constructor
                                                // default rather than keeping its current value.
                                                SignUpContract.State(
                                                    isLoading = false,
                                                    error = null
                                                )
                                            }
                                        }
                                        else -> {
                                            // When first is false and the status is anything other
                                            // than email_required, the result becomes the generic
                                            // ErrorSocial error.
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = ErrorSignUpEvent.ErrorSocial
                                                )
                                            }
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    // ErrorResult is mapped the same way as in the other two
                                    // branches. Code and message, or the exception message, go
                                    // into state, and NoInternet goes out as an effect.
                                    when (val error = result.error) {
                                        is ErrorResult.ErrorCode -> {
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = ErrorSignUpEvent.ErrorCode(
                                                        error.code,
                                                        error.message
                                                    )
                                                )
                                            }
                                        }

                                        is ErrorResult.Exception -> {
                                            setState {
                                                copy(
                                                    isLoading = false,
                                                    error = ErrorSignUpEvent.Exception(error.exception.message)
                                                )
                                            }
                                        }

                                        is ErrorResult.NoInternet -> {
                                            setEffect { SignUpContract.Effect.NoConnectInternet }
                                            setState { copy(isLoading = false, error = null) }
                                        }

                                        else -> setState { copy(isLoading = false, error = null) }
                                    }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            is SignUpContract.Event.SendAnalitics -> {

            }
        }
    }
}
