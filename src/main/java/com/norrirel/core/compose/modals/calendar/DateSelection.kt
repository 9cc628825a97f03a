/*
 * Holds an optionally open date range picked in the calendar.
 */
package com.norrirel.core.compose.modals.calendar

import java.time.LocalDate
import java.time.temporal.ChronoUnit

data class DateSelection(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null
) {
    /**
     * Computed once on first read, for example 1 to 4 March gives 3, an end before the start gives
     * a negative count, and a missing date gives null.
     */
    val daysBetween: Long? by lazy(LazyThreadSafetyMode.NONE) {
        if (startDate != null && endDate != null) {
            ChronoUnit.DAYS.between(startDate, endDate)
        } else {
            null
        }
    }
}
