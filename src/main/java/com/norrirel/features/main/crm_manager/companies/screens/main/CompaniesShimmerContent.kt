/*
 * Loading placeholder row for the companies list: a square and a bar in the low container colour,
 * with opacity pulsing between 0.3 and 1. Each call creates its own infinite transition, so every
 * placeholder animates independently. The animation ends when the row leaves composition.
 */
package com.norrirel.features.main.crm_manager.companies.screens.main

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/** Placeholder row shown while the next page of companies loads. */
@Composable
internal fun CompaniesShimmerContent() {
    // With RepeatMode.Reverse, each 800ms leg plays back the other way, so a full pulse 0.3 → 1 →
    // 0.3 takes 1600ms.
    val alpha by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmer"
    )
    // Read once, so both shapes share one colour.
    val color = MaterialTheme.colorScheme.surfaceContainerLow
    // alpha is on the whole row, so both shapes fade together.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 13.dp)
            .alpha(alpha),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 32dp square with 6dp corners, followed by a 12dp gap.
        Box(modifier = Modifier.size(32.dp).background(color, RoundedCornerShape(6.dp)))
        Spacer(modifier = Modifier.width(12.dp))
        // In a Row, fillMaxWidth(0.6f) takes 60% of the space left after the square and the gap;
        // for example, 150dp left gives a 90dp bar.
        Box(modifier = Modifier.height(16.dp).fillMaxWidth(0.6f).background(color, MaterialTheme.shapes.small))
    }
}
