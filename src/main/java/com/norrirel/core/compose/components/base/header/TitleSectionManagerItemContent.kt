/*
 * Lays out one row with a 20 dp icon, a one-line title and, when a subtitle is given, a one-line
 * subtitle in the lighter outlineVariant color. The caller's modifier applies only to the outer
 * Row, while the icon and texts keep fixed sizes and theme styles.
 */
package com.norrirel.core.compose.components.base.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TitleSectionManagerItemContent(
    modifier: Modifier,
    imageVector: ImageVector,
    title: String,
    subtitle: String? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            imageVector = imageVector,
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Neither text is weighted, so the Row measures the title first. A long title can then
        // take most of the width, leaving the subtitle little room before both ellipsize.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelMedium
        )

        // When subtitle is null, both the 4 dp gap and the second text are skipped, so the title
        // leaves no trailing space.
        if (subtitle != null) {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = MaterialTheme.colorScheme.outlineVariant,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
