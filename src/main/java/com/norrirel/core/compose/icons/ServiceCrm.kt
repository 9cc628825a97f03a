/*
 * Builds a 28 by 28 dp icon of three concentric round-capped arc bands centred on (14, 14), all
 * filled with one caller-supplied color, and caches it with remember keyed on that color. An equal
 * color on recomposition reuses the built ImageVector, and a different color rebuilds it. The
 * first path draws the middle band at half fill alpha, and the second draws the inner and outer
 * bands at full strength. The bands never overlap, so the even-odd rule paints them the same as
 * non-zero would.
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
 * Must be called during composition, because remember is itself composable.
 */
@Composable
fun vectorIconServiceCrm(color: Color): ImageVector = remember(color) {
    // The default size in dp matches the viewport units, so at that size each path unit draws as
    // one dp.
    ImageVector.Builder(
        name = "vector_icon_service_crm",
        defaultWidth = 28.dp,
        defaultHeight = 28.dp,
        viewportWidth = 28f,
        viewportHeight = 28f
    ).apply {
        // Middle band, between radii of about 5.83 and 8.17. It runs from the lower-right end at
        // (18.12, 18.12) through the bottom and left to the top, leaving the right side open.
        path(
            fill = SolidColor(color),
            fillAlpha = 0.5f,
            stroke = null,
            strokeAlpha = 0.5f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Each end is a small half-circle cap, such as the one from (18.12, 18.12) to (19.77,
            // 19.77), placed before the outer arc.
            moveTo(18.1245f, 18.1245f)
            curveTo(18.5801f, 17.6689f, 19.3188f, 17.6689f, 19.7744f, 18.1245f)
            curveTo(20.23f, 18.5801f, 20.23f, 19.3188f, 19.7744f, 19.7744f)
            curveTo(18.2219f, 21.3268f, 16.1485f, 22.1672f, 13.9965f, 22.1663f)
            curveTo(11.8467f, 22.1655f, 9.7759f, 21.3253f, 8.225f, 19.7744f)
            curveTo(5.0357f, 16.5851f, 5.0357f, 11.4143f, 8.225f, 8.225f)
            curveTo(9.7759f, 6.674f, 11.847f, 5.8337f, 13.9969f, 5.833f)
            curveTo(14.6412f, 5.8328f, 15.1637f, 6.3549f, 15.164f, 6.9993f)
            curveTo(15.1642f, 7.6436f, 14.642f, 8.1661f, 13.9977f, 8.1663f)
            curveTo(12.4602f, 8.1669f, 10.984f, 8.7658f, 9.8749f, 9.8749f)
            curveTo(7.5968f, 12.1529f, 7.5968f, 15.8464f, 9.8749f, 18.1245f)
            curveTo(10.9839f, 19.2335f, 12.46f, 19.8324f, 13.9974f, 19.833f)
            curveTo(15.5364f, 19.8336f, 17.0143f, 19.2346f, 18.1245f, 18.1245f)
            close()
        }
        path(
            fill = SolidColor(color),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Inner band, between radii 2.33 and 4.67: a C shape from the top through the left to
            // the bottom, with a rounded cap at each end.
            moveTo(13.9997f, 9.33301f)
            curveTo(14.644f, 9.333f, 15.1663f, 9.8553f, 15.1663f, 10.4997f)
            curveTo(15.1663f, 11.144f, 14.644f, 11.6663f, 13.9997f, 11.6663f)
            curveTo(12.711f, 11.6663f, 11.6663f, 12.711f, 11.6663f, 13.9997f)
            curveTo(11.6663f, 15.2883f, 12.711f, 16.333f, 13.9997f, 16.333f)
            curveTo(14.644f, 16.333f, 15.1663f, 16.8553f, 15.1663f, 17.4997f)
            curveTo(15.1663f, 18.144f, 14.644f, 18.6663f, 13.9997f, 18.6663f)
            curveTo(11.4223f, 18.6663f, 9.333f, 16.577f, 9.333f, 13.9997f)
            curveTo(9.333f, 11.4223f, 11.4223f, 9.333f, 13.9997f, 9.333f)
            close()
            // Outer band, between radii 9.33 and 11.67. It starts at the top and sweeps through
            // the left and bottom to a cap spanning x 23.33 to 25.67 on the right, leaving the
            // upper-right quarter open.
            moveTo(13.9997f, 2.33301f)
            curveTo(14.644f, 2.333f, 15.1663f, 2.8553f, 15.1663f, 3.4997f)
            curveTo(15.1663f, 4.144f, 14.644f, 4.6663f, 13.9997f, 4.6663f)
            curveTo(8.845f, 4.6663f, 4.6663f, 8.845f, 4.6663f, 13.9997f)
            curveTo(4.6663f, 19.1543f, 8.845f, 23.333f, 13.9997f, 23.333f)
            curveTo(19.1543f, 23.333f, 23.333f, 19.1543f, 23.333f, 13.9997f)
            curveTo(23.333f, 13.3553f, 23.8553f, 12.833f, 24.4997f, 12.833f)
            curveTo(25.144f, 12.833f, 25.6663f, 13.3553f, 25.6663f, 13.9997f)
            curveTo(25.6663f, 20.443f, 20.443f, 25.6663f, 13.9997f, 25.6663f)
            curveTo(7.5564f, 25.6663f, 2.333f, 20.443f, 2.333f, 13.9997f)
            curveTo(2.333f, 7.5564f, 7.5564f, 2.333f, 13.9997f, 2.333f)
            close()
        }
    }.build()
}
