/*
 * Groups the first-start screen's state, one-shot effects and incoming events as nested types
 * under one container class.
 */
package com.norrirel.features.first_start.ui

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum

class OnFirstStartContract {

    /**
     * Separate flags track the resume and back actions independently, and both start as false.
     */
    data class State(
        val isResumeLoading: Boolean = false,
        val isBackLoading: Boolean = false,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        /**
         * The error defaults to null, so it can be raised without details.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }

    sealed class Event : ViewEvent {
        /**
         * isResume defaults to true, and each optional text field stays null unless the event
         * supplies it.
         */
        data class ChangeOnBoarding(
            val isResume: Boolean = true,
            val step: OnBoardingStepEnum,
            val position: String? = null,
            val peoples: String? = null,
            val activity: String? = null,
        ) : Event()

        data class CreateWorksapce(val name: String) : Event()
    }
}
