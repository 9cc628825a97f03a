/*
 * Names a sync operation on a task and workspace; as a data class, instances with equal fields are
 * equal.
 */
package com.norrirel.domain.models.taskManager.syncing

import com.norrirel.domain.models.ModelDomain

data class SyncingTaskModel(
    val id: Long? = null,
    val taskId: Long? = null,
    val workspaceId: Long? = null,
    val operation: String? = ""
) : ModelDomain()
