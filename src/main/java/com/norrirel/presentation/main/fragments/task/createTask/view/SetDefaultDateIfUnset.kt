/*
 * Fills the dialog's task date from the default calendar use case when the given date is below 1,
 * so zero or a negative value counts as unset.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

internal class SetDefaultDateIfUnset(
    private val date: Long,
    private val dialog: CreateTaskBottomDialog
) {
    suspend operator fun invoke() {
        if (date < 1) dialog.dateTask = dialog.getDefaultCalendarUseCase.execute().timeInMillis
    }

}
