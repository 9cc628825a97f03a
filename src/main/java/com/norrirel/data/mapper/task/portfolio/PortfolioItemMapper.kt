/*
 * Converts portfolios between network response, pusher payload, domain models and the database
 * entity. The entity stores the avatar as a JSON string. Every conversion into the entity
 * serialises the avatar with the shared Gson instance, and mapEntityToDomain parses that string
 * back into AvatarObjectBaseModel. Conversions from the network into domain models map the avatar
 * object through AvatarObjectBaseMapper instead. A null response id becomes 0 in every conversion
 * from PortfolioItemResponse.
 */
package com.norrirel.data.mapper.task.portfolio

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.task.portfolio.PortfolioItemEntity
import com.norrirel.core.network.models.task.portfolio.PortfolioItemResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.pusher.taskManager.portfolio.PortfolioItemPusherModel
import com.norrirel.domain.models.taskManager.portfolio.PortfolioItemModel
import com.norrirel.domain.models.taskManager.portfolio.PortfolioResponseItemModel

class PortfolioItemMapper {

    /**
     * One Gson instance with default settings, reused by every JSON conversion in this mapper.
     */
    val gson: Gson = GsonBuilder().create()

    /**
     * Leaves the workspace out, unlike mapResponseToDomain. The avatar goes through a new
     * AvatarObjectBaseMapper and stays null when absent.
     */
    fun mapResponseToResponseDomain(model: PortfolioItemResponse): PortfolioResponseItemModel {
        return PortfolioResponseItemModel(
            id = model.id ?: 0,
            title = model.title,
            description = model.description,
            ownerId = model.ownerId,
            portfolioId = model.portfolioId,
            avatar = model.avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) }
        )
    }

    /**
     * The workspace id comes from the caller, since the response is not read for it.
     */
    fun mapResponseToDomain(workspaceId: Long, model: PortfolioItemResponse): PortfolioItemModel {
        return PortfolioItemModel(
            id = model.id ?: 0,
            title = model.title,
            description = model.description,
            ownerId = model.ownerId,
            portfolioId = model.portfolioId,
            workspaceId = workspaceId,
            avatar = model.avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) }
        )
    }

    fun mapEntityToDomain(entity: PortfolioItemEntity): PortfolioItemModel {
        // The anonymous TypeToken subclass captures the target type for Gson's reflective parse. A
        // null column value gives a null avatar.
        val type = object : TypeToken<AvatarObjectBaseModel>() {}.type
        return PortfolioItemModel(
            id = entity.id,
            title = entity.title,
            description = entity.description,
            ownerId = entity.ownerId,
            portfolioId = entity.portfolioId,
            workspaceId = entity.workspaceId,
            avatar = gson.fromJson(entity.avatar, type)
        )
    }

    /**
     * Gson writes a null avatar as the JSON text null, which mapEntityToDomain reads back as a
     * null avatar.
     */
    fun mapDomainToEntity(model: PortfolioItemModel): PortfolioItemEntity {
        return PortfolioItemEntity(
            id = model.id,
            title = model.title,
            description = model.description,
            ownerId = model.ownerId,
            portfolioId = model.portfolioId,
            workspaceId = model.workspaceId,
            avatar = gson.toJson(model.avatar)
        )
    }

    /**
     * Serialises the response's avatar object as it is, without passing it through
     * AvatarObjectBaseMapper.
     */
    fun mapResponseToEntity(workspaceId: Long, model: PortfolioItemResponse): PortfolioItemEntity {
        return PortfolioItemEntity(
            id = model.id ?: 0,
            title = model.title,
            description = model.description,
            ownerId = model.ownerId,
            portfolioId = model.portfolioId,
            workspaceId = workspaceId,
            avatar = gson.toJson(model.avatar)
        )
    }

    /**
     * The pusher id is copied as given, with no null-to-0 fallback in this method, and the
     * workspace comes from the caller.
     */
    fun mapPusherToEntity(workspaceId: Long, model: PortfolioItemPusherModel): PortfolioItemEntity {
        return PortfolioItemEntity(
            id = model.id,
            title = model.title,
            description = model.description,
            ownerId = model.ownerId,
            portfolioId = model.portfolioId,
            workspaceId = workspaceId,
            avatar = gson.toJson(model.avatar)
        )
    }



}
