/*
 * Builds a 24×24 dp back icon, remembered per color. A faint rounded dot on the right is drawn at
 * 39% opacity, then a left-pointing arrow at full opacity. Both paths are filled with the caller's
 * color, and the arrow is drawn second.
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
public fun vectorIconBack(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_back",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This path is a rounded bar spanning x=16 to 19 and y=11 to 13. Each arc has
                // radius 1, so its straight top and bottom edges run only from x=17 to 18.
                moveTo(17.0f, 11.0f)
                horizontalLineTo(18.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 19.0f, 12.0f)
                verticalLineTo(12.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 18.0f, 13.0f)
                horizontalLineTo(17.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 16.0f, 12.0f)
                verticalLineTo(12.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 17.0f, 11.0f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The arrow starts where the lower head edge meets the shaft. It runs out to the
                // lower barb, around the tip at x=5, out to the upper barb, and back to the shaft
                // at (8.07, 11).
                moveTo(8.07129f, 13.0f)
                lineTo(12.7053f, 17.3773f)
                curveTo(13.0982f, 17.7485f, 13.0982f, 18.3504f, 12.7053f, 18.7216f)
                curveTo(12.3123f, 19.0928f, 11.6751f, 19.0928f, 11.2821f, 18.7216f)
                lineTo(5.58949f, 13.3443f)
                curveTo(4.8035f, 12.6019f, 4.8035f, 11.3981f, 5.5895f, 10.6557f)
                lineTo(11.2821f, 5.27842f)
                curveTo(11.6751f, 4.9072f, 12.3123f, 4.9072f, 12.7053f, 5.2784f)
                curveTo(13.0982f, 5.6496f, 13.0982f, 6.2515f, 12.7053f, 6.6227f)
                lineTo(8.07129f, 11.0f)
                // The shaft is 2 units thick, from y=11 to 13, and its rounded end reaches x=15.
                // That leaves a 1-unit gap before the dot's left edge at x=16.
                horizontalLineTo(14.0f)
                curveTo(14.5523f, 11.0f, 15.0f, 11.4477f, 15.0f, 12.0f)
                curveTo(15.0f, 12.5523f, 14.5523f, 13.0f, 14.0f, 13.0f)
                horizontalLineTo(8.07129f)
                close()
            }
        }.build()
    }
}
