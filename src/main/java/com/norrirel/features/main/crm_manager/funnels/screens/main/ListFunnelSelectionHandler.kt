/*
 * Forwards a list row's selection callback as a SetSelectedFunnel event, taking the avatar from
 * the captured item because the four callback arguments carry id, name, favorite flag and color
 * but no avatar.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel

internal class ListFunnelSelectionHandler(
    private val viewModel: FunnelsViewModel,
    private val item: FunnelItemUIModel,
) : (String, String, Boolean, String) -> Unit {
    override fun invoke(id: String, name: String, isFavorite: Boolean, color: String) {
        viewModel.setEvent(
            FunnelsContract.Event.SetSelectedFunnel(
                id,
                name,
                item.avatar,
                isFavorite,
                color,
            ),
        )
    }
}
