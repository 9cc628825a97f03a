/*
 * Repeat kinds; mapToType matches literals for weekly, monthly and yearly and
 * RepeatConstants.custom for custom, and maps null or anything else, e.g. "hourly", to daily.
 */
package com.norrirel.core.common.constants

enum class IntervalRepeatType {
    daily,
    weekly,
    monthly,
    yearly,
    custom;

    companion object {
        fun mapToType(type: String?): IntervalRepeatType {
            return when(type) {
                "weekly" -> weekly
                "monthly" -> monthly
                "yearly" -> yearly
                RepeatConstants.custom -> custom
                else -> daily
            }
        }
    }
}
