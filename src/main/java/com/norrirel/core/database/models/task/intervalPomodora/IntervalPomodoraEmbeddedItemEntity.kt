package com.norrirel.core.database.models.task.intervalPomodora

import com.norrirel.core.database.models.MemberEntity

/**
 * Both parts default to null and are mutable, so a pair can be built empty and filled later.
 */
data class IntervalPomodoraEmbeddedItemEntity(
    var interval: IntervalPomodoraItemEntity? = null,
    var author: MemberEntity? = null
)
