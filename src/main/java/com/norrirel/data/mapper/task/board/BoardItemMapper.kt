/*
 * Converts board data between network responses, pusher events, database entities and domain
 * models. The full-board methods copy the same eight board fields. In the response, pusher and
 * response-domain conversions, position and workspaceId are supplied by the caller rather than
 * read from the source model. mapResponseToResponseDomain is the one method with nested structure:
 * it maps columns through ColumnItemMapper and flattens teams and their members into one
 * permission list. The mapper keeps no state, and it creates the column and team mappers anew for
 * each item.
 */
package com.norrirel.data.mapper.task.board

import com.norrirel.core.database.models.task.board.BoardItemEntity
import com.norrirel.core.database.models.task.board.BoardShortBaseModel
import com.norrirel.core.network.models.task.board.BoardItemResponse
import com.norrirel.core.network.models.task.board.BoardShortItemResponse
import com.norrirel.data.mapper.task.column.ColumnItemMapper
import com.norrirel.data.mapper.task.project.AccessPermissionTeamItemMapper
import com.norrirel.domain.models.pusher.taskManager.board.BoardItemPusherModel
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.board.BoardResponseItemModel
import com.norrirel.domain.models.taskManager.board.BoardShortItemModel
import com.norrirel.domain.models.taskManager.column.BoardShortModel
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel

class BoardItemMapper {
    /**
     * Short form for lists, carrying only id, name, project, task count and privacy; the
     * response's tasksCount lands in taskCount.
     */
    fun mapShortResponseToShortDomain(model: BoardShortItemResponse): BoardShortItemModel {
        return BoardShortItemModel(
            id = model.id,
            name = model.name,
            projectId = model.projectId,
            taskCount = model.tasksCount,
            isPrivate = model.isPrivate
        )
    }

    /**
     * workspaceId is used only for the team entries; BoardResponseItemModel itself is given no
     * workspace field here.
     */
    fun mapResponseToResponseDomain(
        workspaceId: Long,
        model: BoardItemResponse
    ): BoardResponseItemModel {
        // A null columns list becomes an empty list, so columns, like teams, is never null. Each
        // column goes through mapResponseToExpandedDomain, with a new ColumnItemMapper per item.
        return BoardResponseItemModel(
            id = model.id,
            name = model.name,
            ownerId = model.ownerId,
            isPrivate = model.isPrivate,
            projectId = model.projectId,
            defaultPermission = model.defaultPermission,
            columns = model.columns?.map { ColumnItemMapper().mapResponseToExpandedDomain(it) } ?: emptyList(),
            teams = buildList<AccessPermissionTeamItemModel> {
                // teams is flattened into one list: each team is added with parrentId null,
                // immediately followed by its members with parrentId set to that team's id. The
                // order is team, its members, next team. A null teams list or null items yields no
                // entries, so teams is never null.
                model.teams?.forEach { team ->
                    add(
                        AccessPermissionTeamItemMapper().mapResponseToDomain(
                            parrentId = null,
                            entityId = model.id.toString(),
                            entityType = "board",
                            workspaceId = workspaceId,
                            model = team
                        )
                    )
                    // Members go through the same team mapper with the board id as entityId and
                    // "board" as entityType. They differ from teams only by a non-null parrentId.
                    team.items?.forEach { memberModel ->
                        add(
                            AccessPermissionTeamItemMapper().mapResponseToDomain(
                                parrentId = team.id,
                                entityId = model.id.toString(),
                                entityType = "board",
                                workspaceId = workspaceId,
                                model = memberModel
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * position and workspaceId are taken from the caller, not the response, and may be null; they
     * are copied exactly as given.
     */
    fun mapResponseToDomain(position: Long?, workspaceId: Long?, model: BoardItemResponse) =
        BoardItemModel(
            id = model.id,
            name = model.name,
            isPrivate = model.isPrivate,
            projectId = model.projectId,
            ownerId = model.ownerId,
            workspaceId = workspaceId,
            position = position,
            defaultPermission = model.defaultPermission
        )

    /**
     * Reads every stored column back, including position and workspace. An entity saved through
     * mapResponseToEntity with some position and workspaceId therefore yields the same
     * BoardItemModel that mapResponseToDomain gives for that response and those arguments.
     */
    fun mapEntityToDomain(entity: BoardItemEntity) = BoardItemModel(
        id = entity.id,
        name = entity.name,
        isPrivate = entity.is_private,
        projectId = entity.project_id,
        ownerId = entity.owner_id,
        workspaceId = entity.workspace_id,
        position = entity.position,
        defaultPermission = entity.default_permission
    )

    /**
     * Builds the entity for a live board update from the pusher payload plus the caller's position
     * and workspace. A null position is stored as null, because nothing here reads an existing
     * row.
     */
    fun mapPusherToEntity(position: Long?, workspaceId: Long?, model: BoardItemPusherModel) =
        BoardItemEntity(
            id = model.id,
            name = model.name,
            is_private = model.isPrivate,
            project_id = model.projectId,
            owner_id = model.ownerId,
            workspace_id = workspaceId,
            position = position,
            default_permission = model.defaultPermission
        )

    /**
     * Same field copy as mapPusherToEntity, but the source is a network response.
     */
    fun mapResponseToEntity(position: Long?, workspaceId: Long?, model: BoardItemResponse) =
        BoardItemEntity(
            id = model.id,
            name = model.name,
            is_private = model.isPrivate,
            project_id = model.projectId,
            owner_id = model.ownerId,
            workspace_id = workspaceId,
            position = position,
            default_permission = model.defaultPermission
        )

    /**
     * Stores a board already mapped by mapResponseToResponseDomain; its columns and teams are not
     * copied here, only the eight flat board fields.
     */
    fun mapResponseDomainToEntity(
        position: Long?,
        workspaceId: Long?,
        model: BoardResponseItemModel
    ) =
        BoardItemEntity(
            id = model.id,
            name = model.name,
            is_private = model.isPrivate,
            project_id = model.projectId,
            owner_id = model.ownerId,
            workspace_id = workspaceId,
            position = position,
            default_permission = model.defaultPermission
        )

    /**
     * Maps a stored short row to the name-only model, keeping id, name and the is_private flag.
     */
    fun mapBoardsNameEntityToBoardsNameDomain(model: BoardShortBaseModel): BoardShortModel {
        return BoardShortModel(
            id = model.id,
            name = model.name,
            isPrivate = model.is_private
        )
    }

}
