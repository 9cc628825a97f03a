/*
 * Builds a 16 by 16 icon as a Compose ImageVector in one color chosen by the caller. The icon is
 * two overlapping rounded outlines with pointed corners, plus a row of three dots. The composable
 * wraps the vector builder in remember keyed on color, so the two paths are built once for each
 * distinct color. The first path draws the middle dot translucent; the second draws the outlines
 * and the two outer dots at full opacity.
 */
package com.norrirel.core.compose.icons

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

/**
 * An equal color across recompositions returns the cached vector. A changed color rebuilds both
 * paths, since SolidColor captures the value when the vector is built.
 */
@Composable
public fun vectorIconChat(color: Color): ImageVector =
    remember(color) {
        // Viewport and default size are both 16, so path coordinates map one to one onto dp.
        ImageVector.Builder(
            name = "vector_icon_chat",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // Middle dot at 39% fill alpha. strokeLineWidth 1 has no visible effect because stroke
            // is null, so only the fill is painted.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Four curves approximate a circle of radius about 0.6667 centred at (6.6667,
                // 6.0). It sits between the opaque dots at x 4.6667 and 8.6667, so the three are 2
                // units apart.
                moveTo(6.66667f, 5.33334f)
                curveTo(7.0667f, 5.3333f, 7.3333f, 5.6f, 7.3333f, 6.0f)
                curveTo(7.3333f, 6.4f, 7.0667f, 6.6667f, 6.6667f, 6.6667f)
                curveTo(6.2667f, 6.6667f, 6.0f, 6.4f, 6.0f, 6.0f)
                curveTo(6.0f, 5.6f, 6.2667f, 5.3333f, 6.6667f, 5.3333f)
                close()
            }
            // This single NonZero path holds several contours, so whether each inner one becomes a
            // hole follows from its winding direction relative to the outer one. Reversing the
            // point order of an inner contour would change whether it is filled.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Outer contour: the combined silhouette of a back shape reaching x 14.6667 with a
                // point down to (12.0667, 13.9333), and a front shape reaching x 1.3333 with a
                // point near (3.4, 11.8).
                moveTo(11.9334f, 4.0f)
                horizontalLineTo(12.0f)
                curveTo(13.4667f, 4.0f, 14.6667f, 5.2f, 14.6667f, 6.6667f)
                verticalLineTo(9.33333f)
                curveTo(14.6667f, 10.6f, 13.8f, 11.5999f, 12.6667f, 11.9333f)
                verticalLineTo(13.5999f)
                curveTo(12.6667f, 13.6666f, 12.6667f, 13.7333f, 12.6f, 13.8f)
                curveTo(12.4667f, 14.0f, 12.2667f, 14.0666f, 12.0667f, 13.9333f)
                lineTo(8.46669f, 12.0f)
                horizontalLineTo(7.33334f)
                curveTo(6.5333f, 12.0f, 5.8667f, 11.6666f, 5.4f, 11.1333f)
                lineTo(3.93336f, 11.9333f)
                curveTo(3.7334f, 12.0666f, 3.4667f, 12.0f, 3.4f, 11.8f)
                curveTo(3.3333f, 11.7333f, 3.3333f, 11.6666f, 3.3333f, 11.5999f)
                verticalLineTo(9.93327f)
                curveTo(2.2f, 9.6666f, 1.3333f, 8.6f, 1.3333f, 7.3333f)
                verticalLineTo(4.66667f)
                curveTo(1.3333f, 3.2f, 2.5333f, 2.0f, 4.0f, 2.0f)
                horizontalLineTo(9.33334f)
                curveTo(10.6f, 2.0f, 11.6f, 2.8667f, 11.9334f, 4.0f)
                close()
                // Inner contour of the right-hand shape, bounded by x 12.0 to 13.3333, with its
                // lower point near (11.2, 12.0667).
                moveTo(12.0f, 5.33333f)
                verticalLineTo(7.33333f)
                curveTo(12.0f, 8.8f, 10.8f, 10.0f, 9.3333f, 10.0f)
                horizontalLineTo(7.53334f)
                lineTo(6.66668f, 10.4666f)
                curveTo(6.8667f, 10.6f, 7.1333f, 10.6667f, 7.3333f, 10.6667f)
                horizontalLineTo(8.86667f)
                lineTo(11.1334f, 12.0667f)
                horizontalLineTo(11.2f)
                curveTo(11.2667f, 12.0667f, 11.3333f, 11.9999f, 11.3333f, 11.9333f)
                verticalLineTo(11.0667f)
                curveTo(11.3333f, 10.8667f, 11.5333f, 10.6667f, 11.7333f, 10.6667f)
                horizontalLineTo(12.0f)
                curveTo(12.7333f, 10.6667f, 13.3333f, 10.0667f, 13.3333f, 9.3333f)
                verticalLineTo(6.66667f)
                curveTo(13.3333f, 5.9333f, 12.7333f, 5.3333f, 12.0f, 5.3333f)
                close()
                // Inner contour of the left-hand shape: a rounded box from (2.6667, 3.3333) to
                // (10.6667, 8.6667), with its point near (4.8, 10.0667).
                moveTo(4.00001f, 3.33333f)
                curveTo(3.2667f, 3.3333f, 2.6667f, 3.9333f, 2.6667f, 4.6667f)
                verticalLineTo(7.33333f)
                curveTo(2.6667f, 8.0667f, 3.2667f, 8.6667f, 4.0f, 8.6667f)
                horizontalLineTo(4.26669f)
                curveTo(4.4667f, 8.6667f, 4.6667f, 8.8667f, 4.6667f, 9.0667f)
                verticalLineTo(9.93327f)
                curveTo(4.6667f, 9.9999f, 4.7333f, 10.0667f, 4.8f, 10.0667f)
                horizontalLineTo(4.86667f)
                lineTo(7.13335f, 8.66667f)
                horizontalLineTo(9.33334f)
                curveTo(10.0667f, 8.6667f, 10.6667f, 8.0667f, 10.6667f, 7.3333f)
                verticalLineTo(4.66667f)
                curveTo(10.6667f, 3.9333f, 10.0667f, 3.3333f, 9.3333f, 3.3333f)
                horizontalLineTo(4.00001f)
                close()
                // Left dot, a circle of radius about 0.6667 at (4.6667, 6.0), traced with the same
                // four-curve pattern as the middle dot.
                moveTo(4.66668f, 5.33333f)
                curveTo(5.0667f, 5.3333f, 5.3333f, 5.6f, 5.3333f, 6.0f)
                curveTo(5.3333f, 6.4f, 5.0667f, 6.6667f, 4.6667f, 6.6667f)
                curveTo(4.2667f, 6.6667f, 4.0f, 6.4f, 4.0f, 6.0f)
                curveTo(4.0f, 5.6f, 4.2667f, 5.3333f, 4.6667f, 5.3333f)
                close()
                // Right dot at (8.6667, 6.0). Both outer dots are fully opaque because this path
                // leaves fillAlpha at its default.
                moveTo(8.66668f, 5.33333f)
                curveTo(9.0667f, 5.3333f, 9.3333f, 5.6f, 9.3333f, 6.0f)
                curveTo(9.3333f, 6.4f, 9.0667f, 6.6667f, 8.6667f, 6.6667f)
                curveTo(8.2667f, 6.6667f, 8.0f, 6.4f, 8.0f, 6.0f)
                curveTo(8.0f, 5.6f, 8.2667f, 5.3333f, 8.6667f, 5.3333f)
                close()
            }
        }.build()
    }
