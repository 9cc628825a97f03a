/*
 * Shows a bottom sheet with three rows for the completion filter, marking the row whose code
 * equals currentIsCompleted and passing the tapped row's code to applyListener.
 */
package com.norrirel.features.choose.sort_all

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell

@Composable
internal fun ChooseSortedIsCompletedBottomSheetDialog(
    currentIsCompleted: Int,
    applyListener: (Int) -> Unit,
    dismissListener: () -> Unit
) {

    ChooseBottomSheet(title = stringResource(id = R.string.text_sort_by),
        content = {
            item {
                // Codes map in order: 0 is all tasks, 1 uncompleted, 2 completed; a value outside
                // 0..2 leaves no row selected.
                SelectedActionCell(
                    title = stringResource(id = R.string.text_all_tasks),
                    isSelected = currentIsCompleted == 0
                ) {
                    // Only the chosen code is reported; this callback does not close the sheet.
                    applyListener(0)
                }
            }
            item {
                SelectedActionCell(
                    title = stringResource(id = R.string.text_uncompleted),
                    isSelected = currentIsCompleted == 1
                ) {
                    applyListener(1)
                }
            }
            item {
                SelectedActionCell(
                    title = stringResource(id = R.string.text_completed),
                    isSelected = currentIsCompleted == 2
                ) {
                    applyListener(2)
                }
            }
        }, onDissmis = { dismissListener() })
}
