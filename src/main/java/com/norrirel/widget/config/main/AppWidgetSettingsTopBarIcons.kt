/*
 * Holds two composable lambdas for a top bar: a tinted arrow image and an empty spacer. The arrow
 * is clipped to a circle, given the theme's medium icon size, turned a quarter turn, then inset by
 * the icon padding. Because the padding comes after the size, it shrinks the drawing rather than
 * enlarging the icon. The image has no content description.
 */
package com.norrirel.widget.config.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.themes.mediumIcon
import com.norrirel.core.compose.themes.paddignIcon
import com.norrirel.widget.R

/**
 * Members are lambda values rather than functions, so they can be passed wherever a composable
 * lambda parameter is expected. The spacer's 46 dp is a literal and does not follow any change to
 * mediumIcon.
 */
internal object AppWidgetSettingsTopBarIcons {
    // Arrow icon rotated by 90 degrees
    internal val applyArrowIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = null,
            modifier =
                Modifier
                    .clip(shape = CircleShape)
                    .size(size = mediumIcon())
                    .rotate(degrees = 90f)
                    .padding(paddignIcon()),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter
                .tint(color = MaterialTheme.colorScheme.outline),
        )
    }

    // Placeholder that balances the top app bar's navigation icon
    internal val balancingSpacer: @Composable RowScope.() -> Unit = {
        Spacer(modifier = Modifier.width(46.dp))
    }
}
