/*
 * Flow collector for deal settings effects that ignores every emitted effect and returns
 * immediately.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.FlowCollector

internal object DealSettingsEffectCollector : FlowCollector<DealSettingsContract.Effect> {
    override suspend fun emit(value: DealSettingsContract.Effect) = Unit
}
