/*
 * Keeps digital signatures on deal files in step between the server and a local database. The
 * write methods (signing, sending a sign request, deleting) call the network data provider first
 * and change the local store only when the response reports success. The read methods return
 * database-backed flows mapped to domain models, so the UI sees those local changes without
 * calling the network again. setSignByFileId writes a list of signers for one file and deal
 * straight to the store.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.crm.signs.SignsDealItemEntity
import com.norrirel.core.database.repository.crm.SignsFileDealDataBaseRepository
import com.norrirel.core.network.api.crm.SignFileDealManagerApi
import com.norrirel.core.network.dataproviders.crm.SignFileDealDataProviders
import com.norrirel.data.mapper.crm.signs.SignsDealItemMapper
import com.norrirel.domain.models.crm.attachment.SignFileDealModel
import com.norrirel.domain.models.taskManager.attachment.SignResponseFileModel
import com.norrirel.domain.repository.crm.SignFileDealManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SignFileDealManagerRepositoryImpl @Inject constructor(
    val signFileDealDataProviders: SignFileDealDataProviders,
    val api : SignFileDealManagerApi,
    val signsItemMapper: SignsDealItemMapper,
    val signsFileDataBaseRepository: SignsFileDealDataBaseRepository,
    val transactionDataProvider: TransactionDataProvider,
): SignFileDealManagerRepository {

    /**
     * Each emission from the database flow is a whole list of entities, and each one is mapped to
     * a domain model, so subscribers get a fresh list after every local insert or delete for that
     * file and deal.
     */
    override fun getSignsByFileId(fileId: String, dealId : String): Flow<List<SignFileDealModel>> {
        return signsFileDataBaseRepository.getSignsByFileId(fileId,dealId).map { signs ->
            signs.map { sign ->
                signsItemMapper.mapEntityToDomain(sign)
            }
        }
    }

    override suspend fun signFile(userId: String, fileId: String,dealId : String, workspaceId: Long): BaseResult<Boolean> {
        val result = signFileDealDataProviders.signFile(workspaceId,dealId,
            fileId
        )

        // A database row is written only when the server reports success, and it is built from the
        // signer the server returned. The Boolean result is that same success flag.
        return result.mapperResult {
            if(it.success) {
                val entity = SignsDealItemEntity(
                    id = it.signer.id,
                    file_id = fileId,
                    deal_id = dealId,
                    user_id = it.signer.userId,
                    is_signed = it.signer.isSigned
                )

                signsFileDataBaseRepository.insertSignFile(entity)

            }

            it.success
        }
    }

    override suspend fun sendSignFile(
        fileId: String,
        dealId: String,
        userId: String,
        workspaceId: Long
    ): BaseResult<Boolean> {

        // The request body is a map with the single key "userId", which names the user being asked
        // to sign.
        val result = signFileDealDataProviders.sendSignRequest(
            workspaceId,
            dealId,
            fileId,
            hashMapOf("userId" to userId)
        )

        return result.mapperResult {
            if (it.success) {
                val entity = SignsDealItemEntity(
                    id = it.signer.id,
                    file_id = fileId,
                    deal_id = dealId,
                    user_id = it.signer.userId,
                    is_signed = it.signer.isSigned
                )
                // The signer returned by the server is saved right away, so the signs flows for
                // this deal show it without a reload.
                signsFileDataBaseRepository.insertSignFile(entity)
            }

            it.success
        }
    }

    override suspend fun deleteSignFile(
        fileId: String,
        dealId: String,
        signId: String,
        workspaceId: Long
    ): BaseResult<Boolean> {

        val result = signFileDealDataProviders.deleteSignFile(
            workspaceId,
            dealId,
            fileId,
            signId
        )

        return result.mapperResult {
            // Comparing with true means a null success value counts as failure, and the local row
            // stays in place.
            if (it.success == true) {
                signsFileDataBaseRepository.deleteSignByFileId(fileId,signId)
            }

            it.success == true
        }
    }

    /**
     * This works like getSignsByFileId but covers every file in the deal.
     */
    override fun getSignsFilesByDealId(dealId: String): Flow<List<SignFileDealModel>> {
        return signsFileDataBaseRepository.getSignsFilesByDealId(dealId).map { signs ->
            signs.map { sign ->
                signsItemMapper.mapEntityToDomain(sign)
            }
        }
    }


    override suspend fun setSignByFileId(
        fileId: String,
        dealId: String,
        signers: List<SignResponseFileModel>
    ): Boolean {
        val signEntities = signers.map { signer ->
            signsItemMapper.mapResponseFileToEntity(
                fileId = fileId,
                dealId = dealId,
                model = signer
            )
        }

        // The whole list of signers is handed to the store in one call for this file and deal.
        signsFileDataBaseRepository.saveSignsFile(
            fileId = fileId,
            dealId = dealId,
            items = signEntities
        )

        // The method returns true after the store call finishes; it does not check what the store
        // did.
        return true
    }

        override fun clearStorage(): Boolean {

            return true
        }

}
