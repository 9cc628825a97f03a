/*
 * Stores a calendar-picked date as the dialog's reminder date after normalization; a null date
 * clears the reminder and skips the refresh, otherwise updateDateRemind redraws it.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import com.norrirel.presentation.dialogs.bottomSheet.calendar.CalendarBottomSheetDialog

private class DateRemindSelection(private val dialog: RemindNotificationBottomSheetDialog, private val date: Long?, private val calendarDialog: CalendarBottomSheetDialog){
    suspend operator fun invoke(){
        // the date is kept in seconds, the normalization works in milliseconds
        val newDate = date?.let { calendarDialog.normalizationDateCalendarUseCase.execute(it * 1000) / 1000 }
        dialog.dateRemind = newDate
        dialog.dateRemind?.let {
            dialog.updateDateRemind()
        }
    }
}
