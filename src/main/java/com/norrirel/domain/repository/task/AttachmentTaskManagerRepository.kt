/*
 * Declares storage and network operations for files attached to tasks, keyed by task id and
 * workspace id. Local reads are observed as a Flow of FileTaskItemModel, while local writes take
 * FileTaskResponseItemModel items, so implementations map between the two. Remote operations mix
 * suspend calls returning BaseResult with Flow-based ones returning DeprecatedBaseResult.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.models.taskManager.attachment.FileTaskResponseItemModel

import java.io.File

import kotlinx.coroutines.flow.Flow

interface AttachmentTaskManagerRepository {
    // Local response
    fun getFilesByTaskId(taskId: Long, workspaceId: Long): Flow<List<FileTaskItemModel>>

    /**
     * workspaceId is nullable here, while the matching read requires one.
     */
    suspend fun setFilesByTaskId(
        taskId: Long, workspaceId: Long?, files: List<FileTaskResponseItemModel>,
    ): Boolean

    fun clearStorage(): Boolean

    // Remote
    suspend fun uploadFileAttachTask(
        taskId: Long, workspaceId: Long, file: File,
    ): BaseResult<FileTaskItemModel>

    /**
     * Emits a Pair of a String and a FileTaskItemModel, and it is the only call here that takes an
     * accessToken.
     */
    fun changeAttachment(
        fileId: String,
        taskId: Long,
        workspaceId: Long,
        file: File,
        accessToken: String,
    ): Flow<DeprecatedBaseResult<Pair<String, FileTaskItemModel>>>

    fun attachCloudFile(
        workspaceId: Long?,
        taskId: Long,
        service: String,
        url: String,
        name: String,
        size: Long?,
    ): Flow<DeprecatedBaseResult<Boolean>>

    suspend fun detachFile(
        fileId: String,
        taskId: Long,
        workspaceId: Long,
    ): BaseResult<Boolean>
}
