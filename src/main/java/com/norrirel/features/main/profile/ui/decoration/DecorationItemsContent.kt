/*
 * Renders one accent-color swatch in a lazy grid cell. A weighted outer box centers a 32 dp circle
 * filled with the style's color. Clicking the circle hands that style to the view model, and a
 * check icon marks the style whose id matches the current accent color.
 */
package com.norrirel.features.main.profile.ui.decoration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.core.compose.themes.ColorAccentThemeStyle

/**
 * Keeps the accent color as State, so invoke reads its latest value on each composition.
 */
private class DecorationItemsContent(
    private val items: Array<Any>,
    private val columnScope: ColumnScope,
    private val viewModel: DecorationViewModel,
    private val accentColor: State<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The entry at index is cast back to ColorAccentThemeStyle, so a non-style entry throws
        // ClassCastException.
        val style = items[index] as ColorAccentThemeStyle
        Box(
            modifier = with(columnScope) {
                Modifier
                    .weight(1f)
                    .clickable(onClick = DecorationEmptyAction)
            },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(
                        color = style.code,
                        shape = CircleShape,
                    )
                    .clickable(onClick = DecorationAccentColorAction(viewModel, style)),
                contentAlignment = Alignment.Center,
            ) {
                // With accentColor 3, only the swatch whose style.id is 3 shows the check.
                if (accentColor.value == style.id) {
                    Image(
                        modifier = Modifier.size(20.dp),
                        imageVector = vectorIconCheck(
                            color = MaterialTheme.colorScheme.onPrimary,
                        ),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

@Composable
internal fun LazyGridItemScope.DecorationColorItem(
    styles: Array<ColorAccentThemeStyle>,
    index: Int,
    scope: ColumnScope,
    viewModel: DecorationViewModel,
    accentColor: Int,
) {
    // Copies styles into an Array<Any> and wraps accentColor in rememberUpdatedState, then invokes
    // the content with this grid item scope.
    DecorationItemsContent(arrayOf<Any>(*styles), scope, viewModel, rememberUpdatedState(accentColor))(this, index)
}
