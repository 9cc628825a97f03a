/*
 * Shows a searchable bottom sheet for picking a time zone, driven by a view model that receives
 * events: Init and LoadRemoteTimeZone when the sheet enters composition, and LoadTimeZone with
 * each search query. The rows come from the view model's fetchTimeZones flow. While the view state
 * reports loading, one spinner row replaces the list. Tapping a row passes its item to
 * applyListener, and the sheet itself does not record the choice.
 */
package com.norrirel.features.main.profile.ui.timeZone

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.domain.models.base.timezone.TimeZoneItemModel
import com.norrirel.features.main.profile.R
import com.norrirel.features.main.profile.utils.formatTimeZone

@Composable
fun ChooseTimeZoneBottomSheet(
    timeZone: String,
    model: ChooseTimeZoneViewModel = hiltViewModel(),
    applyListener: (TimeZoneItemModel) -> Unit,
    dismissListener: () -> Unit
) {
    // Read at composition, so the loading check below uses this snapshot of the view state.
    val state = model.viewState.value
    // Collection follows the lifecycle and starts from an empty list, so no rows show before the
    // first emission.
    val items = model.fetchTimeZones.collectAsStateWithLifecycle(emptyList())

    // Keyed on Unit, so Init is sent once on entering composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.setEvent(ChooseTimeZoneContract.Event.Init)
    }

    ChooseEntityBottomSheet(
        title = stringResource(R.string.title_select_time_zone),
        onSearch = { model.setEvent(ChooseTimeZoneContract.Event.LoadTimeZone(it)) },
        onDissmis = {
            dismissListener.invoke()
        },
        content = {
            if (state.isLoading) {
                item {
                    EntitySkeletonCell()
                }
            } else {
                itemsIndexed(items.value) { _, it ->
                    val text = it.value.formatTimeZone()
                    // Matches the raw value exactly against the timeZone argument, not the
                    // formatted text, so only rows whose value equals it are marked selected.
                    val selected = it.value == timeZone
                    SelectedActionCell(
                        title = text,
                        isSelected = selected,
                        onClick = {
                            applyListener.invoke(it)
                        }
                    )
                }
            }
        }
    )

    // Also keyed on Unit, so it runs once on entering composition; it is declared after the Init
    // effect.
    LaunchedEffect(Unit) {
        model.setEvent(ChooseTimeZoneContract.Event.LoadRemoteTimeZone)
    }

}

/**
 * Full-width 48dp row with a centred spinner, shown as the only item while loading.
 */
@Composable
private fun EntitySkeletonCell() {
    Box(modifier = Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
        CircleLoading()
    }
}
