/*
 * Shows a bottom sheet that lists boards and highlights the one whose id matches boardId. Tapping
 * a row passes that board to onApplyListener, and tapping the row's menu icon opens an action
 * sheet for it. An add button at the top opens a create-board sheet. Both secondary sheets are
 * driven by remembered state inside ChooseBoardBottomSheet and are composed next to the main
 * sheet; each one closes by resetting that state in its dismiss callback. BoardItemContent draws a
 * single row, keeps no state and only reports taps through its two callbacks.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.choose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconMenudot
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.features.main.task_manager.representations.board.R
import com.norrirel.features.main.task_manager.representations.board.screens.board.action.ActionBoardBottomSheet
import com.norrirel.features.main.task_manager.representations.board.screens.board.create.CreateBoardBottomSheet

@Composable
internal fun ChooseBoardBottomSheet(
    boardId : Long,
    items: List<BoardItemModel>,
    onApplyListener: (BoardItemModel) -> Unit,
    onDismissListener: () -> Unit,
) {
    // The flag and the target board are stored together, so one write both opens the action sheet
    // and sets which board it acts on; closing resets the pair to (false, null).
    val showActionBoard = remember {
        mutableStateOf<Pair<Boolean, BoardItemModel?>>(Pair(false, null))
    }
    val showCreateBoard = remember {
        mutableStateOf(false)
    }

    BaseBottomSheet(
        title = stringResource(R.string.title_selected_board),
        true,
        onDissmis = onDismissListener
    ){
        Box(
            modifier = Modifier
                .padding(16.dp)
        ){
            ButtonSmallComponent(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.text_add_board),
                containerColor = MaterialTheme.colorScheme.onPrimary,
                contentColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    showCreateBoard.value = true
                }
            )
        }

        LazyColumn(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every row receives the same boardId, so any row whose id equals it is drawn with the
            // selected background.
            itemsIndexed(items){ index, model ->
                BoardItemContent(
                    boardId = boardId,
                    model = model,
                    onClick = {
                        onApplyListener.invoke(it)
                    },
                    onSettingsListener = {
                        showActionBoard.value = Pair(true, it)
                    }
                )
            }
        }
    }

    // This is composed after BaseBottomSheet rather than inside it, so the create sheet appears on
    // top of the chooser instead of replacing it; its dismiss callback clears the flag, which
    // removes it on the next recomposition.
    if(showCreateBoard.value){
        CreateBoardBottomSheet(
            dismissListener = {
                showCreateBoard.value = false
            }
        )
    }

    // The null check means a true flag paired with a null board shows nothing; onSettingsListener
    // always supplies a non-null model, so in practice this does not happen.
    if(showActionBoard.value.first){
        showActionBoard.value.second?.let { board ->
            ActionBoardBottomSheet(
                item = board,
                onDissmisListener = {
                    showActionBoard.value = Pair(false, null)
                }
            )
        }
    }
}

@Composable
fun BoardItemContent(
    boardId: Long,
    model: BoardItemModel,
    onClick: (BoardItemModel) -> Unit,
    onSettingsListener: (BoardItemModel) -> Unit,
){
    // The clip comes before background and clickable, so the fill and the click ripple both follow
    // the rounded shape. The end padding is applied after clickable, so those 10dp are still part
    // of the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.extraLarge)
            .background(
                color = if(boardId == model.id) MaterialTheme.colorScheme.surfaceDim else MaterialTheme.colorScheme.surfaceContainerLow,
                shape = MaterialTheme.shapes.extraLarge
            )
            .clickable {
                onClick.invoke(model)
            }
            .padding(end = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        // weight(1f) gives the image and name all the width left over after the 32dp menu icon, so
        // a long name is shortened instead of pushing the icon out of the row.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.Top
        ){
            // The board name is passed as both path and hint. When the name is null, path becomes
            // an empty string while hint receives null.
            AppAsyncImage(
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.small
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(0.1f),
                        shape = MaterialTheme.shapes.small
                    )
                    .clip(MaterialTheme.shapes.small),
                path = model.name ?: "",
                hint = model.name,
                sizeLoading = 10.dp
            )

            Spacer(modifier = Modifier.width(8.dp))

            // With weight(1f), one line, no soft wrap and ellipsis overflow, a long name is cut to
            // fit the space left beside the image, for example "Quarterly planning…".
            Text(
                modifier = Modifier
                    .weight(1f),
                text = model.name ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The icon has its own clickable nested inside the row's clickable, so a tap on it calls
        // onSettingsListener and does not select the board. The padding after clickable keeps a
        // 32dp touch target while the icon is drawn within the inner 20dp.
        Image(
            imageVector = vectorIconMenudot(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(shape = MaterialTheme.shapes.medium)
                .clickable {
                    onSettingsListener.invoke(model)
                }
                .padding(6.dp)
        )
    }
}
