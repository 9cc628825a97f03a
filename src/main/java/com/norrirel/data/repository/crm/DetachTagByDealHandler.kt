/*
 * Turns a server response into a boolean result and, when it reports success, deletes the stored
 * tag for this deal inside a transaction before returning true.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal class DetachTagByDealHandler(
    private val repository: DealManagerRepositoryImpl,
    private val autoTagId: Long,
    private val dealId: String,
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        return if (response.success == true) {
            repository.transactionDataProvider.runAsTransaction(
                { it.deleteTagByDeal(autoTagId, dealId) },
            )
            true
        } else {
            // A null success flag counts as failure, and no local delete happens.
            response.success ?: false
        }
    }
}
