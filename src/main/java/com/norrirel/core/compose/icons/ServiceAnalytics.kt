/*
 * Draws a 16 by 16 pie-chart glyph as an ImageVector tinted with one color and cached by remember
 * until the color changes. A fully opaque main path fills a disc and cuts sector-shaped holes out
 * of it with the even-odd rule, so the rim and the gaps between sectors stay painted. Two faint
 * shapes at 0.39 alpha are grouped and emitted first; they lie inside two of those holes and fill
 * them partly, which gives the chart two tones of the same color.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconServiceAnalytics(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "Analytics",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // The group has no transform or clip, so it only bundles the two faint paths. Because
            // they are emitted before the main path, they sit beneath it.
            group {
                path(
                    fill = SolidColor(color),
                    strokeAlpha = 0.39f,
                    fillAlpha = 0.39f,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This faint piece lies inside the upper hole that starts at (8.67, 2.71). It
                    // is bounded by the vertical line at x 8.67 and by the hole's curved top edge.
                    moveTo(9.40331f, 2.85327f)
                    lineTo(8.66667f, 3.58991f)
                    verticalLineTo(5.47553f)
                    lineTo(10.7267f, 3.41549f)
                    curveTo(10.3178f, 3.1717f, 9.8735f, 2.9812f, 9.4033f, 2.8533f)
                    close()
                }

                path(
                    fill = SolidColor(color),
                    strokeAlpha = 0.39f,
                    fillAlpha = 0.39f,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This faint piece lies inside the right-hand hole that starts at (12.6,
                    // 5.31), as a strip along that hole's upper edge ending near (10.37, 9.43).
                    moveTo(13.1585f, 6.64055f)
                    curveTo(13.0342f, 6.1676f, 12.8465f, 5.7203f, 12.6052f, 5.3082f)
                    lineTo(9.42894f, 8.4845f)
                    lineTo(10.3715f, 9.42756f)
                    lineTo(13.1585f, 6.64055f)
                    close()
                }
            }

            // EvenOdd turns every later subpath into a hole, whatever direction it is traced. Each
            // point inside one of them is enclosed twice, once by the disc and once by the
            // subpath.
            path(
                fill = SolidColor(color),
                strokeAlpha = 1f,
                fillAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer disc has a radius of about 6.67 and is centered at (8, 8).
                moveTo(8f, 14.6666f)
                curveTo(4.3181f, 14.6666f, 1.3333f, 11.6818f, 1.3333f, 7.9999f)
                curveTo(1.3333f, 4.318f, 4.3181f, 1.3333f, 8f, 1.3333f)
                curveTo(11.6819f, 1.3333f, 14.6667f, 4.318f, 14.6667f, 7.9999f)
                curveTo(14.6667f, 11.6818f, 11.6819f, 14.6666f, 8f, 14.6666f)
                close()
                moveTo(12.2133f, 11.2702f)
                curveTo(12.6163f, 10.7518f, 12.9257f, 10.1569f, 13.1162f, 9.5111f)
                lineTo(11.7853f, 10.842f)
                lineTo(12.2133f, 11.2702f)
                close()
                // This is the largest hole, the left and lower sector, bounded by an inner arc of
                // radius about 5.33 that runs from (7.33, 2.71) round to (11.27, 12.21). The
                // 1.33-unit band between this arc and the disc edge stays filled and forms the
                // rim.
                moveTo(7.7253f, 8.66593f)
                curveTo(7.4755f, 8.416f, 7.3351f, 8.0772f, 7.335f, 7.7238f)
                lineTo(7.33335f, 2.70785f)
                curveTo(4.7025f, 3.0359f, 2.6667f, 5.2802f, 2.6667f, 7.9999f)
                curveTo(2.6667f, 10.9454f, 5.0545f, 13.3333f, 8f, 13.3333f)
                curveTo(9.2325f, 13.3333f, 10.3674f, 12.9152f, 11.2705f, 12.2131f)
                lineTo(7.7253f, 8.66593f)
                close()
                moveTo(8.66761f, 5.47445f)
                lineTo(8.66667f, 5.47539f)
                lineTo(8.66668f, 2.70785f)
                curveTo(8.9181f, 2.7392f, 9.164f, 2.788f, 9.4033f, 2.8531f)
                curveTo(9.8735f, 2.981f, 10.3178f, 3.1716f, 10.7267f, 3.4154f)
                curveTo(10.9215f, 3.5315f, 11.1083f, 3.6596f, 11.286f, 3.7988f)
                lineTo(8.66792f, 6.41694f)
                lineTo(8.66761f, 5.47445f)
                close()
                // This right-hand hole is bounded by the rim arc and by straight edges that meet
                // at (10.84, 9.90) and (8.96, 8.01).
                moveTo(12.6052f, 5.3081f)
                curveTo(12.8465f, 5.7201f, 13.0342f, 6.1674f, 13.1585f, 6.6404f)
                curveTo(13.2265f, 6.899f, 13.2755f, 7.1653f, 13.304f, 7.4377f)
                lineTo(10.8428f, 9.89895f)
                lineTo(8.95766f, 8.01282f)
                lineTo(12.2254f, 4.74513f)
                curveTo(12.3634f, 4.9241f, 12.4904f, 5.1121f, 12.6052f, 5.3081f)
                close()
            }
        }.build()
    }
}
