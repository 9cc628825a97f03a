/*
 * Builds a deal board: a horizontal row of status columns, each fed by its own paging view model,
 * with drag-and-drop of deal cards and bottom sheets for creating statuses, creating deals and
 * acting on a status. DealRepresentationScreen collects workspace, funnel and status flows from
 * its view model, holds the visibility state of the three sheets, and passes callbacks down to
 * CenterSection. CenterSection creates one paging view model per status id, refreshes every column
 * whenever the lifecycle reaches RESUMED, and auto-scrolls the row while a dragged card is held
 * near an edge. The status-and-position callback given to each column ends in a
 * ChangeDealStatusAndPosition event on the screen's view model.
 */
package com.norrirel.features.main.crm_manager.deals.main

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.core.compose.components.dndContainer.common.ReorderContainer
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.usecase.base.account.CreateDealUseCase
import com.norrirel.features.main.crm_manager.create_deal.CreateDealBottomSheet
import com.norrirel.features.main.crm_manager.deals.paging.DealsByStatusFunnelPagingContract
import com.norrirel.features.main.crm_manager.deals.paging.DealsByStatusFunnelPagingViewModel
import com.norrirel.features.main.crm_manager.deals.statuses.action.ActionStatusesBottomSheet
import com.norrirel.features.main.crm_manager.deals.statuses.create.CreateStatusesBottomSheet
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState
import com.week.core.compose.components.dragAndDrop.reorder.rememberReorderState
import kotlinx.coroutines.delay
import androidx.lifecycle.Lifecycle
import kotlin.math.absoluteValue

/**
 * Owns the sheet state and turns the child's callbacks into sheet openings, navigation or view
 * model events.
 */
@Composable
fun DealRepresentationScreen(
    rootNavController: NavController,
    model: DealRepresentationViewModel = hiltViewModel()
) {
    // Starts as null until the flow emits, which is why every use below falls back with ?: or a
    // null check.
    val workspaceIdState = model.workspaceId.collectAsStateWithLifecycle(null)

    val funnelIdState = model.funnelId.collectAsStateWithLifecycle(null)
    val funnelState = model.funnel.collectAsStateWithLifecycle(null)
    // Starts empty, so no status columns are shown until the first emission.
    val statusesState = model.fetchStatuses.collectAsStateWithLifecycle(emptyList())

    val lazyRowState: LazyListState = rememberLazyListState()

    val createStatusesState = remember { mutableStateOf(false) }
    // first is visibility, second the params for the new deal, third the isFromExpandButton flag
    // that reaches the sheet as isVoice.
    val createDealState =
        remember { androidx.compose.runtime.mutableStateOf(Triple(false, null as? CreateDealUseCase.CreateDealParamsModel, false)) }
    // Holds visibility together with the status the action sheet acts on.
    val actionStatusState = remember { androidx.compose.runtime.mutableStateOf(Pair<Boolean, FunnelStatusesItemModel?>(false, null)) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize(),
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // If the workspace id has not arrived yet, both the new deal params and the status change
        // event carry -1 as workspaceId.
        CenterSection(
            lazyRowState = lazyRowState,
            funnel = funnelState.value,
            statuses = statusesState.value,
            showCreateStatusesListener = { createStatusesState.value = true },
            showCreateDealListener = { funnel, status, isFromExpandButton ->
                createDealState.value = Triple(
                    true,
                    CreateDealUseCase.CreateDealParamsModel(
                        funnel = funnel,
                        status = status,
                        workspaceId = workspaceIdState.value ?: -1
                    ), isFromExpandButton
                )
            },
            showSettingsStatusesListener = {
                actionStatusState.value = Pair(true, it)
            },
            changeDealStatusAndPosition = { dealId, fromStatusId, toStatusId ->
                model.setEvent(
                    event = DealRepresentationContract.Event.ChangeDealStatusAndPosition(
                        dealId = dealId,
                        upperId = fromStatusId,
                        statusId = toStatusId,
                        workspaceId = workspaceIdState.value ?: -1
                    )
                )
            },
            navigateToDealEditorListener =  {
                dealId, workspaceId ->
                if (dealId != null && workspaceId != null) {
                    // Navigates only when both ids are present; deal "d1" in workspace 5 gives
                    // "settings_deal_screen_route/d1/5".
                    rootNavController.navigate("settings_deal_screen_route/$dealId/$workspaceId")
                }
            }
        )
    }

    if (createStatusesState.value) {
        // Even with the flag set, no sheet appears while the funnel id is still null.
        funnelIdState.value?.let {
            CreateStatusesBottomSheet(
                funnelId = it,
                dismissListener = {
                    createStatusesState.value = false
                }
            )
        }
    }

    // The sheet needs both the flag and a status; dismissing resets both together.
    if (actionStatusState.value.first) {
        actionStatusState.value.second?.let {
            ActionStatusesBottomSheet(
                item = it,
                onDissmisListener = {
                    actionStatusState.value = Pair(false, null)
                }
            )
        }
    }

    // Dismissing clears all three parts, so the next opening must supply fresh params.
    if (createDealState.value.first) {
        createDealState.value.second?.let {
            CreateDealBottomSheet(
                isVoice = createDealState.value.third,
                data = it,
                onDismissListener = {
                    createDealState.value = Triple(false, null, false)
                }
            )
        }
    }
}

/**
 * Lays out the status columns inside the reorder container and drives edge auto-scroll during a
 * drag.
 */
