/*
 * Builds a 24 by 24 pair of arrows on the line x = 12, one pointing down and one pointing up, with
 * a gap between their shafts from y 11 to 13. The down arrow is painted at 0.39 opacity and the up
 * arrow fully opaque, both in the given color. No remember wraps the builder, so every call builds
 * a new ImageVector.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconDoubleArrowsSize(color: Color): ImageVector {
    return ImageVector.Builder(
        name = "icon_double_arrows_size",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Down arrow at 0.39 fill alpha. strokeAlpha is 1.0, but stroke is null, so it has no
        // effect.
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Starts at the inner corner of the right arm and goes around the arrowhead, whose
            // rounded tip reaches about (12, 21.95).
            moveTo(14.3f, 17.1001f)
            curveTo(14.7f, 16.7001f, 15.3f, 16.7001f, 15.7f, 17.1001f)
            curveTo(16.1f, 17.5001f, 16.1f, 18.1f, 15.7f, 18.5f)
            lineTo(13.4f, 20.8f)
            curveTo(13.2f, 21.0f, 12.9f, 21.3f, 12.4f, 21.8f)
            curveTo(12.2f, 22.0f, 11.8f, 22.0f, 11.6f, 21.8f)
            curveTo(11.2f, 21.4f, 10.8f, 21.0f, 10.6f, 20.8f)
            curveTo(10.6f, 20.8f, 9.8f, 20.0f, 8.3f, 18.5f)
            curveTo(7.9f, 18.1f, 7.9f, 17.5001f, 8.3f, 17.1001f)
            curveTo(8.7f, 16.7001f, 9.3f, 16.7001f, 9.7f, 17.1001f)
            lineTo(11.0f, 18.3999f)
            // The shaft is 2 units wide (x 11 to 13) and ends in a rounded cap at y 13.
            verticalLineTo(14.0f)
            curveTo(11.0f, 13.4f, 11.4f, 13.0f, 12.0f, 13.0f)
            curveTo(12.6f, 13.0f, 13.0f, 13.4f, 13.0f, 14.0f)
            verticalLineTo(18.3999f)
            // The right arm rejoins the shaft. The step of 1.3 by 1.2998 from (13.0, 18.3999) to
            // (14.3, 17.1001) keeps it at 45°, matching the left arm.
            lineTo(14.3f, 17.1001f)
            close()
        }
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The up arrow is nearly the mirror of the down arrow about y = 12. Its shaft runs
            // from y 10.0001 to 5.6002, with its cap at y 11, and its tip reaches about (12,
            // 2.05).
            moveTo(14.3f, 6.9f)
            lineTo(13.0f, 5.6002f)
            verticalLineTo(10.0001f)
            curveTo(13.0f, 10.6001f, 12.6f, 11.0001f, 12.0f, 11.0001f)
            curveTo(11.4f, 11.0001f, 11.0f, 10.6001f, 11.0f, 10.0001f)
            verticalLineTo(5.6002f)
            lineTo(9.70002f, 6.9f)
            curveTo(9.3f, 7.3f, 8.7f, 7.3f, 8.3f, 6.9f)
            curveTo(7.9f, 6.5f, 7.9f, 5.9001f, 8.3f, 5.5001f)
            curveTo(9.8f, 4.0001f, 10.6f, 3.2001f, 10.6f, 3.2001f)
            curveTo(10.8f, 3.0f, 11.1f, 2.7001f, 11.6f, 2.2001f)
            curveTo(11.8f, 2.0f, 12.2f, 2.0f, 12.4f, 2.2001f)
            curveTo(12.8f, 2.6f, 13.2f, 3.0f, 13.4f, 3.2001f)
            lineTo(15.7f, 5.5001f)
            curveTo(16.1f, 5.9001f, 16.1f, 6.5f, 15.7f, 6.9f)
            curveTo(15.3f, 7.2f, 14.7f, 7.2f, 14.3f, 6.9f)
            close()
        }
    }.build()
}
