/*
 * Shows a dialog that lists every sorting option as a row, marks the row equal to the current
 * sorting and passes a tapped option to the apply callback.
 */
package com.norrirel.widget.config.main.sorting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseDialogComponent
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.widget.R

/**
 * Tapping a row only calls onApplyListener; this function never calls onDismissListener itself.
 */
@Composable
fun ChangeSortingTaskDialog(
    sorting: SortingTaskEnum,
    onApplyListener: (SortingTaskEnum) -> Unit,
    onDismissListener: () -> Unit
) {
    BaseDialogComponent(
        title = stringResource(R.string.title_sorting),
        onDismiss = { onDismissListener() }
    ) {
        // The bottom padding adds space below the last row.
        LazyColumn(
            modifier = Modifier
                .padding(bottom = 16.dp)
        ) {
            // Rows follow the enum's declaration order, and the index is ignored.
            itemsIndexed(SortingTaskEnum.values()) { _, item ->
                SelectedActionCell(
                    title = stringResource(
                        when (item) {
                            SortingTaskEnum.priority -> R.string.text_by_priority
                            SortingTaskEnum.date -> R.string.text_by_date
                            SortingTaskEnum.type -> R.string.text_by_type
                            // Any constant not matched above falls to the default label, so new
                            // enum values still get a title.
                            SortingTaskEnum.duration -> R.string.text_by_estimation
                            else -> R.string.text_by_default
                        }
                    ),
                    isSelected = sorting == item,
                    onClick = { onApplyListener(item) }
                )
            }
        }
    }
}
