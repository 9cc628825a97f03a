/*
 * Discards every effect; emit does nothing, for callers that need a FlowCollector of Effect.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.features.main.services.screens.documents.main.DocumentsContract.Effect
import kotlinx.coroutines.flow.FlowCollector

internal object NoOpEffectCollector : FlowCollector<Effect> {
    override suspend fun emit(value: Effect) { }
}
