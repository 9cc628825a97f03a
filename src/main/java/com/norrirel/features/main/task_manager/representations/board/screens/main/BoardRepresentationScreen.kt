/*
 * Shows a task board: one horizontally scrolling column per board column, each holding a paged,
 * reorderable list of task cards, or an empty-state illustration when no board is selected.
 * BoardRepresentationScreen collects board, display and locale settings from its view model as
 * flows, draws a bottom pill that opens board choice or creation, and toggles bottom sheets
 * through local flags. CenterSection creates one paging view model per column, refreshes them all
 * whenever the lifecycle returns to RESUMED, and wraps the row in a drag-and-drop container.
 * Dropped tasks go back up as ChangeTaskColumnAndPosition events, and the row auto-scrolls while a
 * drag is held near either side. TaskForBoardItemContent draws a single card from a
 * TaskAdvancedItemModel.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleValuesContent
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.components.dndContainer.common.ReorderContainer
import com.norrirel.core.compose.components.image.AppAsyncImageCover
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyBoards
import com.norrirel.core.compose.icons.vectorIconAdd
import com.norrirel.core.compose.icons.vectorIconAttachment
import com.norrirel.core.compose.icons.vectorIconBackRightRepeat
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconChat
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.core.compose.icons.vectorIconSub
import com.norrirel.core.compose.icons.vectorIconTaskDoneEmpty
import com.norrirel.core.compose.icons.vectorIconTaskWithParent
import com.norrirel.core.compose.icons.vectorIconTaskdone
import com.norrirel.core.compose.themes.ColorPriority
import com.norrirel.core.compose.ui.taskManager.task.formatTextDateCalendar
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.column.BoardShortModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.features.main.task_manager.create_task.screen.CreateTaskBottomSheet
import com.norrirel.features.main.task_manager.representations.board.R
import com.norrirel.features.main.task_manager.representations.board.screens.board.choose.ChooseBoardBottomSheet
import com.norrirel.features.main.task_manager.representations.board.screens.board.create.CreateBoardBottomSheet
import com.norrirel.features.main.task_manager.representations.board.screens.column.action.ActionColumnBottomSheet
import com.norrirel.features.main.task_manager.representations.board.screens.column.create.CreateColumnBottomSheet
import com.norrirel.features.main.task_manager.representations.board.screens.column.paging.TasksByColumnBoardPagingContract
import com.norrirel.features.main.task_manager.representations.board.screens.column.paging.TasksByColumnBoardPagingViewModel
import com.week.core.compose.components.dragAndDrop.reorder.rememberReorderState
import com.week.core.compose.components.dragAndDrop.reorder.ReorderableItem
import com.week.core.compose.components.dragAndDrop.drop.dropTarget
import java.time.Instant
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Root board screen. It turns view model flows into plain values, then replaces every null with a
 * fixed fallback before handing them to CenterSection. The four sheet flags below are local UI
 * state only, so a sheet closes by resetting its own flag in its dismiss callback.
 */
