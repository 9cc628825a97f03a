/*
 * One tappable option of the first-start survey: a full-width, 40dp, rounded box. Its fill and
 * text colour switch on isSelected, and a tap reports the item's key. Selection state stays with
 * the caller, which recomposes this row with the new flag.
 */
package com.norrirel.features.first_start.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun ItemCompanyInfoSelect(item: SurveyItemModel, isSelected: Boolean, onSelectedListener: (String) -> Unit) {
    // clip comes before background and clickable, so both the fill and the touch ripple follow the
    // rounded small shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(MaterialTheme.shapes.small)
            .background(if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainerLow)
            .clickable { onSelectedListener(item.key) },
        contentAlignment = Alignment.Center
    ) {
        // onPrimary pairs with the primary fill when selected, and onSurfaceVariant with the low
        // container colour otherwise, keeping the text readable in both states.
        Text(
            text = item.text,
            color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
