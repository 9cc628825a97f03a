/*
 * Enumerates two package-private calendar selection modes: DAY and YEAR.
 */
package com.norrirel.presentation.components.calendarX;

enum CalendarSelector { DAY, YEAR }
