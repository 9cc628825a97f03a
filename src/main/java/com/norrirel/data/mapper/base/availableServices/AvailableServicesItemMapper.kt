/*
 * Converts available-services flags between the database entity, the network response, the pusher
 * model and the domain model. Each nullable flag becomes false when absent, so callers downstream
 * always get a plain boolean. The response and pusher overloads both take the workspace and user
 * ids from the caller rather than from the payload.
 */
package com.norrirel.data.mapper.base.availableServices

import com.norrirel.core.database.models.base.availableServices.AvailableServicesEntity
import com.norrirel.core.network.models.base.team.AvailableServicesResponse
import com.norrirel.domain.models.base.member.AvailableServicesModel
import com.norrirel.domain.models.pusher.base.AvailableServicesPusherModel

class AvailableServicesItemMapper {
    /**
     * A stored row with no workspace_id yields a workspaceId of -1.
     */
    fun mapEntityToDomain(entity: AvailableServicesEntity): AvailableServicesModel = AvailableServicesModel(
        userId = entity.user_id,
        taskManager = entity.task_manager ?: false,
        knowledgeBase = entity.knowledge_base ?: false,
        crm = entity.crm ?: false,
        users = entity.users ?: false,
        analytics = entity.analytics ?: false,
        workspaceId = entity.workspace_id ?: -1
    )

    fun mapResponseToEntity(
        model: AvailableServicesResponse,
        workspaceId: Long,
        userId: String
    ): AvailableServicesEntity = AvailableServicesEntity(
        user_id = userId,
        task_manager = model.taskManager ?: false,
        knowledge_base = model.knowledgeBase ?: false,
        crm = model.crm ?: false,
        users = model.users ?: false,
        analytics = model.analytics ?: false,
        workspace_id = workspaceId
    )

    /**
     * Same field mapping as the response overload, chosen by the pusher parameter type.
     */
    fun mapResponseToEntity(
        model: AvailableServicesPusherModel,
        workspaceId: Long,
        userId: String
    ): AvailableServicesEntity {
        return AvailableServicesEntity(
            user_id = userId,
            task_manager = model.taskManager ?: false,
            knowledge_base = model.knowledgeBase ?: false,
            crm = model.crm ?: false,
            users = model.users ?: false,
            analytics = model.analytics ?: false,
            workspace_id = workspaceId
        )
    }
}
