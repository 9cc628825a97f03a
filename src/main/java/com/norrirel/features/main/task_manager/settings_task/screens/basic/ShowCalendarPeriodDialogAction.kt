/*
 * Returns a click action that opens the calendar period dialog by setting the shared flag.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState

internal fun ShowCalendarPeriodDialogAction(
    showCalendarPeriodDialog: MutableState<Boolean>
): (() -> Unit) = {
    showCalendarPeriodDialog.value = true
}
