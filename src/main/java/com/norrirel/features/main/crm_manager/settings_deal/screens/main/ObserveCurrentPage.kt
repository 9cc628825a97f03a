/*
 * Mirrors the pager's current page into selectedIndex until the calling coroutine is cancelled;
 * snapshotFlow emits each distinct currentPage, which DealSettingsPagerIndexCollector writes.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

internal suspend fun observeCurrentPage(
    pagerState: PagerState,
    selectedIndex: MutableIntState
) {
    snapshotFlow { pagerState.currentPage }
        .collect(DealSettingsPagerIndexCollector(selectedIndex))
}
