/*
 * Renders the inline field for adding a sub-task to a deal inside a lazy list item. Each edit
 * writes straight into the shared titleSubTask state. A confirm sends the deal id, the typed title
 * and the workspace id to onCreateTaskListener, then clears the field.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.ui.taskManager.task.AddTaskShortItemContent
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R

/**
 * The caller owns titleSubTask, so the typed text outlives this item's recomposition and can be
 * read or reset from outside. The focusSubTaskRequester lets the caller move focus into the field.
 */
internal class AddSubTaskItem(
    private val focusSubTaskRequester: FocusRequester,
    private val deal: DealDetailedAdvancedItemModel,
    private val onCreateTaskListener: (String, String, Long) -> Unit,
    private val titleSubTask: MutableState<String>
) {
    @Composable
    @Suppress("LongMethod", "detekt:all")
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            AddTaskShortItemContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester = focusSubTaskRequester)
                    .padding(start = 4.dp),
                title = titleSubTask.value,
                hint = stringResource(R.string.text_add_subtask),
                onChangeTitleListener = {
                    titleSubTask.value = it
                },
                onSuccessListener = {
                    val id = deal.id
                    val workspaceId = deal.workspaceId
                    if (titleSubTask.value.isNotEmpty() && id != null && workspaceId != null) {
                        // Reached only when the title is non-empty and the deal has both ids.
                        // Otherwise the confirm is ignored and the text stays in the field.
                        onCreateTaskListener(id, titleSubTask.value, workspaceId)
                        titleSubTask.value = ""
                    }
                }
            )
        }
    }
}
