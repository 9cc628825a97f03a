/*
 * Draws a full-width, 32 dp tall row with a plus icon and an "add field" label, both in the
 * outline color, and calls the supplied callback when any part of the row is tapped. The class
 * holds only that callback, and its invoke operator emits the row inside a lazy list item.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.features.main.crm_manager.settings_deal.R

/**
 * The callback goes straight to clickable, so it runs once per tap and the row keeps no state of
 * its own.
 */
class AppendFieldItem(
    private val showAppendFieldAttribute: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // clip comes before clickable so the press ripple follows the medium shape, and padding
        // comes after it so the 4 dp start inset is still inside the tappable area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = showAppendFieldAttribute)
                .padding(start = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description is given, since the label beside the icon already says what
            // the row does.
            Image(
                imageVector = vectorIconPlusAdd(MaterialTheme.colorScheme.outline),
                modifier = Modifier.size(20.dp),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The label is kept to one line, so a long translation is cut with an ellipsis instead
            // of growing past the fixed 32 dp row height.
            Text(
                text = stringResource(R.string.title_add_field),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}
