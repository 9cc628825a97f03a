/*
 * Passes through the repository's flow of signatures for one file within one deal, with no
 * workspace id involved, leaving every emission untouched.
 */
package com.norrirel.domain.usecase.crm.signs

import com.norrirel.domain.models.crm.attachment.SignFileDealModel
import com.norrirel.domain.repository.crm.SignFileDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSignsDealByFileIdUseCase @Inject constructor(
    val signFileManagerRepository: SignFileDealManagerRepository
) {
    fun execute(
        fileId: String,
        dealId: String
    ): Flow<List<SignFileDealModel>> {
        return signFileManagerRepository.getSignsByFileId(fileId, dealId)
    }
}
