/*
 * Describes a custom field: its type, the entity it belongs to, and optional project, board or
 * funnel references, a free-form config map and its selectable options.
 */
package com.norrirel.domain.models.base.customField

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import java.util.HashMap

/**
 * Only id, entityId and entityType are non-null. Only config and options have defaults. Because
 * workspaceId follows a defaulted parameter without having a default itself, callers that skip
 * config must pass workspaceId by name.
 */
data class CustomFieldAdvancedModel(
    val id: String,
    val name: String?,
    val type: TypeCustomFieldEnum?,
    val entityId: String,
    val entityType: String,
    val service: String?,
    val project: ProjectItemModel?,
    val board: BoardItemModel?,
    val funnel: FunnelItemModel?,
    val config: HashMap<String, Any>? = null,
    val workspaceId: Long?,
    val options: List<OptionFieldItemModel>? = null

) : ModelDomain()
