/*
 * Plain result shape, not a table, pairing a task_id with a nullable file count.
 */
package com.norrirel.core.database.models.task.file

data class FilesTaskCountBaseModel(
    var task_id: Long,
    var count: Int?
)
