/*
 * Jumps the pager to the given page without animation, suspending until done.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToSelectedPage(
    pagerState: PagerState,
    page: Int
) {
    pagerState.scrollToPage(page)
}
