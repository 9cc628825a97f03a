/*
 * A click action that sets the given state to true so a priority dialog observing it is shown.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState

class ShowPriorityDialogAction(
    private val showPriorityDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPriorityDialog.value = true
    }
}
