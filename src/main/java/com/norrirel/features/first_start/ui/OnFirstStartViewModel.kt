/*
 * Drives the first-start onboarding screen: four read-only StateFlows mirror the stored onboarding
 * step, position, peoples and activity, and two events write onboarding progress or create a
 * workspace. Every write goes through a use-case Flow of BaseResult that is collected in
 * viewModelScope. While that Flow runs, one of two loading flags in State is set, and both flags
 * are cleared on the first emission or on an exception. Outcomes reach the UI only as
 * Effect.Success or Effect.Error. ChangeOnBoarding requests share the executeRequest helper, while
 * CreateWorksapce chains workspace creation and onboarding completion in its own pipeline.
 */
package com.norrirel.features.first_start.ui

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorAnotherEvent
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import com.norrirel.domain.usecase.base.onBoarding.ChangeOnBoardingUseCase
import com.norrirel.domain.usecase.base.onBoarding.GetActivityOnBoardingUseCase
import com.norrirel.domain.usecase.base.onBoarding.GetPeoplesOnBoardingUseCase
import com.norrirel.domain.usecase.base.onBoarding.GetPositionOnBoardingUseCase
import com.norrirel.domain.usecase.base.onBoarding.GetStepOnBoardingUseCase
import com.norrirel.domain.usecase.base.workspaceManager.CreateWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetCountWorkspacesUseCase
import com.norrirel.features.first_start.ui.OnFirstStartContract.Effect
import com.norrirel.features.first_start.ui.OnFirstStartContract.Event
import com.norrirel.features.first_start.ui.OnFirstStartContract.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class OnFirstStartViewModel @Inject constructor(
    private val changeOnBoardingUseCase: ChangeOnBoardingUseCase,
    private val getStepOnBoardingUseCase: GetStepOnBoardingUseCase,
    private val getPositionOnBoardingUseCase: GetPositionOnBoardingUseCase,
    private val getPeoplesOnBoardingUseCase: GetPeoplesOnBoardingUseCase,
    private val getActivityOnBoardingUseCase: GetActivityOnBoardingUseCase,
    private val createWorkspaceUseCase: CreateWorkspaceUseCase,
    private val getCountWorkspacesUseCase: GetCountWorkspacesUseCase
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Upstream collection stays active for 5000 ms after the last subscriber leaves, so a quick
     * resubscribe, such as a configuration change, does not restart it. Null is the value seen
     * until the use case first emits.
     */
    val stepOnBoaring: StateFlow<OnBoardingStepEnum?> = getStepOnBoardingUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Starts as an empty string rather than null until the use case emits, though later upstream
     * values may still be null. The same holds for peoples and activity below.
     */
    val positionOnBoarding: StateFlow<String?> = getPositionOnBoardingUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ""
        )

    val peoplesOnBoarding: StateFlow<String?> = getPeoplesOnBoardingUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ""
        )

    val activityOnBoarding: StateFlow<String?> = getActivityOnBoardingUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = "",
        )

    /**
     * Both loading flags start false, so no indicator shows before the first request.
     */
    override fun setInitialState(): State = State(
        isResumeLoading = false,
        isBackLoading = false
    )

    /**
     * Each event starts its own collection in viewModelScope. Nothing cancels an earlier request,
     * so two quick events can run at once and clear each other's loading flags.
     */
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.ChangeOnBoarding -> {
                // The workspace count is read inside this coroutine before any request is built.
                // executeRequest then starts a separate coroutine through launchIn, so this one
                // finishes without waiting for the request.
                viewModelScope.launch {
                    // Workspaces already exist: skip the workspace creation step
                    if (event.step == OnBoardingStepEnum.workspace_creating && getCountWorkspacesUseCase.execute() > 0) {
                        // When the user already has a workspace, the workspace creation step is
                        // skipped. Onboarding is sent with no step and isCompleted = true, and the
                        // event's position, peoples and activity are dropped. Only this path emits
                        // Effect.Success.
                        executeRequest(
                            flow = changeOnBoardingUseCase.invoke(
                                ChangeOnBoardingUseCase.Params.create(step = null, isCompleted = true)
                            ),
                            isResume = event.isResume,
                            onSuccessListener = {
                                setEffect { Effect.Success }
                            }
                        )
                        // Without this return, the normal step update below would also be sent
                        // after onboarding was marked completed.
                        return@launch
                    }
                    // On success this path sends no effect, so only failures are visible to the
                    // UI. The Params always carry isCompleted = false; event.isResume only chooses
                    // which loading flag is shown.
                    executeRequest(
                        flow = changeOnBoardingUseCase.invoke(
                            ChangeOnBoardingUseCase.Params.create(
                                step = event.step,
                                isCompleted = false,
                                position = event.position,
                                peoples = event.peoples,
                                activity = event.activity,
                            )
                        ),
                        isResume = event.isResume,
                        onSuccessListener = {

                        }
                    )
                }
            }

            is Event.CreateWorksapce -> {
                // The workspace is created first, and onboarding is marked completed only after
                // workspace creation succeeds.
                createWorkspaceUseCase.invoke(
                    CreateWorkspaceUseCase.Params.create(event.name, null)
                ).flatMapConcat { workspaceResult ->
                    if (workspaceResult is BaseResult.Success) {
                        // Each onboarding result is paired with the workspace result, so the
                        // onEach below can tell which of the two calls failed.
                        changeOnBoardingUseCase.invoke(
                            ChangeOnBoardingUseCase.Params.create(step = null, isCompleted = true)
                        ).map { onBoardingResult -> Pair(workspaceResult, onBoardingResult) }
                    } else {
                        // A failed creation is paired with itself, so both halves hold the same
                        // Error. The first-error branch below then reports it, and onboarding
                        // completion is never requested.
                        flowOf(Pair(workspaceResult, workspaceResult))
                    }
                }
                    .onStart {
                        // This always sets the resume flag, unlike executeRequest, which picks the
                        // flag from isResume.
                        setState {
                            copy(
                                isResumeLoading = true,
                                isBackLoading = false
                            )
                        }
                    }
                    .catch { error ->
                        setState {
                            // catch sits upstream of onEach, so it handles exceptions from the two
                            // use-case flows but not exceptions thrown inside onEach below.
                            copy(
                                isResumeLoading = false,
                                isBackLoading = false
                            )
                        }
                        // If the exception has no message, the text becomes the string "null".
                        setEffect { Effect.Error(ErrorResult.ErrorAnother(message = error.message.toString())) }
                    }
                    .onEach { result ->
                        setState {
                            copy(
                                isResumeLoading = false,
                                isBackLoading = false
                            )
                        }
                        // Unlike executeRequest, this does not check the Success data here. For
                        // example, Success(false) from both calls still emits Effect.Success.
                        if (result.first is BaseResult.Success && result.second is BaseResult.Success) {
                            setEffect { Effect.Success }
                        } else if (result.first is BaseResult.Error) {
                            setEffect {
                                // Generic types are erased at runtime, so the Error<Boolean> cast
                                // checks only that the value is a BaseResult.Error.
                                Effect.Error((result.first as BaseResult.Error<Boolean>).error)
                            }
                        } else if (result.second is BaseResult.Error) {
                            setEffect {
                                Effect.Error((result.second as BaseResult.Error<Boolean>).error)
                            }
                        } else {
                            // Reached only when neither half is an Error and at least one is
                            // neither Success nor Error.
                            setEffect { Effect.Error(ErrorResult.ErrorAnother(ErrorAnotherEvent.DEFAULT, "Error")) }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }


    /**
     * Shows the chosen loading flag while the Flow runs, clears both flags on the first emission
     * or exception, and turns each result into an effect or a call to onSuccessListener. The
     * returned Job comes from launchIn, and the callers here do not keep it.
     */
    private fun executeRequest(
        flow: Flow<BaseResult<Boolean>>,
        isResume: Boolean,
        onSuccessListener: () -> Unit,
    ): Job {
        return flow
            .onStart {
                setState {
                    // For example, isResume = true gives isResumeLoading = true and isBackLoading
                    // = false. With false the two flags swap, so at most one indicator shows.
                    if (isResume) {
                        copy(
                            isResumeLoading = true,
                            isBackLoading = false
                        )
                    } else {
                        copy(
                            isResumeLoading = false,
                            isBackLoading = true
                        )
                    }
                }
            }
            .catch {
                // Exceptions from the upstream flow end the collection and are not rethrown. They
                // only clear both flags and surface the message as an effect.
                setState {
                    copy(
                        isResumeLoading = false,
                        isBackLoading = false
                    )
                }
                setEffect {
                    Effect.Error(
                        ErrorResult.ErrorAnother(
                            message = it.message.toString()
                        )
                    )
                }
            }
            .onEach {
                // Both flags are cleared on every emission, so a Flow that emits more than once
                // hides its indicator after the first value.
                setState {
                    copy(
                        isResumeLoading = false,
                        isBackLoading = false
                    )
                }
                when (it) {
                    is BaseResult.Success -> {
                        // Only data equal to true counts as success. Success(false) or
                        // Success(null) produces an error effect with the message "result = false"
                        // or "result = null".
                        if (it.data == true) {
                            onSuccessListener()
                        } else {
                            setEffect {
                                Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = "result = ${it.data}"
                                    )
                                )
                            }
                        }
                    }

                    is BaseResult.Error -> {
                        // The domain error is forwarded unchanged, without wrapping it in
                        // ErrorAnother.
                        setEffect {
                            Effect.Error(
                                it.error
                            )
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

}
