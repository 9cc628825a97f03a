/*
 * Draws a full-width top bar for the authorization screens, with a tappable back arrow at the
 * start and the app logo filling the rest. Tapping the arrow only calls the passed listener;
 * navigation is left to the caller.
 */
package com.norrirel.features.authorization.common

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.icons.vectorIconArrowOne
import com.norrirel.core.compose.icons.vectorIconNorrirel
import com.norrirel.core.compose.themes.mediumIcon

@Composable
fun TopSection(onBackListener: () -> Unit) {
    // The 10dp start padding applies to the row only, so the arrow sits 10dp from the edge while
    // the logo and spacer share the remaining width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp, 0.dp, 0.dp, 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Modifier order matters: padding comes after size, so clip and clickable act on the area
        // inset 6dp, and clip before clickable bounds the ripple to the small shape.
        Image(imageVector = vectorIconArrowOne(color = MaterialTheme.colorScheme.primary),
            contentDescription = null, modifier = Modifier
                .size(mediumIcon())
                .padding(6.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable { onBackListener() })
        // weight(1f) gives the logo all the width left after the arrow and the 40dp spacer.
        Image(
            imageVector = vectorIconNorrirel(MaterialTheme.colorScheme.onSurface, Color(0xFF6C78F4)),
            contentDescription = null, modifier = Modifier
                .weight(1f)
                .height(24.dp)
        )
        // Reserves a fixed 40dp at the end, so the arrow and this spacer flank the weighted logo.
        Spacer(modifier = Modifier.width(40.dp))
    }
}
