/*
 * Stores a calendar-picked date as the dialog's end date after normalization and restyles the
 * reminder date; a null date clears endDate and skips styling.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import com.norrirel.presentation.dialogs.bottomSheet.calendar.CalendarBottomSheetDialog

private class EndDateSelection(private val dialog: RemindNotificationBottomSheetDialog, private val date: Long?, private val calendarDialog: CalendarBottomSheetDialog){
    suspend operator fun invoke(){
        // the date is kept in seconds, the normalization works in milliseconds
        val newDate = date?.let { calendarDialog.normalizationDateCalendarUseCase.execute(it * 1000) / 1000 }
        dialog.endDate = newDate
        dialog.endDate?.let {
            // A normalized value below 1, such as 0, is replaced by the default calendar's
            // timeInMillis before styling runs.
            if (it < 1) {
                dialog.endDate = calendarDialog.getDefaultCalendarUseCase.execute().timeInMillis
            }
            dialog.setStyleDateRemind()
        }
    }
}
