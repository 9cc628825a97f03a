/*
 * Shows a bottom sheet with five sort choices, marks the one whose index matches
 * currentSortedByType, and passes a tapped choice's index to applyListener.
 */
package com.norrirel.features.choose.sort_by_type

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell

/**
 * The sort type is an index from 0 to 4 that follows row order, so any other value leaves every
 * row unmarked.
 */
@Composable
fun ChooseSortedByTypeBottomSheetDialog(
    currentSortedByType: Int,
    applyListener: (Int) -> Unit,
    dismissListener: () -> Unit,
) {
    // Each row compares against and reports a fixed literal index, so moving a row means changing
    // both of its numbers.
    ChooseBottomSheet(
        title = stringResource(id = R.string.text_sort_by),
        content = {
            item { SelectedActionCell(stringResource(id = R.string.text_personally), currentSortedByType == 0) { applyListener(0) } }
            item { SelectedActionCell(stringResource(id = R.string.text_sort_priority), currentSortedByType == 1) { applyListener(1) } }
            item { SelectedActionCell(stringResource(id = R.string.text_sort_time), currentSortedByType == 2) { applyListener(2) } }
            item { SelectedActionCell(stringResource(id = R.string.text_sort_type), currentSortedByType == 3) { applyListener(3) } }
            item { SelectedActionCell(stringResource(id = R.string.text_sort_duration), currentSortedByType == 4) { applyListener(4) } }
        },
        onDissmis = dismissListener
    )
}
