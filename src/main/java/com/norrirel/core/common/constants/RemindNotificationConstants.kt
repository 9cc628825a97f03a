/*
 * Holds the string keys for reminder timing, repetition and the condition that ends a repeat.
 */
package com.norrirel.core.common.constants

object RemindNotificationConstants {

    const val KEY_REMINDER_TIME = "REMINDER_TIME"
    const val KEY_REMINDER_DAY = "REMINDER_DAY"
    const val KEY_IS_REPEATED = "IS_REPEATED"
    /**
     * "REPEAR" is spelled the same way in both the name and the value, so both must stay
     * unchanged.
     */
    const val KEY_REPEAR_EVERY_TIME = "REPEAR_EVERY_TIME"
    const val KEY_PERIOD = "PERIOD"
    const val KEY_END_REPEAT_CONDITION = "END_REPEAT_CONDITION"
    const val KEY_END_REPEAT_CONDITION_DATE = "END_REPEAT_CONDITION_DATE"
}
