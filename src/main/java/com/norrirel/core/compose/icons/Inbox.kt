/*
 * Builds a 24 by 24 vector icon from three filled paths. Only the first path, a small pill near
 * the top, takes the caller's color. The other two paths use a fixed ARGB color, so they look the
 * same whatever color is passed. The third path holds three subpaths: an outer rounded square,
 * plus two inner contours cut out by the EvenOdd rule. What remains is a 2-unit frame and a
 * horizontal band that dips in the middle. The result is cached with remember keyed on color.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Must run in composition because of remember. Passing an equal color returns the cached vector.
 */
@Composable
public fun vectorIconInbox(color: Color): ImageVector =
    remember(color) {
        Builder(
            name = "vector_icon_inbox",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // A pill spanning x 9.34 to 14.67 and y 6 to 8. Its ends are half-circles of radius 1,
            // drawn with the cubic curves whose control points sit 0.4477 in from each end.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(9.33985f, 7.0f)
                curveTo(9.3399f, 6.4477f, 9.7876f, 6.0f, 10.3398f, 6.0f)
                horizontalLineTo(13.6698f)
                curveTo(14.2221f, 6.0f, 14.6698f, 6.4477f, 14.6698f, 7.0f)
                curveTo(14.6698f, 7.5523f, 14.2221f, 8.0f, 13.6698f, 8.0f)
                horizontalLineTo(10.3398f)
                curveTo(9.7876f, 8.0f, 9.3399f, 7.5523f, 9.3399f, 7.0f)
                close()
            }
            // The fill is a constant color, not the parameter. Changing the color passed in does
            // not change this path or the next one.
            path(
                fill = SolidColor(Color(0xFF60636C)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // A wider pill spanning x 8.5 to 15.5 and y 9 to 11, again with radius-1 ends.
                moveTo(9.5f, 9.0f)
                curveTo(8.9477f, 9.0f, 8.5f, 9.4477f, 8.5f, 10.0f)
                curveTo(8.5f, 10.5523f, 8.9477f, 11.0f, 9.5f, 11.0f)
                horizontalLineTo(14.5f)
                curveTo(15.0523f, 11.0f, 15.5f, 10.5523f, 15.5f, 10.0f)
                curveTo(15.5f, 9.4477f, 15.0523f, 9.0f, 14.5f, 9.0f)
                horizontalLineTo(9.5f)
                close()
            }
            // EvenOdd matters here. The outer contour and the upper inner contour run the same way
            // round, so NonZero would leave the upper region filled instead of cutting it out.
            path(
                fill = SolidColor(Color(0xFF60636C)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = EvenOdd,
            ) {
                // The outer rounded square spans 2 to 22 on both axes. Its corners curve over
                // about 7.36 units; for example, the straight top edge begins at x 9.357.
                moveTo(9.35719f, 2.0f)
                curveTo(8.2734f, 2.0f, 7.3993f, 2.0f, 6.6914f, 2.0578f)
                curveTo(5.9625f, 2.1174f, 5.3223f, 2.2432f, 4.7301f, 2.545f)
                curveTo(3.7892f, 3.0243f, 3.0243f, 3.7892f, 2.545f, 4.7301f)
                curveTo(2.2432f, 5.3223f, 2.1174f, 5.9625f, 2.0578f, 6.6914f)
                curveTo(2.0f, 7.3993f, 2.0f, 8.2734f, 2.0f, 9.3572f)
                verticalLineTo(14.6428f)
                curveTo(2.0f, 15.7266f, 2.0f, 16.6007f, 2.0578f, 17.3086f)
                curveTo(2.1174f, 18.0375f, 2.2432f, 18.6777f, 2.545f, 19.27f)
                curveTo(3.0243f, 20.2108f, 3.7892f, 20.9757f, 4.7301f, 21.455f)
                curveTo(5.3223f, 21.7568f, 5.9625f, 21.8826f, 6.6914f, 21.9422f)
                curveTo(7.3992f, 22.0f, 8.2733f, 22.0f, 9.3571f, 22.0f)
                horizontalLineTo(14.6428f)
                curveTo(15.7266f, 22.0f, 16.6008f, 22.0f, 17.3086f, 21.9422f)
                curveTo(18.0375f, 21.8826f, 18.6777f, 21.7568f, 19.27f, 21.455f)
                curveTo(20.2108f, 20.9757f, 20.9757f, 20.2108f, 21.455f, 19.27f)
                curveTo(21.7568f, 18.6777f, 21.8826f, 18.0375f, 21.9422f, 17.3086f)
                curveTo(22.0f, 16.6008f, 22.0f, 15.7267f, 22.0f, 14.6429f)
                verticalLineTo(9.35717f)
                curveTo(22.0f, 8.2734f, 22.0f, 7.3992f, 21.9422f, 6.6914f)
                curveTo(21.8826f, 5.9625f, 21.7568f, 5.3223f, 21.455f, 4.7301f)
                curveTo(20.9757f, 3.7892f, 20.2108f, 3.0243f, 19.27f, 2.545f)
                curveTo(18.6777f, 2.2432f, 18.0375f, 2.1174f, 17.3086f, 2.0578f)
                curveTo(16.6007f, 2.0f, 15.7266f, 2.0f, 14.6428f, 2.0f)
                horizontalLineTo(9.35719f)
                close()
                // The upper hole spans x 4 to 20 and y 4 to 12. Its inset of 2 from the outer
                // square leaves a frame wall 2 units thick.
                moveTo(20.0f, 12.0f)
                verticalLineTo(9.4f)
                curveTo(20.0f, 8.2634f, 19.9992f, 7.4711f, 19.9488f, 6.8542f)
                curveTo(19.8994f, 6.2491f, 19.8072f, 5.9014f, 19.673f, 5.638f)
                curveTo(19.3854f, 5.0735f, 18.9265f, 4.6146f, 18.362f, 4.327f)
                curveTo(18.0986f, 4.1928f, 17.7509f, 4.1006f, 17.1458f, 4.0512f)
                curveTo(16.5289f, 4.0008f, 15.7366f, 4.0f, 14.6f, 4.0f)
                horizontalLineTo(9.4f)
                curveTo(8.2634f, 4.0f, 7.4711f, 4.0008f, 6.8542f, 4.0512f)
                curveTo(6.2491f, 4.1006f, 5.9014f, 4.1928f, 5.638f, 4.327f)
                curveTo(5.0735f, 4.6146f, 4.6146f, 5.0735f, 4.327f, 5.638f)
                curveTo(4.1928f, 5.9014f, 4.1006f, 6.2491f, 4.0512f, 6.8542f)
                curveTo(4.0008f, 7.4711f, 4.0f, 8.2634f, 4.0f, 9.4f)
                verticalLineTo(12.0f)
                horizontalLineTo(5.76376f)
                // Between x of about 8.45 and 15.57, the hole's lower edge bends down to y = 16
                // before climbing back to y = 12 at the right. This leaves a notch in the filled
                // band below.
                curveTo(6.9138f, 12.0f, 7.9444f, 12.6623f, 8.4494f, 13.6687f)
                lineTo(8.45036f, 13.6707f)
                curveTo(8.552f, 13.8744f, 8.6586f, 14.1168f, 8.7576f, 14.3417f)
                curveTo(8.797f, 14.4313f, 8.8352f, 14.5181f, 8.8713f, 14.5986f)
                curveTo(9.0104f, 14.9081f, 9.1448f, 15.1847f, 9.292f, 15.4196f)
                curveTo(9.5982f, 15.9084f, 9.8162f, 16.0f, 10.0f, 16.0f)
                horizontalLineTo(14.0f)
                curveTo(14.204f, 16.0f, 14.4248f, 15.9007f, 14.7266f, 15.419f)
                curveTo(14.8734f, 15.1847f, 15.0072f, 14.9082f, 15.1463f, 14.5971f)
                curveTo(15.1816f, 14.5181f, 15.2188f, 14.4332f, 15.2572f, 14.3454f)
                curveTo(15.3571f, 14.1171f, 15.4655f, 13.8695f, 15.5697f, 13.6608f)
                lineTo(15.5707f, 13.6588f)
                curveTo(16.0798f, 12.6441f, 17.1153f, 12.0f, 18.2563f, 12.0f)
                horizontalLineTo(20.0f)
                close()
                // The lower hole spans y 14 to 20. Its top edge dips to y = 18 between x 10 and
                // 14, exactly 2 units under the upper hole's dip, so the band between the two
                // holes stays 2 units thick all the way across.
                moveTo(4.0f, 14.0f)
                horizontalLineTo(5.76376f)
                curveTo(6.135f, 14.0f, 6.4855f, 14.2152f, 6.6613f, 14.5648f)
                curveTo(6.7404f, 14.7233f, 6.8147f, 14.8923f, 6.9028f, 15.0929f)
                curveTo(6.9467f, 15.1927f, 6.994f, 15.3003f, 7.047f, 15.4184f)
                curveTo(7.1949f, 15.7474f, 7.3746f, 16.1262f, 7.5971f, 16.4814f)
                curveTo(8.0302f, 17.1727f, 8.7737f, 18.0f, 10.0f, 18.0f)
                horizontalLineTo(14.0f)
                curveTo(15.2347f, 18.0f, 15.9825f, 17.1814f, 16.4214f, 16.4809f)
                curveTo(16.6449f, 16.1242f, 16.8245f, 15.7435f, 16.9722f, 15.4132f)
                curveTo(17.0239f, 15.2976f, 17.0702f, 15.1918f, 17.1132f, 15.0934f)
                curveTo(17.2027f, 14.8888f, 17.2782f, 14.7163f, 17.3587f, 14.5548f)
                curveTo(17.5305f, 14.2134f, 17.8761f, 14.0f, 18.2563f, 14.0f)
                horizontalLineTo(20.0f)
                // The lower hole's bottom at y = 20 sits 2 units above the outer edge at y = 22,
                // matching the side and top walls.
                verticalLineTo(14.6f)
                curveTo(20.0f, 15.7366f, 19.9992f, 16.5289f, 19.9488f, 17.1458f)
                curveTo(19.8994f, 17.7509f, 19.8072f, 18.0986f, 19.673f, 18.362f)
                curveTo(19.3854f, 18.9265f, 18.9265f, 19.3854f, 18.362f, 19.673f)
                curveTo(18.0986f, 19.8072f, 17.7509f, 19.8994f, 17.1458f, 19.9488f)
                curveTo(16.5289f, 19.9992f, 15.7366f, 20.0f, 14.6f, 20.0f)
                horizontalLineTo(9.4f)
                curveTo(8.2634f, 20.0f, 7.4711f, 19.9992f, 6.8542f, 19.9488f)
                curveTo(6.2491f, 19.8994f, 5.9014f, 19.8072f, 5.638f, 19.673f)
                curveTo(5.0735f, 19.3854f, 4.6146f, 18.9265f, 4.327f, 18.362f)
                curveTo(4.1928f, 18.0986f, 4.1006f, 17.7509f, 4.0512f, 17.1458f)
                curveTo(4.0008f, 16.5289f, 4.0f, 15.7366f, 4.0f, 14.6f)
                verticalLineTo(14.0f)
                close()
            }
        }.build()
    }
