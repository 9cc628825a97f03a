/*
 * A flow collector that takes each effect and drops it without reacting.
 */
package com.norrirel.features.first_start.ui

import kotlinx.coroutines.flow.FlowCollector

private object IgnoringEffectCollector : FlowCollector<OnFirstStartContract.Effect> {
    override suspend fun emit(value: OnFirstStartContract.Effect) = Unit
}
