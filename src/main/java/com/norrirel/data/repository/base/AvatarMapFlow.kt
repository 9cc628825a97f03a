package com.norrirel.data.repository.base

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Transforms the stored avatar JSON [String] stream into an [AvatarObjectBaseModel] stream. */
class AvatarMapFlow(
    private val upstream: Flow<String>,
) : Flow<AvatarObjectBaseModel?> {

    override suspend fun collect(collector: FlowCollector<AvatarObjectBaseModel?>) {
        // Each collect starts a new upstream collection and emits one model, or null, per string.
        upstream.collect(AvatarMapCollector(collector))
    }
}
