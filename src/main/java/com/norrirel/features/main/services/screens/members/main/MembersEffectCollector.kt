/*
 * Accepts every members effect and ignores it, since emit has an empty body.
 */
package com.norrirel.features.main.services.screens.members.main

import kotlinx.coroutines.flow.FlowCollector

internal object MembersEffectCollector : FlowCollector<MembersContract.Effect> {
    @Suppress("RedundantSuspendModifier")
    override suspend fun emit(value: MembersContract.Effect) {
    }
}
