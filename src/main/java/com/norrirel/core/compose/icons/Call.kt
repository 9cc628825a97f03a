/*
 * Builds a 24 by 24 vector image in one caller-supplied color from two paths. The first, drawn at
 * reduced opacity, is a small arc band near the upper right. The second, opaque, combines a wider
 * arc band outside the first with an outlined body shape running from the upper left to the lower
 * right. The ImageVector is cached per color through remember, so recompositions with the same
 * color reuse it.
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

/**
 * Same caching as vectorIconBulletList: a changed color rebuilds the vector, and an equal one
 * returns the stored instance.
 */
@Composable
fun vectorIconCall(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder(
            name = "icon_call",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Dimmed to 0.39 fill alpha; strokeLineWidth and the other stroke settings are ignored
            // because stroke is null.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.3900000f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Starts at the band's lower end: two curves form a rounded cap about 1.8 wide
                // ending at (16.5, 10.1), the next sweeps the inner edge up to (13.8, 7.4), two
                // more round the upper cap, and the last returns along the outer edge.
                moveTo(18.2999f, 10.1001f)
                curveTo(18.2999f, 10.6001f, 17.8999f, 11.0001f, 17.3999f, 11.0001f)
                curveTo(16.8999f, 11.0001f, 16.4999f, 10.6001f, 16.4999f, 10.1001f)
                curveTo(16.4999f, 8.6001f, 15.2999f, 7.4002f, 13.7999f, 7.4002f)
                curveTo(13.2999f, 7.4002f, 12.8999f, 7.0001f, 12.8999f, 6.5001f)
                curveTo(12.8999f, 6.0001f, 13.2999f, 5.6001f, 13.7999f, 5.6001f)
                curveTo(16.2999f, 5.7001f, 18.2999f, 7.7001f, 18.2999f, 10.1001f)
                close()
            }
            // Three subpaths; the fill rule matters here because the third lies inside the first.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer contour of the body: short straight segments and curves form rounded lobes
                // at the upper left and lower right, joined by a long curved run along the lower
                // left.
                moveTo(9.6998f, 10.2f)
                lineTo(13.6998f, 14.2f)
                lineTo(14.3998f, 13.5f)
                curveTo(15.4998f, 12.4f, 17.2998f, 12.4f, 18.3998f, 13.5f)
                lineTo(19.0998f, 14.2f)
                curveTo(20.1998f, 15.3f, 20.1998f, 17.1f, 19.0998f, 18.2f)
                lineTo(18.3998f, 18.9f)
                lineTo(18.2998f, 19.0f)
                lineTo(17.6998f, 19.6f)
                curveTo(16.0998f, 21.2f, 13.5998f, 21.3f, 12.0998f, 19.8f)
                curveTo(10.2998f, 18.5f, 8.7998f, 17.3f, 7.6998f, 16.1f)
                curveTo(6.7998f, 15.2f, 5.4998f, 13.7f, 3.9998f, 11.7f)
                curveTo(2.4998f, 10.2f, 2.5998f, 7.7f, 4.1998f, 6.1f)
                lineTo(4.79977f, 5.5f)
                lineTo(4.89978f, 5.40002f)
                lineTo(5.59979f, 4.69995f)
                curveTo(6.6998f, 3.6f, 8.4998f, 3.6f, 9.5998f, 4.7f)
                lineTo(10.2998f, 5.40002f)
                curveTo(11.3998f, 6.5f, 11.3998f, 8.3f, 10.2998f, 9.4f)
                lineTo(9.6998f, 10.2f)
                close()
                // Wider arc band built the same way, from (21, 10.1) round to (13.9, 3); its inner
                // edge at x 19.2 leaves a gap of about 0.9 beyond the dimmed band's outer edge at
                // 18.3.
                moveTo(20.9998f, 10.1f)
                curveTo(20.9998f, 10.6f, 20.5998f, 11.0f, 20.0998f, 11.0f)
                curveTo(19.5998f, 11.0f, 19.1998f, 10.6f, 19.1998f, 10.1f)
                curveTo(19.1998f, 7.2f, 16.7998f, 4.8f, 13.8998f, 4.8f)
                curveTo(13.3998f, 4.8f, 12.9998f, 4.4f, 12.9998f, 3.9f)
                curveTo(12.9998f, 3.4f, 13.3998f, 3.0f, 13.8998f, 3.0f)
                curveTo(17.7998f, 3.0f, 20.9998f, 6.2f, 20.9998f, 10.1f)
                close()
                // Inner contour following the body a little inside the outer one, wound in the
                // opposite direction, so under NonZero its interior counts zero and only the band
                // between the two contours is painted.
                moveTo(8.39978f, 8.90002f)
                lineTo(9.09979f, 8.19995f)
                curveTo(9.4998f, 7.7999f, 9.4998f, 7.2f, 9.0998f, 6.9f)
                lineTo(8.39978f, 6.19995f)
                curveTo(7.9998f, 5.7999f, 7.3998f, 5.7999f, 7.0998f, 6.2f)
                lineTo(6.39978f, 6.90002f)
                lineTo(5.59979f, 7.69995f)
                curveTo(4.6998f, 8.5999f, 4.7998f, 9.9f, 5.3998f, 10.6f)
                lineTo(5.49978f, 10.7f)
                lineTo(5.59979f, 10.8f)
                curveTo(7.0998f, 12.7f, 8.1998f, 14.1f, 9.0998f, 15.0f)
                curveTo(10.1998f, 16.1f, 11.5998f, 17.2f, 13.2998f, 18.5f)
                lineTo(13.3998f, 18.6f)
                lineTo(13.4998f, 18.7f)
                curveTo(14.1998f, 19.4f, 15.4998f, 19.4f, 16.3998f, 18.5f)
                lineTo(17.1998f, 17.7f)
                lineTo(17.8998f, 17.0f)
                curveTo(18.2998f, 16.6f, 18.2998f, 16.0f, 17.8998f, 15.7f)
                lineTo(17.1998f, 15.0f)
                curveTo(16.7998f, 14.6f, 16.1998f, 14.6f, 15.8998f, 15.0f)
                lineTo(15.1998f, 15.7f)
                curveTo(14.4998f, 16.4f, 13.2998f, 16.4f, 12.4998f, 15.7f)
                lineTo(8.49978f, 11.7f)
                curveTo(7.5998f, 10.8f, 7.5998f, 9.6f, 8.3998f, 8.9f)
                close()
            }
        }.build()
    }
