/*
 * Shows a bottom sheet for picking a board in a workspace, backed by ChooseBoardViewModel. It
 * sends Init and LoadRemoteBoard to the view model, sends search text as LoadBoard, and lists
 * whatever fetchBoards emits. Each choice is reported through applyListener as a
 * ChooseBoardShortDataModel.
 */
package com.norrirel.features.choose.board

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.core.compose.ui.base.cell.NotSelectedCell
import com.norrirel.features.choose.board.R
import com.norrirel.features.choose.board.model.ChooseBoardShortDataModel
import com.norrirel.features.choose.board.vm.ChooseBoardContract
import com.norrirel.features.choose.board.vm.ChooseBoardViewModel

@Composable
fun ChooseBoardBottomSheet(
    selectedBoard: ChooseBoardShortDataModel,
    workspaceId: Long,
    boardId: Long,
    viewModel: ChooseBoardViewModel = hiltViewModel(),
    applyListener: (ChooseBoardShortDataModel) -> Unit,
    dismissListener: () -> Unit
) {
    // The list is empty until fetchBoards first emits.
    val boards = viewModel.fetchBoards.collectAsStateWithLifecycle(initialValue = emptyList())

    // Init is sent when the sheet enters composition and again only when boardId or workspaceId
    // change.
    LaunchedEffect(boardId, workspaceId) {
        viewModel.setEvent(ChooseBoardContract.Event.Init(boardId, workspaceId))
    }

    // A "not selected" row comes first, then the boards in the order they were emitted.
    ChooseEntityBottomSheet(
        stringResource(R.string.title_selected_board),
        content = {
            item {
                // Any id below 1, such as 0 or -1, counts as no board, so this row is highlighted.
                NotSelectedCell(isSelected = selectedBoard.id < 1) {
                    // Id 0 with an empty name stands for no board; the check on the line above
                    // reads it as not selected.
                    applyListener(ChooseBoardShortDataModel(0, ""))
                }

            }

            itemsIndexed(boards.value) { _, item ->
                ChooseWithImageEntityCell(
                    item.name ?: "",
                    null,
                    "",
                    item.id == selectedBoard.id,
                ) {
                    // A null name becomes an empty string, both in the cell and in the applied
                    // model.
                    applyListener(
                        ChooseBoardShortDataModel(
                            item.id,
                            item.name ?: ""
                        )
                    )
                }
            }
        },
        onSearch = {
            viewModel.setEvent(ChooseBoardContract.Event.LoadBoard(it))
        },
        onDissmis = {
            dismissListener()
        })

    // Keyed on Unit, this runs once per entry into composition, so a later workspaceId change does
    // not re-request remote boards.
    LaunchedEffect(Unit) {
        viewModel.setEvent(ChooseBoardContract.Event.LoadRemoteBoard(workspaceId))
    }
}
