/*
 * Builds a 22 by 22 file icon with the same page, flap, shadow, band and strip geometry and the
 * same page fills as vectorIconAi, and caches it with remember. Only the band's fill and the three
 * white shapes on the band differ. Paths paint in the order added, so the white shapes have to
 * stay after the band path; reordering them would hide them.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The builder block runs once per call site; recompositions get the cached ImageVector back
 * instead of building a new one.
 */
@Composable
fun vectorIconAvi(): ImageVector = remember {
        // The name is only a label on the vector; the 22 dp default matches the 22-unit viewport,
        // one unit per dp.
        ImageVector.Builder(
            name = "vector_icon_avi",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // Page outline, identical to vectorIconAi's: x 4.125 to 20.625, y 0 to 22, radius
            // 1.375 corners, top-right cut from (15.125, 0) to (20.625, 5.5).
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.5f, 0.0f)
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // Flap covering the cut corner, bounded by the diagonal, the line x = 15.125 and the
            // line y = 5.5.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Shadow triangle below the flap, with its right angle at (20.625, 5.5).
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Same band geometry as vectorIconAi (x 1.375 to 17.875, y 10.3125 to 18.5625, radius
            // 0.6875) but a different fill; the part left of x = 4.125 sticks out past the page.
            path(
                fill = SolidColor(Color(0xFFF15642)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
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
            // Same outline as the first white shape in vectorIconAi, moved about 1.84 units left
            // (start x 7.05653 becomes 5.21662), which leaves room for the middle shape.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.21662f, 16.5007f)
                curveTo(5.0406f, 16.401f, 4.9306f, 16.2037f, 5.0406f, 15.9727f)
                lineTo(6.61844f, 12.8893f)
                curveTo(6.7669f, 12.5978f, 7.1623f, 12.5868f, 7.2998f, 12.8893f)
                lineTo(8.85006f, 15.9727f)
                curveTo(9.0756f, 16.401f, 8.4101f, 16.742f, 8.2121f, 16.313f)
                lineTo(7.97006f, 15.8297f)
                horizontalLineTo(5.94194f)
                lineTo(5.70612f, 16.3137f)
                curveTo(5.6181f, 16.5007f, 5.4146f, 16.5392f, 5.2166f, 16.5007f)
                close()
                // Inner triangle wound opposite to the outer outline, so NonZero filling leaves it
                // as a hole.
                moveTo(7.58025f, 15.1044f)
                lineTo(6.95875f, 13.7466f)
                lineTo(6.28294f, 15.1044f)
                horizontalLineTo(7.58025f)
                close()
            }
            // V-shaped outline: two arms start at rounded tops near y = 12.88, their inner edges
            // meet at (10.7271, 15.4336), and the outer bottom is the curve between (11.1066,
            // 16.2531) and (10.3813, 16.2531).
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(10.3813f, 16.2531f)
                lineTo(8.92996f, 13.2137f)
                curveTo(8.7155f, 12.7792f, 9.3645f, 12.4224f, 9.6058f, 12.8782f)
                lineTo(10.0953f, 13.983f)
                lineTo(10.7271f, 15.4336f)
                lineTo(11.3479f, 13.983f)
                lineTo(11.8374f, 12.8782f)
                curveTo(12.0574f, 12.4609f, 12.6947f, 12.7242f, 12.5084f, 13.1807f)
                lineTo(11.1066f, 16.2531f)
                curveTo(10.9801f, 16.5996f, 10.5896f, 16.6821f, 10.3813f, 16.2531f)
                close()
            }
            // Same bar as vectorIconAi's (0.726 wide, rounded ends) moved right by 1.8404, from x
            // = 11.346 to x = 13.1864, past the V shape.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(13.1864f, 13.0261f)
                curveTo(13.1864f, 12.5758f, 13.9124f, 12.5586f, 13.9124f, 13.0261f)
                verticalLineTo(16.1645f)
                curveTo(13.9124f, 16.621f, 13.1864f, 16.632f, 13.1864f, 16.1645f)
                verticalLineTo(13.0261f)
                close()
            }
            // Strip under the band from the page's left edge to x = 17.875, following the band's
            // lower-right corner curve, identical to vectorIconAi's.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
