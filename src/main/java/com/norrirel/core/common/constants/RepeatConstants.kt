/*
 * String values for repeat kinds and units that the interval enums' mapToType functions compare
 * against.
 */
package com.norrirel.core.common.constants

object RepeatConstants {

    const val custom = "custom"
    const val weeks = "weeks"
    const val years = "years"
    const val months = "months"
    const val days = "days"
}
