/*
 * Room query result pairing one interval row with its author, found by matching the interval's
 * user_id column to a member's id.
 */
package com.norrirel.core.database.models.task.intervalPomodora

import com.norrirel.core.database.models.MemberEntity
import androidx.room.Embedded
import androidx.room.Relation

data class IntervalPomodoraEmbeddedItemEntity(
    @Embedded var interval: IntervalPomodoraItemEntity? = null,
    @Relation(parentColumn = "user_id", entityColumn = "id") var author: MemberEntity? = null
)
