/*
 * A bottom sheet lets the user narrow a task's placement from a project down to one of its boards,
 * and then to one column on that board. It reports each choice through callbacks and does not keep
 * the choice itself. When it is first composed, and whenever project or workspaceId changes, it
 * sends an Init event to the view model. It then collects the view model's query, board and column
 * flows. The board argument and the local selectedColumn state together decide the title and which
 * list appears: boards while no board is passed in, that board's filtered columns while no column
 * is chosen, and no list once a column is picked.
 */
package com.norrirel.features.main.task_manager.accessories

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
import com.norrirel.core.compose.icons.vectorIconBoards
import com.norrirel.core.compose.icons.vectorIconClose
import com.norrirel.core.compose.icons.vectorIconColumns
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.domain.models.taskManager.column.BoardShortModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

/**
 * The sheet never stores a board. It moves from the board step to the column step only when the
 * caller passes a non-null board back in, for example after applyListener has reported one.
 * applyListener receives project, board and column. detachListener receives only the project.
 */
@Composable
fun ChooseAccessoriesBottomSheet(
    workspaceId: Long?,
    project: ProjectItemModel,
    board: BoardShortModel?,
    column: ColumnShortModel?,
    viewModel: ChooseAccessoriesViewModel = hiltViewModel(),
    applyListener: (ProjectItemModel?, BoardShortModel?, ColumnShortModel?) -> Unit,
    detachListener: (ProjectItemModel?) -> Unit,
    dismissListener: () -> Unit
) {

    // The state is seeded from column only on first composition, because remember has no key here.
    // A later change of the column argument does not replace it, and a change of board does not
    // clear it.
    var selectedColumn: ColumnShortModel? by remember { mutableStateOf(column) }

    // The effect is keyed on project and workspaceId, so Init is sent again only when one of them
    // changes, not on every recomposition.
    LaunchedEffect(project, workspaceId) {
        viewModel.setEvent(
            ChooseAccessoriesContract.Event.Init(
                projectId = project.id,
                workspaceId = workspaceId
            )
        )
    }

    // These initial values let the sheet render before the flows emit. An empty query and empty
    // lists mean the board step shows no rows until boards arrive.
    val querySearch by viewModel.querySearch.collectAsStateWithLifecycle("")
    val boards by viewModel.fetchBoards.collectAsStateWithLifecycle(emptyList())
    val columns by viewModel.fetchColumns.collectAsStateWithLifecycle(emptyList())

    // The order of checks matters because a missing board takes precedence over a missing column.
    // For example, board = null with selectedColumn still set gives title_selected_board.
    val title = stringResource(
        when {
            board == null -> R.string.title_selected_board
            selectedColumn == null -> R.string.title_selected_column
            else -> R.string.title_project
        }
    )

    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = { dismissListener() }
    ) {
        // This column stacks the chips for the current project, board and column. Each chip is a
        // clickable row with a close icon that clears its own level.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Tapping the project chip calls detachListener and drops the local column. The board
            // argument stays as the caller passes it.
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
                        detachListener(project)
                        selectedColumn = null
                    }
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar's hex string goes through android.graphics.Color.parseColor, which
                // throws IllegalArgumentException for text it cannot parse. A null anywhere in the
                // chain falls back to surfaceContainerLow below.
                val backgroundIconColor = project.avatar?.color?.backgroundHex?.let {
                    Color(android.graphics.Color.parseColor(it))
                }
                // The image path falls back to an empty string when the avatar or its images are
                // missing. The project name is passed as the hint.
                AppAsyncImage(
                    modifier = Modifier
                        .size(20.dp)
                        .background(
                            backgroundIconColor
                                ?: MaterialTheme.colorScheme.surfaceContainerLow,
                            MaterialTheme.shapes.small
                        )
                        .clip(MaterialTheme.shapes.small),
                    path = project.avatar?.images?.medium ?: "",
                    hint = project.name,
                    sizeLoading = 10.dp
                )

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    modifier = Modifier.weight(1f),
                    text = project.name ?: "",
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )

                Spacer(modifier = Modifier.width(8.dp))

                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconClose(MaterialTheme.colorScheme.outline),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The board chip exists only while the caller supplies a board. Tapping it applies the
            // project with both board and column null, and clears the local column so the title
            // and lists do not point at a column on the dropped board.
            if (board != null) {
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
                            applyListener(project, null, null)
                            selectedColumn = null
                        }
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.size(20.dp),
                        imageVector = vectorIconBoards(MaterialTheme.colorScheme.primary),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        modifier = Modifier.weight(1f),
                        text = board.name ?: "",
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Image(
                        modifier = Modifier.size(20.dp),
                        imageVector = vectorIconClose(MaterialTheme.colorScheme.outline),
                        contentDescription = null
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }

            // Tapping the column chip clears only the local selection and does not call
            // applyListener. The caller keeps the last applied column while the sheet shows the
            // column list again.
            if (selectedColumn != null) {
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
                            selectedColumn = null
                        }
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.size(20.dp),
                        imageVector = vectorIconColumns(MaterialTheme.colorScheme.primary),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        modifier = Modifier.weight(1f),
                        text = selectedColumn!!.name ?: "",
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Image(
                        modifier = Modifier.size(20.dp),
                        imageVector = vectorIconClose(MaterialTheme.colorScheme.outline),
                        contentDescription = null
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // The search field is hidden once a column is picked, because no list is shown then. The
        // query itself stays in the view model.
        if (selectedColumn == null) {
            SearchTextFieldComponent(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = querySearch
            ) {
                // Each keystroke goes to the view model as a Search event. The query comes back
                // through querySearch, which drives the column filter below.
                viewModel.setEvent(ChooseAccessoriesContract.Event.Search(it))
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // This list follows the same precedence as the title: boards when no board is given, the
        // board's columns when no column is chosen, and no items otherwise.
        LazyColumn {
            when {
                board == null -> {
                    // Board rows are shown without applying querySearch, so typing narrows only
                    // the column step.
                    itemsIndexed(boards) { _, item ->
                        ChooseWithImageEntityCell(
                            item.name ?: "",
                            null,
                            "",
                            false
                        ) {
                            // Picking a board also passes that board's first matching column from
                            // the loaded list as the default. The column is null when the loaded
                            // list has no column of that board.
                            applyListener(
                                project, BoardShortModel(
                                    id = item.id,
                                    isPrivate = item.isPrivate,
                                    name = item.name
                                ),
                                if (columns.isEmpty()) null
                                else columns.firstOrNull { it.boardId == item.id }
                            )
                            // The query is cleared after a board is picked so that the column step
                            // starts unfiltered.
                            viewModel.setEvent(ChooseAccessoriesContract.Event.Search(""))
                        }
                    }
                }

                // This branch is reached only with a non-null board, so board.id below is read
                // directly.
                selectedColumn == null -> {
                    itemsIndexed(
                        columns.filter {
                            // A column matches when its boardId equals the board's id and its
                            // lowercased name contains the lowercased query. An empty query
                            // therefore matches every column of the board. For example, a query of
                            // "do" keeps a column named "To Do".
                            it.boardId == board.id && it.name.toString().lowercase()
                                .contains(querySearch.lowercase())
                        }
                    ) { _, item ->
                        ChooseWithImageEntityCell(
                            item.name ?: "",
                            null,
                            "",
                            false
                        ) {
                            // A fresh ColumnShortModel is built from the item's four fields and
                            // stored before applyListener runs. The callback therefore receives
                            // the same value the chip now shows, and the search field hides on the
                            // next composition.
                            selectedColumn = ColumnShortModel(
                                id = item.id,
                                boardId = item.boardId,
                                name = item.name,
                                position = item.position
                            )

                            applyListener(project, board, selectedColumn)
                            // Resetting the query means that if the column chip is later cleared,
                            // the column list reappears unfiltered.
                            viewModel.setEvent(ChooseAccessoriesContract.Event.Search(""))
                        }
                    }
                }
            }
        }
    }
}
