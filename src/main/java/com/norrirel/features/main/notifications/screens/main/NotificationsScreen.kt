/*
 * Shows a toolbar, a four-tab header and a horizontal pager, where each page is a
 * NotificationsContent for one notification type. The header and the pager share pagerState:
 * choosing a tab scrolls the pager, and the pager's current page marks the selected tab. Only the
 * current page's loading reports reach MainNotificationsViewModel, which drives the toolbar
 * spinner. The toolbar icon opens the actions sheet.
 */
package com.norrirel.features.main.notifications.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.toogleMenu.HeaderToogleMenuContent
import com.norrirel.core.compose.components.base.toogleMenu.ToogleMenuItemModel
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.domain.models.base.notification.NotificationTypeEnum
import com.norrirel.features.main.notifications.R
import com.norrirel.features.main.notifications.screens.content.NotificationsContent
import com.norrirel.features.main.notifications.screens.main.action.ActionNotificationsBottomSheet
import kotlinx.coroutines.launch

/**
 * One page per notification type; the pages share one NotificationsViewModel, and the page shown
 * sets its type.
 */
@Composable
fun NotificationsScreen(
    rootNavController: NavController,
    viewModel: MainNotificationsViewModel
) {
    val state = viewModel.viewState.value
    val scope = rememberCoroutineScope()
    // Whether the actions bottom sheet is shown, kept across recompositions.
    var showActions by remember { mutableStateOf(false) }

    // Pages index this list, so page 0 uses entries[0], and there must be at least four entries in
    // tab order, or types[page] throws.
    val types = NotificationTypeEnum.entries
    // Tab ids 0 to 3 equal the page indexes, which is what lets selectedId take currentPage and
    // onSelected pass its id to scrollToPage.
    val tabs = listOf(
        ToogleMenuItemModel(0, stringResource(R.string.title_all)),
        ToogleMenuItemModel(1, stringResource(R.string.title_unread)),
        ToogleMenuItemModel(2, stringResource(R.string.title_mentions)),
        ToogleMenuItemModel(3, stringResource(R.string.title_archived))
    )
    // The page count follows the tab list size.
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            ClassicToolbarComponent(
                title = stringResource(R.string.title_notifications),
                isLoading = state.isLoading,
                icon = vectorIconDotsVertical(MaterialTheme.colorScheme.outline),
                onBackListener = { rootNavController.popBackStack() },
                onIconClick = { showActions = true }
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // Selecting a tab jumps without animation. scrollToPage is a suspend call, so it runs
            // in the remembered coroutine scope.
            HeaderToogleMenuContent(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.medium
                    ),
                padding = 4.dp,
                selectedId = pagerState.currentPage,
                weighted = true,
                menus = tabs,
                onSelected = { scope.launch { pagerState.scrollToPage(it) } }
            )
            // weight(1f) gives the pager the height left under the header.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = pagerState
            ) { page ->
                val type = types[page]
                // currentPage is read when the callback fires, so a loading report from any other
                // page is dropped. For example, on page 1 a report from page 2 does not touch the
                // spinner.
                NotificationsContent(
                    rootNavController = rootNavController,
                    type = type,
                    viewModel = hiltViewModel(),
                    onLoading = { isLoading ->
                        if (page == pagerState.currentPage) {
                            viewModel.setEvent(MainNotificationsContract.Event.SetupLoading(isLoading))
                        }
                    }
                )
            }
        }
    }

    // The sheet is composed only while showActions is true, and dismissing it resets the flag.
    if (showActions) {
        ActionNotificationsBottomSheet(dismissListener = { showActions = false })
    }
}
