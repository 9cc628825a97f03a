/*
 * Shows a generic choice list inside a bottom sheet. Each value is drawn by a cell picked by its
 * concrete model subtype. Tapping any cell passes that model's id to applyListener, and dismissing
 * the sheet calls dismissListener. The itemId of every value serves as its list key.
 */
package com.norrirel.core.compose.modals.choose

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.choose.cell.SelectedPriorityCell
import com.norrirel.core.compose.ui.base.cell.NotSelectedCell
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell

@Composable
fun <T> ChooseBottomSheetDialog(
    title: String,
    showEmptyItem: Boolean = false,
    values: List<ChooseItemModel<T>>,
    applyListener: (T) -> Unit,
    dismissListener: () -> Unit
) {
    ChooseBottomSheet(
        title = title,
        content = {
            if (showEmptyItem) {
                // With showEmptyItem true, a single empty item is emitted ahead of the values.
                item {

                }
            }
            run {
                // Keys are the string form of itemId, so ids must stay distinct as strings,
                // because a lazy list rejects repeated keys at runtime. Stable keys also keep each
                // cell's state tied to its own item across recomposition.
                items(values, key = { it.itemId.toString() }) {
                    // This when is used as a statement, so a ChooseItemModel subtype outside these
                    // four branches emits no content for its item.
                    when (it) {
                        is NotSelectedItemModel -> NotSelectedCell(
                            isSelected = it.selected,
                            onClick = { applyListener.invoke(it.id) }
                        )

                        is DefaultSelectedItemModel -> {
                            SelectedActionCell(
                                it.title,
                                it.selected,
                                onClick = {
                                    applyListener.invoke(it.id)
                                }
                            )
                        }

                        is ChooseActionImageItemModel -> {
                            SelectedActionImageCell(
                                it.title, it.image, it.selected,
                                clickable = {
                                    applyListener.invoke(it.id)
                                }
                            )
                        }

                        is ChoosePriorityOfTaskItemModel -> {
                            // Priority rows also hand the model's color to the cell, alongside the
                            // title and selection flag that the other cells receive.
                            SelectedPriorityCell(
                                it.title,
                                it.color,
                                it.selected,
                                clickable = {
                                    applyListener.invoke(it.id)
                                }
                            )
                        }
                    }
                }
            }

        },
        onDissmis = dismissListener
    )

}
