/*
 * Shows the items in a dark full-screen horizontal pager that opens at the requested position. It
 * closes by popping the back stack once the swiper reports a completed swipe. The pager state,
 * swiper state and a shared play flag are created here and passed to the top bar, the bottom row
 * and every page, so they all read the same current page and playback state. On launch the pager
 * scrolls to the start page, and each later page change resets the play flag. While the screen is
 * shown, setLightStatusBars is called with false, and with true when it leaves composition.
 */
package com.norrirel.features.main.preview_gallery.screen

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.common.utils.setLightStatusBars
import com.norrirel.core.compose.components.swiper.rememberSwiperState
import com.norrirel.features.main.preview_gallery.R
import kotlinx.coroutines.launch

/**
 * Full-screen gallery with a horizontal pager, top and bottom bars and a page indicator.
 * The whole screen fades out while it is swiped away and closes when the swipe completes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PreviewGalleryScreen(
    navController: NavController,
    position: Int,
    title: String,
    description: String,
    items: List<Pair<String, String>>,
    accessToken: String,
) {
    val scope = rememberCoroutineScope()
    // Playback flag shared by the bottom row and every page; it lives across recompositions and is
    // cleared here on each page change.
    val isPlayStatus = remember { mutableStateOf(false) }

    // The page count is read through a lambda on items.size, so an empty list gives a pager with
    // zero pages.
    val pagerState = rememberPagerState(
        pageCount = { items.size },
    )
    val context = LocalContext.current
    // findActivity can yield null; the window is then null and the status-bar effect below does
    // nothing.
    val activity = context.findActivity()
    val window = activity?.window

    // The swiper's progress drives the screen's alpha below, and a finished swipe pops this
    // destination.
    val swiperState = rememberSwiperState(
        onSwipeClose = { navController.popBackStack() },
    )

    // Keyed on pagerState, so this runs once for each pager state instance, and its collect
    // suspends for as long as the effect lives.
    LaunchedEffect(pagerState) {
        // The scroll runs in a separate coroutine so the collect below starts without waiting for
        // it; the isNotEmpty guard skips scrolling a pager that has no pages.
        scope.launch {
            if (items.isNotEmpty()) {
                pagerState.scrollToPage(position)
            }
        }
        // Stop playback whenever the visible page changes
        snapshotFlow { pagerState.currentPage }.collect {
            // snapshotFlow also emits the starting page at once, so the flag is set to false on
            // open as well as after each swipe.
            isPlayStatus.value = false
        }
    }

    // One shade used for the background, the container, the top bar and the indicator chip.
    val previewColor = Color(0xFF242629)

    // Keyed on window: if the window changes, the old effect's onDispose runs (passing true)
    // before the new one passes false.
    DisposableEffect(window) {
        if (window != null) {
            setLightStatusBars(window, false)
        }

        onDispose {
            if (window != null) {
                setLightStatusBars(window, true)
            }
        }
    }

    // The alpha falls as the swipe goes on; for example, at progress 0.25 the screen draws at
    // alpha 0.75.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = previewColor)
            .imePadding()
            .systemBarsPadding()
            .navigationBarsPadding()
            .alpha(alpha = 1 - swiperState.progress),
        topBar = {
            PreviewGalleryTopBar(
                colorBackground = previewColor,
                navController = navController,
                items = items,
                pagerState = pagerState,
                context = context,
                accessToken = accessToken,
                title = title,
                description = description,
            )
        },
        bottomBar = {
            PreviewGalleryRowContent(
                items = items,
                pagerState = pagerState,
                scope = scope,
                accessToken = accessToken,
                isPlayStatus = isPlayStatus,
            )
        },
        containerColor = previewColor,
    ) { innerPadding ->
        Log.d("PreviewGalleryDialog", "padding = $innerPadding")

        Box(modifier = Modifier.fillMaxSize()) {
            // Each page builds a PreviewGalleryPageContent with the shared swiper and play flag,
            // then invokes it with that page's index.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                PreviewGalleryPageContent(
                    stateSwiper = swiperState,
                    items = items,
                    accessToken = accessToken,
                    isPlayStatus = isPlayStatus,
                ).run { invoke(page) }
            }

            // Page indicator at the top center
            if (items.size > 1) {
                // The indicator is drawn only when there is more than one item.
                Box(
                    modifier = Modifier
                        .padding(top = 60.dp)
                        .align(Alignment.TopCenter),
                ) {
                    // currentPage is zero-based, so on the third of five pages this reads "3
                    // <text_from> 5".
                    Text(
                        text = "${pagerState.currentPage + 1} ${stringResource(R.string.text_from)} ${items.size}",
                        modifier = Modifier
                            .background(
                                color = previewColor,
                                shape = MaterialTheme.shapes.medium,
                            )
                            .padding(
                                horizontal = 6.dp,
                                vertical = 2.dp,
                            ),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
