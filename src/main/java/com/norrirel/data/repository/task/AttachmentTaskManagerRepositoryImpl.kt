/*
 * Keeps a task's file attachments in step between the server and the local database. Reads come
 * only from the database, and each stored entity is mapped to a domain model. Writes go to the
 * network first. A successful response is then written back: the file row is inserted, deleted or
 * has its link updated, and the task's attachment counter may change. Two result styles are mixed:
 * the Flow-returning methods emit DeprecatedBaseResult values, and the suspend methods wrap
 * data-provider results with mapperResult into BaseResult.
 */
package com.norrirel.data.repository.task

import android.os.Environment

import com.norrirel.core.common.constants.Constants
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.task.FilesTaskDataBaseRepository
import com.norrirel.core.network.api.task.AttachmentTaskManagerApi
import com.norrirel.core.network.dataproviders.task.AttachmentTaskDataProviders
import com.norrirel.core.network.utils.ServiceRetrofit
import com.norrirel.data.mapper.task.file.FileTaskItemMapper
import com.norrirel.data.utils.buildImageBodyPart
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.models.taskManager.attachment.FileTaskResponseItemModel
import com.norrirel.domain.repository.task.AttachmentTaskManagerRepository

import java.io.File
import java.net.URLConnection

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class AttachmentTaskManagerRepositoryImpl @Inject constructor(
    val api: AttachmentTaskManagerApi,
    val fileItemMapper: FileTaskItemMapper,
    val filesDataBaseRepository: FilesTaskDataBaseRepository,
    val serviceRetrofit: ServiceRetrofit,
    val attachmentTaskDataProviders: AttachmentTaskDataProviders,
    val transactionDataProvider: TransactionDataProvider
) : AttachmentTaskManagerRepository {
    /**
     * Each list the database flow emits is mapped item by item, so callers receive domain models
     * in the same order as the stored entities.
     */
    override fun getFilesByTaskId(
        taskId: Long,
        workspaceId: Long
    ): Flow<List<FileTaskItemModel>> =
        filesDataBaseRepository.getFilesByTaskId(taskId, workspaceId).map { list ->
            list.map { fileItemMapper.mapEntityToDomain(it) }
        }


    override fun attachCloudFile(
        workspaceId: Long?,
        taskId: Long,
        service: String,
        url: String,
        name: String,
        size: Long?
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        // The call uses the injected api directly, not the data providers.
        val response = api.attachCloudFile(workspaceId, taskId, service, url, name, size)
        if (!response.isSuccessful)
            emit(DeprecatedBaseResult.Error(response.code(), response.message()))
        else {
            // A missing body emits Error(-1, "").
            response.body()?.let {
                // If the body has no file, the flow completes without emitting anything and
                // nothing is stored.
                val file = it.file ?: return@flow

                val fileEntity = fileItemMapper.mapResponseToEntity(
                    taskId,
                    workspaceId,
                    file
                )
                filesDataBaseRepository.insertFile(
                    fileEntity
                )

                // A null success flag counts as false, yet the file row is still inserted before
                // this emit.
                emit(DeprecatedBaseResult.Success(it.success == true))
            } ?: emit(DeprecatedBaseResult.Error(-1, ""))
        }
    }

    override suspend fun detachFile(
        fileId: String,
        taskId: Long,
        workspaceId: Long
    ): BaseResult<Boolean> {
        // The server detach runs first, and local rows are touched only inside the mapperResult
        // block.
        val res = attachmentTaskDataProviders.detachFile(workspaceId, taskId, fileId)

        return res.mapperResult {
            // The row delete and the counter decrement share one transaction, so the stored count
            // cannot drift from the stored rows if one of them fails.
            transactionDataProvider.runAsTransaction { database -> with(database) {
                fileDao().deleteById(fileId, taskId, workspaceId)
                tasksDao().updateCountAttachment(taskId, -1)
            }}
            // A null success flag becomes false.
            return@mapperResult it.success ?: false
        }
    }


    /**
     * The block below can return null, so its result is cast to the non-null model type without a
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun uploadFileAttachTask(
        taskId: Long,
        workspaceId: Long,
        file: File
    ): BaseResult<FileTaskItemModel> {
        val namePrefix = "file"
        // The type is guessed from the file extension; for example "photo.png" gives "image/png".
        // An unknown extension gives null, and the body is then sent with no media type.
        val contentType = URLConnection.guessContentTypeFromName(file.name)
        val imageBody = file.asRequestBody(contentType?.toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData(
            namePrefix,
            file.name,
            imageBody
        )

        val res = attachmentTaskDataProviders.uploadFileAttachTask(workspaceId, taskId, imagePart)

        return res.mapperResult {

            // If the response has no file, the block returns null and nothing is stored.
            val fileEntity = it.file?.let { f -> fileItemMapper.mapResponseToEntity(taskId, workspaceId, f) }
                ?: return@mapperResult null

            filesDataBaseRepository.insertFile(
                fileEntity
            )

            // Unlike detach, the insert above runs outside this transaction; only the counter
            // increment is transactional.
            transactionDataProvider.runAsTransaction { database -> with(database) {
                tasksDao().updateCountAttachment(taskId, 1)
            }}

            return@mapperResult fileItemMapper.mapEntityToDomain(fileEntity)
        } as BaseResult<FileTaskItemModel>
    }

    override fun changeAttachment(
        fileId: String,
        taskId: Long,
        workspaceId: Long,
        file: File,
        accessToken: String
    ): Flow<DeprecatedBaseResult<Pair<String, FileTaskItemModel>>> {
        return flow {
            val imagePart = buildImageBodyPart("file", file)

            // A fresh service is built on each call, and the bearer token is passed explicitly
            // rather than through the injected api.
            val retrofitApi =
                serviceRetrofit.createBaseService(AttachmentTaskManagerApi::class.java)

            val response = retrofitApi.changeAttachment(
                workspaceId,
                taskId,
                fileId,
                imagePart,
                Constants.getBearerAccessToken(accessToken)
            )

            if (!response.isSuccessful) {
                emit(DeprecatedBaseResult.Error(response.code(), response.message()))
                return@flow
            }

            // A missing body emits Error(-1, ""), the same shape used by attachCloudFile.
            val data = response.body() ?: run {
                emit(DeprecatedBaseResult.Error(-1, ""))
                return@flow
            }

            // A false or null success flag ends the flow silently, with no Error emitted.
            if (data.success != true) {
                return@flow
            }

            val mFile = data.file ?: return@flow

            // The stored link is replaced only when the response carries one.
            mFile.link?.let { filesDataBaseRepository.updateLinkByFile(fileId, it) }

            val splitLink = mFile?.link?.split("/")

            val targetDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            )

            // The Documents directory is created when absent.
            if (!targetDirectory.exists()) targetDirectory.mkdirs()

            // The path is the last segment of the new link under Documents/Norrirel. For example, a
            // link ending in "/a/report.pdf" gives ".../Documents/Norrirel/report.pdf". Only the path
            // is built here; nothing is written to it.
            val targetFile = File("$targetDirectory/Norrirel/" + splitLink?.last())
            if (mFile != null)
                emit(
                    DeprecatedBaseResult.Success(
                        Pair(
                            targetFile.absolutePath,
                            fileItemMapper.mapResponseToDomain(taskId, workspaceId, mFile)
                        )
                    )
                )
        }
    }

    /**
     * Every response model is mapped with this task and workspace, and the whole list is handed to
     * saveFiles in one call; the method returns true after that call.
     */
    override suspend fun setFilesByTaskId(
        taskId: Long,
        workspaceId: Long?,
        files: List<FileTaskResponseItemModel>
    ): Boolean {
        val result = files.map {
            fileItemMapper.mapResponseModelToEntity(
                taskId,
                workspaceId,
                it
            )
        }
        filesDataBaseRepository.saveFiles(taskId, workspaceId, result)
        return true
    }

    /**
     * Returns true without touching any storage.
     */
    override fun clearStorage(): Boolean {
        return true
    }

}
