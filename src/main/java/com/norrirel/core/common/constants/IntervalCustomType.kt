/*
 * Units for custom intervals; mapToType turns a stored string into a unit, and null or any
 * unrecognised string becomes days.
 */
package com.norrirel.core.common.constants

enum class IntervalCustomType {
    days,
    weeks,
    months,
    years;

    companion object {
        fun mapToType(type: String?): IntervalCustomType {
            return when(type) {
                RepeatConstants.months -> months
                RepeatConstants.years -> years
                RepeatConstants.weeks -> weeks
                else -> days
            }
        }
    }
}
