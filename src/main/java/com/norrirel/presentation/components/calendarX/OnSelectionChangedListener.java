package com.norrirel.presentation.components.calendarX;

/**
 * Callback base for calendar selection: subclasses must handle selection and month/year changes,
 * while the incomplete-selection callback defaults to doing nothing.
 */
public abstract class OnSelectionChangedListener<S> {

    public abstract void onSelectionCalendar(int month, int year);
    public void onIncompleteSelectionChanged() {
    }

    public abstract void onSelectionChanged(S selection);
}
