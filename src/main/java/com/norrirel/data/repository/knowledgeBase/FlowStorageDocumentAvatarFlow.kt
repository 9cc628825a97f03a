/*
 * Presents a flow of stored avatar JSON strings as a flow of parsed avatars; each collect
 * subscribes upstream through a new FlowStorageDocumentAvatarCollector.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowStorageDocumentAvatarFlow(
    private val upstream: Flow<String?>
) : Flow<AvatarObjectBaseModel?> {
    override suspend fun collect(collector: FlowCollector<AvatarObjectBaseModel?>) {
        upstream.collect(
            FlowStorageDocumentAvatarCollector(collector)
        )
    }
}
