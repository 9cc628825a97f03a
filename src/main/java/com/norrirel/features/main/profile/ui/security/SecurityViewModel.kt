/*
 * Backs the account security screen: it reports whether Yandex and VK accounts are linked and
 * turns screen events into password-change, social-link and social-unbind requests. The two
 * linked-state flows come from use cases and are shared through stateIn in viewModelScope. Events
 * reach handleEvents through BaseViewModel, and each handled event launches a coroutine that hands
 * its use case call to executeRequest. Only the password change touches screen state or sends
 * effects.
 */
package com.norrirel.features.main.profile.ui.security

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.ChangePasswordUserUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsLinkingVkUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsLinkingYandexUseCase
import com.norrirel.domain.usecase.base.account.LinkingSocialUserUseCase
import com.norrirel.domain.usecase.base.account.SocialUnbindUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SecurityViewModel @Inject constructor(
    private val getFlowIsLinkingYandexUseCase: GetFlowIsLinkingYandexUseCase,
    private val getFlowIsLinkingVkUseCase: GetFlowIsLinkingVkUseCase,
    private val changePasswordUserUseCase: ChangePasswordUserUseCase,
    private val linkingSocialUserUseCase: LinkingSocialUserUseCase,
    private val socialUnbindUseCase: SocialUnbindUseCase
) : BaseViewModel<SecurityContract.Event, SecurityContract.State, SecurityContract.Effect>() {

    /**
     * WhileSubscribed(5000L) keeps the upstream collected for five seconds after the last
     * subscriber leaves, so a short gap such as a configuration change does not restart it. Until
     * the first value arrives, readers see false, meaning unlinked.
     */
    val isLinkingYandex: StateFlow<Boolean> = getFlowIsLinkingYandexUseCase
        .execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = false
        )

    /**
     * Shares the VK link status under the same rules as the Yandex flow: a five-second stop delay
     * and an initial value of false.
     */
    val isLinkingVk: StateFlow<Boolean> = getFlowIsLinkingVkUseCase
        .execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = false
        )

    /**
     * The screen starts idle, and isLoading is the only field set here.
     */
    override fun setInitialState(): SecurityContract.State = SecurityContract.State(
        isLoading = false
    )

    override fun handleEvents(event: SecurityContract.Event) {
        // Any event type not matched below falls to the else branch and is ignored without
        // feedback.
        when (event) {
            is SecurityContract.Event.ChangePassword -> {
                viewModelScope.launch {
                    // Only this request reports progress: isLoading follows setIsLoading, while
                    // failure and success are sent as effects rather than stored in state.
                    executeRequest(
                    changePasswordUserUseCase.invoke(
                        ChangePasswordUserUseCase.Params.create(
                            currentPassword = event.oldPassword,
                            newPassword = event.newPassword,
                            confirmPassword = event.confirmPassword
                        )
                    ),
                        { it },
                        setError = { result ->
                            setEffect {
                                // The value passed to setError is forwarded unchanged as the error
                                // carried by the effect.
                                SecurityContract.Effect.Error(
                                    error = result
                                )
                            }
                        },
                        setIsLoading = { isLoading ->
                            setState { copy(isLoading = isLoading) }
                        },
                        onSuccess = { result ->
                            setEffect {
                                // The success effect carries no data, and the request result is
                                // not used.
                                SecurityContract.Effect.SuccessChangePassword
                            }
                        }
                    )
                }
            }

            is SecurityContract.Event.SocialLinkingEvent -> {
                viewModelScope.launch {
                    // Only the result mapper is passed, so linking never changes isLoading and
                    // sends no error or success effect from here.
                    executeRequest(
                    linkingSocialUserUseCase.invoke(
                        LinkingSocialUserUseCase.Params.create(
                            email = event.email,
                            token = event.token,
                            provider = event.provider
                        )
                    ), { it })
                }
            }

            is SecurityContract.Event.SocialUnbindEvent -> {
                viewModelScope.launch {
                    // Like linking, unbinding passes only the mapper, so the screen gets no
                    // loading state or effect for this request.
                    executeRequest(socialUnbindUseCase.invoke(
                        event.provider
                    ), { it })
                }
            }

            else -> Unit
        }
    }

}
