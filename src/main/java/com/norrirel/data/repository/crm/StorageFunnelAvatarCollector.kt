/*
 * Turns stored avatar JSON strings into avatar models for a downstream collector, emitting null
 * when the string is null or empty.
 */
package com.norrirel.data.repository.crm

import com.google.gson.GsonBuilder
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import kotlinx.coroutines.flow.FlowCollector

class StorageFunnelAvatarCollector<T>(
    private val collector: FlowCollector<AvatarObjectBaseModel?>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not strings fail this cast; Gson then parses non-empty text using the
        // type token.
        val json = value as String?
        collector.emit(
            if (!json.isNullOrEmpty()) {
                GsonBuilder().create().fromJson<AvatarObjectBaseModel>(
                    json,
                    StorageFunnelAvatarTypeToken().type
                )
            } else {
                null
            }
        )
    }
}
