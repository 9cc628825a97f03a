/*
 * Declares file signature data for tasks: local Flows of signatures per task or per file, a write
 * of signer responses per file, a clear, and remote delete, send and sign calls that each return
 * BaseResult<Boolean>.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskModel
import com.norrirel.domain.models.taskManager.attachment.SignResponseFileModel

import kotlinx.coroutines.flow.Flow

interface SignFileTaskManagerRepository {
    // Local requests
    fun getSignsFilesByTaskId(taskId: Long): Flow<List<SignFileTaskModel>>

    fun getSignsByFileId(fileId: String, taskId: Long): Flow<List<SignFileTaskModel>>

    /**
     * Stores SignResponseFileModel items while the reads yield SignFileTaskModel, so
     * implementations map between them; taskId may be null.
     */
    suspend fun setSignByFileId(
        fileId: String,
        taskId: Long?,
        signers: List<SignResponseFileModel>,
    ): Boolean

    fun clearStorage(): Boolean

    // Remote requests
    suspend fun deleteSignFile(
        fileId: String,
        taskId: Long,
        signId: String,
        workspaceId: Long,
    ): BaseResult<Boolean>

    suspend fun sendSignFile(
        fileId: String,
        taskId: Long,
        userId: String,
        workspaceId: Long,
    ): BaseResult<Boolean>

    suspend fun signFile(
        fileId: String,
        taskId: Long,
        workspaceId: Long,
    ): BaseResult<Boolean>
}
