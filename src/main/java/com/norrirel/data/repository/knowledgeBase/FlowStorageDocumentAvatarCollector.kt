/*
 * Turns each JSON string from an upstream flow into an AvatarObjectBaseModel, or null, and
 * forwards it to the wrapped collector.
 */
package com.norrirel.data.repository.knowledgeBase

import com.google.gson.GsonBuilder
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

class FlowStorageDocumentAvatarCollector<T>(
    private val collector: FlowCollector<AvatarObjectBaseModel?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so upstream values must be strings or null; anything else throws
        // here.
        val avatarJson = value as String?
        // The avatar is stored as JSON; a missing or empty value yields no avatar.
        val avatar =
            if (avatarJson.isNullOrEmpty()) {
                null
            } else {
                GsonBuilder().create().fromJson<AvatarObjectBaseModel>(avatarJson, AvatarObjectTypeToken().type)
            }
        collector.emit(avatar)
    }
}
