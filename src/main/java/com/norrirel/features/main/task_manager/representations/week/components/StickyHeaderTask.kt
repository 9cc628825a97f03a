/*
 * Draws one collapsible header row for the week representation: a 20 dp icon, the title and a 16
 * dp chevron. The chevron's rotation is animated from the expanded flag. The caller owns the
 * expanded state and changes it in onClickRow. This composable keeps no state of its own except
 * the animation, and it only reflects the flag.
 */
package com.norrirel.features.main.task_manager.representations.week.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconChevronRight

/**
 * Section header of the day list: icon, title and a chevron that points down while expanded.
 * The whole row is the tap target.
 */
@Composable
fun StickyHeaderTask(
    title: String,
    icon: ImageVector,
    expanded: Boolean,
    onClickRow: () -> Unit,
) {
    // animateFloatAsState retargets whenever expanded changes. A toggle during the animation
    // therefore continues from the current angle instead of jumping. The 90 degrees turns the
    // right-pointing chevron so it points down, and 0 leaves it pointing right.
    val rotation by animateFloatAsState(targetValue = if (expanded) 90f else 0f)

    // Modifier order matters here. The background is drawn first. clickable comes before padding,
    // so the ripple and the touch area cover the whole row including its 16 dp side and 8 dp
    // vertical insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceBright)
            .clickable { onClickRow() }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // rotate comes after clip and size, so the 16 dp chevron turns about its own centre inside
        // the circular clip. Its tint is the theme outline colour and does not depend on the
        // expanded flag.
        Image(
            imageVector = vectorIconChevronRight(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(16.dp)
                .rotate(rotation),
        )
    }
}