@Composable
fun CenterSection(
    lazyRowState: LazyListState,
    funnel: FunnelWithCurrencyItemModel?,
    statuses: List<FunnelStatusesItemModel>,
    showCreateStatusesListener: () -> Unit,
    showSettingsStatusesListener: (FunnelStatusesItemModel) -> Unit,
    showCreateDealListener: (FunnelItemModel, FunnelStatusesItemModel, Boolean) -> Unit,
    changeDealStatusAndPosition: (taskId: String, statusIdFrom: String?, statusIdTo: String) -> Unit,
    navigateToDealEditorListener: (dealId: String?, workspaceId: Long?) -> Unit
) {
    val localLifecycleOwner = LocalLifecycleOwner.current
    // Exposes the lifecycle state as Compose state so the refresh effect below restarts on each
    // state change.
    val lifecycleState = localLifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val reorderState: ReorderState<DealAdvancedItemModel> = rememberReorderState()

    // One paging view model per status, keyed by the status id
    val fetchTasks = statuses.mapNotNull {
        // Statuses without an id are dropped by mapNotNull, so they get no column. Keying
        // hiltViewModel by the id returns the same instance for that status on later compositions.
        it.id?.let { id ->
            val viewModel: DealsByStatusFunnelPagingViewModel =
                hiltViewModel<DealsByStatusFunnelPagingViewModel>(key = id)

            // Runs during composition, before the paging flow is collected below, so the view
            // model has its status id when the items are first requested.
            viewModel.setEvent(
                event = DealsByStatusFunnelPagingContract.Event.SetupStatus(
                    statusId = id
                )
            )

            val tasks = viewModel.fetchPagingTasksByColumnBoard.collectAsLazyPagingItems()

            // Pairs keep the order of the statuses list, which becomes the column order.
            Pair(it, tasks)
        }
    }

    LaunchedEffect(key1 = lifecycleState.value) {
        // Each return to RESUMED, for example after coming back from the deal editor, reloads
        // every column.
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            fetchTasks.forEach { it.second.refresh() }
        }
    }

    // Scroll step in pixels applied every loop pass; 0 means no auto-scroll.
    val scrollState = remember { androidx.compose.runtime.mutableStateOf(0f) }

    // Null when no card is being dragged.
    val xDragAmount = reorderState.draggedItem?.dragAmount?.x
    val isStartDragAndDrop = reorderState.dndState.isStartDragAndDrop

    // Scrolls the row while a dragged card is held far enough towards an edge
    LaunchedEffect(
        key1 = xDragAmount,
        key2 = isStartDragAndDrop
    ) {
        // When the drag ends, the step is reset and the effect exits without scrolling.
        if (!isStartDragAndDrop) {
            scrollState.value = 0f
            return@LaunchedEffect
        }

        // Only a horizontal drag beyond 400 in either direction scrolls: x = 450 gives 15, x =
        // -500 gives -15, x = 300 leaves 0.
        xDragAmount?.let { x ->
            scrollState.value = 0f

            if (x > 400) {
                scrollState.value = 15f
            } else if (x < -400) {
                scrollState.value = -15f
            }
        }
        // Scrolls 15 pixels every 10 ms, about 1500 pixels a second, until a change of either key
        // cancels this effect at the delay and starts a new one; with a step of 0 the loop ends at
        // once.
        while (true) {
            if (scrollState.value != 0f) {
                lazyRowState.scrollBy(scrollState.value)
                delay(10)
            } else {
                break
            }
        }
    }

    // Wraps the whole row, so one reorder state spans all columns and a card can be dragged from
    // one column to another.
    ReorderContainer(
        state = reorderState,
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(color = MaterialTheme.colorScheme.surfaceContainerLow),
    ) {
        LazyRow(
            state = lazyRowState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            // With spacedBy(8.dp), this spacer makes a 16dp gap before the first column; the
            // spacer at the end does the same after the add button.
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Each column is 290dp wide and full height. Card clicks pass the funnel's workspace
            // id, which is null until the funnel loads, and then the screen skips navigation.
            itemsIndexed(fetchTasks) { _, item ->
                DealsByStatusFunnelPaging(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(290.dp),
                    tasks = item.second,
                    status = item.first,
                    funnel = funnel,
                    reorderState = reorderState,
                    scope = scope,
                    context = context,
                    actionCreateCardListener = { funnelItem, status, isFromExpandButton ->
                        showCreateDealListener(funnelItem, status, isFromExpandButton)
                    },
                    actionStatusSettingsListener = { indexEditingBoard ->
                        showSettingsStatusesListener(indexEditingBoard)
                    },
                    changeDealStatusAndPosition = changeDealStatusAndPosition,
                    onCardClickListener = { dealId -> navigateToDealEditorListener(dealId, funnel?.item?.workspaceId) }
                )
            }
            item {
                // Placed after the last status column, it opens the create-status sheet.
                IconButton(onClick = showCreateStatusesListener) {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                }
            }
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Fades a pager page by its distance from the current scroll position: with currentPage 2, offset
 * fraction 0.25 and page 3, pageOffset is 0.75, the fraction 0.25 and alpha 0.85. The current page
 * has alpha 1; pages a full page or more away stay at 0.8 because of the clamp.
 */
fun Modifier.carouselTransition(page: Int, pagerState: PagerState) =
    this.graphicsLayer {
        val pageOffset =
            (pagerState.currentPage - page + pagerState.currentPageOffsetFraction).absoluteValue
        alpha = lerp(
            start = 0.8f,
            stop = 1f,
            fraction = 1f - pageOffset.coerceIn(0f, 1f)
        )
    }

@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun Preview_WeekRepresentationScreen() {
}
