/*
 * Draws a labelled selector. ButtonChooseComponent stacks a one-line title, an 8dp gap and
 * ButtonChooseContent in the caller's Column. ButtonChooseContent is a 40dp rounded row that shows
 * the chosen value, or the hint when there is none, followed by a chevron. The caller owns the
 * selection and must pass a new value back in to change what is shown.
 */
package com.norrirel.core.compose.components.base.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.icons.vectorIconChevronRight

/**
 * Places a single-line title 8dp above the choose row; a null value is passed on so the row
 * shows the hint.
 */
@Composable
fun ColumnScope.ButtonChooseComponent(
    enabled: Boolean,
    hint: String,
    title: String,
    value: String?,
    onClick: () -> Unit
) {
    // The title fills the width and is cut with an ellipsis, so it stays on one line.
    Text(
        text = title,
        style = MaterialTheme.typography.labelMedium,
        modifier = Modifier
            .fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        softWrap = false
    )

    Spacer(modifier = Modifier.height(8.dp))

    ButtonChooseContent(
        value = value,
        hint = hint,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun ButtonChooseContent(
    enabled: Boolean = true,
    value: String?,
    hint: String,
    onClick: () -> Unit
) {
    // Modifier order matters here. Clip comes before clickable, so the ripple stays inside the
    // medium shape. Padding comes last, so the tap area and the background cover the whole row,
    // including the 12dp start inset.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                // The row stays clickable while enabled is false; the flag only decides whether
                // onClick runs.
                if (enabled) onClick()
            }
            .background(
                color = MaterialTheme.colorScheme.surfaceContainerLow,
                shape = MaterialTheme.shapes.medium
            )
            .padding(start = 12.dp)
    ) {
        // weight(1f) gives the text the width left over after the 20dp chevron and the 12dp
        // spacer, which keeps the chevron at the end. For example, a null value with hint "Pick"
        // shows "Pick" in the outline color, while any non-null value uses onSurface.
        Text(
            text = value ?: hint,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.weight(1f),
            color = if (value == null) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            softWrap = false
        )

        Image(
            imageVector = vectorIconChevronRight(color = MaterialTheme.colorScheme.outlineVariant),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
        )

        // This spacer mirrors the 12dp start padding, since the padding applies only at the start.
        Spacer(modifier = Modifier.width(12.dp))
    }
}
