/*
 * Shows a bottom sheet that lists the ways tasks can be grouped, marks the grouping currently
 * applied, and reports the tapped one to onApplyListener. The executor option is left out when
 * isMyTask is true. The other entries appear in the enum's declaration order.
 */
package com.norrirel.features.main.task_manager.representations.list.choose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.features.main.task_manager.representations.list.R

@Composable
fun ChooseGroupingType(
    isMyTask: Boolean,
    groupingType: TypeGroupingEnum,
    onApplyListener: (TypeGroupingEnum) -> Unit,
    onDismissListener: () -> Unit,
) {
    // The sheet opens expanded, and closing it calls onDismissListener. Tapping an option calls
    // only onApplyListener.
    BaseBottomSheet(
        title = stringResource(R.string.title_grouping),
        isExpand = true,
        onDissmis = onDismissListener
    ) {
        LazyColumn(
            modifier = Modifier.padding(bottom = 16.dp)
        ) {
            // Grouping by executor makes no sense for the user's own tasks
            val list = if (isMyTask) {
                // filter keeps declaration order, so the result is the full entry list minus user.
                TypeGroupingEnum.entries.filter { it != TypeGroupingEnum.user }
            } else {
                TypeGroupingEnum.entries
            }

            // isSelected compares each entry with groupingType, so one cell is checked when
            // groupingType is in the list. If isMyTask is true and groupingType is user, no cell
            // is checked.
            itemsIndexed(list) { _, grouping ->
                SelectedActionCell(
                    title = stringResource(
                        when (grouping) {
                            // Any entry not matched below, including any added to the enum later,
                            // falls to the else branch and is labelled with text_by_type.
                            TypeGroupingEnum.date -> R.string.text_by_date
                            TypeGroupingEnum.priority -> R.string.text_by_priority
                            TypeGroupingEnum.user -> R.string.text_by_executor
                            TypeGroupingEnum.project -> R.string.text_by_project
                            else -> R.string.text_by_type
                        }
                    ),
                    isSelected = groupingType == grouping,
                    onClick = { onApplyListener(grouping) }
                )
            }
        }
    }
}
