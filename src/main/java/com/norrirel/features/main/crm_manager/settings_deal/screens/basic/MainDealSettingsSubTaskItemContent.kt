/*
 * Renders one subtask row of a deal's lazy list from the SubTaskItemModel at a given position.
 * Display settings and the time zone are fixed at construction. Invoke maps the model's title,
 * completion, dates and assignees into TaskShortItemContent. It then attaches two remembered
 * listener objects, one for the completion toggle and one for clicks, each keyed on the model and
 * the deal.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norrirel.core.common.utils.tm.getIsBlockTaskCompleted
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.ui.taskManager.task.TaskShortItemContent
import com.norrirel.domain.mapper.TaskManagerOperationMapper.TypeUpdateItemEnum
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R

class MainDealSettingsSubTaskItemContent(
    private val items: List<Any?>,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val timeZone: String,
    private val onUpdateTaskListener: (Long, TypeUpdateItemEnum, TaskSaveParamsModel) -> Unit,
    private val deal: DealDetailedAdvancedItemModel,
    private val rootNavController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // As in the field row, the element must be a SubTaskItemModel and index must lie within
        // items, or this line throws.
        val model = items[index] as SubTaskItemModel
        TaskShortItemContent(
            isShortFormat = isDaysComeFirst,
            is24Hour = is24Hours,
            title = if (model.title.isNullOrEmpty()) {
                // Used when the title is null or empty, so the row shows a placeholder instead of
                // an empty title.
                stringResource(R.string.text_untitled)
            } else {
                model.title.orEmpty()
            },
            isCompleted = model.completed,
            isLocked = getIsBlockTaskCompleted(model.customFieldsTask),
            startDate = model.startDateTime,
            isStartAllDay = model.startHasTime,
            endDate = model.dueDateTime,
            isEndAllDay = model.dueHasTime,
            timeZone = timeZone,
            assignees = model.assignees
                .orEmpty()
                .map { author ->
                    MultipleItemModel(
                        id = author.id,
                        title = author.name ?: author.email ?: "",
                        logo = author.logo.orEmpty()
                    )
                },
            onCompletedListener = remember(
                model,
                onUpdateTaskListener,
                deal
            ) {
                // Rebuilt only when model, onUpdateTaskListener or deal changes.
                SubTaskToggleAction(
                    model,
                    onUpdateTaskListener,
                    deal
                )
            },
            onClickListener = remember(
                model,
                rootNavController,
                deal
            ) {
                // Rebuilt only when model, rootNavController or deal changes.
                SubTaskOpenAction(
                    model,
                    rootNavController,
                    deal
                )
            }
        )
    }
}
