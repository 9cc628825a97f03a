/*
 * Holds one board's settings and placement as plain values; only id is required, and isPrivate
 * starts as false while staying nullable.
 */
package com.norrirel.domain.models.taskManager.board

import com.norrirel.domain.models.ModelDomain

/**
 * Unlike the response form, it carries workspaceId and position but no columns or teams.
 */
class BoardItemModel(
    val id: Long,
    val name: String? = null,
    val ownerId: String? = null,
    val isPrivate: Boolean? = false,
    val defaultPermission: String? = null,
    val projectId: Long? = null,
    val workspaceId: Long? = null,
    val position: Long? = null,

    ) : ModelDomain()
