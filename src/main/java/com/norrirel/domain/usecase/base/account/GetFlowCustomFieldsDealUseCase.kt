/*
 * Streams a deal's custom fields, keyed by a String deal id, as a Flow of untyped HashMap<String,
 * Any> lists, so callers must cast each value.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.crm.CustomFieldsDealManagerRepository
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowCustomFieldsDealUseCase @Inject constructor(
    val customFieldsDealManagerRepository: CustomFieldsDealManagerRepository
) {
    fun execute(dealId: String, workspaceId: Long): Flow<List<HashMap<String, Any>>> {
        return customFieldsDealManagerRepository.getCustomFieldsDeal(dealId = dealId, workspaceId = workspaceId)
    }
}
