/*
 * Stores a picked calendar date on the create-task dialog, normalized by the calendar dialog's use
 * case, and then refreshes the dialog's attributes.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import com.norrirel.presentation.dialogs.bottomSheet.calendar.CalendarBottomSheetDialog

internal class ApplySelectedDate(
    private val dialog: CreateTaskBottomDialog,
    private val selectedDate: Long?,
    private val calendarDialog: CalendarBottomSheetDialog
) {
    suspend operator fun invoke() {
        // Selected date is in seconds; the use case works with milliseconds
        dialog.dateTask = selectedDate?.let {
            // A null selection sets dateTask to null. Otherwise the normalized milliseconds are
            // divided back to seconds, which drops any remainder.
            calendarDialog.normalizationDateCalendarUseCase.execute(
                date = it * 1000L
            ) / 1000
        }
        dialog.updateAttributes()
    }

}
