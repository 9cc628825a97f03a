/*
 * Parses each upstream avatar JSON string and forwards the model, or null for an empty string, to
 * the wrapped collector.
 */
package com.norrirel.data.repository.base

import com.google.gson.GsonBuilder
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

/** Downstream collector that parses each avatar JSON [String] into a model. */
class AvatarMapCollector<T>(
    private val collector: FlowCollector<AvatarObjectBaseModel?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Casting throws for non-String items; empty input skips Gson, so blank text is never
        // parsed.
        val emitValue = if ((value as String).isEmpty()) {
            null
        } else {
            val type: Type = AvatarObjectTypeToken().type
            GsonBuilder().create().fromJson<AvatarObjectBaseModel>(value, type)
        }

        collector.emit(emitValue)
    }
}
