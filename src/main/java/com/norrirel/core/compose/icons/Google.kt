/*
 * Builds a 20 by 20 dp vector icon from four filled outlines in the caller's color at three alpha
 * levels, and caches it with remember. The ImageVector is built once inside the remember block and
 * reused until a different color arrives. The four outlines meet along matching coordinates rather
 * than overlapping, so each alpha level reads as a separate segment of one shape.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Returns the same ImageVector instance across recompositions while color is equal; any new Color
 * rebuilds it, even one differing only in alpha, though each path then overwrites that alpha.
 */
@Composable
fun vectorIconGoogle(color: Color): ImageVector {
    return remember(color) {
        // The viewport matches the default size, so at default size one path unit is one dp;
        // drawing at another size scales every coordinate evenly.
        ImageVector.Builder(
            name = "icon_google",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            group {
                // Left segment spanning x 0 to about 4.43, at alpha 0.7; copy replaces the input
                // alpha, so a color passed at alpha 0.2 still draws at 0.7. Stroke is null, so the
                // width, cap, join and miter values have no visible effect.
                path(
                    fill = SolidColor(color.copy(alpha = 0.7f)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = NonZero
                ) {
                    // (4.43, 12.09) and (1.19, 14.74) coincide with points of the third path, and
                    // (1.118, 5.401) and (4.38, 8.07) with the fourth, so moving a point here
                    // means moving its neighbour's copy too, or a gap or overlap appears.
                    moveTo(4.43242f, 12.0863f)
                    lineTo(3.73633f, 14.6851f)
                    lineTo(1.1918f, 14.739f)
                    curveTo(0.4313f, 13.3285f, 0.0f, 11.7148f, 0.0f, 10.0f)
                    curveTo(0.0f, 8.3417f, 0.4031f, 6.7781f, 1.118f, 5.4011f)
                    horizontalLineTo(1.11836f)
                    lineTo(3.38359f, 5.81636f)
                    lineTo(4.37578f, 8.06792f)
                    curveTo(4.168f, 8.6734f, 4.0547f, 9.3234f, 4.0547f, 10.0f)
                    curveTo(4.0555f, 10.7339f, 4.1883f, 11.4375f, 4.4324f, 12.0863f)
                    close()
                }
                // Right segment at alpha 0.7: an arc down the right side plus a bar from x 10.22
                // to 19.83 between y 8.13 and 12.09.
                path(
                    fill = SolidColor(color.copy(alpha = 0.7f)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(19.8252f, 8.13208f)
                    curveTo(19.94f, 8.7372f, 19.9998f, 9.3618f, 19.9998f, 10.0f)
                    curveTo(19.9998f, 10.7161f, 19.9244f, 11.4145f, 19.7811f, 12.0879f)
                    curveTo(19.2943f, 14.3801f, 18.0225f, 16.3817f, 16.2604f, 17.7985f)
                    lineTo(16.26f, 17.7981f)
                    lineTo(13.4068f, 17.6524f)
                    lineTo(13.0029f, 15.1313f)
                    curveTo(14.1721f, 14.4458f, 15.0857f, 13.3727f, 15.5674f, 12.0879f)
                    horizontalLineTo(10.2197f)
                    verticalLineTo(8.13208f)
                    horizontalLineTo(15.6451f)
                    horizontalLineTo(19.8252f)
                    close()
                }
                // Bottom segment at alpha 0.5; its points (16.26, 17.80) and (13.00, 15.13) match
                // the second path's.
                path(
                    fill = SolidColor(color.copy(alpha = 0.5f)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.2599f, 17.7978f)
                    lineTo(16.2603f, 17.7981f)
                    curveTo(14.547f, 19.1759f, 12.37f, 20.0001f, 10.0001f, 20.0001f)
                    curveTo(6.1919f, 20.0001f, 2.881f, 17.8716f, 1.1919f, 14.7392f)
                    lineTo(4.43252f, 12.0864f)
                    curveTo(5.2771f, 14.3403f, 7.4513f, 15.9446f, 10.0001f, 15.9446f)
                    curveTo(11.0958f, 15.9446f, 12.122f, 15.6485f, 13.0028f, 15.1313f)
                    lineTo(16.2599f, 17.7978f)
                    close()
                }
                // Top segment at the lowest alpha, 0.4, running from (16.38, 2.30) over the top to
                // the first path's upper end near (1.118, 5.401).
                path(
                    fill = SolidColor(color.copy(alpha = 0.4f)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.3826f, 2.30234f)
                    lineTo(13.1432f, 4.95469f)
                    curveTo(12.2318f, 4.3848f, 11.1541f, 4.0559f, 9.9998f, 4.0559f)
                    curveTo(7.3932f, 4.0559f, 5.1783f, 5.734f, 4.3764f, 8.0684f)
                    lineTo(1.11855f, 5.40117f)
                    horizontalLineTo(1.11816f)
                    curveTo(2.7822f, 2.1922f, 6.135f, 0.0f, 9.9998f, 0.0f)
                    curveTo(12.426f, 0.0f, 14.651f, 0.8645f, 16.3826f, 2.3023f)
                    close()
                }
            }
        }.build()
    }
}
