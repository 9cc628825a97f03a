/*
 * Collects account effects and drops every one, because emit does nothing.
 */
package com.norrirel.features.main.profile.ui.account

import kotlinx.coroutines.flow.FlowCollector

internal object IgnoringEffectCollector : FlowCollector<AccountContract.Effect> {
    override suspend fun emit(value: AccountContract.Effect) {}
}
