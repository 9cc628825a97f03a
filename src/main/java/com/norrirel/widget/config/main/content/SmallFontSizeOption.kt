/*
 * Draws the small entry of the widget font size choice, coded as 1, between normal at 0 and big at
 * 2.
 */
package com.norrirel.widget.config.main.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.widget.R

@Composable
fun LazyItemScope.SmallFontSizeOption(
    selected: Int,
    selectedFontSize: MutableState<Int>,
    showOpenFontSizeDialog: MutableState<Pair<Boolean, Int?>>
) {
    // Clicking writes 1 to selectedFontSize and clears the dialog pair to (false, null).
    SelectedActionCell(
        title = stringResource(id = R.string.text_small),
        isSelected = selected == 1,
        onClick = {
            selectedFontSize.value = 1
            showOpenFontSizeDialog.value = Pair(false, null)
        }
    )
}
