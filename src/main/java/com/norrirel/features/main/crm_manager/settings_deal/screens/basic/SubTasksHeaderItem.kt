/*
 * Draws the sub-task section header inside a lazy list item: an 8 dp gap, then a 32 dp row with a
 * task icon tinted in the theme's outline color, the localized title, and a count of done
 * sub-tasks against all of them. The count is computed from the list given at construction each
 * time the item composes.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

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
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R

internal class SubTasksHeaderItem(
    private val subTasks: List<SubTaskItemModel>
) {
    @Composable
    @Suppress("LongMethod", "detekt:all")
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            Spacer(modifier = Modifier.height(8.dp))
            // For example, five sub-tasks with two completed give the subtitle "2/5". An empty
            // list gives "0/0".
            TitleSectionManagerItemContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .padding(start = 4.dp),
                imageVector = vectorIconTaskWithSubtask(color = MaterialTheme.colorScheme.outline),
                title = stringResource(R.string.title_tasks),
                // completed / total
                subtitle = "${subTasks.count { it.completed }}/${subTasks.size}"
            )
        }
    }
}
