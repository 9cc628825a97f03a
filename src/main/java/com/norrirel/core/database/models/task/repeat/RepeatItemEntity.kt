/*
 * Defines a Room table row describing how a task repeats, with its interval, weekday and month
 * choices, and when repetition ends.
 */
package com.norrirel.core.database.models.task.repeat

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "repeat_task")
data class RepeatItemEntity(
    @PrimaryKey var id: Long,
    var enabled: Boolean? = null,
    var repeat_type: Int? = null,
    var interval_type: String? = null,
    var skip_holiday: Boolean? = null,
    var week_days: String? = null,
    var month: Int? = null,
    var month_day: Int? = null,
    var interval_number: Int? = null,
    var custom_interval_type: String? = null,
    var end_condition: Int? = null,
    var end_date: Long? = null,
    var end_repeat_number: Long? = null
)
