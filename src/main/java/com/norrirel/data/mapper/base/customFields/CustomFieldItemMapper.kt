/*
 * Converts custom field definitions between the network response, the database row and the domain
 * model. mapResponseToEntity flattens the response's parent into service, entity_type and
 * entity_id columns and stores config as JSON text. mapEntityToDomain reverses this: it parses
 * that JSON back into a map, attaches the project, board and funnel the caller passes in, and
 * converts the embedded options with OptionFieldItemMapper. One Gson instance writes and reads
 * config, so the JSON format matches in both directions.
 */
package com.norrirel.data.mapper.base.customFields

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity
import com.norrirel.core.database.models.base.customFields.CustomFieldsEmbeddedItemModel
import com.norrirel.core.network.models.base.customFields.CustomFieldItemResponse
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

class CustomFieldItemMapper {

    /**
     * Default Gson settings. It is used by both mapping methods, so config written by one is
     * parsed by the other.
     */
    val gson: Gson = GsonBuilder().create()

    fun mapResponseToEntity(workspaceId: Long, item: CustomFieldItemResponse): CustomFieldEntity {
        // Without an explicit service, derive it from the parent entity kind
        val service =
            if (item.parent?.service.isNullOrEmpty())
                when (item.parent?.entity) {
                    "board", "project" -> "task_manager"
                    else -> "crm"
                } else item.parent?.service

        return CustomFieldEntity(
            id = item.id ?: "",
            name = item.name,
            type = item.type,
            service = service,
            entity_type = item.parent?.entity ?: "",
            entity_id = item.parent?.id ?: "",
            config = if (item.config != null) gson.toJson(item.config) else null,
            workspace_id = workspaceId
        )
    }

    /**
     * Returns null when the embedded item is missing. entityId and entityType come from the
     * caller, not from the stored row.
     */
    fun mapEntityToDomain(
        entityId: String,
        entityType: String,
        project: ProjectItemModel?,
        board: BoardItemModel?,
        funnel: FunnelItemModel?,
        data: CustomFieldsEmbeddedItemModel
    ): CustomFieldAdvancedModel? {

        val item = data.item
        return if (item != null) {
            CustomFieldAdvancedModel(
                id = item.id,
                name = item.name,
                type = TypeCustomFieldEnum.mapToType(item.type),
                entityId = entityId,
                entityType = entityType,
                service = item.service,
                project = project,
                board = board,
                funnel = funnel,
                config = if (!item.config.isNullOrEmpty()) {
                    // The TypeToken keeps the generic map type. With Gson defaults, JSON numbers
                    // inside an Any? map come back as Double, so a stored 5 reads as 5.0.
                    gson.fromJson(item.config, object : TypeToken<HashMap<String, Any?>>() {}.type)
                } else null,
                workspaceId = item.workspace_id,
                options = data.options?.map { OptionFieldItemMapper().mapEntityToDomain(it) }
            )
        }
        else {
            null
        }
    }

}
