/*
 * Builds the header shown above one board column's task list. It has a title row that reports taps
 * through the settings callback, and a "new task" control that opens task creation by writing a
 * Triple into mutable state supplied by the caller. The column model and its paged tasks arrive
 * together as one pair. The title row uses the first half of the pair, and the loading flag uses
 * the second.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.norrirel.core.compose.components.base.button.NewCreateComponent
import com.norrirel.core.compose.components.dndContainer.HeaderBoardItemContent
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.features.main.task_manager.representations.board.R

/**
 * In the shared Triple, the first flag requests showing creation and the second value is the
 * target column. The third flag is false for a tap on the control's body and true for a tap on its
 * voice part.
 */
internal class CenterSectionStickyHeader(
    private val value: Pair<ColumnShortModel, LazyPagingItems<TaskAdvancedItemModel>>,
    private val showSettingsColumnListener: (ColumnShortModel) -> Unit,
    private val showCreateTask: MutableState<Triple<Boolean, ColumnShortModel?, Boolean>>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow
                )
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // A column without a name shows an empty title. The loading indicator follows only the
            // paging refresh state, so loading further pages while appending does not turn it on.
            HeaderBoardItemContent(
                columnName = value.first.name ?: "",
                isLoading = value.second.loadState.refresh is LoadState.Loading,
                onClick = {
                    showSettingsColumnListener(value.first)
                }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Clipping before clickable keeps the touch ripple inside the rounded shape. The body
            // and the voice part each write a fresh Triple, so repeated taps replace the state
            // instead of merging into it.
            NewCreateComponent(
                title = stringResource(R.string.text_new_task),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceBright,
                        shape = MaterialTheme.shapes.medium
                    )
                    .clip(shape = MaterialTheme.shapes.medium)
                    .clickable { showCreateTask.value = Triple(true, value.first, false) },
                voiceModifier = Modifier
                    .size(32.dp)
                    .clip(shape = MaterialTheme.shapes.medium)
                    .clickable {
                        val showController = Triple(true, value.first, true)
                        showCreateTask.value = showController
                    }
            )

            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}
