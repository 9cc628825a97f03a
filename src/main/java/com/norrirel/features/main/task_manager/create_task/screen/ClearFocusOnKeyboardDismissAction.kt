/*
 * Records in the shared flag that the keyboard was shown, and once that flag is set, clears focus
 * whenever the keyboard is hidden.
 */
package com.norrirel.features.main.task_manager.create_task.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal fun clearFocusOnKeyboardDismissAction(
    imeIsVisible: Boolean,
    focusManager: FocusManager,
    keyboardAppearedSinceLastFocused: MutableState<Boolean>,
) {if (imeIsVisible){
    keyboardAppearedSinceLastFocused.value = true
}
else if (keyboardAppearedSinceLastFocused.value){
    focusManager.clearFocus()
}
}
