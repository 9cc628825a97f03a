/*
 * Draws one team-size survey option as a medium button that takes an equal share of its column and
 * is highlighted when its key matches the current selection. Tapping the button hands the option
 * to a listener supplied by the caller.
 */
package com.norrirel.features.first_start.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.norrirel.core.compose.components.base.button.ButtonMediumComponent

@Composable
fun ColumnScope.TeamSizeItem(
    scope: LazyGridItemScope,
    index: Int,
    items: List<SurveyItemModel>,
    selectedTeamSize: String,
    onSelectedTeamSizeListener: (SurveyItemModel) -> Unit
) {
    // Throws IndexOutOfBoundsException when index falls outside items.
    val item: SurveyItemModel = items[index]
    // Highlighting compares keys, not display text, so an item keyed "5" is highlighted only when
    // selectedTeamSize is "5". The click lambda is remembered per listener and item, so
    // recomposition reuses the same instance.
    ButtonMediumComponent(
        isLoading = false,
        enabled = true,
        modifier = Modifier.weight(1f),
        text = item.text,
        textColor = if (item.key == selectedTeamSize) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
        backgroundColor = if (item.key == selectedTeamSize) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainerLow,
        onClick = remember(onSelectedTeamSizeListener, item) {
            { onSelectedTeamSizeListener(item) }
        }
    )
}
