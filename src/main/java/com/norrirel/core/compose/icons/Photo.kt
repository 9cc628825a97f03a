/*
 * Builds a 24 by 25 dp vector image from two fill-only paths in the caller's color and caches it
 * per color during composition. The first path is a ring painted at 39% alpha. The second, fully
 * opaque, is a rounded frame with a raised tab on its upper edge and an open interior. Both use
 * EvenOdd fill, so each nested subpath becomes a hole whatever its direction. The ring sits inside
 * the frame's opening with a 1-unit gap and never touches it.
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
 * remember keyed on color reuses the built ImageVector until a color unequal to the last one
 * reaches this call site.
 */
@Composable
fun vectorIconPhoto(color: Color): ImageVector =
        remember(key1 = color) {
            // The 25-unit-high viewport matches the 25 dp default height, so one unit stays one dp
            // on both axes at the default size. run returns its block's last value, which is the
            // Builder that path was called on, so the chain still ends in .build() on that same
            // Builder.
            ImageVector.Builder(
                name = "vector_icon_photo",
                defaultWidth = 24.0.dp,
                defaultHeight = 25.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 25.0f
            ).run {
                // fillAlpha 0.39 is applied on top of whatever alpha color already carries, so a
                // color at 0.5 alpha ends up near 0.2. strokeAlpha is inert because stroke is
                // null.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 0.39f,
                    stroke = null,
                    strokeAlpha = 0.39f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The outer circle has radius 4 and is centred at (12, 13.209). It is made
                    // from four cubic quarter-arcs whose control points sit 2.2091 (0.5523 × 4)
                    // from each endpoint along the tangent, which is the standard cubic
                    // approximation of a circle.
                    moveTo(x = 12.0f, y = 17.209f)
                    curveTo(x1 = 9.7909f, y1 = 17.209f, x2 = 8.0f, y2 = 15.4181f, x3 = 8.0f, y3 = 13.209f)
                    curveTo(x1 = 8.0f, y1 = 10.9998f, x2 = 9.7909f, y2 = 9.209f, x3 = 12.0f, y3 = 9.209f)
                    curveTo(x1 = 14.2091f, y1 = 9.209f, x2 = 16.0f, y2 = 10.9998f, x3 = 16.0f, y3 = 13.209f)
                    curveTo(x1 = 16.0f, y1 = 15.4181f, x2 = 14.2091f, y2 = 17.209f, x3 = 12.0f, y3 = 17.209f)
                    close()
                    // The inner circle has radius 2, with control offset 1.1046 = 0.5523 × 2.
                    // EvenOdd turns it into a hole, which leaves a ring 2 units thick between
                    // radius 2 and radius 4.
                    moveTo(x = 14.0f, y = 13.209f)
                    curveTo(x1 = 14.0f, y1 = 14.3136f, x2 = 13.1046f, y2 = 15.209f, x3 = 12.0f, y3 = 15.209f)
                    curveTo(x1 = 10.8954f, y1 = 15.209f, x2 = 10.0f, y2 = 14.3136f, x3 = 10.0f, y3 = 13.209f)
                    curveTo(x1 = 10.0f, y1 = 12.1044f, x2 = 10.8954f, y2 = 11.209f, x3 = 12.0f, y3 = 11.209f)
                    curveTo(x1 = 13.1046f, y1 = 11.209f, x2 = 14.0f, y2 = 12.1044f, x3 = 14.0f, y3 = 13.209f)
                    close()
                }
                // This path is opaque and uses EvenOdd again, so the inner rectangle below becomes
                // the frame's opening.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // This is the outer outline. The tab rises from (6, 6.209) to y 4.209 between
                    // x 7.618 and 10.382, then drops back at x 12. The body spans x 2–22 and y
                    // 6.209–20.209, and each rounded corner is built from a pair of cubics.
                    moveTo(x = 6.0f, y = 6.20898f)
                    lineTo(x = 6.72361f, y = 4.76177f)
                    curveTo(x1 = 6.893f, y1 = 4.423f, x2 = 7.2393f, y2 = 4.209f, x3 = 7.618f, y3 = 4.209f)
                    horizontalLineTo(x = 10.382f)
                    curveTo(x1 = 10.7607f, y1 = 4.209f, x2 = 11.107f, y2 = 4.423f, x3 = 11.2764f, y3 = 4.7618f)
                    lineTo(x = 12.0f, y = 6.20898f)
                    lineTo(x = 16.2413f, y = 6.20898f)
                    curveTo(x1 = 17.0463f, y1 = 6.209f, x2 = 17.7106f, y2 = 6.209f, x3 = 18.2518f, y3 = 6.2532f)
                    curveTo(x1 = 18.8139f, y1 = 6.2991f, x2 = 19.3306f, y2 = 6.3977f, x3 = 19.816f, y3 = 6.645f)
                    curveTo(x1 = 20.5686f, y1 = 7.0285f, x2 = 21.1805f, y2 = 7.6404f, x3 = 21.564f, y3 = 8.393f)
                    curveTo(x1 = 21.8113f, y1 = 8.8784f, x2 = 21.9099f, y2 = 9.3951f, x3 = 21.9558f, y3 = 9.9572f)
                    curveTo(x1 = 22.0f, y1 = 10.4983f, x2 = 22.0f, y2 = 11.1627f, x3 = 22.0f, y3 = 11.9677f)
                    verticalLineTo(y = 14.4503f)
                    curveTo(x1 = 22.0f, y1 = 15.2553f, x2 = 22.0f, y2 = 15.9196f, x3 = 21.9558f, y3 = 16.4608f)
                    curveTo(x1 = 21.9099f, y1 = 17.0229f, x2 = 21.8113f, y2 = 17.5396f, x3 = 21.564f, y3 = 18.0249f)
                    curveTo(x1 = 21.1805f, y1 = 18.7776f, x2 = 20.5686f, y2 = 19.3895f, x3 = 19.816f, y3 = 19.773f)
                    curveTo(x1 = 19.3306f, y1 = 20.0203f, x2 = 18.8139f, y2 = 20.1189f, x3 = 18.2518f, y3 = 20.1648f)
                    curveTo(x1 = 17.7106f, y1 = 20.209f, x2 = 17.0463f, y2 = 20.209f, x3 = 16.2413f, y3 = 20.209f)
                    horizontalLineTo(x = 7.75872f)
                    curveTo(x1 = 6.9537f, y1 = 20.209f, x2 = 6.2894f, y2 = 20.209f, x3 = 5.7482f, y3 = 20.1648f)
                    curveTo(x1 = 5.1861f, y1 = 20.1189f, x2 = 4.6694f, y2 = 20.0203f, x3 = 4.184f, y3 = 19.773f)
                    curveTo(x1 = 3.4314f, y1 = 19.3895f, x2 = 2.8195f, y2 = 18.7776f, x3 = 2.436f, y3 = 18.0249f)
                    curveTo(x1 = 2.1887f, y1 = 17.5396f, x2 = 2.0901f, y2 = 17.0229f, x3 = 2.0442f, y3 = 16.4608f)
                    curveTo(x1 = 2.0f, y1 = 15.9196f, x2 = 2.0f, y2 = 15.2553f, x3 = 2.0f, y3 = 14.4503f)
                    verticalLineTo(y = 11.9677f)
                    curveTo(x1 = 2.0f, y1 = 11.1627f, x2 = 2.0f, y2 = 10.4984f, x3 = 2.0442f, y3 = 9.9572f)
                    curveTo(x1 = 2.0901f, y1 = 9.3951f, x2 = 2.1887f, y2 = 8.8784f, x3 = 2.436f, y3 = 8.393f)
                    curveTo(x1 = 2.8195f, y1 = 7.6404f, x2 = 3.4314f, y2 = 7.0285f, x3 = 4.184f, y3 = 6.645f)
                    curveTo(x1 = 4.7391f, y1 = 6.3621f, x2 = 5.3929f, y2 = 6.3116f, x3 = 6.0f, y3 = 6.209f)
                    close()
                    // The inner rounded rectangle spans x 4–20 and y 8.209–18.209, which leaves a
                    // frame 2 units wide on every side. The ring runs from y 9.209 to 17.209 and x
                    // 8 to 16, so it clears this opening by 1 unit above and below and by 4 units
                    // on each side.
                    moveTo(x = 5.91104f, y = 8.24654f)
                    curveTo(x1 = 5.4726f, y1 = 8.2824f, x2 = 5.2484f, y2 = 8.3473f, x3 = 5.092f, y3 = 8.427f)
                    curveTo(x1 = 4.7157f, y1 = 8.6187f, x2 = 4.4097f, y2 = 8.9247f, x3 = 4.218f, y3 = 9.301f)
                    curveTo(x1 = 4.1383f, y1 = 9.4574f, x2 = 4.0734f, y2 = 9.6816f, x3 = 4.0376f, y3 = 10.12f)
                    curveTo(x1 = 4.0008f, y1 = 10.5701f, x2 = 4.0f, y2 = 11.1524f, x3 = 4.0f, y3 = 12.009f)
                    verticalLineTo(y = 14.409f)
                    curveTo(x1 = 4.0f, y1 = 15.2656f, x2 = 4.0008f, y2 = 15.8479f, x3 = 4.0376f, y3 = 16.2979f)
                    curveTo(x1 = 4.0734f, y1 = 16.7364f, x2 = 4.1383f, y2 = 16.9606f, x3 = 4.218f, y3 = 17.117f)
                    curveTo(x1 = 4.4097f, y1 = 17.4933f, x2 = 4.7157f, y2 = 17.7993f, x3 = 5.092f, y3 = 17.991f)
                    curveTo(x1 = 5.2484f, y1 = 18.0707f, x2 = 5.4726f, y2 = 18.1356f, x3 = 5.911f, y3 = 18.1714f)
                    curveTo(x1 = 6.3611f, y1 = 18.2082f, x2 = 6.9434f, y2 = 18.209f, x3 = 7.8f, y3 = 18.209f)
                    horizontalLineTo(x = 16.2f)
                    curveTo(x1 = 17.0566f, y1 = 18.209f, x2 = 17.6389f, y2 = 18.2082f, x3 = 18.089f, y3 = 18.1714f)
                    curveTo(x1 = 18.5274f, y1 = 18.1356f, x2 = 18.7516f, y2 = 18.0707f, x3 = 18.908f, y3 = 17.991f)
                    curveTo(x1 = 19.2843f, y1 = 17.7993f, x2 = 19.5903f, y2 = 17.4933f, x3 = 19.782f, y3 = 17.117f)
                    curveTo(x1 = 19.8617f, y1 = 16.9606f, x2 = 19.9266f, y2 = 16.7364f, x3 = 19.9624f, y3 = 16.2979f)
                    curveTo(x1 = 19.9992f, y1 = 15.8479f, x2 = 20.0f, y2 = 15.2656f, x3 = 20.0f, y3 = 14.409f)
                    verticalLineTo(y = 12.009f)
                    curveTo(x1 = 20.0f, y1 = 11.1524f, x2 = 19.9992f, y2 = 10.5701f, x3 = 19.9624f, y3 = 10.12f)
                    curveTo(x1 = 19.9266f, y1 = 9.6816f, x2 = 19.8617f, y2 = 9.4574f, x3 = 19.782f, y3 = 9.301f)
                    curveTo(x1 = 19.5903f, y1 = 8.9247f, x2 = 19.2843f, y2 = 8.6187f, x3 = 18.908f, y3 = 8.427f)
                    curveTo(x1 = 18.7516f, y1 = 8.3473f, x2 = 18.5274f, y2 = 8.2824f, x3 = 18.089f, y3 = 8.2465f)
                    curveTo(x1 = 17.6389f, y1 = 8.2098f, x2 = 17.0566f, y2 = 8.209f, x3 = 16.2f, y3 = 8.209f)
                    horizontalLineTo(x = 7.8f)
                    // This curve ends at (5.911, 8.2465), the subpath's start to within rounding,
                    // so close() adds no visible edge.
                    curveTo(x1 = 6.9434f, y1 = 8.209f, x2 = 6.3611f, y2 = 8.2098f, x3 = 5.911f, y3 = 8.2465f)
                    close()
                }
            }.build()
        }
