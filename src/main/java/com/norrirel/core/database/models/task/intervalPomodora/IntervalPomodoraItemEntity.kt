package com.norrirel.core.database.models.task.intervalPomodora

/**
 * Only id is required; stopped, seconds and user_id default to null when absent.
 */
data class IntervalPomodoraItemEntity(
    var id: Long,
    var stopped: Boolean? = null,
    var seconds: Long? = null,
    var user_id: String? = null,
)