@Composable
fun BoardRepresentationScreen(
    rootNavController: NavController,
    model: BoardRepresentationViewModel = hiltViewModel()
) {
    // Each initialValue is what the UI shows until the flow first emits. The `?:` fallbacks at the
    // call sites show that these flows may also emit null later.
    val accessToken by model.accessToken.collectAsStateWithLifecycle(initialValue = "")
    // The initial 0L fails the `boardId > 0L` check, so the empty-state branch is drawn until a
    // real board id arrives.
    val boardId by model.boardId.collectAsStateWithLifecycle(initialValue = 0L)
    // A null workspace id becomes -1L when a column or position change is dispatched, and again
    // when the create-task sheet opens.
    val workspaceId by model.workspaceId.collectAsStateWithLifecycle(initialValue = null)
    val fetchProject by model.fetchProject.collectAsStateWithLifecycle(initialValue = null)
    // The time format flag and the day-first flag both fall back to true and are passed unchanged
    // to every card's date formatting.
    val is24Hours by model.is24Hours.collectAsStateWithLifecycle(initialValue = true)
    val isDaysComeFirst by model.isDaysComeFirst
        .collectAsStateWithLifecycle(initialValue = true)
    /*ListState*/
    val lazyRowState = rememberLazyListState()

    // Shown only in the bottom pill, and only while a board is selected. A null name yields an
    // empty label.
    val boardName by model.boardName.collectAsStateWithLifecycle(initialValue = "")
    // The full board list feeds both the choose-board sheet and the board lookup CenterSection
    // does when it builds create-task locations.
    val fetchBoards by model.fetchBoards.collectAsStateWithLifecycle(initialValue = emptyList())
    val fetchColumns by model.fetchColumns.collectAsStateWithLifecycle(initialValue = emptyList())
    // Defaults to the device zone id. The value stays a string id, and each card resolves it again
    // through TimeZone.getTimeZone.
    val timeZone by model.timeZone.collectAsStateWithLifecycle(initialValue = TimeZone.getDefault().id)

    // The main and additional sizes are applied as sp and the line distance as dp. The same 14, 10
    // and 4 fallbacks are repeated where CenterSection is called.
    val sizeMainText by model.sizeMainText.collectAsStateWithLifecycle(initialValue = 14)
    val sizeAdditionalText by model.sizeAdditionalText.collectAsStateWithLifecycle(initialValue = 10)
    val distanceBetweenLines by model.distanceBetweenLines.collectAsStateWithLifecycle(initialValue = 4)
    /*Modal sheets state*/
    var showChooseBoard by remember { mutableStateOf(false) }
    // Opens CreateBoardBottomSheet. It is set only by the bottom pill, and only while no board is
    // selected.
    var showCreateBoard by remember { mutableStateOf(false) }
    // Set by the trailing "+" item of the column row, which asks CreateColumnBottomSheet for a new
    // column on the current board.
    var showCreateColumn by remember { mutableStateOf(false) }
    // The first value shows the column action sheet and the second is the column it acts on. The
    // sheet is drawn only when the flag is true and the column is non-null, and closing it resets
    // both.
    var columnAction by remember { mutableStateOf(Pair(false, null as ColumnShortModel?)) }

    // Scope tied to this composition. It is used to reset the column row to its first item after
    // another board is chosen.
    val coroutineScope = rememberCoroutineScope()


    // SideEffect runs after every successful recomposition, so Init is dispatched again each time
    // this screen recomposes, not once per entry.
    SideEffect {
        model.setEvent(BoardRepresentationContract.Event.Init)
    }

    // Children stack in order: board content or empty state first, the bottom pill drawn over it
    // at BottomCenter, then any open bottom sheets on top.
    Box(modifier = Modifier.fillMaxSize()) {
        // A positive id means a board is selected. Zero or any negative id falls to the empty
        // state.
        if (boardId > 0L) {
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.height(8.dp))
                // The callbacks turn card and header actions into contract events or navigation.
                // The editor route takes the task id and the task's own workspace id and ignores
                // the parent id. A task's new column and position are sent together with the
                // screen's workspace id, falling back to -1L.
                CenterSection(
                    sizeMainText = sizeMainText ?: 14,
                    sizeAdditionalText = sizeAdditionalText ?: 10,
                    distanceBetweenLines = distanceBetweenLines ?: 4,
                    scope = coroutineScope,
                    lazyRowState = lazyRowState,
                    boards = fetchBoards ?: emptyList(),
                    project = fetchProject,
                    is24Hours = is24Hours ?: true,
                    isDaysComeFirst = isDaysComeFirst ?: true,
                    boardId = boardId,
                    workspaceId = workspaceId,
                    timeZone = timeZone ?: TimeZone.getDefault().id,
                    accessToken = accessToken ?: "",
                    columns = fetchColumns ?: emptyList(),
                    onCompletedListener = { taskId, completed ->
                        model.setEvent(
                            BoardRepresentationContract.Event.ChangeCompletedTask(
                                taskId, completed
                            )
                        )
                    },
                    navigateToTaskEditorListener = { taskId, _, taskWorkspaceId ->
                        rootNavController.navigate("settings_task_screen_route/$taskId/$taskWorkspaceId")
                    },
                    showCreateColumnListener = {showCreateColumn = true},
                    showSettingsColumnListener = {
                        columnAction = Pair(true, it)
                    },
                    changeTaskColumnAndPosition = {taskId, t2Id, t3Id, t4Id ->
                        model.setEvent(BoardRepresentationContract.Event.ChangeTaskColumnAndPosition(
                            taskId,
                            t2Id,
                            t3Id,
                            t4Id,
                            workspaceId ?: -1L
                        ))
                    }
                )
            }
        }else{
            // Empty state: an illustration and a hint centered on the full screen. The bottom pill
            // still sits over it as the way to add a board.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The illustration is tinted from the current theme's surfaceBright and
                    // onSurface colors, so it follows light and dark schemes.
                    Image(imageVector = vectorIllustrationEmptyBoards(MaterialTheme.colorScheme.surfaceBright, MaterialTheme.colorScheme.onSurface), contentDescription = null,
                        modifier = Modifier.size(100.dp))
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.text_empty_boards),
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }



        // BottomNav
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .height(56.dp)
                .align(Alignment.BottomCenter)
                .padding(8.dp)
                .background(
                    color = MaterialTheme.colorScheme.inverseSurface,
                    shape = MaterialTheme.shapes.extraLarge
                )
                .border(
                    width = 2.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = MaterialTheme.shapes.extraLarge
                )
                .clip(shape = MaterialTheme.shapes.extraLarge)
                .clickable {
                    // `< 1L` is the exact complement of the `> 0L` check above for a Long. With no
                    // board, the pill opens board creation. Otherwise it opens the board picker.
                    if (boardId < 1L) {
                        showCreateBoard = true
                    } else {
                        showChooseBoard = true
                    }
                }
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            // Mirrors the pill's click logic. It shows the board name while a board is selected
            // and the add-board prompt otherwise, kept to one ellipsized line.
            Text(
                text = if (boardId > 0L) boardName ?: "" else stringResource(id = R.string.text_add_board),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                style = MaterialTheme.typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }


        // The picker receives the current id so the selected entry can be known, plus the full
        // board list. The first lambda handles a selection and the trailing lambda handles a plain
        // dismiss.
        if (showChooseBoard) {
            ChooseBoardBottomSheet(
                boardId = boardId,
                items = fetchBoards ?: emptyList(),
                { item ->
                    showChooseBoard = false
                    // Selecting a board closes the sheet first, then asks the view model to switch
                    // boards by id.
                    model.setEvent(BoardRepresentationContract.Event.SetupBoard(item.id))
                    // lazyRowState is remembered across board switches, so without this the new
                    // board's columns would open at the previous scroll offset. scrollToItem is a
                    // suspend call, hence the launch.
                    coroutineScope.launch {
                        lazyRowState.scrollToItem(0)
                    }
                }
            ) {
                // Dismissing without a choice only closes the sheet and leaves the board
                // unchanged.
                showChooseBoard = false
            }
        }


        // Creation sheet for a board. This screen only hides it on dismiss, and any new board
        // reaches the UI through the view model flows.
        if (showCreateBoard){
            CreateBoardBottomSheet {
                showCreateBoard = false
            }
        }

        if (showCreateColumn){
            // The new column is tied to the currently selected board id, and closing the sheet
            // only clears the flag.
            CreateColumnBottomSheet(boardId = boardId){
                showCreateColumn = false
            }
        }

        // Both conditions must hold for the sheet to appear. A true flag with a null column draws
        // nothing.
        if (columnAction.first){
            columnAction.second?.let {
                ActionColumnBottomSheet(
                    item = it
                ) {
                    // Resets the flag and the column together, so the next open always starts from
                    // a fresh pair.
                    columnAction = Pair(false, null)
                }
            }
        }
    }


}

