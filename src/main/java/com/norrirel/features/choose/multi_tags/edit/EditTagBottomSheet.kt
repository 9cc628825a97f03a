/*
 * A bottom sheet lets the user edit one tag's name and color, with a live chip preview, a text
 * field, a grid of preset color swatches, and save and cancel buttons. The name and color start
 * from the given TagItemModel and are held as local Compose state, so edits reach the caller only
 * through applyListener when save is pressed. Cancel and dismissing the sheet both go to onDissmis
 * and drop the edits. The Color.toHex extension turns the chosen Color into the string that
 * applyListener receives.
 */
package com.norrirel.features.choose.multi_tags.edit

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme.colorScheme
import androidx.compose.material3.MaterialTheme.typography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.core.compose.themes.ColorTagStyle
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.features.choose.multi_tags.R

/**
 * The sheet does not close itself after a save; closing is left to the callbacks.
 */
@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun EditTagBottomSheet(
    item: TagItemModel,
    applyListener: (tagId: Long, tagName: String, tagColor: String) -> Unit,
    onDissmis: () -> Unit
) {
    // remember has no key, so if a different item is passed while the sheet stays composed, the
    // title and color keep their old values instead of resetting.
    var title by remember { mutableStateOf(item.title) }
    // A null stored color starts the picker on Transparent, so no swatch shows a check mark. A
    // string is parsed by toColorInt, which throws IllegalArgumentException for text it cannot
    // read as a color.
    var color by remember {
        mutableStateOf(
            item.color?.let {
                Color(it.toColorInt())
            } ?: Color.Transparent
        )
    }

    BaseBottomSheet(
        title = stringResource(R.string.title_edit_the_tag),
        onDissmis = { onDissmis() },
        isExpand = true
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //tag preview component
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The chip reads the same title and color state as the editors below it, so every
                // keystroke or swatch tap redraws the preview; a null title is shown as empty
                // text.
                TagChipComponent(
                    title = title ?: "",
                    color = color,
                    isSelected = false,
                    onClick = { }
                )
            }

            Spacer(Modifier.height(16.dp))

            InputFieldWithHeaderComponent(
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = true,
                inputText = title ?: "",
                title = stringResource(R.string.title_name),
                hint = stringResource(R.string.title_name)
            ) {
                // Each change replaces the whole title, which recomposes the preview and
                // re-evaluates whether the save button is enabled.
                title = it
            }

            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.text_color),
                color = colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.labelMedium,
            )

            Spacer(Modifier.height(8.dp))

            // Swatches come from every ColorTagStyle entry in declaration order, each giving an id
            // for the grid key and a code Color for the fill.
            val colorTagList = ColorTagStyle.entries.toTypedArray()

            // Fixed(8) puts eight swatches per row, so sixteen entries would make exactly two
            // rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(8),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keys are the entry ids as strings; lazy grids require unique keys, so two
                // entries sharing an id would fail at runtime.
                items(
                    items = colorTagList,
                    key = { item -> item.id.toString() }
                ) { item ->
                    Box(
                        modifier = Modifier.clickable { },
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(item.code, CircleShape)
                                .clickable {
                                    // Only a swatch tap changes the color, so the saved value is
                                    // either the tag's original color or one of the palette codes.
                                    color = item.code
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // Comparing packed ARGB ints means a stored "#FF0000" (0xFFFF0000)
                            // checks a palette code of Color(0xFFFF0000), but a stored "#80FF0000"
                            // differs in alpha and checks none.
                            if (color.toArgb() == item.code.toArgb()) {
                                Image(
                                    vectorIconCheck(colorScheme.onPrimary),
                                    null,
                                    modifier = Modifier.size(20.dp)
                                )
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            ButtonMediumComponent(
                isLoading = false,
                enabled = !title.isNullOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.title_save),
                backgroundColor = colorScheme.onPrimary,
                textColor = colorScheme.primary,
            ) {
                // With a null id the click does nothing and the sheet stays open. An opaque color
                // is sent without alpha; one that is not opaque, such as an untouched Transparent,
                // keeps its alpha.
                item.id?.let { applyListener(it, title ?: "", color.toHex(withAlpha = color.alpha < 1f)) }
            }

            Spacer(Modifier.height(8.dp))

            ButtonSmallComponent(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.text_cancel),
                contentColor = colorScheme.onSurface,
                containerColor = colorScheme.surfaceContainerLow
            ) {
                // This uses the same callback as dismissing the sheet, so the parent cannot tell
                // cancel from a swipe or outside tap.
                onDissmis()
            }
        }
    }
}

/**
 * toArgb packs the color as sRGB into one Int. Without alpha, the mask keeps the low 24 bits, and
 * %06X pads them to six digits. For example, Color(0xFF0000FF) masks to 0x0000FF and prints as
 * "#0000FF". With alpha, a negative Int such as 0xFF00FF00 is printed as unsigned hex, giving
 * "#FF00FF00".
 */
fun Color.toHex(withAlpha: Boolean = false): String {
    return if (withAlpha) {
        // Включает альфа-канал (ARGB)
        String.format(
            "#%08X",
            this.toArgb()
        ) // Результат: #AARRGGBB (например, #80FF0000 для полупрозрачного красного)
    } else {
        // Только RGB (без альфа)
        String.format(
            "#%06X",
            0xFFFFFF and this.toArgb()
        ) // Результат: #RRGGBB (например, #FF0000 для красного)
    }
}
