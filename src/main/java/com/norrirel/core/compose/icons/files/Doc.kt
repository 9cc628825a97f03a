/*
 * Defines a composable property that builds, once per call site, a vector image of a sheet with a
 * cut top-right corner, a fold, a band overhanging its left edge and three light shapes on that
 * band. The eight paths are painted in order, so each later path covers earlier ones where they
 * overlap: the sheet comes first, and the band and its shapes come after. Every path uses nonzero
 * filling, so the shapes with an inner subpath rely on that subpath running the opposite way to
 * leave a hole.
 */
package com.norrirel.core.compose.icons.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val vectorIconDoc: ImageVector
    @Composable
    get() = remember {
        // Viewport and default size are both 22, so one path unit maps to one dp at the default
        // size. When the image is drawn larger, all coordinates scale evenly.
        ImageVector.Builder(
            name = "vector_icon_doc",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Outline of the sheet. It starts on the top edge and rounds the top-left corner
                // with radius 1.375, from x 5.5 down to 4.125. It runs down the left side, rounds
                // both bottom corners, climbs the right side to y 5.5 and then cuts diagonally to
                // (15.125, 0), leaving the top-right corner missing.
                moveTo(5.5f, 0f)
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Fold flap that fills the triangle left by the diagonal cut. Its edge from
                // (20.625, 5.5) to (15.125, 0) lies on the same line as the sheet's cut, so the
                // two shapes meet without a gap.
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Wedge under the fold along the right edge, from y 5.5 down to 9.625. It is
                // painted after the flap and shares the flap's corner at (16.5, 5.5).
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF50BEE8)),
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Band spanning x 1.375 to 17.875 and y 10.3125 to 18.5625, with corners of radius
                // 0.6875. Since the sheet starts at x 4.125, the band sticks out 2.75 units past
                // the sheet's left side.
                moveTo(17.875f, 17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                horizontalLineTo(2.0625f)
                curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
                verticalLineTo(11f)
                curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11f)
                verticalLineTo(17.875f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // The outer subpath goes up the left side and then right across the top. This is
                // clockwise on screen, because y grows downward.
                moveTo(3.97801f, 16.5f)
                curveTo(3.7965f, 16.5f, 3.5985f, 16.4003f, 3.5985f, 16.159f)
                verticalLineTo(13.037f)
                curveTo(3.5985f, 12.839f, 3.7965f, 12.696f, 3.978f, 12.696f)
                horizontalLineTo(5.23682f)
                curveTo(7.7489f, 12.696f, 7.6933f, 16.5f, 5.2856f, 16.5f)
                horizontalLineTo(3.97801f)
                close()
                // The inner subpath runs down, right, then up, which is the opposite turn. Its
                // winding cancels the outer one, so under nonzero filling this region stays
                // unpainted and the band shows through.
                moveTo(4.32451f, 13.3664f)
                verticalLineTo(15.829f)
                horizontalLineTo(5.23682f)
                curveTo(6.7211f, 15.829f, 6.7865f, 13.3664f, 5.2368f, 13.3664f)
                horizontalLineTo(4.32451f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // The outer ring is traced bottom, left, top, right, while the subpath after the
                // next move goes top, left, bottom, right. Because the directions are opposite,
                // its interior is left as a hole.
                moveTo(9.79719f, 16.555f)
                curveTo(8.7804f, 16.599f, 7.7244f, 15.9225f, 7.7244f, 14.5757f)
                curveTo(7.7244f, 13.2234f, 8.7797f, 12.5586f, 9.7972f, 12.5586f)
                curveTo(10.759f, 12.6074f, 11.7648f, 13.2729f, 11.7648f, 14.5757f)
                curveTo(11.7648f, 15.8792f, 10.759f, 16.555f, 9.7972f, 16.555f)
                close()
                moveTo(9.73669f, 13.2736f)
                curveTo(9.1207f, 13.2736f, 8.4504f, 13.7081f, 8.4504f, 14.5764f)
                curveTo(8.4504f, 15.4399f, 9.1214f, 15.8799f, 9.7367f, 15.8799f)
                curveTo(10.3692f, 15.8799f, 11.045f, 15.4399f, 11.045f, 14.5764f)
                curveTo(11.045f, 13.7074f, 10.3692f, 13.2736f, 9.7367f, 13.2736f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // This shape has a single subpath, so nothing is cut out of it. Its last curve
                // already ends at the start point (12.4116, 14.5703), so the closing segment adds
                // no length.
                moveTo(12.4116f, 14.5703f)
                curveTo(12.4116f, 13.5095f, 13.0771f, 12.5972f, 14.3414f, 12.5972f)
                curveTo(14.8199f, 12.5972f, 15.1994f, 12.7402f, 15.6002f, 13.0867f)
                curveTo(15.7487f, 13.2235f, 15.7652f, 13.4655f, 15.6167f, 13.6195f)
                curveTo(15.4682f, 13.7508f, 15.2427f, 13.735f, 15.1107f, 13.603f)
                curveTo(14.8859f, 13.3665f, 14.6549f, 13.3012f, 14.3414f, 13.3012f)
                curveTo(13.4951f, 13.3012f, 13.0888f, 13.9007f, 13.0888f, 14.571f)
                curveTo(13.0888f, 15.253f, 13.4896f, 15.8793f, 14.3414f, 15.8793f)
                curveTo(14.6549f, 15.8793f, 14.9464f, 15.7521f, 15.1994f, 15.5273f)
                curveTo(15.3692f, 15.3953f, 15.6057f, 15.4606f, 15.7047f, 15.5933f)
                curveTo(15.7927f, 15.7143f, 15.836f, 15.9178f, 15.6442f, 16.1096f)
                curveTo(15.2592f, 16.4678f, 14.7979f, 16.5393f, 14.3407f, 16.5393f)
                curveTo(13.0111f, 16.5393f, 12.4116f, 15.6311f, 12.4116f, 14.5703f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Strip under the band from y 18.5625 to 19.25, starting at the sheet's left edge
                // x 4.125 rather than the band's 1.375. Its lower-right curve repeats the band's
                // 0.6875 radius, and the final curve retraces the band's own corner so the strip
                // joins it edge to edge.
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
