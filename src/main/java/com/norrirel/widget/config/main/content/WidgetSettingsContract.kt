/*
 * Declares the event, state and effect types the widget settings view model exchanges with its
 * screen.
 */
package com.norrirel.widget.config.main.content

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.features.choose.workspace.model.ChooseWorkspaceShortDataModel

class WidgetSettingsContract {
    sealed class Event: ViewEvent {
        object GetDefaultWorkspaceId: Event()
    }

    object State: ViewState

    sealed class Effect: ViewSideEffect {
        /**
         * Reply to GetDefaultWorkspaceId; the view model shown here always fills it with a
         * non-null model.
         */
        data class SetWorkspaceId(
            val workspace: ChooseWorkspaceShortDataModel?
        ): Effect()
    }
}
