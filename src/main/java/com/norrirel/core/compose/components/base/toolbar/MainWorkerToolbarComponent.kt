/*
 * Lays out a fixed 48dp-tall toolbar row with a tappable group on the left (a menu glyph plus
 * caller-supplied content), then flexible empty space, then search and notification buttons at the
 * right end. Each tappable element forwards to its own callback, and the component keeps no state
 * of its own.
 */
package com.norrirel.core.compose.components.base.toolbar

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconMainmenu
import com.norrirel.core.compose.icons.vectorIconNotificationOn
import com.norrirel.core.compose.icons.vectorIconSearch

@Composable
fun MainWorkerToolbarComponent(
    contentRepresentation: @Composable () -> Unit,
    onServiceClickListener: () -> Unit,
    onSearchClickListener: () -> Unit,
    onNotificationClickListener: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(start = 12.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before clickable so the press ripple is bounded by the medium shape, and the
        // 4dp padding comes after them so the glyph and content sit inset within that ripple.
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = onServiceClickListener)
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = vectorIconMainmenu(color = MaterialTheme.colorScheme.outline),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
            )
            Spacer(
                modifier = Modifier.width(8.dp)
            )

            // This sits inside the clickable row, so the menu glyph and whatever the caller
            // renders here form one tap target for onServiceClickListener.
            contentRepresentation()
        }

        // Weight 1f makes this spacer take all the width left after the other children are
        // measured, which pushes the two icon buttons to the end.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        // Order matters here: size 32dp, then a circular clip and click area over the full 32dp,
        // then 6dp inner padding, leaving a 20dp glyph (32 − 2×6) that matches the menu icon's
        // size.
        Image(
            imageVector = vectorIconSearch(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = onSearchClickListener)
                .padding(6.dp)
        )

        Spacer(
            modifier = Modifier.width(4.dp)
        )

        Image(
            imageVector = vectorIconNotificationOn(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = onNotificationClickListener)
                .padding(6.dp)
        )

    }
}
