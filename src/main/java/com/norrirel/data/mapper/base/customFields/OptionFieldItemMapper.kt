/*
 * Copies select-field options from the network response into database rows, and from rows into
 * domain models. The field and workspace links are supplied by the caller because the option
 * response itself is not used for them.
 */
package com.norrirel.data.mapper.base.customFields

import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.core.network.models.base.customFields.OptionFieldItemResponse
import com.norrirel.domain.models.base.customField.OptionFieldItemModel

class OptionFieldItemMapper {

    /**
     * A missing id becomes an empty string. fieldId may be null and is stored as given.
     */
    fun mapResponseToEntity(fieldId: String?, workspaceId: Long, item: OptionFieldItemResponse): OptionFieldEntity {
        return OptionFieldEntity(
            id = item.id ?: "",
            name = item.name,
            color = item.color,
            field_id = fieldId,
            workspace_id = workspaceId
        )
    }

    fun mapEntityToDomain(item: OptionFieldEntity): OptionFieldItemModel {
        return OptionFieldItemModel(
            id = item.id,
            name = item.name,
            color = item.color,
            fieldId = item.field_id,
            workspaceId = item.workspace_id
        )
    }
}
