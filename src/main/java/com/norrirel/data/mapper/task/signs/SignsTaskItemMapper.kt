/*
 * Maps file-signature records between the database row, the domain models and the network
 * response. A row ties a signature to a file and a task. The response mappings get those two ids
 * as arguments instead of reading them from the response. SignResponseFileModel is built with only
 * the id, the user and the signed state, so storing it also needs the file and task ids from the
 * caller.
 */
package com.norrirel.data.mapper.task.signs

import com.norrirel.core.database.models.task.signs.SignsTaskItemEntity
import com.norrirel.core.network.models.task.file.SignFileResponse
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskModel
import com.norrirel.domain.models.taskManager.attachment.SignResponseFileModel

class SignsTaskItemMapper {
    /**
     * A null row id becomes an empty string in the domain model. The other fields are copied as
     * they are.
     */
    fun mapEntityToDomain(entity: SignsTaskItemEntity): SignFileTaskModel {
        return SignFileTaskModel(
            id = entity.id ?: "",
            fileId = entity.file_id,
            taskId = entity.task_id,
            userId = entity.user_id,
            isSigned = entity.is_signed,
        )
    }

    fun mapResponseToDomain(response: SignFileResponse): SignResponseFileModel {
        return SignResponseFileModel(
            id = response.id,
            userId = response.userId,
            isSigned = response.isSigned,
        )
    }

    fun mapDomainToEntity(model: SignFileTaskModel): SignsTaskItemEntity {
        return SignsTaskItemEntity(
            id = model.id ?: "",
            file_id = model.fileId,
            task_id = model.taskId,
            user_id = model.userId,
            is_signed = model.isSigned,
        )
    }

    /**
     * Unlike mapResponseToEntity, fileId and taskId may be null here, and the id is copied with no
     * fallback.
     */
    fun mapResponseFileToEntity(
        fileId: String?,
        taskId: Long?,
        model: SignResponseFileModel
    ): SignsTaskItemEntity {
        return SignsTaskItemEntity(
            id = model.id,
            file_id = fileId,
            task_id = taskId,
            user_id = model.userId,
            is_signed = model.isSigned,
        )
    }

    fun mapResponseToEntity(
        fileId: String,
        taskId: Long,
        model: SignFileResponse
    ): SignsTaskItemEntity {
        return SignsTaskItemEntity(
            id = model.id,
            file_id = fileId,
            task_id = taskId,
            user_id = model.userId,
            is_signed = model.isSigned,
        )
    }
}
