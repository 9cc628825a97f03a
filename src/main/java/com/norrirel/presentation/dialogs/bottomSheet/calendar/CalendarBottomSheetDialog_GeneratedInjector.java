/*
 * Declares one void method that receives a CalendarBottomSheetDialog for injection.
 */
package com.norrirel.presentation.dialogs.bottomSheet.calendar;

public interface CalendarBottomSheetDialog_GeneratedInjector {
  void injectCalendarBottomSheetDialog(CalendarBottomSheetDialog calendarBottomSheetDialog);
}
