/*
 * Builds a 16×16 dp paperclip icon from two filled paths in the caller's color: a faint short dash
 * at the lower left, then the clip outline at full opacity. Paths are drawn in order, so the clip
 * paints over the dash wherever the two overlap. The finished ImageVector is remembered per color,
 * so recompositions reuse one instance until the color changes.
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
public fun vectorIconAttachment(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_attachment",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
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
                // This path is a capsule about 1.3 units thick running from (4.27, 8.07) down-left
                // to (2.4, 9.93). Each pair of curves forms one of its rounded ends.
                moveTo(4.26668f, 8.06686f)
                lineTo(2.40002f, 9.9334f)
                curveTo(2.1334f, 10.2001f, 1.7334f, 10.2001f, 1.4667f, 9.9334f)
                curveTo(1.2f, 9.6667f, 1.2f, 9.2668f, 1.4667f, 9.0001f)
                lineTo(3.33335f, 7.13359f)
                curveTo(3.6f, 6.8669f, 4.0f, 6.8669f, 4.2667f, 7.1336f)
                curveTo(4.5334f, 7.4003f, 4.5334f, 7.8002f, 4.2667f, 8.0669f)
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
                pathFillType = PathFillType.NonZero,
            ) {
                // A single contour draws the clip as a band. It goes out to the right-hand loop,
                // around the large outer loop through the top right and the lower left, and then
                // back in through the inner loop.
                moveTo(6.80001f, 12.8665f)
                lineTo(12.6f, 7.06665f)
                curveTo(13.6f, 6.0667f, 13.6f, 4.4f, 12.6f, 3.4f)
                curveTo(11.6f, 2.4f, 9.9333f, 2.4f, 8.9333f, 3.4f)
                lineTo(5.73334f, 6.66658f)
                curveTo(5.4667f, 6.9333f, 5.0667f, 6.9333f, 4.8f, 6.6666f)
                curveTo(4.5334f, 6.3999f, 4.5334f, 6.0f, 4.8f, 5.7333f)
                lineTo(8.0f, 2.46671f)
                curveTo(9.5333f, 0.9334f, 12.0f, 0.9334f, 13.5333f, 2.4667f)
                curveTo(15.0667f, 4.0f, 15.0667f, 6.4666f, 13.5333f, 7.9999f)
                lineTo(7.73334f, 13.8f)
                curveTo(6.6f, 14.9334f, 4.7333f, 14.9334f, 3.6f, 13.8f)
                curveTo(2.4667f, 12.6667f, 2.4667f, 10.7999f, 3.6f, 9.6666f)
                lineTo(8.46668f, 4.80004f)
                curveTo(9.2f, 4.0667f, 10.4667f, 4.0667f, 11.2667f, 4.8f)
                curveTo(12.0f, 5.5334f, 12.0f, 6.7999f, 11.2667f, 7.5998f)
                lineTo(7.26667f, 11.5998f)
                curveTo(7.0f, 11.8665f, 6.6f, 11.8665f, 6.3333f, 11.5998f)
                curveTo(6.0667f, 11.3332f, 6.0667f, 10.9332f, 6.3333f, 10.6666f)
                lineTo(10.3333f, 6.66658f)
                curveTo(10.6f, 6.3999f, 10.6f, 6.0f, 10.3333f, 5.7333f)
                curveTo(10.0667f, 5.4666f, 9.6667f, 5.4666f, 9.4f, 5.7333f)
                // The last line and the two curves close the innermost bend and return to the
                // start at (6.8, 12.87).
                lineTo(4.53333f, 10.5998f)
                curveTo(3.8667f, 11.2665f, 3.8667f, 12.2665f, 4.5333f, 12.9332f)
                curveTo(5.2f, 13.5998f, 6.2f, 13.5331f, 6.8f, 12.8665f)
                close()
            }
        }.build()
    }
}
