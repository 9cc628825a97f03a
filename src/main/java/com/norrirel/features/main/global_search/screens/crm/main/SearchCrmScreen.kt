/*
 * Shows CRM search results as a two-tab pager, with funnels on page 0 and deals on page 1, below a
 * toggle header that mirrors the current page. Both pages get the same search text, root nav
 * controller and attribute-search callback. Tapping a header item scrolls the pager to that page.
 * Swiping changes the pager's current page, which flows back into the selected index, so the pager
 * state decides which tab is highlighted.
 */
package com.norrirel.features.main.global_search.screens.crm.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.toogleMenu.HeaderToogleMenuContent
import com.norrirel.core.compose.components.base.toogleMenu.ToogleMenuItemModel
import com.norrirel.features.main.global_search.R
import com.norrirel.features.main.global_search.screens.crm.deals.SearchDealsContent
import com.norrirel.features.main.global_search.screens.crm.deals.SearchDealsViewModel
import com.norrirel.features.main.global_search.screens.crm.funnels.SearchFunnelsContent
import com.norrirel.features.main.global_search.screens.crm.funnels.SearchFunnelsViewModel
import kotlinx.coroutines.launch

@Composable
fun SearchCrmScreen(
    search: String,
    rootNavController: NavController,
    applyAttributeSearch: (String) -> Unit
) {
    // Starts at 0, the pager's first page. If the saveable pager state restores a different page,
    // the snapshot flow below corrects this index, because it emits the current page as soon as
    // collection starts.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rebuilt on every recomposition of the column. Each item's id must equal its page index,
        // because the selected id is passed straight to scrollToPage and matched by the when
        // branches below.
        val list = mutableListOf(
            ToogleMenuItemModel(0, stringResource(R.string.title_funnels)),
            ToogleMenuItemModel(1, stringResource(R.string.title_deals)),
        )

        // The page count is read through a lambda from the list, so it is 2 here and changes if
        // items are added to the menu.
        val pagerState =
            rememberPagerState(pageCount = { list.size })

        // Keep the toggle menu selection in sync with the swiped page
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                selectedIndex.intValue = page
            }
        }

        HeaderToogleMenuContent(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(start = 16.dp, end = 16.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = RoundedCornerShape(8.dp)
                ),
            padding = 4.dp,
            selectedId = selectedIndex.intValue,
            weighted = true,
            menus = list,
            onSelected = {
                coroutineScope.launch {
                    // scrollToPage is a suspend call, so it is launched in the remembered scope.
                    // It jumps to the page without animating.
                    pagerState.scrollToPage(it)
                }
            }
        )

        // weight(1f) gives the pager all the column height left below the 40dp header.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) { page ->
            when (page) {
                0 -> {
                    // hiltViewModel resolves the view model from the nearest ViewModelStoreOwner,
                    // so a page's state can outlive its composition when the pager disposes that
                    // page.
                    val viewModel = hiltViewModel<SearchFunnelsViewModel>()
                    SearchFunnelsContent(
                        search = search,
                        rootNavController = rootNavController,
                        viewModel = viewModel,
                        applyAttributeSearch = applyAttributeSearch
                    )
                }

                1 -> {
                    val viewModel = hiltViewModel<SearchDealsViewModel>()
                    SearchDealsContent(
                        searchQuery = search,
                        rootNavController = rootNavController,
                        viewModel = viewModel,
                        applyAttributeSearch = applyAttributeSearch
                    )
                }
            }
        }
    }
}
