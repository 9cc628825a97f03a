/*
 * Maps tags from pusher events, network responses and domain models into database rows, and maps
 * rows back to domain models. A missing id defaults to 0L from the pusher and domain paths but to
 * -1L from a response. Only the entity-to-domain path carries auto_id.
 */
package com.norrirel.data.mapper.base.tags

import com.norrirel.core.database.models.base.tags.TagItemEntity
import com.norrirel.core.network.models.task.tags.TagItemResponse
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.pusher.base.TagItemPusherModel

class TagItemMapper {

    fun mapPusherToEntity(model: TagItemPusherModel, workspaceId: Long): TagItemEntity {
        // The workspace comes from the caller. A missing id becomes 0L.
        return TagItemEntity(
            auto_id = null,
            id = model.id ?: 0L,
            title = model.title,
            color = model.color,
            workspace_id = workspaceId
        )
    }

    fun mapResponseToDomain(model: TagItemResponse): TagItemModel {
        return TagItemModel(
            id = model.id,
            title = model.title,
            color = model.color
        )
    }

    /**
     * Same defaults as mapPusherToEntity, but workspaceId may be null here.
     */
    fun mapDomainToEntity(workspaceId: Long?, model: TagItemModel): TagItemEntity {
        return TagItemEntity(
            auto_id = null,
            id = model.id ?: 0L,
            title = model.title,
            color = model.color,
            workspace_id = workspaceId
        )
    }

    /**
     * auto_id is carried into the domain model, so an entity read back and mapped again keeps its
     * row identity in the domain model.
     */
    fun mapEntityToDomain(model: TagItemEntity): TagItemModel {
        return TagItemModel(
            autoId = model.auto_id,
            id = model.id,
            title = model.title,
            color = model.color
        )
    }

    /**
     * A missing id becomes -1L, and workspace_id is not set.
     */
    fun mapResponseToEntity(model: TagItemResponse): TagItemEntity {
        return TagItemEntity(
            auto_id = null,
            id = model.id ?: -1L,
            title = model.title,
            color = model.color
        )
    }

}
