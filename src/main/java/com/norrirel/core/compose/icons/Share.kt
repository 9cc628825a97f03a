/*
 * Builds a 25 by 24 share-style icon as a Compose ImageVector cached per color. Two translucent
 * bars are grouped together and painted first. They connect a left node to an upper-right node and
 * to a lower-right node. The three nodes are rings drawn as one even-odd path at full opacity,
 * painted on top of the bars.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * With remember(color), the vector is reused across recompositions until a different color is
 * passed.
 */
@Composable
public fun vectorIconShare(color: Color): ImageVector = remember(color) {
    // The viewport is one unit wider than it is tall, and the default dp size matches it, so the
    // icon is not square.
    Builder(
    	name = "vector_icon_share",
        defaultWidth = 25.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 25.0f,
        viewportHeight = 24.0f
    ).apply {
    // The group sets no transform or other attribute here, so it only collects the two bar paths
    // in front of the ring path.
    group {
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero
        ) {
            // This bar links the left node centred at (6.5,13) to the upper node at (17.5,6). Its
            // corners lie about 4 units from a centre; for example, (9.23,10.08) is offset
            // (2.73,-2.92) from (6.5,13), which is a distance of 4.0. That places the bar ends on
            // the nodes' outer edges.
            moveTo(9.23096f, 10.0771f)
            curveTo(9.7199f, 10.5341f, 10.0941f, 11.1123f, 10.3056f, 11.7638f)
            lineTo(14.7697f, 8.92306f)
            curveTo(14.2808f, 8.4661f, 13.9066f, 7.8879f, 13.695f, 7.2363f)
            lineTo(9.23096f, 10.0771f)
            close()
        }
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero
        ) {
            // This bar runs from near the lower node at (18.5,18) to the left node. Its corner
            // (14.54,17.43) is offset (-3.96,-0.57) from (18.5,18), about 4 units away.
            moveTo(14.5402f, 17.4333f)
            curveTo(14.6376f, 16.7464f, 14.9095f, 16.1156f, 15.3097f, 15.5873f)
            lineTo(10.4605f, 13.5668f)
            curveTo(10.3631f, 14.2537f, 10.0911f, 14.8845f, 9.691f, 15.4128f)
            lineTo(14.5402f, 17.4333f)
            close()
        }
    }
    // With EvenOdd, a point is filled when it lies inside an odd number of contours. Each radius-2
    // circle inside a radius-4 circle with the same centre therefore becomes a ring, whatever
    // direction each circle is traced in.
    path(
        fill = SolidColor(color),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = EvenOdd
    ) {
        // This is a circle of radius 2 about (17.5,6). Together with the radius-4 circle at the
        // next matching centre, it yields a ring 2 units thick.
        moveTo(17.5005f, 8.0f)
        curveTo(18.6051f, 8.0f, 19.5005f, 7.1046f, 19.5005f, 6.0f)
        curveTo(19.5005f, 4.8954f, 18.6051f, 4.0f, 17.5005f, 4.0f)
        curveTo(16.3959f, 4.0f, 15.5005f, 4.8954f, 15.5005f, 6.0f)
        curveTo(15.5005f, 7.1046f, 16.3959f, 8.0f, 17.5005f, 8.0f)
        close()
        moveTo(6.50049f, 15.0f)
        curveTo(7.6051f, 15.0f, 8.5005f, 14.1046f, 8.5005f, 13.0f)
        curveTo(8.5005f, 11.8954f, 7.6051f, 11.0f, 6.5005f, 11.0f)
        curveTo(5.3959f, 11.0f, 4.5005f, 11.8954f, 4.5005f, 13.0f)
        curveTo(4.5005f, 14.1046f, 5.3959f, 15.0f, 6.5005f, 15.0f)
        close()
        moveTo(17.5005f, 10.0f)
        curveTo(15.2913f, 10.0f, 13.5005f, 8.2091f, 13.5005f, 6.0f)
        curveTo(13.5005f, 3.7909f, 15.2913f, 2.0f, 17.5005f, 2.0f)
        curveTo(19.7096f, 2.0f, 21.5005f, 3.7909f, 21.5005f, 6.0f)
        curveTo(21.5005f, 8.2091f, 19.7096f, 10.0f, 17.5005f, 10.0f)
        close()
        moveTo(6.50049f, 17.0f)
        curveTo(4.2914f, 17.0f, 2.5005f, 15.2091f, 2.5005f, 13.0f)
        curveTo(2.5005f, 10.7909f, 4.2914f, 9.0f, 6.5005f, 9.0f)
        curveTo(8.7096f, 9.0f, 10.5005f, 10.7909f, 10.5005f, 13.0f)
        curveTo(10.5005f, 15.2091f, 8.7096f, 17.0f, 6.5005f, 17.0f)
        close()
        // For the lower node, the radius-4 circle comes before its radius-2 circle, unlike the
        // other two nodes. Even-odd filling depends on neither order nor direction, so the ring
        // still renders the same way.
        moveTo(14.5005f, 18.0f)
        curveTo(14.5005f, 20.2091f, 16.2913f, 22.0f, 18.5005f, 22.0f)
        curveTo(20.7096f, 22.0f, 22.5005f, 20.2091f, 22.5005f, 18.0f)
        curveTo(22.5005f, 15.7909f, 20.7096f, 14.0f, 18.5005f, 14.0f)
        curveTo(16.2913f, 14.0f, 14.5005f, 15.7909f, 14.5005f, 18.0f)
        close()
        moveTo(18.5005f, 20.0f)
        curveTo(19.6051f, 20.0f, 20.5005f, 19.1046f, 20.5005f, 18.0f)
        curveTo(20.5005f, 16.8954f, 19.6051f, 16.0f, 18.5005f, 16.0f)
        curveTo(17.3959f, 16.0f, 16.5005f, 16.8954f, 16.5005f, 18.0f)
        curveTo(16.5005f, 19.1046f, 17.3959f, 20.0f, 18.5005f, 20.0f)
        close()
    }
    }.build()
}
