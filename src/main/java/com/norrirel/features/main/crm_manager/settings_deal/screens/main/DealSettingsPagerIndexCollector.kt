/*
 * Copies each Int emitted by a flow into the Compose int state it was built with, so readers of
 * that state see the latest value.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

internal class DealSettingsPagerIndexCollector(
    private val selectedIndex: MutableIntState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        selectedIndex.intValue = value
    }
}
