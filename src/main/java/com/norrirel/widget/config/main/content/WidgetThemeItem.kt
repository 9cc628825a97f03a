/*
 * Renders one selectable row in the widget theme list; clicking it writes into state objects owned
 * by the caller, which the surrounding composition reads.
 */
package com.norrirel.widget.config.main.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.widget.R
import com.norrirel.widget.config.model.WidgetThemeEnum

class WidgetThemeItem(
    private val theme: WidgetThemeEnum,
    private val selectedWidgetTheme: MutableState<WidgetThemeEnum>,
    private val showChooseThemeDialog: MutableState<Pair<Boolean, WidgetThemeEnum?>>
) {
    @Composable
    fun LazyItemScope.Content() {
        SelectedActionCell(
            title = stringResource(id = R.string.text_dark),
            isSelected = theme == WidgetThemeEnum.dark,
            onClick = remember(selectedWidgetTheme) {
                {
                    selectedWidgetTheme.value = WidgetThemeEnum.dark
                    // Closes the theme dialog by resetting its pair to hidden with no pending
                    // theme.
                    showChooseThemeDialog.value = false to null
                }
            },
        )
    }
}
