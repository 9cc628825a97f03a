/*
 * Builds a 24 by 24 vector image of a calendar-like glyph, filled entirely in the color the caller
 * passes. The one composable function wraps an ImageVector.Builder chain in remember keyed on that
 * color. Recompositions with an equal color reuse the cached vector, and a different color causes
 * a full rebuild. Thirteen filled paths are added in drawing order: a translucent path with two
 * tabs, an opaque path with the body frame and a top bar, then eleven small rounded cells in a
 * grid. No path is stroked, so every visible shape comes from fill alone.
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
 * Must be called during composition because it uses remember. Every path gets SolidColor(color),
 * so this one argument tints the whole glyph. Only the first path lowers its opacity relative to
 * the rest.
 */
@Composable
fun vectorIconCalendar(color: Color): ImageVector {
    // The color is the only remember key, and all geometry below is constant, so the key needs no
    // other inputs. Color is a value class compared by its packed value, so two equal colors
    // created separately still hit the same cached vector.
    return remember(color) {
        // The default size matches the 24-unit viewport, so at default size one path unit is one
        // dp. Drawn at 48.dp, each unit becomes 2.dp and every coordinate below scales together.
        val height = 24.dp
        val width = 24.dp

        // The name is only a label carried by the built vector. The viewport sets the coordinate
        // space for every moveTo, lineTo and curveTo below, with x growing right and y growing
        // down from the top-left corner.
        ImageVector.Builder(
            name = "icon_calendar",
            defaultWidth = width,
            defaultHeight = height,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Fill alpha multiplies the color's own alpha. With an opaque color these tabs show at
            // 39 percent opacity, and with a color of alpha 0.5 they show at about 0.195. EvenOdd
            // makes no difference here because the two tab contours never overlap.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The left tab spans x 7 to 9 and y 1.5 to 4.5. Its top corners are curves of
                // radius 1 (8,1.5 to 9,2.5) and its bottom corners have radius 0.5 (9,4 to
                // 8.5,4.5). Its top at y 1.5 reaches 1 unit above the frame's top edge at y 2.5.
                moveTo(8.0f, 1.5f)
                curveTo(8.5523f, 1.5f, 9.0f, 1.9477f, 9.0f, 2.5f)
                verticalLineTo(4.0f)
                curveTo(9.0f, 4.2761f, 8.7761f, 4.5f, 8.5f, 4.5f)
                horizontalLineTo(7.5f)
                curveTo(7.2239f, 4.5f, 7.0f, 4.2761f, 7.0f, 4.0f)
                verticalLineTo(2.5f)
                curveTo(7.0f, 1.9477f, 7.4477f, 1.5f, 8.0f, 1.5f)
                close()
                // The right tab repeats the left one shifted exactly 8 units in x, so 7..9 becomes
                // 15..17. This keeps the two tabs symmetric about x 12, the center of the
                // viewport, so any edit to one tab needs the same edit, shifted, in the other.
                moveTo(16.0f, 1.5f)
                curveTo(16.5523f, 1.5f, 17.0f, 1.9477f, 17.0f, 2.5f)
                verticalLineTo(4.0f)
                curveTo(17.0f, 4.2761f, 16.7761f, 4.5f, 16.5f, 4.5f)
                horizontalLineTo(15.5f)
                curveTo(15.2239f, 4.5f, 15.0f, 4.2761f, 15.0f, 4.0f)
                verticalLineTo(2.5f)
                curveTo(15.0f, 1.9477f, 15.4477f, 1.5f, 16.0f, 1.5f)
                close()
            }
            // This opaque path has three contours: the outer body, a rectangular hole and a small
            // bar on top. Under EvenOdd a point inside both the body and the hole crosses two
            // edges and stays empty. The hole also runs counterclockwise against the clockwise
            // outer contour, so it would stay empty under NonZero as well.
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
                // The outer contour starts on the left edge at y 4.0345 and runs clockwise. Across
                // the top it keeps only two end blocks, x 2 to 6 and x 18 to 22, at y 2.5 to 4.5.
                // Between them it dips down to y 6, leaving an open strip where the tabs and the
                // bar sit.
                moveTo(2.0f, 4.0345f)
                curveTo(2.0f, 3.5362f, 2.0f, 3.287f, 2.0868f, 3.0924f)
                curveTo(2.1873f, 2.8674f, 2.3673f, 2.6873f, 2.5924f, 2.5869f)
                curveTo(2.787f, 2.5f, 3.0361f, 2.5f, 3.5345f, 2.5f)
                lineTo(5.2f, 2.50001f)
                curveTo(5.48f, 2.5f, 5.62f, 2.5f, 5.727f, 2.5545f)
                curveTo(5.8211f, 2.6024f, 5.8976f, 2.6789f, 5.9455f, 2.773f)
                curveTo(6.0f, 2.88f, 6.0f, 3.02f, 6.0f, 3.3f)
                verticalLineTo(3.7f)
                curveTo(6.0f, 3.98f, 6.0f, 4.12f, 5.9455f, 4.227f)
                curveTo(5.8976f, 4.3211f, 5.8211f, 4.3976f, 5.727f, 4.4455f)
                curveTo(5.62f, 4.5f, 5.48f, 4.5f, 5.2f, 4.5f)
                // From the left end block the edge steps in to x 4, drops to y 6 and crosses to x
                // 20. This line is the top of the filled header band, which extends down to the
                // hole at y 8, so the band is 2 units tall.
                horizontalLineTo(4.0f)
                verticalLineTo(6.00001f)
                horizontalLineTo(20.0f)
                verticalLineTo(4.5f)
                horizontalLineTo(18.8f)
                curveTo(18.52f, 4.5f, 18.38f, 4.5f, 18.273f, 4.4455f)
                curveTo(18.1789f, 4.3976f, 18.1024f, 4.3211f, 18.0545f, 4.227f)
                curveTo(18.0f, 4.12f, 18.0f, 3.98f, 18.0f, 3.7f)
                verticalLineTo(3.3f)
                curveTo(18.0f, 3.02f, 18.0f, 2.88f, 18.0545f, 2.773f)
                curveTo(18.1024f, 2.6789f, 18.1789f, 2.6024f, 18.273f, 2.5545f)
                curveTo(18.38f, 2.5f, 18.52f, 2.5f, 18.8f, 2.5f)
                // The top-right corner has radius 1.5 (20.5,2.5 to 22,4), matching the top-left
                // corner (3.5345,2.5 to 2,4.0345). The inner corners of the two end blocks use
                // radius 0.8.
                horizontalLineTo(20.5f)
                curveTo(20.9659f, 2.5f, 21.1989f, 2.5f, 21.3827f, 2.5761f)
                curveTo(21.6277f, 2.6776f, 21.8224f, 2.8723f, 21.9239f, 3.1173f)
                curveTo(22.0f, 3.3011f, 22.0f, 3.5341f, 22.0f, 4.0f)
                // The right wall runs down to y 16.24. The bottom-right corner then spans about
                // 5.76 units along each edge, reaching 16.24,22 through five chained cubics.
                verticalLineTo(16.2414f)
                curveTo(22.0f, 17.0463f, 22.0f, 17.7107f, 21.9558f, 18.2519f)
                curveTo(21.9099f, 18.8139f, 21.8113f, 19.3307f, 21.564f, 19.816f)
                curveTo(21.1805f, 20.5686f, 20.5686f, 21.1806f, 19.816f, 21.5641f)
                curveTo(19.3306f, 21.8113f, 18.8139f, 21.9099f, 18.2518f, 21.9558f)
                curveTo(17.7106f, 22.0f, 17.0463f, 22.0f, 16.2413f, 22.0f)
                // The bottom edge runs from x 16.24 back to 7.76, and the left corners mirror the
                // right ones. The shape stays symmetric about x 12 because 16.2413 + 7.75868 is
                // about 24.
                horizontalLineTo(7.75868f)
                curveTo(6.9537f, 22.0f, 6.2894f, 22.0f, 5.7482f, 21.9558f)
                curveTo(5.1861f, 21.9099f, 4.6694f, 21.8113f, 4.184f, 21.5641f)
                curveTo(3.4314f, 21.1806f, 2.8195f, 20.5686f, 2.436f, 19.816f)
                curveTo(2.1887f, 19.3307f, 2.0901f, 18.8139f, 2.0442f, 18.2519f)
                curveTo(2.0f, 17.7107f, 2.0f, 17.0463f, 2.0f, 16.2413f)
                // The line back to 2,4.0345 returns to the starting point. close() then ends this
                // sub-path, so the next moveTo starts a separate contour within the same path and
                // fill.
                lineTo(2.0f, 4.0345f)
                close()
                // The hole spans x 4 to 20 and y 8 to 20. This leaves walls 2 units thick on the
                // left, right and bottom, plus the 2-unit header band above. Its corners span 3.8
                // units (16.2 to 20), against 5.76 for the outer corners.
                moveTo(20.0f, 8.00001f)
                horizontalLineTo(4.0f)
                verticalLineTo(16.2f)
                curveTo(4.0f, 17.0566f, 4.0008f, 17.6389f, 4.0376f, 18.089f)
                curveTo(4.0734f, 18.5274f, 4.1383f, 18.7516f, 4.218f, 18.908f)
                curveTo(4.4097f, 19.2843f, 4.7157f, 19.5903f, 5.092f, 19.782f)
                curveTo(5.2484f, 19.8617f, 5.4726f, 19.9267f, 5.911f, 19.9625f)
                curveTo(6.3611f, 19.9992f, 6.9434f, 20.0f, 7.8f, 20.0f)
                horizontalLineTo(16.2f)
                curveTo(17.0566f, 20.0f, 17.6389f, 19.9992f, 18.089f, 19.9625f)
                curveTo(18.5274f, 19.9267f, 18.7516f, 19.8617f, 18.908f, 19.782f)
                curveTo(19.2843f, 19.5903f, 19.5903f, 19.2843f, 19.782f, 18.908f)
                curveTo(19.8617f, 18.7516f, 19.9266f, 18.5274f, 19.9624f, 18.089f)
                curveTo(19.9992f, 17.6389f, 20.0f, 17.0566f, 20.0f, 16.2f)
                verticalLineTo(8.00001f)
                close()
                // The top bar spans x 10 to 14 and y 2.5 to 4.5, with corners of radius 0.8 (10 to
                // 10.8). It ends 1.5 units above the header band at y 6, so it is a separate
                // filled island and never interacts with the hole. Along the top row it leaves
                // 1-unit gaps to both tabs (9 to 10 and 14 to 15).
                moveTo(10.0f, 3.3f)
                curveTo(10.0f, 3.02f, 10.0f, 2.88f, 10.0545f, 2.773f)
                curveTo(10.1024f, 2.6789f, 10.1789f, 2.6024f, 10.273f, 2.5545f)
                curveTo(10.38f, 2.5f, 10.52f, 2.5f, 10.8f, 2.5f)
                horizontalLineTo(13.2f)
                curveTo(13.48f, 2.5f, 13.62f, 2.5f, 13.727f, 2.5545f)
                curveTo(13.8211f, 2.6024f, 13.8976f, 2.6789f, 13.9455f, 2.773f)
                curveTo(14.0f, 2.88f, 14.0f, 3.02f, 14.0f, 3.3f)
                // This cubic is a straight segment from y 3.3 to 3.7. Its control points sit at
                // the thirds (3.4333 and 3.5667), so it traces the same line a verticalLineTo
                // would. The matching cubic on the left side does the same in the other direction.
                curveTo(14.0f, 3.4333f, 14.0f, 3.5667f, 14.0f, 3.7f)
                curveTo(14.0f, 3.98f, 14.0f, 4.12f, 13.9455f, 4.227f)
                curveTo(13.8976f, 4.3211f, 13.8211f, 4.3976f, 13.727f, 4.4455f)
                curveTo(13.62f, 4.5f, 13.48f, 4.5f, 13.2f, 4.5f)
                horizontalLineTo(10.8f)
                curveTo(10.52f, 4.5f, 10.38f, 4.5f, 10.273f, 4.4455f)
                curveTo(10.1789f, 4.3976f, 10.1024f, 4.3211f, 10.0545f, 4.227f)
                curveTo(10.0f, 4.12f, 10.0f, 3.98f, 10.0f, 3.7f)
                curveTo(10.0f, 3.5667f, 10.0f, 3.4333f, 10.0f, 3.3f)
                close()
            }
            // This is the first of eleven single-contour cells, each a 2 by 2 square with 0.8
            // corners. Because each has one contour, NonZero and EvenOdd fill it the same way. No
            // two cells overlap, so their order in the builder does not change the result.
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
                // This cell spans x 6 to 8 and y 10 to 12. Each corner is made of three cubics and
                // spans 0.8 units along both edges. That leaves a 0.4-unit straight run on every
                // side, for example 6.8 to 7.2 along the top.
                moveTo(6.0f, 10.8f)
                curveTo(6.0f, 10.52f, 6.0f, 10.38f, 6.0545f, 10.273f)
                curveTo(6.1024f, 10.1789f, 6.1789f, 10.1024f, 6.273f, 10.0545f)
                curveTo(6.38f, 10.0f, 6.52f, 10.0f, 6.8f, 10.0f)
                horizontalLineTo(7.2f)
                curveTo(7.48f, 10.0f, 7.62f, 10.0f, 7.727f, 10.0545f)
                curveTo(7.8211f, 10.1024f, 7.8976f, 10.1789f, 7.9455f, 10.273f)
                curveTo(8.0f, 10.38f, 8.0f, 10.52f, 8.0f, 10.8f)
                verticalLineTo(11.2f)
                curveTo(8.0f, 11.48f, 8.0f, 11.62f, 7.9455f, 11.727f)
                curveTo(7.8976f, 11.8211f, 7.8211f, 11.8976f, 7.727f, 11.9455f)
                curveTo(7.62f, 12.0f, 7.48f, 12.0f, 7.2f, 12.0f)
                horizontalLineTo(6.8f)
                curveTo(6.52f, 12.0f, 6.38f, 12.0f, 6.273f, 11.9455f)
                curveTo(6.1789f, 11.8976f, 6.1024f, 11.8211f, 6.0545f, 11.727f)
                curveTo(6.0f, 11.62f, 6.0f, 11.48f, 6.0f, 11.2f)
                verticalLineTo(10.8f)
                close()
            }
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
                // Columns step by 10/3, starting at 6, 9.3333, 12.6667 and 16. Four 2-unit cells
                // plus three 4/3-unit gaps add up to 12, filling x 6 to 18. This keeps a 2-unit
                // margin to each side wall of the hole, at 4 and at 20.
                moveTo(9.33333f, 10.8f)
                curveTo(9.3333f, 10.52f, 9.3333f, 10.38f, 9.3878f, 10.273f)
                curveTo(9.4358f, 10.1789f, 9.5123f, 10.1024f, 9.6063f, 10.0545f)
                curveTo(9.7133f, 10.0f, 9.8533f, 10.0f, 10.1333f, 10.0f)
                horizontalLineTo(10.5333f)
                curveTo(10.8134f, 10.0f, 10.9534f, 10.0f, 11.0603f, 10.0545f)
                curveTo(11.1544f, 10.1024f, 11.2309f, 10.1789f, 11.2788f, 10.273f)
                curveTo(11.3333f, 10.38f, 11.3333f, 10.52f, 11.3333f, 10.8f)
                verticalLineTo(11.2f)
                curveTo(11.3333f, 11.48f, 11.3333f, 11.62f, 11.2788f, 11.727f)
                curveTo(11.2309f, 11.8211f, 11.1544f, 11.8976f, 11.0603f, 11.9455f)
                curveTo(10.9534f, 12.0f, 10.8134f, 12.0f, 10.5333f, 12.0f)
                horizontalLineTo(10.1333f)
                curveTo(9.8533f, 12.0f, 9.7133f, 12.0f, 9.6063f, 11.9455f)
                curveTo(9.5123f, 11.8976f, 9.4358f, 11.8211f, 9.3878f, 11.727f)
                curveTo(9.3333f, 11.62f, 9.3333f, 11.48f, 9.3333f, 11.2f)
                verticalLineTo(10.8f)
                close()
            }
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
                // Each cell is the first cell's outline translated by a fixed offset, and no group
                // or transform is shared between them. To move or resize the grid, every
                // coordinate of every cell must be changed by the same amount.
                moveTo(12.6667f, 10.8f)
                curveTo(12.6667f, 10.52f, 12.6667f, 10.38f, 12.7212f, 10.273f)
                curveTo(12.7691f, 10.1789f, 12.8456f, 10.1024f, 12.9397f, 10.0545f)
                curveTo(13.0466f, 10.0f, 13.1866f, 10.0f, 13.4667f, 10.0f)
                horizontalLineTo(13.8667f)
                curveTo(14.1467f, 10.0f, 14.2867f, 10.0f, 14.3937f, 10.0545f)
                curveTo(14.4877f, 10.1024f, 14.5642f, 10.1789f, 14.6122f, 10.273f)
                curveTo(14.6667f, 10.38f, 14.6667f, 10.52f, 14.6667f, 10.8f)
                verticalLineTo(11.2f)
                curveTo(14.6667f, 11.48f, 14.6667f, 11.62f, 14.6122f, 11.727f)
                curveTo(14.5642f, 11.8211f, 14.4877f, 11.8976f, 14.3937f, 11.9455f)
                curveTo(14.2867f, 12.0f, 14.1467f, 12.0f, 13.8667f, 12.0f)
                horizontalLineTo(13.4667f)
                curveTo(13.1866f, 12.0f, 13.0466f, 12.0f, 12.9397f, 11.9455f)
                curveTo(12.8456f, 11.8976f, 12.7691f, 11.8211f, 12.7212f, 11.727f)
                curveTo(12.6667f, 11.62f, 12.6667f, 11.48f, 12.6667f, 11.2f)
                verticalLineTo(10.8f)
                close()
            }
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
                // The fourth column ends at x 18, 2 units from the hole's right edge at 20. This
                // mirrors the 2-unit gap on the left, between the wall at 4 and the first column
                // at 6.
                moveTo(16.0f, 10.8f)
                curveTo(16.0f, 10.52f, 16.0f, 10.38f, 16.0545f, 10.273f)
                curveTo(16.1024f, 10.1789f, 16.1789f, 10.1024f, 16.273f, 10.0545f)
                curveTo(16.38f, 10.0f, 16.52f, 10.0f, 16.8f, 10.0f)
                horizontalLineTo(17.2f)
                curveTo(17.48f, 10.0f, 17.62f, 10.0f, 17.727f, 10.0545f)
                curveTo(17.8211f, 10.1024f, 17.8976f, 10.1789f, 17.9455f, 10.273f)
                curveTo(18.0f, 10.38f, 18.0f, 10.52f, 18.0f, 10.8f)
                verticalLineTo(11.2f)
                curveTo(18.0f, 11.48f, 18.0f, 11.62f, 17.9455f, 11.727f)
                curveTo(17.8976f, 11.8211f, 17.8211f, 11.8976f, 17.727f, 11.9455f)
                curveTo(17.62f, 12.0f, 17.48f, 12.0f, 17.2f, 12.0f)
                horizontalLineTo(16.8f)
                curveTo(16.52f, 12.0f, 16.38f, 12.0f, 16.273f, 11.9455f)
                curveTo(16.1789f, 11.8976f, 16.1024f, 11.8211f, 16.0545f, 11.727f)
                curveTo(16.0f, 11.62f, 16.0f, 11.48f, 16.0f, 11.2f)
                verticalLineTo(10.8f)
                close()
            }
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
                // The second row moves every y value down by 3, so 10 becomes 13, giving 1-unit
                // gaps between rows. The x values repeat the first row's columns exactly.
                moveTo(6.0f, 13.8f)
                curveTo(6.0f, 13.52f, 6.0f, 13.38f, 6.0545f, 13.273f)
                curveTo(6.1024f, 13.1789f, 6.1789f, 13.1024f, 6.273f, 13.0545f)
                curveTo(6.38f, 13.0f, 6.52f, 13.0f, 6.8f, 13.0f)
                horizontalLineTo(7.2f)
                curveTo(7.48f, 13.0f, 7.62f, 13.0f, 7.727f, 13.0545f)
                curveTo(7.8211f, 13.1024f, 7.8976f, 13.1789f, 7.9455f, 13.273f)
                curveTo(8.0f, 13.38f, 8.0f, 13.52f, 8.0f, 13.8f)
                verticalLineTo(14.2f)
                curveTo(8.0f, 14.48f, 8.0f, 14.62f, 7.9455f, 14.727f)
                curveTo(7.8976f, 14.8211f, 7.8211f, 14.8976f, 7.727f, 14.9455f)
                curveTo(7.62f, 15.0f, 7.48f, 15.0f, 7.2f, 15.0f)
                horizontalLineTo(6.8f)
                curveTo(6.52f, 15.0f, 6.38f, 15.0f, 6.273f, 14.9455f)
                curveTo(6.1789f, 14.8976f, 6.1024f, 14.8211f, 6.0545f, 14.727f)
                curveTo(6.0f, 14.62f, 6.0f, 14.48f, 6.0f, 14.2f)
                verticalLineTo(13.8f)
                close()
            }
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
                // Row two, column two, at the same x of 9.3333 to 11.3333 as the cell above,
                // spanning y 13 to 15.
                moveTo(9.33333f, 13.8f)
                curveTo(9.3333f, 13.52f, 9.3333f, 13.38f, 9.3878f, 13.273f)
                curveTo(9.4358f, 13.1789f, 9.5123f, 13.1024f, 9.6063f, 13.0545f)
                curveTo(9.7133f, 13.0f, 9.8533f, 13.0f, 10.1333f, 13.0f)
                horizontalLineTo(10.5333f)
                curveTo(10.8134f, 13.0f, 10.9534f, 13.0f, 11.0603f, 13.0545f)
                curveTo(11.1544f, 13.1024f, 11.2309f, 13.1789f, 11.2788f, 13.273f)
                curveTo(11.3333f, 13.38f, 11.3333f, 13.52f, 11.3333f, 13.8f)
                verticalLineTo(14.2f)
                curveTo(11.3333f, 14.48f, 11.3333f, 14.62f, 11.2788f, 14.727f)
                curveTo(11.2309f, 14.8211f, 11.1544f, 14.8976f, 11.0603f, 14.9455f)
                curveTo(10.9534f, 15.0f, 10.8134f, 15.0f, 10.5333f, 15.0f)
                horizontalLineTo(10.1333f)
                curveTo(9.8533f, 15.0f, 9.7133f, 15.0f, 9.6063f, 14.9455f)
                curveTo(9.5123f, 14.8976f, 9.4358f, 14.8211f, 9.3878f, 14.727f)
                curveTo(9.3333f, 14.62f, 9.3333f, 14.48f, 9.3333f, 14.2f)
                verticalLineTo(13.8f)
                close()
            }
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
                // Row two, column three, spanning x 12.6667 to 14.6667 and y 13 to 15.
                moveTo(12.6667f, 13.8f)
                curveTo(12.6667f, 13.52f, 12.6667f, 13.38f, 12.7212f, 13.273f)
                curveTo(12.7691f, 13.1789f, 12.8456f, 13.1024f, 12.9397f, 13.0545f)
                curveTo(13.0466f, 13.0f, 13.1866f, 13.0f, 13.4667f, 13.0f)
                horizontalLineTo(13.8667f)
                curveTo(14.1467f, 13.0f, 14.2867f, 13.0f, 14.3937f, 13.0545f)
                curveTo(14.4877f, 13.1024f, 14.5642f, 13.1789f, 14.6122f, 13.273f)
                curveTo(14.6667f, 13.38f, 14.6667f, 13.52f, 14.6667f, 13.8f)
                verticalLineTo(14.2f)
                curveTo(14.6667f, 14.48f, 14.6667f, 14.62f, 14.6122f, 14.727f)
                curveTo(14.5642f, 14.8211f, 14.4877f, 14.8976f, 14.3937f, 14.9455f)
                curveTo(14.2867f, 15.0f, 14.1467f, 15.0f, 13.8667f, 15.0f)
                horizontalLineTo(13.4667f)
                curveTo(13.1866f, 15.0f, 13.0466f, 15.0f, 12.9397f, 14.9455f)
                curveTo(12.8456f, 14.8976f, 12.7691f, 14.8211f, 12.7212f, 14.727f)
                curveTo(12.6667f, 14.62f, 12.6667f, 14.48f, 12.6667f, 14.2f)
                verticalLineTo(13.8f)
                close()
            }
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
                // Row two, column four, spanning x 16 to 18 and y 13 to 15. It is the last cell in
                // a row of four.
                moveTo(16.0f, 13.8f)
                curveTo(16.0f, 13.52f, 16.0f, 13.38f, 16.0545f, 13.273f)
                curveTo(16.1024f, 13.1789f, 16.1789f, 13.1024f, 16.273f, 13.0545f)
                curveTo(16.38f, 13.0f, 16.52f, 13.0f, 16.8f, 13.0f)
                horizontalLineTo(17.2f)
                curveTo(17.48f, 13.0f, 17.62f, 13.0f, 17.727f, 13.0545f)
                curveTo(17.8211f, 13.1024f, 17.8976f, 13.1789f, 17.9455f, 13.273f)
                curveTo(18.0f, 13.38f, 18.0f, 13.52f, 18.0f, 13.8f)
                verticalLineTo(14.2f)
                curveTo(18.0f, 14.48f, 18.0f, 14.62f, 17.9455f, 14.727f)
                curveTo(17.8976f, 14.8211f, 17.8211f, 14.8976f, 17.727f, 14.9455f)
                curveTo(17.62f, 15.0f, 17.48f, 15.0f, 17.2f, 15.0f)
                horizontalLineTo(16.8f)
                curveTo(16.52f, 15.0f, 16.38f, 15.0f, 16.273f, 14.9455f)
                curveTo(16.1789f, 14.8976f, 16.1024f, 14.8211f, 16.0545f, 14.727f)
                curveTo(16.0f, 14.62f, 16.0f, 14.48f, 16.0f, 14.2f)
                verticalLineTo(13.8f)
                close()
            }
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
                // The third row sits at y 16 to 18. It leaves a 2-unit margin above the hole's
                // bottom at 20, matching the 2-unit margin between the header band and the first
                // row (8 to 10).
                moveTo(6.0f, 16.8f)
                curveTo(6.0f, 16.52f, 6.0f, 16.38f, 6.0545f, 16.273f)
                curveTo(6.1024f, 16.1789f, 6.1789f, 16.1024f, 6.273f, 16.0545f)
                curveTo(6.38f, 16.0f, 6.52f, 16.0f, 6.8f, 16.0f)
                horizontalLineTo(7.2f)
                curveTo(7.48f, 16.0f, 7.62f, 16.0f, 7.727f, 16.0545f)
                curveTo(7.8211f, 16.1024f, 7.8976f, 16.1789f, 7.9455f, 16.273f)
                curveTo(8.0f, 16.38f, 8.0f, 16.52f, 8.0f, 16.8f)
                verticalLineTo(17.2f)
                curveTo(8.0f, 17.48f, 8.0f, 17.62f, 7.9455f, 17.727f)
                curveTo(7.8976f, 17.8211f, 7.8211f, 17.8976f, 7.727f, 17.9455f)
                curveTo(7.62f, 18.0f, 7.48f, 18.0f, 7.2f, 18.0f)
                horizontalLineTo(6.8f)
                curveTo(6.52f, 18.0f, 6.38f, 18.0f, 6.273f, 17.9455f)
                curveTo(6.1789f, 17.8976f, 6.1024f, 17.8211f, 6.0545f, 17.727f)
                curveTo(6.0f, 17.62f, 6.0f, 17.48f, 6.0f, 17.2f)
                verticalLineTo(16.8f)
                close()
            }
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
                // Row three, column two, spanning x 9.3333 to 11.3333 and y 16 to 18.
                moveTo(9.33333f, 16.8f)
                curveTo(9.3333f, 16.52f, 9.3333f, 16.38f, 9.3878f, 16.273f)
                curveTo(9.4358f, 16.1789f, 9.5123f, 16.1024f, 9.6063f, 16.0545f)
                curveTo(9.7133f, 16.0f, 9.8533f, 16.0f, 10.1333f, 16.0f)
                horizontalLineTo(10.5333f)
                curveTo(10.8134f, 16.0f, 10.9534f, 16.0f, 11.0603f, 16.0545f)
                curveTo(11.1544f, 16.1024f, 11.2309f, 16.1789f, 11.2788f, 16.273f)
                curveTo(11.3333f, 16.38f, 11.3333f, 16.52f, 11.3333f, 16.8f)
                verticalLineTo(17.2f)
                curveTo(11.3333f, 17.48f, 11.3333f, 17.62f, 11.2788f, 17.727f)
                curveTo(11.2309f, 17.8211f, 11.1544f, 17.8976f, 11.0603f, 17.9455f)
                curveTo(10.9534f, 18.0f, 10.8134f, 18.0f, 10.5333f, 18.0f)
                horizontalLineTo(10.1333f)
                curveTo(9.8533f, 18.0f, 9.7133f, 18.0f, 9.6063f, 17.9455f)
                curveTo(9.5123f, 17.8976f, 9.4358f, 17.8211f, 9.3878f, 17.727f)
                curveTo(9.3333f, 17.62f, 9.3333f, 17.48f, 9.3333f, 17.2f)
                verticalLineTo(16.8f)
                close()
            }
            // This is the last path and the last cell: row three, column three. No path follows
            // for column four in this row, so the area at x 16 to 18, y 16 to 18 stays empty, and
            // eleven cells are drawn in total.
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
                moveTo(12.6667f, 16.8f)
                curveTo(12.6667f, 16.52f, 12.6667f, 16.38f, 12.7212f, 16.273f)
                curveTo(12.7691f, 16.1789f, 12.8456f, 16.1024f, 12.9397f, 16.0545f)
                curveTo(13.0466f, 16.0f, 13.1866f, 16.0f, 13.4667f, 16.0f)
                horizontalLineTo(13.8667f)
                curveTo(14.1467f, 16.0f, 14.2867f, 16.0f, 14.3937f, 16.0545f)
                curveTo(14.4877f, 16.1024f, 14.5642f, 16.1789f, 14.6122f, 16.273f)
                curveTo(14.6667f, 16.38f, 14.6667f, 16.52f, 14.6667f, 16.8f)
                verticalLineTo(17.2f)
                curveTo(14.6667f, 17.48f, 14.6667f, 17.62f, 14.6122f, 17.727f)
                curveTo(14.5642f, 17.8211f, 14.4877f, 17.8976f, 14.3937f, 17.9455f)
                curveTo(14.2867f, 18.0f, 14.1467f, 18.0f, 13.8667f, 18.0f)
                horizontalLineTo(13.4667f)
                curveTo(13.1866f, 18.0f, 13.0466f, 18.0f, 12.9397f, 17.9455f)
                curveTo(12.8456f, 17.8976f, 12.7691f, 17.8211f, 12.7212f, 17.727f)
                curveTo(12.6667f, 17.62f, 12.6667f, 17.48f, 12.6667f, 17.2f)
                verticalLineTo(16.8f)
                close()
            }
        }.build()
    }
}
