/*
 * Declares the contract for file signatures on deals. Flow reads are keyed by deal, or by file and
 * deal. setSignByFileId is a suspend write of signer lists that reports a Boolean. The send, sign
 * and delete calls also take a workspace and report BaseResult<Boolean>.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.crm.attachment.SignFileDealModel
import com.norrirel.domain.models.taskManager.attachment.SignResponseFileModel
import kotlinx.coroutines.flow.Flow

interface SignFileDealManagerRepository {
    fun getSignsFilesByDealId(dealId: String): Flow<List<SignFileDealModel>>
    fun getSignsByFileId(fileId: String, dealId: String): Flow<List<SignFileDealModel>>
    suspend fun setSignByFileId(
        fileId: String,
        dealId: String,
        signers: List<SignResponseFileModel>
    ): Boolean
    suspend fun sendSignFile(fileId: String, dealId: String, userId: String, workspaceId: Long): BaseResult<Boolean>
    suspend fun signFile(userId: String, fileId: String, dealId: String, workspaceId: Long): BaseResult<Boolean>
    suspend fun deleteSignFile(fileId: String, dealId: String, signId: String, workspaceId: Long): BaseResult<Boolean>
    /**
     * Unlike the other members, clearStorage is not suspend, so it can be called outside a
     * coroutine.
     */
    fun clearStorage(): Boolean
}
