/*
 * Defines the messages between the phone-creation screen and its view model: the screen sends
 * CreatePhone, watches the loading flag, and reacts to one-shot Success or Error effects.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.phone

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreatePhoneContract {

    sealed class Event: ViewEvent{
        data class CreatePhone(val organizationId: String, val phone: String): Event()
    }

    data class State(
        val isLoading: Boolean = true
    ): ViewState

    sealed class Effect: ViewSideEffect{
        object Success: Effect()
        data class Error(val error: ErrorResult? = null): Effect()
    }

}
