/*
 * Defines a Room table row holding a reminder's time, day and repeat settings, keyed by a
 * caller-supplied id.
 */
package com.norrirel.core.database.models.task.reminder

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column but id is nullable and defaults to null, except is_repeated, which defaults to
 * false.
 */
@Entity(tableName = "reminder_task")
data class ReminderItemEntity(
    @PrimaryKey var id: Long,
    var enabled: Boolean? = null,
    var day: Long? = null,
    var time: Long? = null,
    var is_repeated: Boolean? = false,
    var period: Int? = null,
    var repeat_every_time: Int? = null,
    var end_repeat_condition: Int? = null,
    var end_repeat_condition_date: Long? = null,
    var end_repeat_condition_time: Long? = null
)
