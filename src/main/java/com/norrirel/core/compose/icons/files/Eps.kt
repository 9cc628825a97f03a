/*
 * Builds a 22 by 22 dp file-type icon as a Compose ImageVector. It stacks eight filled paths,
 * where each later path paints over the earlier ones: a sheet with a cut top-right corner, a
 * folded flap and its shadow, a coloured label band, three white glyph outlines on the band, and a
 * strip under the band. No path has a stroke, so only the fill colour and geometry affect what is
 * drawn.
 */
package com.norrirel.core.compose.icons.files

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

/**
 * Exposed as a composable getter rather than a plain value, because remember may only be called
 * from composition.
 */
public val vectorIconEps: ImageVector
    /**
     * remember has no keys, so each call site builds the vector once and reuses it across
     * recompositions; if the path data changes at runtime, the cached vector will not update.
     */
    @Composable get() = remember {
        // The viewport matches the default size in dp, so one path unit equals one dp at the
        // default size; for example, x 4.125 sits 4.125 dp from the left edge.
        Builder(
            name = "vector_icon_eps", defaultWidth = 22.dp, defaultHeight =
            22.dp,
            viewportWidth = 22f, viewportHeight = 22f
        ).apply {
            // Sheet body, drawn first so that every other path lies on top of it.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth
                = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 1.0f, pathFillType =
                PathFillType.NonZero
            ) {
                // The sheet spans x 4.125 to 20.625. Each corner curve replaces a 1.375-unit
                // corner, so from (5.5, 0) the first curve ends at (4.125, 1.375).
                moveTo(5.5f, 0.0f)
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // The sheet has no top-right corner: a diagonal runs from (20.625, 5.5) to
                // (15.125, 0), and the fold flap fills that gap.
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // Fold flap. It shares the diagonal from (20.625, 5.5) to (15.125, 0) with the sheet,
            // and its curve rounds the inner corner at (15.125, 5.5) with a 1.375 radius.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth
                = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 1.0f, pathFillType =
                PathFillType.NonZero
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Triangle under the flap, from y 5.5 down to 9.625 along the right edge, drawn over
            // the sheet.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)), fillAlpha
                = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f, pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Label band, drawn after the sheet. It runs from x 1.375, so it overhangs the sheet's
            // left edge at 4.125 by 2.75 units.
            path(
                fill = SolidColor(Color(0xFFF7B84E)), fillAlpha
                = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f, pathFillType = PathFillType.NonZero
            ) {
                // The band is a rectangle from y 10.3125 to 18.5625 with corners rounded by
                // 0.6875. For example, the corner curve goes from (17.875, 17.875) to (17.1875,
                // 18.5625).
                moveTo(17.875f, 17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                horizontalLineTo(2.0625f)
                curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
                verticalLineTo(11.0f)
                curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11.0f)
                verticalLineTo(17.875f)
                close()
            }
            // First white glyph. It must be drawn after the band or the band would hide it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha
                = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f, pathFillType = PathFillType.NonZero
            ) {
                // This is a single outline with three horizontal bars at the top, middle and
                // bottom, all joined on the left at x 4.67 to 5.40. Each bar ends in a half-round
                // cap made by one curve.
                moveTo(5.01062f, 16.5f)
                curveTo(4.8181f, 16.5f, 4.6696f, 16.3515f, 4.6696f, 16.159f)
                verticalLineTo(13.037f)
                curveTo(4.6696f, 12.839f, 4.8181f, 12.696f, 5.0106f, 12.696f)
                horizontalLineTo(6.98374f)
                curveTo(7.4897f, 12.696f, 7.4787f, 13.4104f, 6.9837f, 13.4104f)
                horizontalLineTo(5.40112f)
                verticalLineTo(14.2354f)
                horizontalLineTo(6.78643f)
                curveTo(7.2752f, 14.2354f, 7.2752f, 14.9559f, 6.7864f, 14.9559f)
                horizontalLineTo(5.40112f)
                verticalLineTo(15.7802f)
                horizontalLineTo(7.07793f)
                curveTo(7.5784f, 15.7802f, 7.6162f, 16.5f, 7.0779f, 16.5f)
                horizontalLineTo(5.01062f)
                close()
            }
            // Second white glyph, made of two subpaths.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha
                = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f, pathFillType = PathFillType.NonZero
            ) {
                // Outer outline, from x 8.18 to 11.19 and y 12.65 to 16.50. It is traced so that,
                // on screen, it runs rightward along the top and then down the right side.
                moveTo(8.18469f, 13.0259f)
                curveTo(8.1847f, 12.8444f, 8.3277f, 12.6458f, 8.5587f, 12.6458f)
                horizontalLineTo(9.8285f)
                curveTo(10.5435f, 12.6458f, 11.187f, 13.1243f, 11.187f, 14.0421f)
                curveTo(11.187f, 14.9111f, 10.5435f, 15.3944f, 9.8285f, 15.3944f)
                horizontalLineTo(8.91069f)
                verticalLineTo(16.1204f)
                curveTo(8.9107f, 16.3631f, 8.7567f, 16.4999f, 8.5587f, 16.4999f)
                curveTo(8.3772f, 16.4999f, 8.1847f, 16.3631f, 8.1847f, 16.1204f)
                verticalLineTo(13.0259f)
                close()
                // Inner subpath, traced in the opposite direction to the outer one. Under NonZero
                // filling the opposite windings cancel, so this region stays unfilled and the band
                // shows through it.
                moveTo(8.91069f, 13.3388f)
                verticalLineTo(14.7076f)
                horizontalLineTo(9.8285f)
                curveTo(10.197f, 14.7076f, 10.4885f, 14.3831f, 10.4885f, 14.0421f)
                curveTo(10.4885f, 13.6571f, 10.197f, 13.3388f, 9.8285f, 13.3388f)
                horizontalLineTo(8.91069f)
                close()
            }
            // Third white glyph: one closed outline made only of cubic curves, which bend back and
            // forth to form its shape.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha
                = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f, pathFillType = PathFillType.NonZero
            ) {
                moveTo(11.8081f, 13.5202f)
                curveTo(11.9346f, 12.4539f, 13.5448f, 12.2621f, 14.3038f, 12.8451f)
                curveTo(14.6778f, 13.1469f, 14.2818f, 13.6254f, 13.9518f, 13.3834f)
                curveTo(13.5448f, 13.1249f, 12.6214f, 13.0039f, 12.5059f, 13.5752f)
                curveTo(12.3574f, 14.4772f, 14.7486f, 13.9609f, 14.7101f, 15.4226f)
                curveTo(14.6716f, 16.8189f, 12.6489f, 16.8519f, 11.8899f, 16.2249f)
                curveTo(11.7084f, 16.0771f, 11.7139f, 15.8357f, 11.8129f, 15.6866f)
                curveTo(11.9559f, 15.5442f, 12.1147f, 15.4947f, 12.3024f, 15.6481f)
                curveTo(12.7527f, 15.9561f, 13.9133f, 16.1871f, 13.9958f, 15.4054f)
                curveTo(13.9243f, 14.5927f, 11.6376f, 15.0822f, 11.8081f, 13.5202f)
                close()
            }
            // Strip drawn beneath the band, from x 4.125 to 17.875 and y 18.5625 to 19.25. It
            // starts at the sheet's left edge, not at the band's overhang.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)), fillAlpha
                = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f, pathFillType = PathFillType.NonZero
            ) {
                // The strip begins at the band's bottom-right point (17.1875, 18.5625) and is
                // traced around clockwise on screen.
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                // This curve repeats the band's rounded bottom-right corner, so the strip fits
                // tightly under that corner and leaves no gap.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }
        .build()
    }
