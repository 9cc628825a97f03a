/*
 * Decides where the welcome screen sends the user at startup. Construction posts Init, which
 * forwards to CheckRegistrationEvent. That handler either clears local data and routes to
 * onboarding, or adjusts stored settings and then joins remote user info with remote workspaces to
 * pick one navigation effect. The loading flag goes true when the joined flow starts and false on
 * each joined pair. Thrown errors and failed results both become Error effects.
 */
package com.norrirel.features.welcome.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorAnotherEvent
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase
import com.norrirel.domain.usecase.base.account.GetIsRegisteredUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteInfoUserUseCase
import com.norrirel.domain.usecase.base.account.SetStorageSortingDateUseCase
import com.norrirel.domain.usecase.base.settings.CheckDefaultTimeZoneUseCase
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase
import com.norrirel.domain.usecase.base.settings.GetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteWorkspacesUseCase
import com.norrirel.features.welcome.main.WelcomeContract.Effect
import com.norrirel.features.welcome.main.WelcomeContract.Event
import com.norrirel.features.welcome.main.WelcomeContract.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val getDefaultCalendarUseCase: GetDefaultCalendarUseCase,
    private val getIsRegisteredUseCase: GetIsRegisteredUseCase,
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
    private val setTaskSortingDateUseCase: SetStorageSortingDateUseCase,
    private val checkDefaultTimeZoneUseCase: CheckDefaultTimeZoneUseCase,
    private val getInfoUserUseCase: GetRemoteInfoUserUseCase,
    private val getRemoteWorkspacesUseCase: GetRemoteWorkspacesUseCase,
    private val getTypeServiceSettingsUseCase: GetStorageTypeServiceSettingsUseCase,
    private val setTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
) : BaseViewModel<Event, State, Effect>() {
    /**
     * Posting Init here starts the routing check as soon as the ViewModel is created, with no UI
     * action needed.
     */
    init {
        setEvent(Event.Init)
    }

    override fun setInitialState(): State = State(
        isLoading = false,
    )

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.CheckRegistrationEvent -> {
                // Runs in viewModelScope, so the whole check, including the later flow collection,
                // is cancelled when the ViewModel is cleared.
                viewModelScope.launch {
                    val result = getIsRegisteredUseCase.execute()
                    if (!result) {
                        // Clearing runs in its own coroutine, so GoToOnBoarding is set without
                        // waiting for it; the clearing may still be running when navigation
                        // happens.
                        viewModelScope.launch {
                            clearLocalDataUseCase.execute()
                        }
                        setEffect {
                            Effect.GoToOnBoarding
                        }
                    } else {
                        val currentTypeService = getTypeServiceSettingsUseCase.execute()

                        // Only the users value is replaced, with taskManager; any other stored
                        // service type is kept as it is.
                        if (currentTypeService == ServiceTypeEnum.users) {
                            setTypeServiceSettingsUseCase.execute(ServiceTypeEnum.taskManager)
                        }

                        // Stores the default calendar's time in epoch milliseconds as the sorting
                        // date before any remote call is made.
                        val myDate = getDefaultCalendarUseCase.execute()
                        setTaskSortingDateUseCase.execute(myDate.timeInMillis)
                        checkDefaultTimeZoneUseCase.execute()

                        val getInfoUserFlow = getInfoUserUseCase(Unit)
                        val getRemoteWorkspacesFlow = getRemoteWorkspacesUseCase(Unit)
                        
                        // combine emits only after both flows have emitted at least once, and then
                        // again whenever either emits, pairing the latest values. So onEach, and
                        // the effect it sets, can run more than once.
                        combine(getInfoUserFlow, getRemoteWorkspacesFlow) { userResult, workspacesResult ->
                             userResult to workspacesResult
                        }
                            .onStart {
                                // Runs before the upstream flows are collected, so the loading
                                // flag is already true while both remote calls are pending.
                                setState { copy(isLoading = true) }
                            }
                            .catch { error ->
                                setEffect {
                                    // catch handles only exceptions thrown upstream, in the two
                                    // flows or in combine; an exception thrown inside onEach below
                                    // it is not caught here.
                                    Effect.Error(
                                        ErrorResult.ErrorAnother(
                                            message = error.message.toString()
                                        )
                                    )
                                }
                            }
                            .onEach { (userResult, workspacesResult) ->
                                setState { copy(isLoading = false) }
                                
                                if (userResult is BaseResult.Success && workspacesResult is BaseResult.Success) {
                                    // Comparing with true treats a null boardingCompleted as not
                                    // completed, so null routes to OnFirstStartScreen.
                                    if (userResult.data.boardingCompleted == true) {
                                        // A completed user with an empty workspace list goes to
                                        // CreateFirstWorkspace instead of the main screen.
                                        if (workspacesResult.data.workspaces.isNotEmpty()) {
                                            setEffect { Effect.OpenMainScreen }
                                        } else {
                                            setEffect { Effect.CreateFirstWorkspace }
                                        }
                                    } else {
                                        setEffect { Effect.OnFirstStartScreen }
                                    }
                                } else {
                                    // When both results are errors, the user-info error is
                                    // reported and the workspace error is dropped.
                                    if (userResult is BaseResult.Error) {
                                        setEffect { Effect.Error(userResult.error) }
                                    } else if (workspacesResult is BaseResult.Error) {
                                         setEffect { Effect.Error(workspacesResult.error) }
                                    } else {
                                         // Reached only when neither result is an Error and they
                                         // are not both Success.
                                         setEffect { Effect.Error(ErrorResult.ErrorAnother(ErrorAnotherEvent.DEFAULT, "Error")) }
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                    }
                }
            }

            is Event.Init -> {
                // Init does no work of its own and forwards to the registration check.
                setEvent(Event.CheckRegistrationEvent)
            }
        }
    }
}
