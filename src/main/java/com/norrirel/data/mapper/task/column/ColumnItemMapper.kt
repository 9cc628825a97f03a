/*
 * Converts task-board column data between the network response, the ColumnItemRusherModel, the
 * database entity and the domain models. Position, project id and workspace id never come from the
 * response or the ColumnItemRusherModel; the caller passes them in, so one response can become
 * differently placed rows. The entity and domain model map to each other field by field, so a
 * round trip keeps all seven fields. The class holds no state, so its methods can be called in any
 * order.
 */
package com.norrirel.data.mapper.task.column

import com.norrirel.core.database.models.task.column.ColumnItemEntity
import com.norrirel.core.database.models.task.column.ColumnShortBaseModel
import com.norrirel.core.network.models.task.column.ColumnItemResponse
import com.norrirel.domain.models.pusher.taskManager.column.ColumnItemRusherModel
import com.norrirel.domain.models.taskManager.column.ColumnItemModel
import com.norrirel.domain.models.taskManager.column.ColumnRepositoryItemModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel

class ColumnItemMapper {
    /**
     * The ColumnItemRusherModel supplies no programmed flag, so is_programmed is always written as
     * false and mapEntityToDomain later reads it back as false.
     */
    fun mapPusherToEntity(position: Long, projectId: Long?, workspaceId: Long?, model: ColumnItemRusherModel): ColumnItemEntity {
        return ColumnItemEntity(
            id = model.id,
            position = position,
            name = model.name,
            board_id = model.boardId,
            project_id = projectId,
            workspace_id = workspaceId,
            is_programmed = false
        )
    }

    /**
     * Keeps only id, name, board id and the programmed flag; position and the owning ids are added
     * separately by mapExpandedDomainToEntity.
     */
    fun mapResponseToExpandedDomain(model: ColumnItemResponse): ColumnRepositoryItemModel {
        return ColumnRepositoryItemModel(
            id = model.id,
            name = model.name,
            boardId = model.boardId,
            isProgrammed = model.isProgrammed,
        )
    }

    fun mapExpandedDomainToEntity(position: Long, projectId: Long?, workspaceId: Long?, model: ColumnRepositoryItemModel): ColumnItemEntity {
        return ColumnItemEntity(
            id = model.id,
            position = position,
            name = model.name,
            board_id = model.boardId,
            project_id = projectId,
            workspace_id = workspaceId,
            is_programmed = model.isProgrammed
        )
    }

    /**
     * Gives the same values as mapResponseToEntity followed by mapEntityToDomain with the same
     * arguments, without building the entity in between.
     */
    fun mapResponseToDomain(position: Long, projectId: Long?, workspaceId: Long?, model: ColumnItemResponse): ColumnItemModel {
        return ColumnItemModel(
            id = model.id,
            position = position,
            name = model.name,
            boardId = model.boardId,
            projectId = projectId,
            workspaceId = workspaceId,
            isProgrammed = model.isProgrammed,
        )
    }

    /**
     * Example: position 3, projectId null and workspaceId 7 give a row with position 3, project_id
     * null and workspace_id 7; the other four fields are copied from the response.
     */
    fun mapResponseToEntity(position: Long, projectId: Long?, workspaceId: Long?, model: ColumnItemResponse): ColumnItemEntity {
        return ColumnItemEntity(
            id = model.id,
            position = position,
            name = model.name,
            board_id = model.boardId,
            project_id = projectId,
            workspace_id = workspaceId,
            is_programmed = model.isProgrammed
        )
    }

    fun mapEntityToDomain(model: ColumnItemEntity): ColumnItemModel {
        return ColumnItemModel(
            id = model.id,
            position = model.position,
            name = model.name,
            boardId = model.board_id,
            projectId = model.project_id,
            workspaceId = model.workspace_id,
            isProgrammed = model.is_programmed
        )
    }

    fun mapDomainToEntity(model: ColumnItemModel): ColumnItemEntity {
        return ColumnItemEntity(
            id = model.id,
            position = model.position,
            name = model.name,
            board_id = model.boardId,
            project_id = model.projectId,
            workspace_id = model.workspaceId,
            is_programmed = model.isProgrammed
        )
    }

    /**
     * The short projection carries only id, board, name and position; project, workspace and the
     * programmed flag are dropped.
     */
    fun mapColumnShortEntityToColumnShortDomain(entity: ColumnShortBaseModel): ColumnShortModel {
        return ColumnShortModel(
            id = entity.id,
            boardId = entity.board_id,
            name = entity.name,
            position = entity.position
        )
    }
}
