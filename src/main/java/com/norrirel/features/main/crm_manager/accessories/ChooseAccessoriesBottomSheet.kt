/*
 * Shows a bottom sheet for choosing a funnel and then one of its statuses, and reports the chosen
 * pair when the sheet is dismissed. The current funnel, status and search text live in local
 * Compose state, starting from the parameters. The view model gets an Init event with the starting
 * funnel id and a Search event for each query, and it supplies the funnel and status lists as
 * flows. The list shows funnels while no funnel is chosen, shows that funnel's statuses while no
 * status is chosen, and is empty once both are set. Tapping a selected chip steps back one level.
 */
package com.norrirel.features.main.crm_manager.accessories

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.components.search.SearchTextFieldComponent
import com.norrirel.core.compose.icons.vectorIconClose
import com.norrirel.core.compose.icons.vectorIconColumns
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel

/**
 * funnel and status are only starting values; the pair the user ends with reaches the caller
 * through dismissListener, and either part may be null if it was never chosen or was cleared.
 */
@Composable
fun ChooseAccessoriesBottomSheet(
    funnel: FunnelItemModel? = null,
    status: FunnelStatusesItemModel? = null,
    viewModel: ChooseAccessoriesViewModel = hiltViewModel(),
    dismissListener: (FunnelItemModel?, FunnelStatusesItemModel?) -> Unit
) {
    // remember has no keys here, so these states are seeded once; if the caller later passes a
    // different funnel or status, the shown selection does not reset to it.
    var searchText by remember { mutableStateOf("") }
    var funnelData by remember { mutableStateOf(funnel) }
    var statusData by remember { mutableStateOf(status) }

    // Keyed on the funnel parameter, not on funnelData, so choosing or clearing a funnel inside
    // the sheet does not send Init again; funnel?.id is null when the sheet opens with no funnel.
    LaunchedEffect(funnel) {
        viewModel.setEvent(
            ChooseAccessoriesContract.Event.Init(
                funnel?.id
            )
        )
    }

    // Both lists start empty, so the sheet shows no rows until the flows emit; collection pauses
    // while the lifecycle is below STARTED.
    val funnels by viewModel.fetchFunnels.collectAsStateWithLifecycle(initialValue = listOf())
    val statuses by viewModel.fetchStatuses.collectAsStateWithLifecycle(initialValue = listOf())

    BaseBottomSheet(
        title = stringResource(
            id = when {
                // This checks funnelData, so the title follows the list currently shown.
                funnelData == null -> R.string.title_selected_funnel
                // A funnel is chosen but no status yet, so the status list is on screen; when both
                // are set, the generic title is used.
                statusData == null -> R.string.title_selected_statuses
                else -> R.string.title_selected
            }
        ),
        true,
        onDissmis = { dismissListener(funnelData, statusData) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // This chip shows the chosen funnel; tapping anywhere on the row clears the selection
            // rather than only tapping the close icon.
            funnelData?.let { safeFunnel ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            MaterialTheme.colorScheme.surfaceContainer,
                            MaterialTheme.shapes.medium
                        )
                        .clip(MaterialTheme.shapes.medium)
                        .clickable {
                            // The status is cleared too, because a status only has meaning within
                            // its funnel; leaving it set would keep its chip on screen while the
                            // funnel list is shown.
                            funnelData = null
                            statusData = null
                        }
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppAsyncImage(
                        modifier = Modifier
                            .size(20.dp)
                            .background(
                                color = safeFunnel.avatar?.color?.backgroundHex?.let {
                                    // parseColor throws on a string it cannot read, so
                                    // backgroundHex must be in a format it accepts, such as
                                    // "#RRGGBB"; a null value falls back to the theme colour
                                    // instead.
                                    Color(android.graphics.Color.parseColor(it))
                                } ?: MaterialTheme.colorScheme.surfaceContainerLow,
                                shape = MaterialTheme.shapes.small
                            )
                            .clip(MaterialTheme.shapes.small),
                        path = safeFunnel.avatar?.images?.medium ?: "",
                        hint = safeFunnel.name,
                        10.dp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        modifier = Modifier.weight(1f),
                        text = safeFunnel.name ?: "",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        imageVector = vectorIconClose(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Tapping the status chip clears only the status, so the funnel stays chosen and the
            // list goes back to that funnel's statuses.
            statusData?.let { safeStatus ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            MaterialTheme.colorScheme.surfaceContainer,
                            MaterialTheme.shapes.medium
                        )
                        .clip(MaterialTheme.shapes.medium)
                        .clickable {
                            statusData = null
                        }
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = vectorIconColumns(MaterialTheme.colorScheme.primary),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        modifier = Modifier.weight(1f),
                        text = safeStatus.name ?: "",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        imageVector = vectorIconClose(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // The query is kept locally only to show it in the field; any filtering is left to the
            // view model, which then emits new lists through fetchFunnels and fetchStatuses.
            SearchTextFieldComponent(
                text = searchText,
                modifier = Modifier.padding(horizontal = 16.dp),
                onSearch = {
                    searchText = it
                    viewModel.setEvent(ChooseAccessoriesContract.Event.Search(it))
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // At most one branch adds items; when both funnel and status are set, the column has
            // no rows.
            LazyColumn {
                if (funnelData == null) {
                    // Picking a funnel also preselects the first loaded status whose funnelId
                    // equals the funnel's id. For example, with statuses A (funnel 1), B (funnel
                    // 2) and C (funnel 1), picking funnel 1 sets status A and the list becomes
                    // empty. If no status matches, statusData is null and the status list appears.
                    itemsIndexed(funnels) { _, item ->
                        ChooseWithImageEntityCell(
                            title = item.name ?: "",
                            color = item.avatar?.color?.backgroundHex,
                            url = item.avatar?.images?.medium ?: "",
                            selected = false,
                            clickable = {
                                funnelData = item
                                statusData = statuses.firstOrNull { it.funnelId.equals(item.id) }
                            }
                        )
                    }
                } else if (statusData == null) {
                    // Statuses are filtered here by the chosen funnel's id, so the statuses flow
                    // may hold entries for several funnels without them being listed under the
                    // wrong one.
                    itemsIndexed(statuses.filter { it.funnelId.equals(funnelData?.id) }) { _, item ->
                        ChooseWithImageEntityCell(
                            title = item.name ?: "",
                            color = null,
                            url = "",
                            selected = false,
                            clickable = {
                                statusData = item
                            }
                        )
                    }
                }
            }
        }
    }
}
