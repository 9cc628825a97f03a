/*
 * A click action that sets the given state to true so a type dialog observing it is shown.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState

class ShowTypeDialogAction(
    private val showTypeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showTypeDialog.value = true
    }
}
