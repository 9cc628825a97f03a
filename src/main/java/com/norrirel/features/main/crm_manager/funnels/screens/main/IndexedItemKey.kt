/*
 * Builds a lazy-list key function from an index-and-item key lambda by looking up the item at that
 * index.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel

private class IndexedItemKey(
    private val key: (Int, FunnelItemUIModel?) -> Any,
    private val items: List<FunnelItemUIModel?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
