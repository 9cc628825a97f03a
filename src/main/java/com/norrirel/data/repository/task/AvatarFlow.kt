/*
 * Turns a flow of stored strings into a flow of avatar models, emitting null for an empty string
 * and otherwise parsing the string as JSON with Gson, one emission per upstream value.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvatarFlow(
    private val source: Flow<String>
) : Flow<AvatarObjectBaseModel?> {

    override suspend fun collect(collector: FlowCollector<AvatarObjectBaseModel?>) {
        source.collect { value ->
            val data = value

            // An empty stored value means no avatar
            val avatar = if (data.isEmpty()) {
                null
            } else {
                // Gson builds a new parser for every value, and malformed JSON throws out of
                // collect.
                GsonBuilder().create().fromJson<AvatarObjectBaseModel>(data, StorageAvatarTypeToken().type)
            }

            collector.emit(avatar)
        }
    }
}
