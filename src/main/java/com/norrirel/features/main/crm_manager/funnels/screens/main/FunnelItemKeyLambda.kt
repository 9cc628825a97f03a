/*
 * Maps a list index to a row key by passing that index and its item to key.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel

internal class FunnelItemKeyLambda(
    private val key: (index: Int, item: FunnelItemUIModel) -> Any,
    private val items: List<FunnelItemUIModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