/**
 * Column row of the board. For each column it keeps a paging source, shows a header with a count
 * and actions, and shows a lazy list of draggable task cards that also acts as a drop target. A
 * trailing item adds a new column, and the create-task sheet opens from a column header.
 */
@Composable
fun CenterSection(
    sizeMainText: Int,
    sizeAdditionalText: Int,
    distanceBetweenLines: Int,
    scope: CoroutineScope,
    lazyRowState: LazyListState,
    boards: List<BoardItemModel>,
    project: ProjectItemModel?,
    is24Hours: Boolean,
    isDaysComeFirst: Boolean,
    boardId: Long,
    workspaceId: Long?,
    timeZone: String,
    accessToken: String,
    columns: List<ColumnShortModel>,
    onCompletedListener: (Long, Boolean) -> Unit,
    navigateToTaskEditorListener: (Long?, Long?, Long?) -> Unit,
    showCreateColumnListener: () -> Unit,
    showSettingsColumnListener: (ColumnShortModel) -> Unit,
    changeTaskColumnAndPosition: (Long, Long?, Long?, Long) -> Unit,
) {
    // Lifecycle state is collected as Compose state so that the refresh effect below restarts each
    // time the owner changes state.
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // One reorder state serves the whole row. Every ReorderableItem and every column drop target
    // share it, which lets a task dragged out of one column be dropped on another.
    val reorderState = rememberReorderState<TaskAdvancedItemModel>()

    // Not remembered, so the list is rebuilt on every recomposition. Its order always follows
    // `columns`, which keeps the LazyRow indices below in line with the column order.
    val pagingItems = mutableListOf<Pair<ColumnShortModel, LazyPagingItems<TaskAdvancedItemModel>>>()


    // The first value shows the sheet, the second is the column the task is created in, and the
    // third is passed through as CreateTaskBottomSheet's first argument. Header "+" clicks always
    // set it to false.
    var createTask by remember { mutableStateOf<Triple<Boolean, ColumnShortModel?, Boolean>>(Triple(false, null, false)) }

    for (column in columns){
        // The view model is keyed by column id, so each column gets its own instance from the
        // current ViewModelStoreOwner. The same key returns the same instance on later
        // recompositions, which keeps each column's paging state alive.
        val viewModel = hiltViewModel<TasksByColumnBoardPagingViewModel>(key = column.id.toString()) // get the viewmodel
        // SetupColumn is sent on every recomposition, not only when the view model is first
        // created.
        viewModel.setEvent(TasksByColumnBoardPagingContract.Event.SetupColumn(column.id))

        // Collects the column's paging flow into LazyPagingItems. The pair is kept so the header
        // count, the list and the drop target all read the same pager.
        val items = viewModel.fetchPagingTasksByColumnBoard.collectAsLazyPagingItems()
        pagingItems.add(Pair(column,items))
    }


    // The effect restarts on each lifecycle change but refreshes only on RESUMED. Coming back from
    // another destination, such as the task editor, reloads every column.
    LaunchedEffect(key1 = lifecycleState){
        if (lifecycleState == Lifecycle.State.RESUMED){
            for (item in pagingItems){
                item.second.refresh()
            }
        }
    }

    /*Scroll state*/
    var scrollState by remember { mutableStateOf(0f)}

    // Horizontal drag offset of the task being dragged, or null when nothing is dragged.
    val xDrag = reorderState.draggedItem?.let {
        it.dragAmount.x
    }
    // Read together with xDrag as the effect's keys, so a drag that starts, moves or ends cancels
    // the running scroll loop and starts a new one.
    val isStartDragAndDrop = reorderState.dndState.isStartDragAndDrop

    // Auto-scroll the columns row while a task is dragged near the edge
    LaunchedEffect(key1 = xDrag, key2 = isStartDragAndDrop) {
        // The step is chosen from the horizontal offset. Beyond 400 it scrolls right by 15 per
        // step, below -400 it scrolls left by 15, and anything in between stops. For example,
        // xDrag 450 gives 15, xDrag -120 gives 0.
        if (isStartDragAndDrop) {
            if (xDrag != null) {
                // The step is reset before the checks, so an offset that moves back inside ±400
                // stops the scroll instead of keeping the previous direction.
                scrollState = 0f
                if (xDrag > 400 ){
                    scrollState = 15f
                }else if (xDrag < -400){
                    scrollState = -15f
                }
            }
        } else {
            // A drag that is not running, or that has just ended, always clears the step, so the
            // loop below does not run.
            scrollState = 0f
        }
        // Scrolls by the step roughly every 10 ms. The loop ends only when the step is 0 or when a
        // key change cancels this effect, and the next run then sets a new step.
        while (scrollState != 0f) {
            lazyRowState.scrollBy(scrollState)
            delay(10)
        }
    }
    // The container covers the whole row so a dragged card can be drawn and tracked across column
    // boundaries. safeDrawingPadding keeps the row out of system bars and cutouts.
    ReorderContainer(
        state = reorderState,
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
    ) {
        // Every column fills the parent's width and height, so one column takes one viewport
        // width. The add-column item comes after the last column.
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = lazyRowState
        ) {
            // Items are addressed by index into pagingItems, which is rebuilt in the same order as
            // `columns` on each recomposition.
            items(pagingItems.size) { parentIndexColumn ->
                val columnItem = pagingItems[parentIndexColumn]

                // Layout per column: a 44 dp header, then a LazyColumn that fills the rest. The
                // list is registered as a drop target with the key "list" plus the column id.
                // TaskDropListener receives the last loaded task, the project and the column pair,
                // and its callback forwards a drop to changeTaskColumnAndPosition only when a
                // non-null column id comes back.
                Column(
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .fillParentMaxHeight()
                        .clip(shape = MaterialTheme.shapes.extraLarge)
                        .padding(8.dp)
                ) {

                    // Header
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(shape = MaterialTheme.shapes.extraLarge)
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Column ids of -1 or lower show the uncategorized label. Ids of 0 or
                        // higher show the column's own name, or an empty string when it is null.
                        Text(
                            text = if (columnItem.first.id > -1L) columnItem.first.name ?: "" else stringResource(
                                id = R.string.text_uncategorized_tasks
                            ),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleSmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Paging's itemCount, meaning the number of loaded items plus any
                        // placeholders, which can differ from the column's full task total.
                        Text(
                            text = columnItem.second.itemCount.toString(),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The add and menu actions show only for ids above 0. A column with id 0
                        // shows its name but no actions, and the uncategorized column shows
                        // neither.
                        if (columnItem.first.id>0L) {
                            Image(
                                imageVector = vectorIconAdd(MaterialTheme.colorScheme.outline),
                                contentDescription = null,
                                modifier = Modifier
                                    .clip(shape = MaterialTheme.shapes.extraLarge)
                                    .clickable {
                                        // Records the target column so the sheet below can build a
                                        // location of project, board and this column.
                                        createTask = Triple(true, columnItem.first, false)
                                    }
                                    .padding(4.dp)
                                    .size(20.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // The menu icon hands the column up, and the parent opens
                            // ActionColumnBottomSheet for it.
                            Image(
                                painter = painterResource(id = com.norrirel.core.compose.R.drawable.more_vertical),
                                contentDescription = null,
                                modifier = Modifier
                                    .clip(shape = MaterialTheme.shapes.extraLarge)
                                    .clickable(onClick = { showSettingsColumnListener(columnItem.first) })
                                    .padding(4.dp)
                                    .size(20.dp)
                            )
                        }
                    }


                    // List
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().dropTarget("list${columnItem.first.id}", reorderState.dndState, 1F,
                            TaskDropListener({ id, upperId, projectId, columnId -> columnId?.let { changeTaskColumnAndPosition(id, upperId, projectId, it) } },
                                columnItem.second.itemSnapshotList.lastOrNull(), project, columnItem)),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Indexing LazyPagingItems is what triggers paging to load more near the
                        // end. Null entries, such as placeholders, draw nothing. Tasks with a null
                        // id all share key 0, and dragging starts only after a long press.
                        items(columnItem.second.itemCount) { indexTask ->
                            columnItem.second[indexTask]?.let { task ->
                              ReorderableItem(state = reorderState, key = task.id ?: 0, data = task, dragAfterLongPress = true) {
                                // isDragging keeps its default of false here. Tags become (title,
                                // color) pairs with nulls turned into empty strings, and both
                                // listeners are forwarded unchanged.
                                TaskForBoardItemContent(
                                    sizeMainText = sizeMainText,
                                    sizeAdditionalText = sizeAdditionalText,
                                    distanceBetweenLines = distanceBetweenLines,
                                    task = task,
                                    accessToken = accessToken,
                                    timeZone = timeZone,
                                    is24Hours = is24Hours,
                                    isDaysComeFirst = isDaysComeFirst,
                                    modifier = Modifier,
                                    tags = task.tags?.map { Pair(it.title ?: "", it.color ?: "") } ?: listOf(),
                                    onCompletedListener = { taskId, completed ->
                                        onCompletedListener.invoke(taskId, completed)
                                    },
                                    navigateToTaskEditorListener = { taskId, parentId, taskWorkspaceId ->
                                        navigateToTaskEditorListener.invoke(
                                            taskId,
                                            parentId,
                                            taskWorkspaceId
                                        )
                                    }
                                )
                              }
                            }
                        }
                    }
                }
            }

            // Trailing add-column button, reached by scrolling past the last column.
            item {
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(shape = MaterialTheme.shapes.extraLarge)
                        .clickable { showCreateColumnListener() }
                        .padding(8.dp)
                ) {
                    Image(
                        imageVector = vectorIconAdd(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }

    // Builds the sheet's input from the selected board. If no board in `boards` matches boardId,
    // the board is null and the location carries no board.
    if (createTask.first ) {
        val board = boards.find { it.id == boardId }?.let {
            BoardShortModel(
                id = it.id,
                isPrivate = it.isPrivate,
                name = it.name
            )
        }

        // A location is created only when a project is known. Without one the list is empty and
        // the task opens with no preset project, board or column.
        val locations = if (project != null) {
            listOf(
                LocationAdvancedItemModel(
                    Pair(project.id, project),
                    board?.let { Pair(it.id, it) },
                    createTask.second?.let { Pair(it.id, it) }
                )
            )
        } else emptyList()

        // Locations are the only preset passed to the create-task use case parameters.
        val params = CreateTaskUseCase.CreateTaskParamsModel(
            locations = locations
        )

        // The third flag and the workspace id, falling back to -1L, are forwarded as they are.
        // Closing the sheet resets all three parts of the state.
        CreateTaskBottomSheet(
            createTask.third,
            workspaceId ?: -1L,
            params
        ) {
            createTask = Triple(false, null, false)
        }
    }
}

/**
 * Task card. Priority adds a colored border and a marker tab, and a completed task is faded with
 * its title struck through. The card shows the id, parent, overdue, repeat and type badges, an
 * optional cover, projects, title, assignees, dates, counters, a completion toggle and tags.
 * Tapping the card opens the editor.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TaskForBoardItemContent(
    sizeMainText: Int,
    sizeAdditionalText: Int,
    distanceBetweenLines: Int,
    task: TaskAdvancedItemModel,
    isDragging: Boolean = false,
    accessToken: String,
    timeZone: String,
    is24Hours: Boolean,
    isDaysComeFirst: Boolean,
    modifier: Modifier,
    tags: List<Pair<String, String>>,
    onCompletedListener: (Long, Boolean) -> Unit,
    navigateToTaskEditorListener: (Long?, Long?, Long?) -> Unit
) {
    // One entry per location, taken from that location's project. A missing id, name or medium
    // avatar becomes an empty string, so a location with no project still adds an entry with an
    // empty title.
    val membersList = mutableListOf<MultipleItemModel>()
    // map is used only for its side effect of filling membersList, and its result is discarded.
    task.locations?.map { locationModel ->
        val project = locationModel.project
        membersList.add(MultipleItemModel(id = project?.second?.id?.toString()?:"", title = project?.second?.name?:"", logo = project?.second?.avatar?.images?.medium ?: ""))
    }

    // A null result leaves out both the border and the top-right marker. A non-null result
    // supplies the color for both.
    val priority = ColorPriority.mapToColor(task.priority)

    // Modifier order matters. The shadow appears only while dragging, the background and the
    // optional border share the card shape, a completed task is drawn at 0.6 alpha, and the clip
    // comes before clickable so the ripple stays inside the rounded shape.
    Box(
        modifier = modifier
            .then(if (isDragging) Modifier.shadow(20.dp, shape = MaterialTheme.shapes.extraLarge) else Modifier)
            .background(MaterialTheme.colorScheme.surfaceBright, shape = MaterialTheme.shapes.extraLarge)
            .then(if (priority != null) Modifier.border(1.dp, priority.color, MaterialTheme.shapes.extraLarge) else Modifier)
            .alpha(if (task.completed) 0.6f else 1f)
            .clip(shape = MaterialTheme.shapes.extraLarge)
            .clickable {
                // All three ids are passed, even though BoardRepresentationScreen's handler uses
                // only the task id and the workspace id.
                navigateToTaskEditorListener(task.id, task.parentId, task.workspaceId)
            },
        contentAlignment = Alignment.Center
    ) {

        Column(modifier = Modifier.padding(10.dp)){

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The task id is shown as a "#" badge on a small rounded background, sized with
                // the additional text size.
                Text(
                    text = "#${task.id}",
                    modifier = Modifier
                        .height(20.dp)
                        .clip(shape = MaterialTheme.shapes.small)
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainerLow,
                            shape = MaterialTheme.shapes.small
                        )
                        .padding(horizontal = 4.dp, vertical = 3.dp),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp),
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )

                // The parent icon appears only for subtasks, meaning tasks with a non-null
                // parentId.
                if (task.parentId != null){
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        imageVector = vectorIconTaskWithParent(
                            color = MaterialTheme.colorScheme.outline
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .background(
                                color = MaterialTheme.colorScheme.surfaceContainerLow,
                                shape = MaterialTheme.shapes.small
                            )
                            .padding(2.dp)
                    )
                }
                // The overdue badge appears only for a positive number of days. The count picks
                // the plural form through toInt() and also fills the placeholder.
                task.overdueDays?.let {
                    if (it>0L){
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = pluralStringResource(id = R.plurals.dayCount, it.toInt(), it),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp),
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            modifier = Modifier
                                .height(20.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.errorContainer,
                                    shape = MaterialTheme.shapes.small
                                )
                                .padding(horizontal = 4.dp, vertical = 3.dp)
                        )
                    }
                }
                // The weighted spacer pushes the repeat and type icons to the right end of the
                // badge row.
                Spacer(modifier = Modifier.weight(1f))

                // isRepeated is nullable. Only an explicit true shows the repeat icon.
                if (task.isRepeated == true){
                    Image(
                        imageVector = vectorIconBackRightRepeat(
                            color = MaterialTheme.colorScheme.outline
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .padding(2.dp)
                    )
                }
                // Action tasks get no icon. A meet gets the meets icon, and any other non-action
                // type gets the call icon.
                if (task.type != TypeTaskEnum.action){
                    Image(
                        imageVector = if (task.type == TypeTaskEnum.meet) vectorIconMeets(
                            color = MaterialTheme.colorScheme.primary
                        ) else vectorIconCall(color = MaterialTheme.colorScheme.primary),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .padding(2.dp)
                    )
                }
            }
            // The cover is shown only when imageUrl is non-null. The access token is handed to the
            // image loader, and errorText is used when loading fails.
            task.imageUrl?.let {imageUrl ->
                Spacer(modifier = Modifier.height(4.dp))
                AppAsyncImageCover(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(94.dp)
                        .clip(shape = MaterialTheme.shapes.medium),
                    path = imageUrl,
                    errorText = stringResource(id = R.string.text_cover_could_not_uploaded),
                    accessToken = accessToken
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            //Projects
            if (membersList.isNotEmpty()){
                // At most one project avatar is drawn. The label is the first title plus "+N" for
                // the rest, so three projects with the first titled "A" read "A +2".
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
                    verticalAlignment = Alignment.CenterVertically){
                    MultipleValuesContent(
                        size = 12.dp,
                        spacing = (-4).dp,
                        maxVisible = 1,
                        shape = MaterialTheme.shapes.small,
                        items = membersList
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = membersList.first().title + if (membersList.size > 1) " +${membersList.size - 1}" else "",
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp),
                        textAlign = TextAlign.Center
                    )
                }
                // Separates the project row from the title with the user-chosen line distance, and
                // is skipped when the task has no projects.
                Spacer(modifier = Modifier.height(distanceBetweenLines.dp))
            }
            // Title of up to five lines, struck through when the task is completed.
            Text(
                text = task.title?:"",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = sizeMainText.sp),
                overflow = TextOverflow.Ellipsis,
                textDecoration = if (task.completed) TextDecoration.LineThrough else TextDecoration.None,
                maxLines = 5
            )
            // The footer is left out while dragging. CenterSection never passes isDragging, so
            // there it is always shown.
            if (!isDragging){
                Spacer(modifier = Modifier.height(distanceBetweenLines.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically){
                    // Assignees
                    val assignees = (task.assignees?: listOf()).map {
                        // The display title falls back from name to email to an empty string.
                        MultipleItemModel(
                            id =it.id,
                            title = it.name?:(it.email?:""),
                            logo = it.logo?:""
                        )
                    }
                    // Assignee avatars overlap by 6 dp, with at most two visible.
                    if (assignees.isNotEmpty()){
                        MultipleValuesContent(
                            size = 20.dp,
                            spacing = (-6).dp,
                            maxVisible = 2,
                            items = assignees
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Date
                    val dateStart = task.startDateTime?.let {
                        // Timestamps are in seconds, so they are multiplied by 1000 for epoch
                        // millis before being turned into a local date in the chosen zone. These
                        // dates are used only to compare years.
                        Instant.ofEpochMilli(it*1000).atZone(TimeZone.getTimeZone(timeZone).toZoneId()).toLocalDate()
                    }
                    // The due date is converted the same way, so both dates are compared in the
                    // same zone.
                    val dateEnd = task.dueDateTime?.let {
                        Instant.ofEpochMilli(it*1000).atZone(TimeZone.getTimeZone(timeZone).toZoneId()).toLocalDate()
                    }
                    // True only when both dates exist and their years differ. A start in one year
                    // and a due date in the next gives true and is passed on to both formatter
                    // calls. A single date always gives false.
                    val diffYears = dateStart?.year != dateEnd?.year && dateStart != null && dateEnd != null
                    // Both ends are formatted the same way. The per-date time flag defaults to
                    // false, and diffYears is passed to each call.
                    val startDateText = task.startDateTime?.let {
                        formatTextDateCalendar(true, it, task.startHasTime?:false, isDaysComeFirst, is24Hours, timeZone, diffYears)
                    }
                    // The " - " separator is added only when a start date exists, so a due date
                    // alone shows without a leading dash.
                    val endDateText = task.dueDateTime?.let {
                        (if (task.startDateTime == null) "" else " - ") + formatTextDateCalendar(true, it, task.dueHasTime?:false, isDaysComeFirst, is24Hours, timeZone, diffYears)
                    }
                    // Start only, due only, or "start - due". With neither date the text is empty
                    // and no date label or spacer is drawn.
                    val resultDateText = (startDateText?: "") + (endDateText?: "")
                    if (resultDateText.isNotEmpty()){
                        Text(
                            text = resultDateText,
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // The weighted spacer pushes the counters and the completion toggle to the
                    // right end.
                    Spacer(modifier = Modifier.weight(1f))
                    // SubTask
                    if ((task.countSubsTask ?: 0) > 0){
                        // The subtask counter appears only for a positive count, and a null count
                        // counts as 0.
                        Image(
                            imageVector = vectorIconSub(
                                color = MaterialTheme.colorScheme.outline
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(
                            text = "${task.countSubsTask?:0}",
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Comments

                    if ((task.countComments ?: 0) > 0){
                        // The comment counter follows the same rule: shown only for a positive
                        // count, with null treated as 0.
                        Image(
                            imageVector = vectorIconChat(
                                color = MaterialTheme.colorScheme.outline
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(
                            text = "${task.countComments?:0}",
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Attached documents
                    if ((task.countFiles ?: 0) > 0){
                        // The attachment counter follows the same rule for countFiles.
                        Image(
                            imageVector = vectorIconAttachment(
                                color = MaterialTheme.colorScheme.outline
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(
                            text = "${task.countFiles?:0}",
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = sizeAdditionalText.sp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // The filled icon marks a completed task. A tap sends the task id with the
                    // inverted state, and a task with a null id ignores the tap.
                    Image(
                        imageVector = if (task.completed) vectorIconTaskdone(color = MaterialTheme.colorScheme.primary) else vectorIconTaskDoneEmpty(color = MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clip(shape = MaterialTheme.shapes.medium)
                            .clickable {
                                task.id?.let {
                                    onCompletedListener.invoke(it, !task.completed)
                                }
                            }
                    )
                }
            }
            // This spacer is drawn even while dragging, between the title or footer and the tags.
            Spacer(modifier = Modifier.height(distanceBetweenLines.dp))

            // Tags
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.Top)
            ) {
                // Each pair is (title, color string). A non-empty color goes through
                // android.graphics.Color.parseColor, and an empty one gives a transparent chip.
                // map is used only to emit the chips.
                tags.map { pairColorAndTitle ->
                    TagChipComponent(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(28.dp),
                        title = pairColorAndTitle.first ?: "",
                        fontSize = sizeAdditionalText.sp,
                        color =  if (pairColorAndTitle.second.isNotEmpty()) Color(android.graphics.Color.parseColor(pairColorAndTitle.second)) else Color.Transparent,
                        false,
                        onClick = {}
                    )
                }
            }

        }


        // Priority marker: a 32 by 6 dp tab at the card's top-right, with only its bottom corners
        // rounded and 8 dp of end padding, colored like the border.
        if (priority!=null){
            Box(
                modifier = Modifier
                    .width(32.dp)
                    .height(6.dp)
                    .align(Alignment.TopEnd)
                    .padding(end = 8.dp)
                    .background(
                        color = priority.color,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 4.dp,
                            bottomStart = 4.dp
                        )
                    )
            )
        }

    }
}

/*Preview*/
//region
@Preview
@Composable
fun Preview_WeekRepresentationScreen(){

}
//endregion
