/*
 * Renders one row of a lazy list of location items, chosen by index. It shows a project field with
 * the board and column names beneath it. Clicking the row writes Pair(true, project id) into the
 * shared state passed in by the caller. An item with no project renders nothing.
 */
package com.norrirel.features.main.task_manager.create_task.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.components.attributes.ProjectFieldAttributeItemContent
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.features.main.task_manager.create_task.R

class CreateTaskBottomSheetItemContent(
    private val items: List<LocationAdvancedItemModel>,
    private val showChooseAccessories: MutableState<Pair<Boolean, Long>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        // A missing name or image becomes an empty string, but a missing color stays null; a null
        // project leaves projectStr null and skips the row.
        val projectStr = item.project?.second?.let { project ->
            Triple(
                project.name ?: "",
                project.avatar?.color?.backgroundHex,
                project.avatar?.images?.medium ?: ""
            )
        }

        val boardStr = item.board?.second?.name
        val columnStr = item.column?.second?.name

        projectStr?.let { project ->
            val title = stringResource(R.string.title_choose)
            // The lambda is keyed on item, so it is rebuilt only when the item changes. The id
            // falls back to 0L when the item has no project.
            val onClick: () -> Unit = remember(item) {
                { showChooseAccessories.value = Pair(true, item.project?.first ?: 0L) }
            }
            ProjectFieldAttributeItemContent(
                titleChoose = title,
                project = project,
                subtitle = boardStr,
                extraInfo = columnStr,
                isDisabled = false,
                isReadOnly = false,
                onClickListener = onClick
            )
        }
    }
}
