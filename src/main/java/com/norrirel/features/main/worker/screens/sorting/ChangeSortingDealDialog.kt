/*
 * Shows a dialog listing every SortingDealEnum value as a tappable cell, marks the one equal to
 * the current sorting, passes a tapped value to onApplyListener and routes dismissal to
 * onDismissListener.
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
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.features.main.worker.R

@Composable
fun ChangeSortingDealDialog(
    sorting: SortingDealEnum,
    onApplyListener: (SortingDealEnum) -> Unit,
    onDismissListener: () -> Unit
) {
    BaseDialogComponent(stringResource(R.string.title_sorting), { onDismissListener() }) {
        LazyColumn(modifier = Modifier.padding(bottom = 16.dp)) {
            // Cells follow the enum's declaration order; the index is ignored.
            itemsIndexed(SortingDealEnum.values()) { _, item ->
                val text =
                    when (item) {
                        // Only createdAt and updatedAt get their own label; any other constant
                        // shows the default text.
                        SortingDealEnum.createdAt -> stringResource(R.string.text_by_created_date)
                        SortingDealEnum.updatedAt -> stringResource(R.string.text_by_updated_date)
                        else -> stringResource(R.string.text_by_default)
                    }
                // A tap only reports the item, so closing the dialog is up to the caller.
                SelectedActionCell(text, sorting == item) { onApplyListener(item) }
            }
        }
    }
}
