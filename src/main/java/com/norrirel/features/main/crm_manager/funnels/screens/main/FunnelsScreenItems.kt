/*
 * Entry points that the funnels list screen calls for effects, sticky headers, the empty state,
 * funnel rows and click handlers. Most of them forward to helper objects, calling their invoke
 * with the current LazyItemScope. FunnelRow turns a FunnelItemUIModel into a FunnelItemContent
 * card. The card is selected when its id equals currentFunnelId, and its menu tap writes the
 * funnel's id, name and favorite flag into showActionFunnel for the screen to react to. Favorite
 * and other funnels use the same row.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.compose.ui.crm.funnel.FunnelItemContent
import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel
import com.norrirel.features.main.crm_manager.funnels.R

/**
 * A new FunnelsEffectHandler is built for every effect, so no handler state carries over between
 * effects. It must be called from a coroutine.
 */
internal suspend fun handleFunnelsEffect(
    effect: FunnelsContract.Effect,
    rootNavController: NavController,
    context: Context
) = FunnelsEffectHandler(rootNavController, context).handle(effect)

/**
 * The header reads and toggles the shared expanded state, which the caller owns.
 */
@Composable
internal fun LazyItemScope.FavoritesHeader(isExpanded: MutableState<Boolean>) =
    FavoritesStickyHeader(isExpanded)(this)

/** The header's add action only opens the create sheet; onAdd receives nothing from it. */
@Composable
internal fun LazyItemScope.OthersHeader(
    viewState: FunnelsContract.State,
    isShowCreateFunnelBottomSheet: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") onAdd: (String, String, Boolean) -> Unit
) = EntityStickyHeader(viewState, isShowCreateFunnelBottomSheet)(this)

/**
 * The empty state gets the create-funnel flag, so its action can open the create sheet.
 */
@Composable
internal fun LazyItemScope.EmptyFunnels(showCreateFunnel: MutableState<Boolean>) =
    EmptyFunnelsContent(showCreateFunnel)(this)

/**
 * Favorite funnels use the same FunnelRow as other funnels.
 */
@Composable
internal fun FavoriteFunnelItem(
    items: List<FunnelItemUIModel>,
    item: FunnelItemUIModel,
    viewModel: FunnelsViewModel,
    currentFunnelId: State<String?>,
    showActionFunnel: MutableState<Triple<String, String, Boolean>?>
) = FunnelRow(item, viewModel, currentFunnelId, showActionFunnel)

/**
 * Draws a non-favorite funnel with the same FunnelRow as the favorites.
 */
@Composable
internal fun OtherFunnelItem(
    items: List<FunnelItemUIModel>,
    item: FunnelItemUIModel,
    viewModel: FunnelsViewModel,
    currentFunnelId: State<String?>,
    showActionFunnel: MutableState<Triple<String, String, Boolean>?>
) = FunnelRow(item, viewModel, currentFunnelId, showActionFunnel)

/**
 * Reads currentFunnelId.value during composition, so every row recomposes when the selected funnel
 * changes.
 */
@Composable
private fun FunnelRow(
    item: FunnelItemUIModel,
    viewModel: FunnelsViewModel,
    currentFunnelId: State<String?>,
    showActionFunnel: MutableState<Triple<String, String, Boolean>?>
) {
    // A null dealsCount counts as 0. The count both picks the plural form and fills the text, so 1
    // uses the singular form and 5 uses the form for 5.
    val count = item.dealsCount?.toInt() ?: 0
    // 16dp on each side and 8dp below separate stacked rows. Nothing is added above.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // isDefault is true only when isPrivate is true, so null counts as false. A menu tap
        // stores Triple(id, name, isFavorite == true), with a null favorite flag stored as false.
        FunnelItemContent(
            isSelected = item.id == currentFunnelId.value,
            id = item.id,
            name = item.name.orEmpty(),
            colorHex = item.avatar?.color?.backgroundHex,
            url = item.avatar?.images?.medium.orEmpty(),
            color = item.color.orEmpty(),
            isDefault = item.isPrivate == true,
            amount = item.dealsAmount,
            textDealsCount = pluralStringResource(R.plurals.dealCount, count, count),
            currencySymbol = item.currency?.symbol.orEmpty(),
            onMenuClick = { id, name -> showActionFunnel.value = Triple(id, name, item.isFavorite == true) },
            onSelectedFunnel = FunnelSelectionHandler(viewModel, item)
        )
    }
}

/**
 * The returned lambda ignores both strings and always stores the item captured here.
 */
internal fun showSettingsFunnelAction(
    showSettingsFunnel: MutableState<FunnelItemUIModel?>,
    item: FunnelItemUIModel
): (String, String) -> Unit = { _, _ -> showSettingsFunnel.value = item }

/**
 * Behaves exactly like showSettingsFunnelAction, which it calls.
 */
internal fun showSettingsFunnelActionAlt(
    showSettingsFunnel: MutableState<FunnelItemUIModel?>,
    item: FunnelItemUIModel
): (String, String) -> Unit = showSettingsFunnelAction(showSettingsFunnel, item)

/**
 * FunnelSelectionHandler is used as a four-argument function of String, String, Boolean and
 * String. The same handler type drives row selection in FunnelRow.
 */
internal fun funnelActionHandler(viewModel: FunnelsViewModel, item: FunnelItemUIModel): (String, String, Boolean, String) -> Unit =
    FunnelSelectionHandler(viewModel, item)

/**
 * Same signature as funnelActionHandler, but backed by ListFunnelSelectionHandler.
 */
internal fun funnelActionHandlerAlt(viewModel: FunnelsViewModel, item: FunnelItemUIModel): (String, String, Boolean, String) -> Unit =
    ListFunnelSelectionHandler(viewModel, item)
