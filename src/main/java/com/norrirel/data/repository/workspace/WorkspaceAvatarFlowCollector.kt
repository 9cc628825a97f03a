/*
 * Adapts a flow of values into a flow of avatar objects by reading each value as a JSON string and
 * parsing it with Gson; a null or empty string emits null.
 */
package com.norrirel.data.repository.workspace

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

import kotlinx.coroutines.flow.FlowCollector

internal class WorkspaceAvatarFlowCollector<T>(
    private val unsafeFlow: FlowCollector<AvatarObjectBaseModel?>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a String makes this cast throw a ClassCastException.
        val json = value as String?
        unsafeFlow.emit(
            if (!json.isNullOrEmpty()) {
                GsonBuilder().create().fromJson<AvatarObjectBaseModel>(
                    json,
                    object: TypeToken<AvatarObjectBaseModel?>() {}.type
                )
            } else {
                null
            }
        )
    }
}
