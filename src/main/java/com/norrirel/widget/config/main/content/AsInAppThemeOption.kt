/*
 * Draws the as-in-app entry of the widget theme choice as a selectable cell. Clicking it writes
 * asInApp into the caller's theme state and resets the dialog pair.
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
fun LazyItemScope.AsInAppThemeOption(
    theme: WidgetThemeEnum,
    selectedWidgetTheme: MutableState<WidgetThemeEnum>,
    showChooseThemeDialog: MutableState<Pair<Boolean, WidgetThemeEnum?>>
) {
    // The mark follows the theme argument, not selectedWidgetTheme, so it moves only once the
    // caller passes the new value back in.
    SelectedActionCell(
        title = stringResource(id = R.string.title_as_in_the_app),
        isSelected = theme == WidgetThemeEnum.asInApp,
        onClick = {
            selectedWidgetTheme.value = WidgetThemeEnum.asInApp
            showChooseThemeDialog.value = Pair(false, null)
        }
    )
}
