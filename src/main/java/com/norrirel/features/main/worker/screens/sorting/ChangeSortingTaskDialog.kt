/*
 * Shows a dialog that lists every sorting option as a selectable cell, marks the one equal to the
 * given sorting, and reports a tapped option through the apply callback. Dismissal is reported
 * through the dismiss callback. The dialog keeps no selection state of its own, so the caller must
 * pass the new sorting back in to move the mark.
 */
package com.norrirel.features.main.worker.screens.sorting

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
import com.norrirel.features.main.worker.R

@Composable
fun ChangeSortingTaskDialog(
    sorting: SortingTaskEnum,
    onApplyListener: (SortingTaskEnum) -> Unit,
    onDismissListener: () -> Unit,
) {
    BaseDialogComponent(
        title = stringResource(R.string.title_sorting),
        onDismiss = { onDismissListener() }
    ) {
        LazyColumn(modifier = Modifier.padding(bottom = 16.dp)) {
            // Rows follow the enum's declaration order, and the index is ignored.
            itemsIndexed(SortingTaskEnum.values()) { _, it ->
                val textRes = when (it) {
                    SortingTaskEnum.date -> R.string.text_by_date
                    SortingTaskEnum.type -> R.string.text_by_type
                    SortingTaskEnum.priority -> R.string.text_by_priority
                    SortingTaskEnum.duration -> R.string.text_by_estimation
                    else -> R.string.text_by_default
                }
                // A tap only calls onApplyListener. Closing the dialog is left to the caller.
                SelectedActionCell(
                    title = stringResource(textRes),
                    isSelected = sorting == it,
                    onClick = {
                        onApplyListener(it)
                    }
                )
            }
        }
    }
}
