/*
 * Describes how deal attachments are read, cached and changed per deal and workspace. Lists and
 * counts are exposed as Flow streams, and setFilesByDealId writes a list of response items for a
 * deal. Uploads and detaches are suspend calls returning BaseResult. changeAttachment and
 * attachCloudFile return a Flow of DeprecatedBaseResult, so their outcome arrives only through
 * collecting the Flow.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.FileDealResponseItemModel
import java.io.File
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface AttachmentDealManagerRepository {
    fun getFilesByDealId(
        dealId: String,
        workspaceId: Long
    ): Flow<List<FileDealItemModel>>

    fun getCountFilesByDealId(
        dealId: String,
        workspaceId: Long
    ): Flow<Int>

    /**
     * Both keys are nullable here, unlike the readers, which need a non-null dealId and
     * workspaceId.
     */
    suspend fun setFilesByDealId(
        dealId: String?,
        workspaceId: Long?,
        files: List<FileDealResponseItemModel>
    ): Boolean

    /**
     * The caller passes the access token explicitly, and each emitted success carries a Pair whose
     * second item is the resulting FileDealItemModel.
     */
    fun changeAttachment(
        fileId: Long,
        dealId: String,
        workspaceId: Long,
        file: File,
        accessToken: String
    ): Flow<DeprecatedBaseResult<Pair<String, FileDealItemModel>>>

    suspend fun uploadFileAttach(
        dealId: String?,
        workspaceId: Long,
        file: File
    ): BaseResult<FileDealItemModel>

    suspend fun detachFile(fileId: String?, dealId: String?, workspaceId: Long): BaseResult<Boolean>

    /**
     * Every descriptive field and the workspace are nullable; only dealId is required.
     */
    fun attachCloudFile(
        workspaceId: Long?,
        dealId: String,
        service: String?,
        url: String?,
        name: String?,
        size: Long?
    ): Flow<DeprecatedBaseResult<Boolean>>

    /**
     * Non-suspending, unlike clearStorage in the other repositories, so it is called without a
     * coroutine.
     */
    fun clearStorage(): Boolean
}
