/*
 * Discards every effect it receives, so a flow collected with it is simply drained.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import kotlinx.coroutines.flow.FlowCollector

private object NoOpEffectCollector : FlowCollector<FunnelsContract.Effect> {
    override suspend fun emit(value: FunnelsContract.Effect) = Unit
}
