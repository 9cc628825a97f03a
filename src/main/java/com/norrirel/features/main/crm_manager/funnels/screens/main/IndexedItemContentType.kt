package com.norrirel.features.main.crm_manager.funnels.screens.main

import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel

private class IndexedItemContentType(
    private val items: List<FunnelItemUIModel?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type; the item is still read at the index.
        items[index]
        // Null is Compose's default, so all items share one content type.
        return null
    }
}
