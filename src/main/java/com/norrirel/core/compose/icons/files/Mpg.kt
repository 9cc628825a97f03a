/*
 * Builds a 22 by 22 dp vector icon of a paper page with a folded top-right corner, an orange label
 * band and three white glyphs, then caches it with remember. Paths are painted in the order they
 * are added, so each later path covers the earlier ones where they overlap. The page comes first,
 * then the fold and its shadow, then the label, then the glyphs on the label, and last a thin
 * strip under the label. Every path is fill-only, because no stroke brush is passed, so the stroke
 * width, cap, join and miter arguments have no visible effect.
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

@Composable
public fun vectorIconMpg(): ImageVector {
    // remember has no keys, so the builder runs once for each place this is called in the
    // composition and later recompositions get the same ImageVector back.
    return remember {
        // The viewport matches the default size, so one path unit is one dp at default size, and
        // every coordinate below falls between 0 and 22.
        ImageVector.Builder(
            name = "vector_icon_mpg",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22.0f,
            viewportHeight = 22.0f,
        ).apply {
            // Light page body with corners of radius 1.375 on the left side and bottom right, and
            // a straight diagonal cut on the top right.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.5f, 0.0f)
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // The diagonal cut runs from x 15.125 at the top to y 5.5 on the right edge, a 5.5
                // by 5.5 corner that the next path fills as the folded flap.
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The folded flap is a triangle against the cut, with a rounded inner corner of radius
            // 1.375 at 16.5, 5.5.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // The shadow under the flap is a right triangle with 4.125-unit legs that hangs from
            // the flap's bottom edge along the page's right side.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Orange label from x 1.375 to 17.875 and y 10.3125 to 18.5625 with corners of radius
            // 0.6875. It starts left of the page edge at 4.125, so it sticks out past the page on
            // the left.
            path(
                fill = SolidColor(Color(0xFFF7B84E)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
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
            // The first white glyph is an M shape: two vertical legs from about y 12.6 to 16.5,
            // joined by diagonals that meet at 5.60, 14.48.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(4.44351f, 14.0868f)
                verticalLineTo(16.1204f)
                curveTo(4.4435f, 16.3631f, 4.2462f, 16.4999f, 4.0475f, 16.4999f)
                curveTo(3.8715f, 16.4999f, 3.7182f, 16.3631f, 3.7182f, 16.1204f)
                verticalLineTo(13.0259f)
                curveTo(3.7182f, 12.7399f, 3.9602f, 12.6458f, 4.0475f, 12.6458f)
                curveTo(4.207f, 12.6458f, 4.3005f, 12.7399f, 4.394f, 12.8444f)
                lineTo(5.60401f, 14.4766f)
                lineTo(6.85664f, 12.7833f)
                curveTo(7.0388f, 12.5584f, 7.4836f, 12.6458f, 7.4836f, 13.0259f)
                verticalLineTo(16.1204f)
                curveTo(7.4836f, 16.3631f, 7.3289f, 16.4999f, 7.1529f, 16.4999f)
                curveTo(6.9556f, 16.4999f, 6.801f, 16.3631f, 6.801f, 16.1204f)
                verticalLineTo(14.0868f)
                lineTo(5.88864f, 15.2411f)
                curveTo(5.6913f, 15.4838f, 5.4438f, 15.4838f, 5.2623f, 15.2411f)
                lineTo(4.44351f, 14.0868f)
                close()
            }
            // The second white glyph has a stem and a bowl on its upper right, with a hole cut out
            // by a second subpath.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(8.44366f, 13.0259f)
                curveTo(8.4437f, 12.8444f, 8.5867f, 12.6458f, 8.8177f, 12.6458f)
                horizontalLineTo(10.0875f)
                curveTo(10.8025f, 12.6458f, 11.446f, 13.1243f, 11.446f, 14.0421f)
                curveTo(11.446f, 14.9111f, 10.8025f, 15.3944f, 10.0875f, 15.3944f)
                horizontalLineTo(9.16966f)
                verticalLineTo(16.1204f)
                curveTo(9.1697f, 16.3631f, 9.0157f, 16.4999f, 8.8177f, 16.4999f)
                curveTo(8.6362f, 16.4999f, 8.4437f, 16.3631f, 8.4437f, 16.1204f)
                verticalLineTo(13.0259f)
                close()
                // This inner contour goes down, right, then up, which is the opposite way round
                // from the outer contour. Under the NonZero fill rule its winding cancels the
                // outer one, so the area between y 13.34 and 14.71 stays unpainted.
                moveTo(9.16966f, 13.3388f)
                verticalLineTo(14.7076f)
                horizontalLineTo(10.0875f)
                curveTo(10.456f, 14.7076f, 10.7475f, 14.3831f, 10.7475f, 14.0421f)
                curveTo(10.7475f, 13.6571f, 10.456f, 13.3388f, 10.0875f, 13.3388f)
                horizontalLineTo(9.16966f)
                close()
            }
            // The third white glyph is an open ring centred near 14.0, 14.57 that ends in a short
            // horizontal bar. The bar runs from about x 13.8 to 15.5 between y 14.28 and 14.96.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(15.3714f, 16.0771f)
                curveTo(14.9809f, 16.4009f, 14.5024f, 16.5391f, 14.019f, 16.5391f)
                curveTo(12.864f, 16.5391f, 12.0452f, 15.8791f, 12.0452f, 14.5708f)
                curveTo(12.0452f, 13.4605f, 12.9087f, 12.5977f, 14.0679f, 12.5977f)
                curveTo(14.5024f, 12.5977f, 14.9802f, 12.7462f, 15.3212f, 13.0817f)
                curveTo(15.656f, 13.411f, 15.1727f, 13.9005f, 14.8434f, 13.6097f)
                curveTo(14.6399f, 13.411f, 14.3539f, 13.2632f, 14.0679f, 13.2632f)
                curveTo(13.403f, 13.2632f, 12.7602f, 13.796f, 12.7602f, 14.5708f)
                curveTo(12.7602f, 15.3848f, 13.2985f, 15.8791f, 14.019f, 15.8791f)
                curveTo(14.3539f, 15.8791f, 14.6399f, 15.7801f, 14.8434f, 15.6316f)
                // This drops down the bar's right side to y 14.9565, and the horizontal line then
                // traces the bar's lower edge back toward the ring.
                verticalLineTo(14.9565f)
                horizontalLineTo(14.019f)
                curveTo(13.5295f, 14.9565f, 13.579f, 14.2848f, 14.019f, 14.2848f)
                horizontalLineTo(15.1184f)
                curveTo(15.3219f, 14.2848f, 15.5082f, 14.4395f, 15.5082f, 14.61f)
                verticalLineTo(15.7808f)
                curveTo(15.5089f, 15.8791f, 15.4649f, 15.9719f, 15.3714f, 16.0771f)
                close()
            }
            // Grey strip 0.6875 tall under the label, from the page's left edge at 4.125 to the
            // label's right edge at 17.875. It starts at the label's bottom edge at y 18.5625, so
            // the label is not covered even though this path is drawn last.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                // The curve up to 17.875, 18.5625 and the curve back down follow the label's
                // rounded bottom-right corner, so the strip hugs the label's outline there.
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
}
