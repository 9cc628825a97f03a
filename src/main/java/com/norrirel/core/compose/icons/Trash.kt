/*
 * Builds a 24×24 dp trash-can vector image from three filled paths drawn in order: a faint X mark,
 * the lid with its handle, and a hollow can body. The body uses even-odd filling, so its inner
 * outline cuts a window through which the earlier X stays visible. Construction sits in remember
 * keyed on the color, so the image is rebuilt only when the color changes; all three paths use
 * that color and differ only in alpha.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconTrash(color: Color): ImageVector {
    // An equal color across recompositions returns the same ImageVector; a different one rebuilds
    // all three paths.
    return remember(color) {
        Builder(
            name = "vector_icon_trash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Drawn first at 39% alpha, so it reads as a softer mark than the later, fully opaque
            // paths.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // X centered on (12, 14): each pair of straight segments meets at a notch 1.3
                // units from the center, e.g. the left notch at x 10.7 = 12 − 1.3 and the bottom
                // notch at y 15.3 = 14 + 1.3, while the curves round off the four arm tips.
                moveTo(10.6f, 11.3f)
                curveTo(10.2f, 10.9f, 9.6f, 10.9f, 9.3f, 11.3f)
                curveTo(8.9f, 11.7f, 8.9f, 12.3f, 9.3f, 12.6f)
                lineTo(10.7f, 14.0f)
                lineTo(9.3f, 15.4f)
                curveTo(8.9f, 15.8f, 8.9f, 16.4f, 9.3f, 16.7f)
                curveTo(9.7f, 17.1f, 10.3f, 17.1f, 10.6f, 16.7f)
                lineTo(12.0f, 15.3f)
                lineTo(13.4f, 16.7f)
                curveTo(13.8f, 17.1f, 14.4f, 17.1f, 14.7f, 16.7f)
                curveTo(15.1f, 16.3f, 15.1f, 15.7f, 14.7f, 15.4f)
                lineTo(13.3f, 14.0f)
                lineTo(14.7f, 12.6f)
                curveTo(15.1f, 12.2f, 15.1f, 11.6f, 14.7f, 11.3f)
                curveTo(14.3f, 10.9f, 13.7f, 10.9f, 13.4f, 11.3f)
                lineTo(12.0f, 12.7f)
                lineTo(10.6f, 11.3f)
                close()
            }
            // Lid handle and bar as one outline: a strip from x 7 to 17 between y 2 and 3 rests on
            // a bar from x 4 to 20 between y 3 and 5, whose ends round over a 1-unit radius.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(7.0f, 2.59998f)
                curveTo(7.0f, 2.3f, 7.3f, 2.0f, 7.6f, 2.0f)
                horizontalLineTo(16.4f)
                curveTo(16.7f, 2.0f, 17.0f, 2.3f, 17.0f, 2.6f)
                curveTo(17.0f, 2.8f, 17.2f, 3.0f, 17.4f, 3.0f)
                // Steps out from the handle's right foot to the bar's right end; the next two
                // curves turn through (20, 4) and back along y 5.
                horizontalLineTo(19.0f)
                curveTo(19.6f, 3.0f, 20.0f, 3.4f, 20.0f, 4.0f)
                curveTo(20.0f, 4.6f, 19.6f, 5.0f, 19.0f, 5.0f)
                horizontalLineTo(5.0f)
                curveTo(4.4f, 5.0f, 4.0f, 4.6f, 4.0f, 4.0f)
                curveTo(4.0f, 3.4f, 4.4f, 3.0f, 5.0f, 3.0f)
                horizontalLineTo(6.60001f)
                curveTo(6.8f, 3.0f, 7.0f, 2.8f, 7.0f, 2.6f)
                close()
            }
            // Two closed subpaths share this fill; under EvenOdd any point inside both the outer
            // and the inner outline is crossed twice and left unfilled, which leaves only the wall
            // between them painted.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer outline: a box from x 5 to 19 and y 6 to 22, with small top corners and
                // larger bottom corners whose curves ease from the straight sides into the round.
                moveTo(7.5681f, 6.0f)
                curveTo(7.5787f, 6.0f, 7.5894f, 6.0f, 7.6f, 6.0f)
                lineTo(16.4319f, 6.0f)
                curveTo(16.6843f, 6.0f, 16.9301f, 5.9999f, 17.1382f, 6.0169f)
                curveTo(17.3668f, 6.0356f, 17.6366f, 6.0797f, 17.908f, 6.218f)
                curveTo(18.2843f, 6.4097f, 18.5903f, 6.7157f, 18.782f, 7.092f)
                curveTo(18.9203f, 7.3634f, 18.9644f, 7.6332f, 18.9831f, 7.8618f)
                curveTo(19.0001f, 8.0699f, 19.0f, 8.3157f, 19.0f, 8.5681f)
                lineTo(19.0f, 16.2413f)
                curveTo(19.0f, 17.0463f, 19.0f, 17.7106f, 18.9558f, 18.2518f)
                curveTo(18.9099f, 18.8139f, 18.8113f, 19.3306f, 18.564f, 19.816f)
                curveTo(18.1805f, 20.5686f, 17.5686f, 21.1805f, 16.816f, 21.564f)
                curveTo(16.3306f, 21.8113f, 15.8139f, 21.9099f, 15.2518f, 21.9558f)
                curveTo(14.7106f, 22.0f, 14.0463f, 22.0f, 13.2413f, 22.0f)
                horizontalLineTo(10.7587f)
                curveTo(9.9537f, 22.0f, 9.2894f, 22.0f, 8.7482f, 21.9558f)
                curveTo(8.1861f, 21.9099f, 7.6694f, 21.8113f, 7.184f, 21.564f)
                curveTo(6.4314f, 21.1805f, 5.8195f, 20.5686f, 5.436f, 19.816f)
                curveTo(5.1887f, 19.3306f, 5.0901f, 18.8139f, 5.0442f, 18.2518f)
                curveTo(5.0f, 17.7106f, 5.0f, 17.0463f, 5.0f, 16.2413f)
                lineTo(5.0f, 8.6f)
                curveTo(5.0f, 8.5894f, 5.0f, 8.5787f, 5.0f, 8.5681f)
                curveTo(5.0f, 8.3157f, 4.9999f, 8.0699f, 5.0169f, 7.8618f)
                curveTo(5.0356f, 7.6332f, 5.0797f, 7.3634f, 5.218f, 7.092f)
                curveTo(5.4097f, 6.7157f, 5.7157f, 6.4097f, 6.092f, 6.218f)
                curveTo(6.3634f, 6.0797f, 6.6332f, 6.0356f, 6.8618f, 6.0169f)
                curveTo(7.0699f, 5.9999f, 7.3157f, 6.0f, 7.5681f, 6.0f)
                close()
                // Inner outline inset 2 units on every side (x 7 to 17, y 8 to 20), so the painted
                // wall is 2 units thick; its top corners round over 0.6 units, e.g. from (17, 8.6)
                // to (16.4, 8).
                moveTo(7.0f, 8.6f)
                verticalLineTo(16.2f)
                curveTo(7.0f, 17.0566f, 7.0008f, 17.6389f, 7.0376f, 18.089f)
                curveTo(7.0734f, 18.5274f, 7.1383f, 18.7516f, 7.218f, 18.908f)
                curveTo(7.4097f, 19.2843f, 7.7157f, 19.5903f, 8.092f, 19.782f)
                curveTo(8.2484f, 19.8617f, 8.4726f, 19.9266f, 8.911f, 19.9624f)
                curveTo(9.3611f, 19.9992f, 9.9434f, 20.0f, 10.8f, 20.0f)
                horizontalLineTo(13.2f)
                curveTo(14.0566f, 20.0f, 14.6389f, 19.9992f, 15.089f, 19.9624f)
                curveTo(15.5274f, 19.9266f, 15.7516f, 19.8617f, 15.908f, 19.782f)
                curveTo(16.2843f, 19.5903f, 16.5903f, 19.2843f, 16.782f, 18.908f)
                curveTo(16.8617f, 18.7516f, 16.9266f, 18.5274f, 16.9624f, 18.089f)
                curveTo(16.9992f, 17.6389f, 17.0f, 17.0566f, 17.0f, 16.2f)
                verticalLineTo(8.6f)
                curveTo(17.0f, 8.0005f, 17.0135f, 8.0f, 16.4f, 8.0f)
                horizontalLineTo(7.6f)
                curveTo(6.9867f, 8.0f, 7.0f, 8.0012f, 7.0f, 8.6f)
                close()
            }
        }
        .build()
    }
}
