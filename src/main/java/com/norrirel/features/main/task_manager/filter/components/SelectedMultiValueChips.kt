/*
 * Lays out one chip for each selected filter value inside a flow row, in the order of the given
 * list. Tags, executors, authors and projects each get their own chip type. Every chip shows the
 * model's own isSelected flag, and a tap hands that model to the shared callback.
 */
package com.norrirel.features.main.task_manager.filter.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norrirel.core.compose.components.chips.ProjectChipComponent
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.components.chips.UserChipComponent
import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringAuthorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel

class SelectedMultiValueChips(
    private val selectedItems: List<BaseFilterTaskModel>,
    private val onSelectClickListener: (BaseFilterTaskModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        scope.apply {
            // An empty list draws no chips. Equal entries each get their own chip, because no key
            // or de-duplication is applied.
            selectedItems.forEach { item ->
                when (item) {
                    is TaskFilteringTagModel -> {
                        // The title and colour rules match the list rows (null title gives "",
                        // null colour gives transparent, and parseColor throws on bad text). Here,
                        // though, the chip follows item.isSelected.
                        TagChipComponent(
                            title = item.tag.title ?: "",
                            color = item.tag.color?.let { Color(android.graphics.Color.parseColor(it)) }
                                ?: Color.Transparent,
                            isSelected = item.isSelected,
                            onClick = {
                                onSelectClickListener(item)
                            }
                        )
                    }

                    is TaskFilteringExecutorModel -> {
                        val title = if (item.name.isNullOrEmpty()) item.email else item.name
                        UserChipComponent(
                            id = item.id,
                            name = title,
                            logo = item.logo,
                            isSelected = item.isSelected,
                            onClickListener = {
                                onSelectClickListener(item)
                            }
                        )
                    }

                    is TaskFilteringAuthorModel -> {
                        // Authors use the same name-or-email label rule and the same user chip as
                        // executors.
                        val title = if (item.name.isNullOrEmpty()) item.email else item.name
                        UserChipComponent(
                            id = item.id,
                            name = title,
                            logo = item.logo,
                            isSelected = item.isSelected,
                            onClickListener = {
                                onSelectClickListener(item)
                            }
                        )
                    }

                    is TaskFilteringProjectModel -> {
                        // Project chips also get the model's id, and its colour and logo are
                        // passed through as they are.
                        ProjectChipComponent(
                            id = item.id,
                            title = item.name,
                            color = item.color,
                            logo = item.logo,
                            isSelected = item.isSelected,
                            onClickListener = {
                                onSelectClickListener(item)
                            }
                        )
                    }
                }
            }
        }
    }
}
