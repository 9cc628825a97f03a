/*
 * A full-width, 40dp row that shows a one-line title and, when it is selected, a check icon in the
 * primary colour at its end. A tap anywhere on the row calls onClick. NotSelectedCell draws the
 * same row, with its title taken from resources by default.
 */
package com.norrirel.core.compose.ui.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.R
import com.norrirel.core.compose.icons.vectorIconCheck

/**
 * The caller owns the selection. The cell only draws isSelected and reports taps, so the check
 * moves only when the caller recomposes it with a new value.
 */
@Composable
fun SelectedActionCell(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the title all the width left between the two 16dp spacers, so the check
        // always sits at the end of the row. A long title is clipped at one line, without an
        // ellipsis.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1
        )
        // When the row is not selected, nothing takes the icon's 20dp, so the title gets that
        // width as well.
        if (isSelected) {
            Image(
                imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * The "not selected" row of a picker; title defaults to that text.
 */
@Composable
fun NotSelectedCell(
    title: String = stringResource(R.string.text_not_selected),
    isSelected: Boolean,
    onClick: () -> Unit
) = SelectedActionCell(title = title, isSelected = isSelected, onClick = onClick)
