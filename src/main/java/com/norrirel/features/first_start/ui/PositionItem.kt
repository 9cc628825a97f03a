/*
 * Draws one selectable position row in a lazy list. The row shows as selected only when its key
 * exactly equals selectedPosition, with case counted. A click reports the key and closes the
 * chooser by setting showChooseValue to false.
 */
package com.norrirel.features.first_start.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell

@Composable
private fun LazyItemScope.PositionItem(
    index: Int,
    items: List<SurveyItemModel>,
    selectedPosition: String,
    onSelectedPositionListener: (String) -> Unit,
    showChooseValue: MutableState<Boolean>
) {
    // An index outside items throws IndexOutOfBoundsException.
    val item = items[index]
    SelectedActionCell(
        title = item.text,
        isSelected = selectedPosition.equals(
            other = item.key,
            ignoreCase = false
        ),
        onClick = {
            onSelectedPositionListener.invoke(item.key)
            showChooseValue.value = false
        }
    )
}
