/*
 * Draws a stateless 16 dp square checkbox. The caller owns the checked value and receives the
 * toggled value through onCheckedChange. That value must be passed back in as checked for the box
 * to change.
 */
package com.norrirel.core.compose.components.base.checkBox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconCheque

/**
 * Tapping never flips state here; it reports !checked, so with checked = false the callback
 * receives true.
 */
@Composable
fun CheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Clip comes after border but before clickable, so the press indication is confined to the
    // small theme shape.
    Box(
        modifier = Modifier
            .size(16.dp)
            .background(
                color = Color.Transparent,
            )
            .border(
                width = 1.5.dp,
                color = if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                shape = MaterialTheme.shapes.small,
            )
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = { onCheckedChange.invoke(!checked) }),
        contentAlignment = Alignment.Center
    ) {
        // The check mark appears only when checked, and the border colour switches from outline to
        // primary on the same flag.
        if (checked) {
            Image(
                imageVector = vectorIconCheque(MaterialTheme.colorScheme.primary),
                contentDescription = "",
                modifier = Modifier
                    .width(8.dp)
                    .height(6.4.dp)
            )
        }
    }
}
