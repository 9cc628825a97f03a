/*
 * Declares the hook a component calls to inject a CalendarWidgetFragment.
 */
package com.norrirel.widget;

public interface CalendarWidgetFragment_GeneratedInjector {
  void injectCalendarWidgetFragment(CalendarWidgetFragment calendarWidgetFragment);
}
