/*
 * Keeps a deal's file attachments in a local database and syncs them with a remote API. The list
 * and count of files are read straight from the database as flows, with entities mapped to domain
 * models. Writes go to the network first, and the database is changed inside the handling of the
 * response: attaching a cloud file or uploading one inserts the returned attachment, detaching
 * deletes the row in a transaction, and replacing a file updates its stored link. Flow methods
 * report HTTP failures and empty bodies as DeprecatedBaseResult errors, while the suspend methods
 * return BaseResult through mapperResult.
 */
package com.norrirel.data.repository.crm

import android.os.Environment
import com.norrirel.core.common.constants.Constants
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.crm.FilesDealDataBaseRepository
import com.norrirel.core.network.api.crm.AttachmentDealManagerApi
import com.norrirel.core.network.dataproviders.crm.AttachmentDealDataProviders
import com.norrirel.core.network.utils.ServiceRetrofit
import com.norrirel.data.mapper.crm.file.FileDealItemMapper
import com.norrirel.data.utils.buildImageBodyPart
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.FileDealResponseItemModel
import com.norrirel.domain.repository.crm.AttachmentDealManagerRepository
import java.io.File
import java.net.URLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class AttachmentDealManagerRepositoryImpl @Inject constructor(
    val api: AttachmentDealManagerApi,
    val attachmentDealDataProviders: AttachmentDealDataProviders,
    val transactionDataProvider: TransactionDataProvider,
    val fileItemMapper: FileDealItemMapper,
    val filesDataBaseRepository: FilesDealDataBaseRepository,
    val serviceRetrofit: ServiceRetrofit
) : AttachmentDealManagerRepository {

    override fun getFilesByDealId(
        dealId: String,
        workspaceId: Long
    ): Flow<List<FileDealItemModel>> {
        // Each database emission is a whole list, so the outer map transforms the flow and the
        // inner map converts every entity in that list.
        return filesDataBaseRepository.getFilesByDealId(dealId, workspaceId).map {
            it.map { file ->
                fileItemMapper.mapEntityToDomain(file)
            }
        }
    }

    override fun getCountFilesByDealId(
        dealId: String,
        workspaceId: Long,
    ): Flow<Int> {
        return filesDataBaseRepository.getFlowCountFilesByDealId(dealId, workspaceId)
    }

    override fun attachCloudFile(
        workspaceId: Long?,
        dealId: String,
        service: String?,
        url: String?,
        name: String?,
        size: Long?): Flow<DeprecatedBaseResult<Boolean>> = flow {
        val response = api.attachCloudFile(
            workspaceId,
            dealId,
            service,
            url,
            name,
            size
        )
        // A non-2xx response emits an Error with the HTTP code and message and ends the flow
        // before the database is touched.
        if (!response.isSuccessful) {
            emit(DeprecatedBaseResult.Error(errorCode = response.code(), errorMessage = response.message()))
            return@flow
        }
        // A successful response with no body is reported as error code -1 with an empty message.
        val responce = response.body() ?: run {
            emit(DeprecatedBaseResult.Error(errorCode = -1, errorMessage = ""))
            return@flow
        }
        // If the body has no attachment, the flow completes without emitting anything, so
        // collectors get no result at all.
        val attachment = responce.attachment ?: return@flow
        val fileDatabaseItemModel =
            fileItemMapper.mapResponseToEntity(dealId, workspaceId, attachment)
        filesDataBaseRepository.insertFile(fileDatabaseItemModel)

        // The emitted value is the server's success flag, or false when it is absent, even though
        // the file row has already been inserted.
        emit(DeprecatedBaseResult.Success(responce.success ?: false))
    }

    override suspend fun detachFile(
        fileId: String?,
        dealId: String?,
        workspaceId: Long
    ): com.norrirel.core.common.result.BaseResult<Boolean> {
        return attachmentDealDataProviders.detachFile(
                workspaceId,
                dealId,
                fileId
            ).mapperResult { responce ->
            transactionDataProvider.runAsTransaction {
                // The local row is matched by file, deal and workspace id together, and the
                // response's missing success flag becomes false.
                it.fileDealDao().deleteById(fileId, dealId, workspaceId)
            }
            responce.success ?: false
        }
    }

    /**
     * The mapping block below may return null, so its result is cast to a BaseResult of the
     * non-null model, and this cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun uploadFileAttach(
        dealId: String?,
        workspaceId: Long,
        file: File
    ): com.norrirel.core.common.result.BaseResult<FileDealItemModel> {
        // The content type is guessed from the file name; when it is not recognised it is null,
        // and the body is then sent with no media type.
        val contentType = URLConnection.guessContentTypeFromName(file.name)
        val requestBody: RequestBody = file.asRequestBody(contentType?.toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        return attachmentDealDataProviders.uploadFileAttach(
                workspaceId,
                dealId,
                part
            ).mapperResult { responce ->
            val attachment = responce.attachment ?: return@mapperResult null
            val fileDatabaseItemModel = fileItemMapper.mapResponseToEntity(
                dealId, workspaceId, attachment
            ) ?: return@mapperResult null

            // The entity is stored first and then mapped back, so the returned model matches what
            // the database holds.
            filesDataBaseRepository.insertFile(fileDatabaseItemModel)
            fileItemMapper.mapEntityToDomain(fileDatabaseItemModel)
        } as com.norrirel.core.common.result.BaseResult<FileDealItemModel>
    }

    override fun changeAttachment(
        fileId: Long,
        dealId: String,
        workspaceId: Long,
        file: File,
        accessToken: String
    ): Flow<DeprecatedBaseResult<Pair<String, FileDealItemModel>>> {
        return flow {
            val photo = buildImageBodyPart("file", file)
            // A new service is created for each call instead of using the injected api, and the
            // bearer token is passed with this request.
            val api =
                serviceRetrofit.createBaseService(AttachmentDealManagerApi::class.java)
            val response = api.changeAttachment(
                workspaceId,
                dealId,
                fileId,
                photo,
                Constants.getBearerAccessToken(accessToken)
            )
            if (!response.isSuccessful) {
                emit(DeprecatedBaseResult.Error(errorCode = response.code(), errorMessage = response.message()))
                return@flow
            }
            val responce = response.body() ?: run {
                emit(DeprecatedBaseResult.Error(errorCode = -1, errorMessage = ""))
                return@flow
            }
            // When the server does not report success, the flow ends without emitting a result.
            if (responce.success != true) return@flow
            val attachment = responce.attachment
            attachment?.link?.let { filesDataBaseRepository.updateLinkByFile(fileId, it.toString()) }

            // Local path named after the last segment of the attachment link
            val link = attachment?.link?.split("/")

            val directory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            // The public Documents directory is created if it does not exist yet.
            if (!directory.exists()) directory.mkdirs()

            val pathFile = "$directory/Norrirel/"

            // The path is only computed and no file is written. For example, the link
            // "a/b/report.pdf" gives "<Documents>/Norrirel/report.pdf".
            val path = File(pathFile + link?.last()).absolutePath
            // A Success pairing the computed path with the mapped model is emitted only when the
            // response carried an attachment.
            attachment?.let {
                val fileModel =
                    fileItemMapper.mapResponseToDomain(dealId, workspaceId, attachment)
                emit(DeprecatedBaseResult.Success(Pair(path, fileModel)))
            }

        }
    }

    override fun clearStorage(): Boolean {
        // Returns true without clearing anything.
        return true
    }

    fun isSDCardPresent(): Boolean {
        // True only when external storage reports the mounted state.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    override suspend fun setFilesByDealId(
        dealId: String?,
        workspaceId: Long?,
        files: List<FileDealResponseItemModel>
    ): Boolean {
        // Each response item is mapped with the same deal and workspace ids, and the whole list is
        // saved in one call.
        val fileModels =
            files.map { fileItemMapper.mapResponseModelToEntity(dealId, workspaceId, it) }

        filesDataBaseRepository.saveFiles(dealId, workspaceId, fileModels)
        // The result is true whenever saveFiles returns without throwing.
        return true
    }
}
