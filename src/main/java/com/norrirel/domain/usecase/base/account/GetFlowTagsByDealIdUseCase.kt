/*
 * Forwards the tag stream for one deal from the deal tag repository; the deal is keyed by a String
 * id together with a numeric workspace id.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.repository.crm.TagDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowTagsByDealIdUseCase @Inject constructor(
    val tagDealManagerRepository: TagDealManagerRepository
) {
    fun execute(dealId: String, workspaceId: Long): Flow<List<TagItemModel>> =
        tagDealManagerRepository.getFlowTagsByDealId(dealId, workspaceId)
}
