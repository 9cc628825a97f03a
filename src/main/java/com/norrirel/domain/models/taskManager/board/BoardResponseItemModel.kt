/*
 * Describes a board together with its columns and the teams granted access to it.
 */
package com.norrirel.domain.models.taskManager.board

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.taskManager.column.ColumnRepositoryItemModel
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel

/**
 * Both lists default to empty, so a board built without them reads as having no columns or teams
 * rather than null; there is no workspaceId or position field here.
 */
class BoardResponseItemModel(
    val id: Long,
    val name: String? = null,
    val ownerId: String? = null,
    val isPrivate: Boolean? = false,
    val projectId: Long? = null,
    val defaultPermission: String? = null,
    val columns: List<ColumnRepositoryItemModel> = emptyList(),
    val teams: List<AccessPermissionTeamItemModel> = emptyList()
) : ModelDomain()
