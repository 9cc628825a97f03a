/*
 * Resets the stored current funnel to an empty state: a blank id and name, no avatar and not
 * private.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject

class ClearCurrentFunnelUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {

    /**
     * Always returns true; the four setters run in sequence and their outcomes are not checked.
     */
    suspend fun execute(): Boolean {
        funnelManagerRepository.setStorageFunnelId("")
        funnelManagerRepository.setStorageFunnelName("")
        funnelManagerRepository.setStorageFunnelAvatar(null)
        funnelManagerRepository.setStorageFunnelIsPrivate(false)
        return true
    }
}
