/*
 * Immutable access-permission entry whose fields all default to null; ProjectResponseItemModel
 * holds a list of these in its teams field.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain

class AccessPermissionTeamItemModel(
    val autoId: Long? = null,
    val type:String? = null,
    val id: String? = null,
    val parrentId: String? = null,
    val permission: String? = null,
    val entityId: String? = null,
    val entityType: String? = null,
    val workspaceId: Long? = null
) : ModelDomain()
