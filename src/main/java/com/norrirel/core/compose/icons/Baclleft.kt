/*
 * Builds a 24-by-24 U-turn arrow in a colour the caller passes, cached by remember for each
 * colour. The first path is a faint pill at 39% alpha. The second is a solid arrow that points
 * left at the top, bends round the right side and comes back along the bottom, so the two shapes
 * read as one line with a dimmed tail.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconBaclleft(color: Color): ImageVector = remember(color) {
    // The arguments are positional: name, default width and height in dp, then viewport width and
    // height, so one unit equals one dp at the default size.
    ImageVector.Builder("vector_icon_baclleft", 24.dp, 24.dp, 24f, 24f).apply {
        // A rounded pill spanning x 6 to 10 and y 16 to 18; each end is a radius-1 cap made from
        // two curves.
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(7f, 16f)
            horizontalLineTo(9f)
            curveTo(9.6f, 16f, 10f, 16.4f, 10f, 17f)
            curveTo(10f, 17.6f, 9.6f, 18f, 9f, 18f)
            horizontalLineTo(7f)
            curveTo(6.4f, 18f, 6f, 17.6f, 6f, 17f)
            curveTo(6f, 16.4f, 6.4f, 16f, 7f, 16f)
            close()
        }
        // The arrowhead tip is at (4, 7). The band between arcs of radius 6 and 4 about (14, 12)
        // turns the arrow round, and it stops at x 11 on the bottom row. That leaves a gap of 11 -
        // 10 = 1 unit before the pill.
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(14.0f, 8.0f)
            horizontalLineTo(8.0f)
            verticalLineTo(9.5f)
            curveTo(8.0f, 9.7f, 7.8f, 10.0f, 7.6f, 10.0f)
            curveTo(7.5f, 10.0f, 7.4f, 9.9999f, 7.3f, 9.8999f)
            lineTo(4.2f, 7.3f)
            curveTo(4.1f, 7.2f, 4.0f, 7.2f, 4.0f, 7.0f)
            curveTo(4.0f, 6.8f, 4.1f, 6.8f, 4.2f, 6.7f)
            lineTo(7.3f, 4.1001f)
            curveTo(7.4f, 4.0001f, 7.5f, 4.0f, 7.6f, 4.0f)
            curveTo(7.8f, 4.0f, 8.0f, 4.2f, 8.0f, 4.5f)
            verticalLineTo(6f)
            horizontalLineTo(14f)
            curveTo(17.3f, 6f, 20f, 8.7f, 20f, 12f)
            curveTo(20f, 15.3f, 17.3f, 18f, 14f, 18f)
            horizontalLineTo(12f)
            curveTo(11.4f, 18f, 11f, 17.6f, 11f, 17f)
            curveTo(11f, 16.4f, 11.4f, 16f, 12f, 16f)
            horizontalLineTo(14f)
            curveTo(16.2f, 16f, 18f, 14.2f, 18f, 12f)
            curveTo(18f, 9.8f, 16.2f, 8f, 14f, 8f)
            close()
        }
    }.build()
}
