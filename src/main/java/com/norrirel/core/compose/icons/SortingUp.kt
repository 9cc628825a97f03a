/*
 * Builds a 25 by 24 dp ImageVector of an opaque up arrow above a translucent down arrow, filled in
 * one caller-chosen color and cached per color with remember. Both arrows share the vertical axis
 * x = 12.7255, with shafts from 11.7255 to 13.7255. The two contours are close mirror images
 * across y = 12, so they differ mainly in fill alpha.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconSortingUp(color: Color): ImageVector {
    // Keyed on the color because that color is baked into both fills. An equal color reuses the
    // cached vector, and a different color rebuilds it.
    return remember(color) {
        // The viewport is one unit wider than it is tall and matches the default size. At default
        // size one unit is one dp, and the icon is not square.
        ImageVector.Builder(
            name = "vector_icon_sorting_up",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Up arrow. It starts at the head's left inner corner (10.4, 6.9), rounds the
                    // left barb and climbs to the tip around (12.7, 2.0). It then descends the
                    // right barb to (15.0, 6.9), steps in to join the shaft at (13.7, 5.6), and
                    // runs down to the shaft's rounded end at y 11.
                    moveTo(10.4255f, 6.9f)
                    curveTo(10.0255f, 7.3f, 9.4256f, 7.3f, 9.0256f, 6.9f)
                    curveTo(8.6256f, 6.5f, 8.6256f, 5.9f, 9.0256f, 5.5f)
                    lineTo(11.3256f, 3.2f)
                    curveTo(11.5256f, 3.0f, 11.8256f, 2.7f, 12.3256f, 2.2f)
                    curveTo(12.5256f, 2.0f, 12.9254f, 2.0f, 13.1254f, 2.2f)
                    curveTo(13.5254f, 2.6f, 13.9254f, 3.0f, 14.1254f, 3.2f)
                    curveTo(14.1254f, 3.2f, 14.9255f, 4.0f, 16.4255f, 5.5f)
                    curveTo(16.8255f, 5.9f, 16.8255f, 6.5f, 16.4255f, 6.9f)
                    curveTo(16.0255f, 7.3f, 15.4256f, 7.3f, 15.0256f, 6.9f)
                    lineTo(13.7255f, 5.6f)
                    verticalLineTo(10.0f)
                    curveTo(13.7255f, 10.6f, 13.3255f, 11.0f, 12.7255f, 11.0f)
                    curveTo(12.1255f, 11.0f, 11.7255f, 10.6f, 11.7255f, 10.0f)
                    verticalLineTo(5.6f)
                    lineTo(10.4255f, 6.9f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )

            addPath(
                pathData = PathBuilder().apply {
                    // Down arrow, the up arrow's outline reflected across y = 12. For example, the
                    // shaft top at 13 mirrors 11, the shaft join at 18.4 mirrors 5.6, and the tip
                    // near 22 mirrors 2.
                    moveTo(10.4255f, 17.1f)
                    lineTo(11.7255f, 18.4f)
                    verticalLineTo(14.0f)
                    curveTo(11.7255f, 13.4f, 12.1255f, 13.0f, 12.7255f, 13.0f)
                    curveTo(13.3255f, 13.0f, 13.7255f, 13.4f, 13.7255f, 14.0f)
                    verticalLineTo(18.4f)
                    lineTo(15.0256f, 17.1f)
                    curveTo(15.4256f, 16.7f, 16.0255f, 16.7f, 16.4255f, 17.1f)
                    curveTo(16.8255f, 17.5f, 16.8255f, 18.1f, 16.4255f, 18.5f)
                    curveTo(14.9255f, 20.0f, 14.1254f, 20.8f, 14.1254f, 20.8f)
                    curveTo(13.9254f, 21.0f, 13.6254f, 21.3f, 13.1254f, 21.8f)
                    curveTo(12.9254f, 22.0f, 12.5256f, 22.0f, 12.3256f, 21.8f)
                    curveTo(11.9256f, 21.4f, 11.5256f, 21.0f, 11.3256f, 20.8f)
                    lineTo(9.0256f, 18.5f)
                    curveTo(8.6256f, 18.1f, 8.6256f, 17.5f, 9.0256f, 17.1f)
                    curveTo(9.4256f, 16.8f, 10.0255f, 16.8f, 10.4255f, 17.1f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build()
    }
}
