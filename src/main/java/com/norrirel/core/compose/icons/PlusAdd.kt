/*
 * Builds a 20 by 20 dp icon in the caller's color: a plus sign inside a three-quarter ring, with a
 * lighter arc segment in the ring's open top-right quarter. The first path is that arc at 39%
 * opacity. The second path holds the plus and the ring as two subpaths sharing one opaque fill,
 * and it is drawn after the arc. The result is built once per color through remember.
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
fun vectorIconPlusAdd(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder(
            name = "vector_icon_plus_add",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // fillAlpha 0.39 draws this arc at 39% of the color's opacity. Because stroke is null,
            // the stroke fields draw nothing.
            addPath(
                pathData = PathBuilder().apply {
                    // The arc is about 1.67 units thick and runs from near (12.5, 3.2) to near
                    // (17, 7.2) with rounded ends. It stays clear of the ring's top end, which
                    // ends at x 10.83, and of its right end, which starts at y 9.17, so a small
                    // gap shows on each side.
                    moveTo(17.6671f, 6.75027f)
                    curveTo(17.8337f, 7.1669f, 17.6671f, 7.6669f, 17.2504f, 7.8336f)
                    curveTo(16.8337f, 8.0003f, 16.3338f, 7.8336f, 16.1671f, 7.4169f)
                    curveTo(16.0838f, 7.2503f, 16.0837f, 7.1669f, 16.0004f, 7.0836f)
                    curveTo(15.3337f, 5.7503f, 14.3337f, 4.7503f, 13.0004f, 4.0836f)
                    curveTo(12.9171f, 4.0003f, 12.7504f, 4.0003f, 12.6671f, 3.9169f)
                    curveTo(12.2504f, 3.7503f, 12.0837f, 3.2503f, 12.2504f, 2.8336f)
                    curveTo(12.4171f, 2.4169f, 12.9171f, 2.2503f, 13.3338f, 2.4169f)
                    curveTo(13.5004f, 2.5003f, 13.6671f, 2.5836f, 13.8337f, 2.6669f)
                    curveTo(15.5004f, 3.5003f, 16.7504f, 4.8336f, 17.5837f, 6.4169f)
                    curveTo(17.5837f, 6.4169f, 17.5837f, 6.5836f, 17.6671f, 6.7503f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The first subpath is the plus. Its arms are 1.67 units wide, centred on (10,
                    // 10), and reach from 5.83 to 14.17 on each axis. Its farthest corner is about
                    // 4.25 units from the centre, inside the ring's inner radius of about 6.67, so
                    // the two subpaths do not overlap.
                    moveTo(9.16699f, 9.16634f)
                    lineTo(9.16699f, 6.66634f)
                    curveTo(9.167f, 6.1663f, 9.5003f, 5.833f, 10.0003f, 5.833f)
                    curveTo(10.5003f, 5.833f, 10.8337f, 6.1663f, 10.8337f, 6.6663f)
                    lineTo(10.8337f, 9.16634f)
                    lineTo(13.3337f, 9.16634f)
                    curveTo(13.8337f, 9.1663f, 14.167f, 9.4997f, 14.167f, 9.9997f)
                    curveTo(14.167f, 10.4997f, 13.8337f, 10.833f, 13.3337f, 10.833f)
                    lineTo(10.8337f, 10.833f)
                    lineTo(10.8337f, 13.333f)
                    curveTo(10.8337f, 13.833f, 10.5003f, 14.1663f, 10.0003f, 14.1663f)
                    curveTo(9.5003f, 14.1663f, 9.167f, 13.833f, 9.167f, 13.333f)
                    lineTo(9.16699f, 10.833f)
                    lineTo(6.66699f, 10.833f)
                    curveTo(6.167f, 10.833f, 5.8337f, 10.4997f, 5.8337f, 9.9997f)
                    curveTo(5.8337f, 9.4997f, 6.167f, 9.1663f, 6.667f, 9.1663f)
                    lineTo(9.16699f, 9.16634f)
                    close()
                    // The second subpath is the ring. From the top at (10, 1.67) it caps down to
                    // the inner edge and follows the inner circle, radius about 6.67, through
                    // left, bottom and right. It caps out to (18.33, 10) and returns along the
                    // outer circle, radius about 8.33, which leaves the top-right quarter open.
                    moveTo(10.0003f, 1.66634f)
                    curveTo(10.5003f, 1.6663f, 10.8337f, 1.9997f, 10.8337f, 2.4997f)
                    curveTo(10.8337f, 2.9997f, 10.5003f, 3.333f, 10.0003f, 3.333f)
                    curveTo(6.3337f, 3.333f, 3.3337f, 6.333f, 3.3337f, 9.9997f)
                    curveTo(3.3337f, 13.6663f, 6.3337f, 16.6663f, 10.0003f, 16.6663f)
                    curveTo(13.667f, 16.6663f, 16.667f, 13.6663f, 16.667f, 9.9997f)
                    curveTo(16.667f, 9.4997f, 17.0003f, 9.1663f, 17.5003f, 9.1663f)
                    curveTo(18.0003f, 9.1663f, 18.3337f, 9.4997f, 18.3337f, 9.9997f)
                    curveTo(18.3337f, 14.583f, 14.5837f, 18.333f, 10.0003f, 18.333f)
                    curveTo(5.417f, 18.333f, 1.667f, 14.583f, 1.667f, 9.9997f)
                    curveTo(1.667f, 5.4163f, 5.417f, 1.6663f, 10.0003f, 1.6663f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
    }
