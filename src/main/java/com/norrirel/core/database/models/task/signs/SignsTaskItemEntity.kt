package com.norrirel.core.database.models.task.signs

/**
 * Only id has a default, so user_id and the nullable fields must always be passed.
 */
data class SignsTaskItemEntity(
    var id: String = "",
    var file_id: String?,
    var task_id: Long?,
    var user_id: String,
    var is_signed: Boolean?
)
