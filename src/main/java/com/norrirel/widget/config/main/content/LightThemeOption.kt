/*
 * Draws the light entry of the widget theme choice as a selectable cell that is marked when the
 * passed theme is light.
 */
package com.norrirel.widget.config.main.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.widget.R
import com.norrirel.widget.config.model.WidgetThemeEnum

@Composable
fun LazyItemScope.LightThemeOption(
    theme: WidgetThemeEnum,
    selectedWidgetTheme: MutableState<WidgetThemeEnum>,
    showChooseThemeDialog: MutableState<Pair<Boolean, WidgetThemeEnum?>>
) {
    // On click, the chosen theme is written to the shared state first. Then the dialog pair
    // becomes (false, null), which drops any theme it held.
    SelectedActionCell(
        title = stringResource(id = R.string.text_light),
        isSelected = theme == WidgetThemeEnum.light,
        onClick = {
            selectedWidgetTheme.value = WidgetThemeEnum.light
            showChooseThemeDialog.value = Pair(false, null)
        }
    )
}
