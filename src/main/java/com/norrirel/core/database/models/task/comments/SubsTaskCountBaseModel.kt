/*
 * Plain result holding a count keyed by parent_id.
 */
package com.norrirel.core.database.models.task.comments

/**
 * The count may be null, but parent_id is always set.
 */
data class SubsTaskCountBaseModel(
    var parent_id: Long,
    var count: Int?
)
