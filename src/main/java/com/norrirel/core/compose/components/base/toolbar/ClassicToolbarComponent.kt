/*
 * Draws a 56dp-high toolbar row with a clickable back arrow, a centered title with an optional
 * subtitle, a loading slot and an optional action icon. Each side slot is a fixed 40dp, and
 * Spacers fill the slots when nothing is shown. So the left side (arrow plus spacer, 80dp) always
 * matches the right side (loading slot plus icon slot, 80dp), which keeps the title centered on
 * the row. The composable holds no state; callers pass the loading flag and the click callbacks on
 * every recomposition.
 */
package com.norrirel.core.compose.components.base.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.utils.bottomBorder

@Composable
fun ClassicToolbarComponent(
    title: String,
    showBorder: Boolean = true,
    isLoading: Boolean,
    subtitle: String? = null,
    icon: ImageVector? = null,
    onBackListener: () -> Unit,
    onIconClick: () -> Unit = {},
) {
    // The outline color is shared by the back arrow and the subtitle, so both use the same muted
    // tone.
    val colorArrow = MaterialTheme.colorScheme.outline
    val tintColor = MaterialTheme.colorScheme.onSurface

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .then(
                if (showBorder) Modifier.bottomBorder(
                    1.dp,
                    0.dp,
                    MaterialTheme.colorScheme.surfaceContainer
                ) else Modifier
            ).padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping before clickable keeps the press ripple circular. Padding after clickable keeps
        // a 40dp touch target while the arrow draws in 40 - 2*8 = 24dp.
        Image(
            imageVector = vectorIconBack(color = colorArrow),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable { onBackListener() }
                .padding(8.dp)
        )

        // This 40dp gap mirrors the right-hand slots, so the title column stays centered.
        Spacer(modifier = Modifier.width(40.dp))

        // With fill = true, the column takes all leftover width. On a 360dp row, that is 360 - 16
        // padding - 4*40 slots = 184dp.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = tintColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge.copy(
                    textAlign = TextAlign.Center
                )
            )

            // Inside this block, subtitle is smart-cast to a non-null String. A null or empty
            // subtitle leaves the title alone in the column.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorArrow,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall.copy(
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        // Both branches take 40dp, so the title does not shift when loading toggles.
        if (isLoading) {
            // The 10dp padding leaves a 20dp spinner inside the 40dp slot.
            CircleLoading(
                modifier = Modifier
                    .size(40.dp)
                    .padding(10.dp)
            )
        } else {
            Spacer(modifier = Modifier.width(40.dp))
        }

        // With no icon, the slot stays empty and onIconClick is never reachable.
        if (icon == null) {
            Spacer(modifier = Modifier.width(40.dp))
        } else {
            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable { onIconClick() }
                    .padding(8.dp)
            )
        }
    }
}
