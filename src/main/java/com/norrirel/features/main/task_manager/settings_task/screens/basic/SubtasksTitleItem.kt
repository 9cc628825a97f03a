/*
 * Renders the subtasks section header of the task settings list, with a completed-over-total
 * counter as its subtitle.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.header.TitleSectionManagerItemContent
import com.norrirel.core.compose.icons.vectorIconTaskWithSubtask
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.task_manager.settings_task.R

/**
 * The loaded subtask list and the owning task feed the two different halves of that counter.
 */
internal class SubtasksTitleItem(
    private val subTasks: List<SubTaskItemModel>,
    private val task: TaskDetailedAdvancedItemModel,
) {

    /**
     * The numerator counts completed entries in subTasks, while the denominator is the size of
     * task.subtaskIds, so the two can disagree. For example, with 2 of 3 loaded subtasks completed
     * and 5 ids on the task, the subtitle reads 2/5.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))

        TitleSectionManagerItemContent(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(start = 4.dp),
            imageVector = vectorIconTaskWithSubtask(
                color = MaterialTheme.colorScheme.outline
            ),
            title = stringResource(id = R.string.text_subtasks),
            subtitle = "${subTasks.count { it.completed }}/${task.subtaskIds.size}",
        )
    }
}
