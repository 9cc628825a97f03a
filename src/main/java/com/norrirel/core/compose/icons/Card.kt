/*
 * Builds a 20 by 20 card icon as a Compose ImageVector in one color chosen by the caller. A single
 * composable runs the vector builder inside remember, so the four filled paths are built once for
 * each distinct color and reused across recompositions. The paths are layered in the order they
 * are declared: a translucent small square, then the card frame with a band across it, then two
 * opaque small squares on either side of the first.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Returns the same ImageVector instance while color stays equal. A new color rebuilds every path,
 * because each fill captures color through SolidColor when the vector is built, not when it is
 * drawn.
 */
@Composable
public fun vectorIconCard(color: Color): ImageVector =
    remember(color) {
        // Default size and viewport are both 20, so one path unit maps to one dp. Changing the dp
        // size scales the icon without touching the coordinates below.
        ImageVector.Builder(
            name = "vector_icon_card",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // This is the only translucent layer: fillAlpha 0.39 draws the middle square at 39% of
            // the color's own alpha. Stroke is null, so the stroke settings paint nothing.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // Traces a square from x 6.9443 to 8.611 and y 5.0 to 6.6667, about 1.6667 on a
                // side, with corners rounded by short cubic curves between straight edges.
                moveTo(6.9443f, 5.6667f)
                curveTo(6.9443f, 5.4333f, 6.9443f, 5.3166f, 6.9897f, 5.2275f)
                curveTo(7.0297f, 5.1491f, 7.0934f, 5.0854f, 7.1718f, 5.0454f)
                curveTo(7.261f, 5.0f, 7.3776f, 5.0f, 7.611f, 5.0f)
                horizontalLineTo(7.9443f)
                curveTo(8.1777f, 5.0f, 8.2944f, 5.0f, 8.3835f, 5.0454f)
                curveTo(8.4619f, 5.0854f, 8.5256f, 5.1491f, 8.5656f, 5.2275f)
                curveTo(8.611f, 5.3166f, 8.611f, 5.4333f, 8.611f, 5.6667f)
                verticalLineTo(6.0f)
                curveTo(8.611f, 6.2333f, 8.611f, 6.35f, 8.5656f, 6.4392f)
                curveTo(8.5256f, 6.5176f, 8.4619f, 6.5813f, 8.3835f, 6.6213f)
                curveTo(8.2944f, 6.6667f, 8.1777f, 6.6667f, 7.9443f, 6.6667f)
                horizontalLineTo(7.611f)
                curveTo(7.3776f, 6.6667f, 7.261f, 6.6667f, 7.1718f, 6.6213f)
                curveTo(7.0934f, 6.5813f, 7.0297f, 6.5176f, 6.9897f, 6.4392f)
                curveTo(6.9443f, 6.35f, 6.9443f, 6.2333f, 6.9443f, 6.0f)
                verticalLineTo(5.6667f)
                close()
            }
            // EvenOdd matters here because the three contours below nest: even-odd filling turns
            // the two inner ones into holes, leaving only the frame and the band between them
            // filled. With NonZero the result would instead depend on each contour's winding
            // direction.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd
            ) {
                // Outer contour: a rounded rectangle spanning x 1.6665 to 18.3332 and y 2.5 to
                // 17.5, with a corner radius of about 3.3333 (4.9998 minus 1.6665).
                moveTo(1.6665f, 5.8333f)
                curveTo(1.6665f, 3.9924f, 3.1589f, 2.5f, 4.9998f, 2.5f)
                horizontalLineTo(14.9998f)
                curveTo(16.8408f, 2.5f, 18.3332f, 3.9924f, 18.3332f, 5.8333f)
                verticalLineTo(14.1667f)
                curveTo(18.3332f, 16.0076f, 16.8408f, 17.5f, 14.9998f, 17.5f)
                horizontalLineTo(4.9998f)
                curveTo(3.1589f, 17.5f, 1.6665f, 16.0076f, 1.6665f, 14.1667f)
                verticalLineTo(5.8333f)
                close()
                // First hole: the upper interior from y 4.1667 to 7.5, inset about 1.6667 from the
                // outer edge. All three small squares (x 4.1665 to 11.3887, y 5.0 to 6.6667) fall
                // inside it, so they are drawn over empty space, not over the frame.
                moveTo(4.9998f, 4.1667f)
                curveTo(4.0794f, 4.1667f, 3.3332f, 4.9129f, 3.3332f, 5.8333f)
                verticalLineTo(7.5f)
                horizontalLineTo(16.6665f)
                verticalLineTo(5.8333f)
                curveTo(16.6665f, 4.9129f, 15.9203f, 4.1667f, 14.9998f, 4.1667f)
                horizontalLineTo(4.9998f)
                close()
                // Second hole: the lower interior from y 9.1667 to 15.8333, which leaves a filled
                // band 1.6667 tall between y 7.5 and 9.1667.
                moveTo(16.6665f, 9.1667f)
                horizontalLineTo(3.3332f)
                verticalLineTo(14.1667f)
                curveTo(3.3332f, 15.0871f, 4.0794f, 15.8333f, 4.9998f, 15.8333f)
                horizontalLineTo(14.9998f)
                curveTo(15.9203f, 15.8333f, 16.6665f, 15.0871f, 16.6665f, 14.1667f)
                verticalLineTo(9.1667f)
                close()
            }
            // Left square, drawn fully opaque since no fillAlpha is set. It starts at x 4.1665,
            // which is 2.7778 left of the translucent square, the same gap as to the right square
            // at 9.7221.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // Same rounded-square outline as the middle one, shifted left by 2.7778, so each
                // curve keeps the same offsets relative to its corner.
                moveTo(4.1665f, 5.6667f)
                curveTo(4.1665f, 5.4333f, 4.1665f, 5.3166f, 4.2119f, 5.2275f)
                curveTo(4.2519f, 5.1491f, 4.3156f, 5.0854f, 4.394f, 5.0454f)
                curveTo(4.4831f, 5.0f, 4.5998f, 5.0f, 4.8332f, 5.0f)
                horizontalLineTo(5.1665f)
                curveTo(5.3999f, 5.0f, 5.5165f, 5.0f, 5.6057f, 5.0454f)
                curveTo(5.6841f, 5.0854f, 5.7478f, 5.1491f, 5.7878f, 5.2275f)
                curveTo(5.8332f, 5.3166f, 5.8332f, 5.4333f, 5.8332f, 5.6667f)
                verticalLineTo(6.0f)
                curveTo(5.8332f, 6.2333f, 5.8332f, 6.35f, 5.7878f, 6.4392f)
                curveTo(5.7478f, 6.5176f, 5.6841f, 6.5813f, 5.6057f, 6.6213f)
                curveTo(5.5165f, 6.6667f, 5.3999f, 6.6667f, 5.1665f, 6.6667f)
                horizontalLineTo(4.8332f)
                curveTo(4.5998f, 6.6667f, 4.4831f, 6.6667f, 4.394f, 6.6213f)
                curveTo(4.3156f, 6.5813f, 4.2519f, 6.5176f, 4.2119f, 6.4392f)
                curveTo(4.1665f, 6.35f, 4.1665f, 6.2333f, 4.1665f, 6.0f)
                verticalLineTo(5.6667f)
                close()
            }
            // Right square, opaque like the left one. It completes three evenly spaced squares
            // starting at x 4.1665, 6.9443 and 9.7221.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                moveTo(9.7221f, 5.6667f)
                curveTo(9.7221f, 5.4333f, 9.7221f, 5.3166f, 9.7675f, 5.2275f)
                curveTo(9.8074f, 5.1491f, 9.8712f, 5.0854f, 9.9496f, 5.0454f)
                curveTo(10.0387f, 5.0f, 10.1554f, 5.0f, 10.3887f, 5.0f)
                horizontalLineTo(10.7221f)
                curveTo(10.9554f, 5.0f, 11.0721f, 5.0f, 11.1612f, 5.0454f)
                curveTo(11.2396f, 5.0854f, 11.3034f, 5.1491f, 11.3433f, 5.2275f)
                curveTo(11.3887f, 5.3166f, 11.3887f, 5.4333f, 11.3887f, 5.6667f)
                verticalLineTo(6.0f)
                curveTo(11.3887f, 6.2333f, 11.3887f, 6.35f, 11.3433f, 6.4392f)
                curveTo(11.3034f, 6.5176f, 11.2396f, 6.5813f, 11.1612f, 6.6213f)
                curveTo(11.0721f, 6.6667f, 10.9554f, 6.6667f, 10.7221f, 6.6667f)
                horizontalLineTo(10.3887f)
                curveTo(10.1554f, 6.6667f, 10.0387f, 6.6667f, 9.9496f, 6.6213f)
                curveTo(9.8712f, 6.5813f, 9.8074f, 6.5176f, 9.7675f, 6.4392f)
                curveTo(9.7221f, 6.35f, 9.7221f, 6.2333f, 9.7221f, 6.0f)
                verticalLineTo(5.6667f)
                close()
            }
        }.build()
    }
