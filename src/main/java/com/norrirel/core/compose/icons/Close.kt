/*
 * Builds a 24 by 25 cross glyph as a Compose ImageVector in the caller's colour, cached per colour
 * via remember. The cross is split across two paths. A translucent path draws the lower-right arm.
 * An opaque path draws the other three arms as one outline, so the lower-right arm renders
 * lighter.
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
fun vectorIconClose(color: Color): ImageVector {
    // Rebuilt only when color changes; otherwise the remembered vector is returned.
    return remember(color) {
        ImageVector.Builder(
            name = "icon_close",
            defaultWidth = 24.dp,
            defaultHeight = 25.dp,
            viewportWidth = 24f,
            viewportHeight = 25f
        ).apply {
            // fillAlpha 0.4 scales the colour's own alpha, so this arm draws at 40 percent of the
            // second path's opacity.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.4f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Rounded bar from about (13.4, 13.9) to (18.7, 19.2). It lies wholly beyond the
                // opaque path's closing diagonal (x + y = 25.9 there, 27.3 here), so the two fills
                // never overlap and double up.
                moveTo(14.8001f, 13.9001f)
                lineTo(18.7001f, 17.8001f)
                curveTo(19.1001f, 18.2001f, 19.1001f, 18.8001f, 18.7001f, 19.2001f)
                curveTo(18.3001f, 19.6001f, 17.7001f, 19.6001f, 17.3001f, 19.2001f)
                lineTo(13.4001f, 15.3001f)
                curveTo(13.0001f, 14.9001f, 13.0001f, 14.3001f, 13.4001f, 13.9001f)
                curveTo(13.8001f, 13.5001f, 14.4001f, 13.5001f, 14.8001f, 13.9001f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline runs from the lower-left tip up to the centre, out to the upper-left
                // tip, and back to (12, 11.1). It then goes out to the upper-right tip and
                // straight back along the diagonal to the start. That diagonal closes the shape
                // where the lower-right arm meets it.
                moveTo(6.70002f, 19.2f)
                curveTo(6.3f, 19.6f, 5.7f, 19.6f, 5.3f, 19.2f)
                curveTo(4.9f, 18.8f, 4.9f, 18.2f, 5.3f, 17.8f)
                lineTo(10.6f, 12.5f)
                lineTo(5.3f, 7.20002f)
                curveTo(4.9f, 6.8f, 4.9f, 6.2f, 5.3f, 5.8f)
                curveTo(5.7f, 5.4f, 6.3f, 5.4f, 6.7f, 5.8f)
                lineTo(12.0f, 11.1f)
                lineTo(17.3f, 5.8f)
                curveTo(17.7f, 5.4f, 18.3f, 5.4f, 18.7f, 5.8f)
                curveTo(19.1f, 6.2f, 19.1f, 6.8f, 18.7f, 7.2f)
                lineTo(6.70002f, 19.2f)
                close()
            }
        }.build()
    }
}
