/*
 * Builds a cached ImageVector with a rounded rectangle filled at 10% opacity, then five opaque
 * glyph paths in the same ARGB color on top of it. The background must stay the first path,
 * because paths paint in insertion order and anything added earlier would be covered by it. Each
 * glyph is its own path, filled NonZero with no stroke, so the stroke parameters have no visible
 * effect. Glyphs with holes carry a second subpath wound against the outer contour, which makes
 * the windings cancel there. The block inside remember runs once per call site, and recompositions
 * get the same ImageVector back.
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
fun vectorIconTariffTrial(): ImageVector {
    // Without keys, remember keeps the first built vector for as long as this call site stays in
    // composition.
    return remember {
        // The viewport matches the default size of 46 by 20, so coordinates read directly as dp.
        // Glyph x positions run from about 5.8 to 40.2, which leaves margins inside the 46-unit
        // background.
        ImageVector.Builder(
            name = "vector_icon_tariff_trial",
            defaultWidth = 46.dp,
            defaultHeight = 20.dp,
            viewportWidth = 46f,
            viewportHeight = 20f,
        ).apply {
            // рект
            path(
                fill = SolidColor(Color(0xFF24D431)),
                fillAlpha = 0.1f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // рисуем скруглённый прямоугольник
                moveTo(4f, 0f)
                // The top edge ends at 42, which is the width 46 minus the corner radius 4, so the
                // next arc can turn the corner.
                horizontalLineTo(42f)
                // The quarter-circle arc has radius 4 on both axes, small-arc and clockwise sweep,
                // and goes from (42, 0) to (46, 4). The other three arcs repeat this at each
                // corner.
                arcTo(4f, 4f, 0f, false, true, 46f, 4f)
                verticalLineTo(16f)
                arcTo(4f, 4f, 0f, false, true, 42f, 20f)
                horizontalLineTo(4f)
                arcTo(4f, 4f, 0f, false, true, 0f, 16f)
                verticalLineTo(4f)
                arcTo(4f, 4f, 0f, false, true, 4f, 0f)
                // The path is already back at (4, 0) after the last arc, so close() only marks the
                // outline closed for filling.
                close()
            }
            // T
            path(
                fill = SolidColor(Color(0xFF24D431)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The stem runs from y 14.34 up to the underside of the crossbar at y 7.23. Its
                // bottom is rounded by the curve before it.
                moveTo(9.24023f, 14.3359f)
                curveTo(8.6836f, 14.3359f, 8.3555f, 13.9961f, 8.3555f, 13.416f)
                verticalLineTo(7.23438f)
                // This runs left along the crossbar's underside to x 6.61. The two curves after it
                // round the bar's left end between y 5.77 and 7.23.
                horizontalLineTo(6.60938f)
                curveTo(6.1289f, 7.2344f, 5.8066f, 6.959f, 5.8066f, 6.5019f)
                curveTo(5.8066f, 6.0449f, 6.1231f, 5.7695f, 6.6094f, 5.7695f)
                horizontalLineTo(11.877f)
                // The right end of the crossbar is rounded symmetrically, reaching x 12.67. The
                // contour then drops back into the stem at x 10.13.
                curveTo(12.3574f, 5.7695f, 12.6738f, 6.0449f, 12.6738f, 6.5019f)
                curveTo(12.6738f, 6.959f, 12.3516f, 7.2344f, 11.877f, 7.2344f)
                horizontalLineTo(10.125f)
                verticalLineTo(13.416f)
                curveTo(10.125f, 13.9961f, 9.7969f, 14.3359f, 9.2402f, 14.3359f)
                close()
            }
            // R
            path(
                fill = SolidColor(Color(0xFF24D431)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer contour of this glyph climbs a stem at x 14.03, runs across the top to
                // 17.50, curves around the bowl, and then leaves through a diagonal leg.
                moveTo(14.9175f, 14.3477f)
                curveTo(14.3667f, 14.3477f, 14.0327f, 14.0078f, 14.0327f, 13.4277f)
                verticalLineTo(6.68945f)
                curveTo(14.0327f, 6.1094f, 14.3609f, 5.7695f, 14.9175f, 5.7695f)
                horizontalLineTo(17.4956f)
                curveTo(19.4409f, 5.7695f, 20.5542f, 6.7949f, 20.5542f, 8.4648f)
                curveTo(20.5542f, 9.5195f, 20.0327f, 10.4219f, 19.1011f, 10.8203f)
                // The leg's outer edge runs from (19.10, 10.82) down to (20.32, 12.93). The curves
                // that follow round its foot before it returns up-left to (17.31, 11.13).
                lineTo(20.3198f, 12.9297f)
                curveTo(20.4663f, 13.1816f, 20.5073f, 13.334f, 20.5073f, 13.5391f)
                curveTo(20.5073f, 14.0078f, 20.1323f, 14.3477f, 19.6167f, 14.3477f)
                curveTo(19.1948f, 14.3477f, 19.0015f, 14.1953f, 18.7144f, 13.6797f)
                lineTo(17.3081f, 11.1309f)
                horizontalLineTo(15.8023f)
                verticalLineTo(13.4277f)
                curveTo(15.8023f, 14.0078f, 15.4741f, 14.3477f, 14.9175f, 14.3477f)
                close()

                // The counter goes right, up, left, then down, against the outer contour, so
                // NonZero leaves the bowl hollow between x 15.80 and about 18.74.
                moveTo(15.8023f, 9.84766f)
                horizontalLineTo(17.3257f)
                curveTo(18.2163f, 9.8477f, 18.7378f, 9.3379f, 18.7378f, 8.5f)
                curveTo(18.7378f, 7.6797f, 18.187f, 7.1523f, 17.3081f, 7.1523f)
                horizontalLineTo(15.8023f)
                verticalLineTo(9.84766f)
                close()
            }
            // I
            path(
                fill = SolidColor(Color(0xFF24D431)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is a single stem from x 22.20 to 23.97, about 1.77 wide. Cubic curves at y
                // 5.65 and 14.34 round both ends, and it has no hole.
                moveTo(23.085f, 14.3359f)
                curveTo(22.5284f, 14.3359f, 22.2002f, 13.9961f, 22.2002f, 13.416f)
                verticalLineTo(6.57812f)
                curveTo(22.2002f, 5.9922f, 22.5284f, 5.6523f, 23.085f, 5.6523f)
                curveTo(23.6416f, 5.6523f, 23.9698f, 5.9922f, 23.9698f, 6.5781f)
                verticalLineTo(13.416f)
                curveTo(23.9698f, 13.9961f, 23.6416f, 14.3359f, 23.085f, 14.3359f)
                close()
            }
            // A
            path(
                fill = SolidColor(Color(0xFF24D431)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer contour climbs the left leg to a rounded apex near (29.28, 5.65) and
                // descends the right leg. It then cuts back left at y 12.22 from x 30.81 to 27.76,
                // which leaves the space between the feet open.
                moveTo(26.4185f, 14.3359f)
                curveTo(25.8677f, 14.3359f, 25.5220f, 14.0137f, 25.5220f, 13.5039f)
                curveTo(25.5220f, 13.3574f, 25.5630f, 13.1582f, 25.6392f, 12.9414f)
                lineTo(27.9478f, 6.6543f)
                curveTo(28.1939f, 5.9688f, 28.6099f, 5.6523f, 29.2779f, 5.6523f)
                curveTo(29.9693f, 5.6523f, 30.3795f, 5.957f, 30.6314f, 6.6484f)
                lineTo(32.9517f, 12.9414f)
                curveTo(33.0338f, 13.1699f, 33.0630f, 13.3281f, 33.0630f, 13.5039f)
                curveTo(33.0630f, 13.9902f, 32.6939f, 14.3359f, 32.1783f, 14.3359f)
                curveTo(31.6802f, 14.3359f, 31.4166f, 14.1074f, 31.2584f, 13.5566f)
                lineTo(30.8130f, 12.2207f)
                horizontalLineTo(27.7603f)
                lineTo(27.3150f, 13.5391f)
                curveTo(27.1509f, 14.1016f, 26.8873f, 14.3359f, 26.4185f, 14.3359f)
                close()

                // The triangular counter runs right, then up to the apex, then down-left, which
                // reverses the outer contour's direction and makes it a hole. The solid band from
                // y 10.85 to 12.22, about 1.37 thick, is what remains as the crossbar.
                moveTo(28.147f, 10.8496f)
                horizontalLineTo(30.4029f)
                lineTo(29.2838f, 7.38672f)
                horizontalLineTo(29.2427f)
                lineTo(28.147f, 10.8496f)
                close()
            }
            // L
            path(
                fill = SolidColor(Color(0xFF24D431)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is a single contour, so it has no hole. The stem at x 34.62 to 36.39 rises
                // from y 14.22 to a rounded top at 5.65.
                moveTo(35.5059f, 14.2246f)
                curveTo(34.9493f, 14.2246f, 34.6212f, 13.8848f, 34.6212f, 13.2988f)
                verticalLineTo(6.57812f)
                curveTo(34.6212f, 5.9922f, 34.9493f, 5.6523f, 35.5059f, 5.6523f)
                curveTo(36.0626f, 5.6523f, 36.3907f, 5.9922f, 36.3907f, 6.5781f)
                verticalLineTo(12.7598f)
                // The foot extends right along y 12.76 to x 39.39, and its rounded end reaches
                // 40.19. Its bottom edge at y 14.22 runs back to the stem.
                horizontalLineTo(39.3907f)
                curveTo(39.8712f, 12.7598f, 40.1934f, 13.0352f, 40.1934f, 13.4922f)
                curveTo(40.1934f, 13.9492f, 39.8770f, 14.2246f, 39.3907f, 14.2246f)
                horizontalLineTo(35.5059f)
                close()
            }
        }.build()
    }
}
