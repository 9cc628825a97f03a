/*
 * Shows search results on three swipeable pages (tasks, projects, boards) under a segmented
 * header. The pager state is the single source of truth for the current page. Swipes change it, a
 * snapshot flow copies its page into tabsIndex, and tabsIndex drives the header highlight. Header
 * taps scroll the pager from a coroutine. Each page builds its own Hilt view model and gets the
 * same search text, root NavController and attribute-search callback.
 */
package com.norrirel.features.main.global_search.screens.tasks.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.norrirel.features.main.global_search.screens.tasks.boards.SearchBoardsContent
import com.norrirel.features.main.global_search.screens.tasks.boards.SearchBoardsViewModel
import com.norrirel.features.main.global_search.screens.tasks.projects.SearchProjectsContent
import com.norrirel.features.main.global_search.screens.tasks.projects.SearchProjectsViewModel
import com.norrirel.features.main.global_search.screens.tasks.tasks.SearchTasksContent
import com.norrirel.features.main.global_search.screens.tasks.tasks.SearchTasksViewModel
import kotlinx.coroutines.launch

@Composable
fun SearchTasksScreen(
    search: String,
    rootNavController: NavController,
    applyAttributeSearch: (String) -> Unit
) {
    // Mirrors pagerState.currentPage for the header and starts at 0 to match the pager's first
    // page.
    val tabsIndex = remember {
        androidx.compose.runtime.mutableIntStateOf(0)
    }

    // scrollToPage suspends, so the header's plain click callback needs a scope tied to this
    // composition to launch it.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The ids 0, 1 and 2 double as page indexes. onSelected passes the id straight to
        // scrollToPage, and the pager's when branches use the same numbers, so any new or
        // reordered tab must keep its id equal to its position.
        val tabs = mutableListOf(
            ToogleMenuItemModel(
                0,
                stringResource(R.string.title_tasks)
            ),
            ToogleMenuItemModel(
                1,
                stringResource(R.string.title_projects)
            ),
            ToogleMenuItemModel(
                2,
                stringResource(R.string.title_boards)
            )
        )

        // The page count comes from the tab list, so the pager has exactly one page per header
        // item, currently 3.
        val pagerState = rememberPagerState(
            pageCount = { tabs.size }
        )

        // Keyed on pagerState, so collection restarts only if the state object changes; swiping
        // from page 0 to 1 emits 1, and the header then highlights Projects.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                tabsIndex.intValue = page
            }
        }

        HeaderToogleMenuContent(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(start = 16.dp, end = 16.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = MaterialTheme.shapes.medium
                ),
            padding = 4.dp,
            selectedId = tabsIndex.intValue,
            weighted = true,
            menus = tabs,
            onSelected = {
                scope.launch {
                    // Jumps without animation; the header highlight is not set here but follows
                    // through the collector above once currentPage changes.
                    pagerState.scrollToPage(it)
                }
            }
        )

        // weight(1f) gives the pager all the column height left below the 40dp header.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = pagerState,
        ) {
            // Page indexes outside 0 to 2 render nothing.
            when (it) {
                0 -> {
                    // Resolved against the enclosing view model store owner, not per page, so the
                    // view model outlives the page leaving composition.
                    val vm = hiltViewModel<SearchTasksViewModel>()

                    SearchTasksContent(
                        viewModel = vm,
                        search = search,
                        rootNavigation = rootNavController,
                        applyAttributeSearch = applyAttributeSearch
                    )
                }

                1 -> {
                    val vm = hiltViewModel<SearchProjectsViewModel>()

                    SearchProjectsContent(
                        viewModel = vm,
                        search = search,
                        rootNavigation = rootNavController,
                        applyAttributeSearch = applyAttributeSearch
                    )
                }

                2 -> {
                    val vm = hiltViewModel<SearchBoardsViewModel>()

                    // The boards content takes differently named parameters but receives the same
                    // values as the other two pages.
                    SearchBoardsContent(
                        viewModel = vm,
                        searchQuery = search,
                        rootNavController = rootNavController,
                        applyAttributeSearch = applyAttributeSearch
                    )
                }
            }
        }
    }
}
