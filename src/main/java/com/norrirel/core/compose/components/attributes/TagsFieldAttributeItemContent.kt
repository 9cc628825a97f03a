/*
 * Renders a clickable tag field: an empty list shows the titleChoose prompt in the outline color,
 * and otherwise each tag becomes a colored chip in a wrapping row. The container and every chip
 * call the same onClickListener, so a tap anywhere in the field leads to a single caller action.
 * Tag ids are never read here; only the title and color drive what is drawn.
 */
package com.norrirel.core.compose.components.attributes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.chips.TagChipComponent

@Composable
fun <T> TagsFieldAttributeItemContent(
    titleChoose: String,
    tags: List<TagAttributeItemModel<out T>>,
    onClickListener: () -> Unit
) {
    // With no tags, a 32dp-high row still gives a tap target that shows the placeholder prompt.
    if (tags.isEmpty()) {
        Row(
            modifier = Modifier
                .height(32.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable(onClick = onClickListener)
                .padding(start = 4.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = titleChoose,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium
            )
        }
    } else {
        // FlowRow moves chips onto new lines when they run past the width, keeping 4dp gaps
        // between chips and between lines.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(shape = MaterialTheme.shapes.medium)
                .clickable(onClick = onClickListener),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
        ) {
            tags.forEach { model ->
                // Unparseable color strings fall back to a transparent chip
                val color = try {
                    // A null color gives Transparent directly; a non-null string goes to
                    // parseColor, so "#FF0000" becomes opaque red, while a malformed value throws
                    // and is caught below.
                    model.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Transparent
                } catch (e: Exception) {
                    Color.Transparent
                }
                // Chips are always drawn unselected, and a null title shows as an empty label.
                TagChipComponent(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(28.dp),
                    title = model.title ?: "",
                    color = color,
                    isSelected = false,
                    onClick = onClickListener,
                )
            }
        }
    }
}
