/*
 * A click action that sets the given state to true so a duration dialog observing it is shown.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState

class ShowDurationDialogAction(
    private val showDurationDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDurationDialog.value = true
    }
}
