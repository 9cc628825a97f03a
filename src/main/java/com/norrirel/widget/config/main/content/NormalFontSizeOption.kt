/*
 * Draws the normal entry of the widget font size choice. Normal is coded as 0, the value the cell
 * compares against and writes on click.
 */
package com.norrirel.widget.config.main.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.widget.R

@Composable
fun LazyItemScope.NormalFontSizeOption(
    selected: Int,
    selectedFontSize: MutableState<Int>,
    showOpenFontSizeDialog: MutableState<Pair<Boolean, Int?>>
) {
    // The mark follows the selected argument, so it changes only when the caller passes the
    // updated size.
    SelectedActionCell(
        title = stringResource(id = R.string.text_normal),
        isSelected = selected == 0,
        onClick = {
            selectedFontSize.value = 0
            showOpenFontSizeDialog.value = Pair(false, null)
        }
    )
}
