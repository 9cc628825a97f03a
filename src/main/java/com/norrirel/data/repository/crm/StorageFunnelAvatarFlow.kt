/*
 * Wraps a flow of stored avatar JSON strings so that every collection decodes them into avatar
 * models through StorageFunnelAvatarCollector.
 */
package com.norrirel.data.repository.crm

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StorageFunnelAvatarFlow(
    private val source: Flow<String?>
) : Flow<AvatarObjectBaseModel?> {
    override suspend fun collect(collector: FlowCollector<AvatarObjectBaseModel?>) {
        source.collect(StorageFunnelAvatarCollector(collector))
    }
}
