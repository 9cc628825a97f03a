/*
 * Draws the big entry of the widget font size choice. Sizes are coded as 0 normal, 1 small and 2
 * big, and the sibling option cells share this coding.
 */
package com.norrirel.widget.config.main.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.widget.R

@Composable
fun LazyItemScope.BigFontSizeOption(
    selected: Int,
    selectedFontSize: MutableState<Int>,
    showOpenFontSizeDialog: MutableState<Pair<Boolean, Int?>>
) {
    // Clicking stores 2 and sets the dialog pair to false with no value.
    SelectedActionCell(
        title = stringResource(id = R.string.text_big),
        isSelected = selected == 2,
        onClick = {
            selectedFontSize.value = 2
            showOpenFontSizeDialog.value = Pair(false, null)
        }
    )
}
