/*
 * Flow collector that accepts every invite effect and discards it.
 */
package com.norrirel.features.main.invite

import kotlinx.coroutines.flow.FlowCollector

internal object NoOpEffectCollector : FlowCollector<InviteWorkspaceContract.Effect> {
    override suspend fun emit(value: InviteWorkspaceContract.Effect) = Unit
}
