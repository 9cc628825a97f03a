/*
 * Groups the screen's state, the events it sends and the one-off effects it receives while editing
 * or deleting a single option of a custom field.
 */
package com.norrirel.features.main.custom_field.screens.settings.options

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class OptionCustomFieldSettingsContract {
    data class State(
        val isLoading: Boolean = false,
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * Identifies the option by workspace, field and option ids, and carries its replacement
         * name and color.
         */
        data class UpdateOptionCustomField(
            val workspaceId: Long,
            val fieldId: String,
            val optionId: String,
            val name: String,
            val color: String
        ) : Event()

        data class DeleteOptionCustomField(
            val workspaceId: Long,
            val fieldId: String,
            val optionId: String
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object SuccessDelete : Effect()

        /**
         * The error is optional, so an Error effect can be sent without a cause.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
