/*
 * Room table of interval records keyed by id, each with a nullable stopped flag, a seconds count
 * and the owner's user_id.
 */
package com.norrirel.core.database.models.task.intervalPomodora

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "interval_pomodora_task", indices = [Index(value = ["id"])])
data class IntervalPomodoraItemEntity(
    @PrimaryKey var id: Long,
    var stopped: Boolean? = null,
    var seconds: Long? = null,
    var user_id: String? = null,
)
