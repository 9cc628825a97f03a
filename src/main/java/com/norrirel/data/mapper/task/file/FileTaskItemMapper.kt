/*
 * Converts task file attachments between the database entity, the domain model, the network
 * response, the response-level domain model and the pusher payload, and converts a per-task file
 * count. Every conversion copies fields one to one, renaming the entity's snake_case columns to
 * the models' camelCase properties. The four conversions that take a task id and a workspace id
 * put the source's id into file_id/fileId, leave the local id null, and take task and workspace
 * from the caller. Only the conversions that start from an existing entity or domain model carry
 * that local id across.
 */
package com.norrirel.data.mapper.task.file

import com.norrirel.core.database.models.task.file.FileTaskItemEntity
import com.norrirel.core.database.models.task.file.FilesTaskCountBaseModel
import com.norrirel.core.network.models.task.file.FileTaskItemResponse
import com.norrirel.data.mapper.task.signs.SignsTaskItemMapper
import com.norrirel.domain.models.pusher.files.FileTaskPusherModel
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.models.taskManager.attachment.FileTaskResponseItemModel
import com.norrirel.domain.models.taskManager.attachment.FilesTaskCountItemModel

class FileTaskItemMapper {

    /**
     * Copies the stored row's local id, file id and owning task and workspace ids into the model
     * unchanged.
     */
    fun mapEntityToDomain(entity: FileTaskItemEntity): FileTaskItemModel{
        return FileTaskItemModel(
            id = entity.id,
            fileId = entity.file_id,
            link = entity.link,
            name = entity.name,
            mimeType = entity.mime_type,
            preview = entity.preview,
            createdAt = entity.created_at,
            service = entity.service,
            taskId = entity.task_id,
            workspaceId = entity.workspace_id,

        )
    }

    /**
     * Inverse of mapEntityToDomain, so a round trip from entity to model and back keeps every
     * mapped field, including the local id.
     */
    fun mapDomainToEntity(model: FileTaskItemModel): FileTaskItemEntity{
        return FileTaskItemEntity(
            id = model.id,
            file_id = model.fileId,
            link = model.link,
            name = model.name,
            mime_type = model.mimeType,
            preview = model.preview,
            created_at = model.createdAt,
            service = model.service,
            task_id = model.taskId,
            workspace_id = model.workspaceId,

        )
    }
    /**
     * Keeps the server id in id and attaches no task or workspace. Each signer is mapped through a
     * new SignsTaskItemMapper, and a null signers list stays null rather than becoming empty.
     */
    fun mapResponseToResonseModel(model: FileTaskItemResponse) : FileTaskResponseItemModel {
        return FileTaskResponseItemModel(
            id = model.id,
            link = model.link,
            name = model.name,
            service = model.service,
            createdAt = model.createdAt,
            mimeType = model.mimeType,
            preview = model.preview,
            signers = model.signers?.map { signs -> SignsTaskItemMapper().mapResponseToDomain(signs) }
        )
    }

    /**
     * Builds a row from a realtime pusher payload. The payload id becomes file_id, id is left
     * null, and the task and workspace come only from the arguments.
     */
    fun mapPusherModelToEntity(taskId: Long, workspaceId: Long?, model: FileTaskPusherModel) : FileTaskItemEntity {
        return FileTaskItemEntity(
            id = null,
            file_id = model.id,
            link = model.link,
            name = model.name,
            mime_type = model.mimeType,
            preview = model.preview,
            created_at = model.createdAt,
            service = model.service,
            task_id = taskId,
            workspace_id = workspaceId,

        )
    }

    /**
     * Same layout as mapPusherModelToEntity but reads the response-level domain model; its signers
     * list is not carried into the entity.
     */
    fun mapResponseModelToEntity(taskId: Long, workspaceId: Long?, model: FileTaskResponseItemModel) : FileTaskItemEntity {
        return FileTaskItemEntity(
            id = null,
            file_id = model.id,
            link = model.link,
            name = model.name,
            mime_type = model.mimeType,
            preview = model.preview,
            created_at = model.createdAt,
            service = model.service,
            task_id = taskId,
            workspace_id = workspaceId,

        )
    }

    /**
     * Same layout as the other task-bound entity conversions, reading the raw network response
     * directly; signers are dropped here too.
     */
    fun mapResponseToEntity(taskId: Long, workspaceId: Long?, model: FileTaskItemResponse): FileTaskItemEntity {
        return FileTaskItemEntity(
            id = null,
            file_id = model.id,
            link = model.link,
            name = model.name,
            mime_type = model.mimeType,
            preview = model.preview,
            created_at = model.createdAt,
            service = model.service,
            task_id = taskId,
            workspace_id = workspaceId,
        )
    }

    /**
     * Produces the domain model straight from the response without an entity step. As in the
     * entity conversions, id is null and the response id goes into fileId.
     */
    fun mapResponseToDomain(taskId: Long, workspaceId: Long?,  model: FileTaskItemResponse): FileTaskItemModel {
        return FileTaskItemModel(
            id = null,
            fileId = model.id,
            link = model.link,
            name = model.name,
            mimeType = model.mimeType,
            preview = model.preview,
            createdAt = model.createdAt,
            service = model.service,
            taskId = taskId,
            workspaceId = workspaceId,
        )
    }

    /**
     * Turns an aggregated row of task_id and count into the domain count item.
     */
    fun mapFilesCountTaskEntityToFilesCountTaskDomain(entity: FilesTaskCountBaseModel): FilesTaskCountItemModel {
        return FilesTaskCountItemModel(
            taskId = entity.task_id,
            count = entity.count
        )
    }
}
