/*
 * Keeps a task file's signatures in step between the remote sign service and the local database.
 * Read methods return database flows, with each entity mapped to a domain model by
 * SignsTaskItemMapper. Those flows show only what the write methods have stored. Write methods
 * call the network provider first and only then change local rows. Signing and sign requests store
 * the signer the server returns, deletion removes the local row, and setSignByFileId saves a whole
 * supplied list.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.task.signs.SignsTaskItemEntity
import com.norrirel.core.database.repository.task.SignsFileTaskDataBaseRepository
import com.norrirel.core.network.dataproviders.task.SignFileTaskDataProviders
import com.norrirel.data.mapper.task.signs.SignsTaskItemMapper
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskModel
import com.norrirel.domain.models.taskManager.attachment.SignResponseFileModel
import com.norrirel.domain.repository.task.SignFileTaskManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SignFileTaskManagerRepositoryImpl @Inject constructor(
    val signFileTaskDataProviders: SignFileTaskDataProviders,
    val signsItemMapper: SignsTaskItemMapper,
    val transactionDataProvider: TransactionDataProvider,
    val signsFileDataBaseRepository: SignsFileTaskDataBaseRepository,
): SignFileTaskManagerRepository {
    override fun clearStorage(): Boolean = true

    override fun getSignsByFileId(
        fileId: String,
        taskId: Long
    ): Flow<List<SignFileTaskModel>> {
        // Each emitted entity list is mapped item by item, so an empty list from the database
        // reaches the caller as an empty list.
        return signsFileDataBaseRepository.getSignsByFileId(fileId, taskId = taskId).map {
            it.map {
                signsItemMapper.mapEntityToDomain(it)
            }
        }
    }

    override suspend fun signFile(
        fileId: String,
        taskId: Long,
        workspaceId: Long
    ): BaseResult<Boolean> {
        return signFileTaskDataProviders.signFile(
                workspaceId, taskId, fileId
            ).mapperResult {
            // Сохраняем локально
            if(it.success){
                signsFileDataBaseRepository.insertSignFile(
                    SignsTaskItemEntity(
                        id = it.signer.id,
                        file_id = fileId,
                        task_id = taskId,
                        user_id = it.signer.userId,
                        is_signed = it.signer.isSigned
                    )
                )
            }
            // The result carries the response's success flag, so a false response yields false and
            // leaves the database untouched.
            it.success
        }
    }

    override suspend fun sendSignFile(fileId: String, taskId: Long, userId: String, workspaceId: Long): BaseResult<Boolean> {
        // The target user travels as a single-entry map under the key "userId", but the stored row
        // takes its user from the returned signer, not from this argument.
        return signFileTaskDataProviders.sendSignRequest(
                workspaceId,
                taskId,
                fileId,
                hashMapOf(
                    "userId" to userId
                )
            ).mapperResult {
            // Сохраняем локально
            if(it.success){
                signsFileDataBaseRepository.insertSignFile(
                    SignsTaskItemEntity(
                        id = it.signer.id,
                        file_id = fileId,
                        task_id = taskId,
                        user_id = it.signer.userId,
                        is_signed = it.signer.isSigned
                    )
                )
            }
            it.success
        }
    }

    override suspend fun deleteSignFile(
        fileId: String,
        taskId: Long,
        signId: String,
        workspaceId: Long
    ): BaseResult<Boolean> {

        return signFileTaskDataProviders.deleteSignFile(
                workspaceId,
                taskId,
                fileId,
                signId
            ).mapperResult {
            // Unlike the insert paths, the local delete does not check the success flag before
            // removing the row.
            signsFileDataBaseRepository.deleteSignByFileId(fileId, signId)
            // A null success flag is reported as false.
            it.success ?: false
        }
    }

    override fun getSignsFilesByTaskId(taskId: Long): Flow<List<SignFileTaskModel>> {
        return signsFileDataBaseRepository.getSignsFilesByTaskId(taskId).map {  list ->
            list.map {
                signsItemMapper.mapEntityToDomain(it)
            }
        }
    }

    override suspend fun setSignByFileId(
        fileId: String,
        taskId: Long?,
        signers: List<SignResponseFileModel>
    ): Boolean {
        val list = signers.map {
            // taskId may be null and is passed through unchanged to each mapped entity.
            signsItemMapper.mapResponseFileToEntity(fileId, taskId, it)
        }

        signsFileDataBaseRepository.saveSignsFile(fileId, taskId, list)
        // Returns true whenever the save call finishes without throwing.
        return true
    }

}
