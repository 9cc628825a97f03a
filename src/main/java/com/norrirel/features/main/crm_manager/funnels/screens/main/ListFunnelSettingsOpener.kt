/*
 * Handles a list row's settings callback by storing id, name and the captured item's favorite flag
 * in shared state.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel

private class ListFunnelSettingsOpener(
    private val showSettingsFunnel: MutableState<Triple<String, String, Boolean>>,
    private val item: FunnelItemUIModel,
) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        // A null isFavorite is stored as false.
        showSettingsFunnel.value = Triple(id, name, item.isFavorite == true)
    }
}
