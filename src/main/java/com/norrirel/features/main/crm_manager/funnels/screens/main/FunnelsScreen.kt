/*
 * Renders the funnels screen in Compose: a header with two navigation tiles, then the funnels
 * split into a collapsible favorites section and the rest, each under a sticky header. Funnels
 * come from the view model's fetchFunnels flow and are collected with the lifecycle; until the
 * first value arrives, only the header tiles show. Remembered local state tracks whether favorites
 * are expanded and which of two bottom sheets is open, and these MutableState holders are handed
 * to the headers and rows. One-off effects from the view model are passed to handleFunnelsEffect
 * together with the nav controller and context.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.compose.icons.vectorIconBrowser
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel
import com.norrirel.features.main.crm_manager.funnels.R
import com.norrirel.features.main.crm_manager.funnels.screens.action.ActionFunnelBottomSheet
import com.norrirel.features.main.crm_manager.funnels.screens.create.CreateFunnelBottomSheet
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FunnelsScreen(
    rootNavController: NavController,
    viewModel: FunnelsViewModel
) {
    val context = LocalContext.current

    // The initial value is null, so the funnel sections below are skipped until the flow emits,
    // and collection pauses while the lifecycle is below the started state.
    val fetchFunnels = viewModel.fetchFunnels.collectAsStateWithLifecycle(null)
    // Called without an initial value, so funnelId must be a StateFlow; the State itself goes to
    // each row, which then reads the current selection.
    val currentFunnelId = viewModel.funnelId.collectAsStateWithLifecycle()

    val isExpandedFavorites = remember { mutableStateOf(false) }
    val isShowCreateFunnelBottomSheet = remember { mutableStateOf(false) }
    // Holds the funnel id, name and favorite flag for the action sheet, in that order, as used at
    // the bottom of this function; null means the sheet is hidden.
    val isShowActionFunnelBottomSheet = remember {
        mutableStateOf<Triple<String, String, Boolean>?>(null)
    }

    // Read on each composition and passed to OthersHeader.
    val viewState = viewModel.viewState.value

    // The constant key launches this once when the screen enters composition and cancels it when
    // it leaves; the empty collect only drives the flow, and onEach does the work.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            handleFunnelsEffect(
                effect,
                rootNavController,
                context
            )
        }.collect {}
    }

    LazyColumn(
        Modifier.fillMaxSize()
    ) {
        item {
            HeaderMenuContent(
                context = context,
                controller = rootNavController
            )
        }

        fetchFunnels.value?.let {
            // A null isFavorite fails the == true test, so such a funnel goes to otherPairs; for
            // example, flags true, null and false give one favorite and two others.
            val favoritesPairs = arrayListOf<FunnelItemUIModel>()
            val otherPairs = arrayListOf<FunnelItemUIModel>()

            it.forEach {
                if (it.isFavorite == true) favoritesPairs.add(it) else otherPairs.add(it)
            }

            // The favorites header and its rows are left out entirely when no funnel is a
            // favorite.
            if (favoritesPairs.isNotEmpty()) {
                stickyHeader {
                    FavoritesHeader(
                        isExpanded = isExpandedFavorites
                    )
                }
                // isExpandedFavorites starts false, so favorites stay collapsed until
                // FavoritesHeader changes the flag; collapsed rows are simply not emitted.
                if (isExpandedFavorites.value) {
                    itemsIndexed(favoritesPairs) { _, pair ->
                        FavoriteFunnelItem(
                            favoritesPairs,
                            pair,
                            viewModel,
                            currentFunnelId,
                            isShowActionFunnelBottomSheet
                        )
                    }
                }
            }

            // Shown whenever data has loaded, even when the list is empty; the callback ignores
            // its three arguments and only opens the create sheet.
            stickyHeader {
                OthersHeader(
                    viewState = viewState,
                    isShowCreateFunnelBottomSheet = isShowCreateFunnelBottomSheet,
                ) { funnelId, funnelTitle, isFavorite ->
                    isShowCreateFunnelBottomSheet.value = true
                }
            }

            // Emptiness is tested on the full list, not on otherPairs, so when every funnel is a
            // favorite nothing is drawn under this header.
            if (it.isEmpty()) {
                item {
                    EmptyFunnels(
                        isShowCreateFunnelBottomSheet
                    )
                }
            } else {
                itemsIndexed(otherPairs) { _, pair ->
                    OtherFunnelItem(
                        otherPairs,
                        pair,
                        viewModel,
                        currentFunnelId,
                        isShowActionFunnelBottomSheet
                    )
                }
            }
        }
    }

    // Both sheets sit outside the LazyColumn and are composed over it; the dismiss listener clears
    // the flag so the sheet leaves composition.
    if (isShowCreateFunnelBottomSheet.value) {
        CreateFunnelBottomSheet(dismissListener = {
            isShowCreateFunnelBottomSheet.value = false
        })
    }

    // Choosing settings hides the sheet, then navigates to a route that ends in the funnel id; an
    // id of "42" gives "funnel_manager_screen_route/42".
    isShowActionFunnelBottomSheet.value?.let { action ->
        ActionFunnelBottomSheet(
            funnelId = action.first,
            funnelName = action.second,
            funnelIsFavorite = action.third,
            navigationToSettings = {
                isShowActionFunnelBottomSheet.value = null
                rootNavController.navigate("funnel_manager_screen_route/${action.first}")
            }
        ) {
            // The trailing lambda resets the selection to null, which removes the sheet on the
            // next composition.
            isShowActionFunnelBottomSheet.value = null
        }
    }
}

/**
 * Draws a row of two equal tiles that open the contacts and companies routes on the given
 * controller, with 16 dp of space above and below.
 */
@Composable
internal fun HeaderMenuContent(
    context: Context,
    controller: NavController
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both tiles use weight(1f), so they split the width left after the 8 dp spacer. The
            // clip comes before clickable and background, so the ripple and the fill follow the
            // extraLarge shape. Padding comes last, so the whole tile stays clickable.
            Column(
                modifier = Modifier
                    .height(84.dp)
                    .weight(1f)
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable { controller.navigate("contacts_screen_route") }
                    .background(
                        MaterialTheme.colorScheme.surfaceContainerLow,
                        MaterialTheme.shapes.extraLarge
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    imageVector = vectorIconMeets(color = MaterialTheme.colorScheme.onSurfaceVariant),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.title_contacts),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Built the same way as the contacts tile, but opens the companies route with the
            // browser icon.
            Column(
                modifier = Modifier
                    .height(84.dp)
                    .weight(1f)
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable { controller.navigate("companies_screen_route") }
                    .background(
                        MaterialTheme.colorScheme.surfaceContainerLow,
                        MaterialTheme.shapes.extraLarge
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    imageVector = vectorIconBrowser(tint = MaterialTheme.colorScheme.onSurfaceVariant),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.title_companies),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
