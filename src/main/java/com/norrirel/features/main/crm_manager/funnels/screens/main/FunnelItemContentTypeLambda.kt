package com.norrirel.features.main.crm_manager.funnels.screens.main

import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel

internal class FunnelItemContentTypeLambda(
    private val items: List<FunnelItemUIModel>,
) : (Int) -> Any? {
    // Every item shares the same (null) content type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though null is returned.
        items[index]
        return null
    }
}
