/*
 * Holds a task's custom field value as a map; all three arguments are required, and only the ids
 * accept null.
 */
package com.norrirel.domain.models.pusher.customFields

import java.util.HashMap

data class CustomFieldTaskValueModel(
    val taskId: Long?,
    val workspaceId: Long?,
    val value: HashMap<String, @JvmSuppressWildcards Any>
)
