/*
 * Builds a 24 by 24 vector icon of three horizontal bars, each with a small square to its left,
 * all filled with one caller-supplied color. The middle bar is its own path at reduced opacity,
 * while the outer bars and all three squares share a second, fully opaque path. The built
 * ImageVector is cached per color, so calling this on every recomposition does not rebuild it.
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
 * Because of remember, an equal color on a later recomposition returns the stored vector, and a
 * different color discards it and builds a new one.
 */
@Composable
fun vectorIconBulletList(color: Color): ImageVector =
    remember(color) {
        // Viewport and default size are both 24, so one path unit is one dp at default size, and
        // larger drawing scales every coordinate proportionally.
        ImageVector.Builder(
            name = "vector_icon_bullet_list",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Holds only the middle bar; fillAlpha 0.39 dims it relative to the other shapes, and
            // with stroke null the stroke settings have no visible effect.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.3900000f,
                stroke = null,
                strokeAlpha = 0.3900000f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Traces a 14 by 2 rectangle from x 7 to 21 and y 11 to 13: each straight edge
                // stops 0.4 short of a corner, and the curveTo calls round the corners with that
                // radius.
                moveTo(7.4f, 11.0f)
                horizontalLineTo(20.6f)
                curveTo(20.8f, 11.0f, 21.0f, 11.1999f, 21.0f, 11.3999f)
                verticalLineTo(12.6001f)
                curveTo(21.0f, 12.8001f, 20.8f, 13.0f, 20.6f, 13.0f)
                horizontalLineTo(7.4f)
                curveTo(7.2f, 13.0f, 7.0f, 12.8001f, 7.0f, 12.6001f)
                verticalLineTo(11.3999f)
                curveTo(7.0f, 11.1999f, 7.2f, 11.0f, 7.4f, 11.0f)
                close()
            }
            // Five separate closed subpaths that never overlap, so the NonZero rule fills each
            // completely.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Top bar, the middle shape shifted up by 6 to cover y 5 to 7.
                moveTo(7.4f, 5.0f)
                horizontalLineTo(20.6f)
                curveTo(20.8f, 5.0f, 21.0f, 5.1999f, 21.0f, 5.3999f)
                verticalLineTo(6.6001f)
                curveTo(21.0f, 6.8001f, 20.8f, 7.0f, 20.6f, 7.0f)
                horizontalLineTo(7.4f)
                curveTo(7.2f, 7.0f, 7.0f, 6.8001f, 7.0f, 6.6001f)
                verticalLineTo(5.3999f)
                curveTo(7.0f, 5.1999f, 7.2f, 5.0f, 7.4f, 5.0f)
                close()
                // Bottom bar, shifted down by 6 to cover y 17 to 19.
                moveTo(7.4f, 17.0f)
                horizontalLineTo(20.6f)
                curveTo(20.8f, 17.0f, 21.0f, 17.1999f, 21.0f, 17.3999f)
                verticalLineTo(18.6001f)
                curveTo(21.0f, 18.8001f, 20.8f, 19.0f, 20.6f, 19.0f)
                horizontalLineTo(7.4f)
                curveTo(7.2f, 19.0f, 7.0f, 18.8001f, 7.0f, 18.6001f)
                verticalLineTo(17.3999f)
                curveTo(7.0f, 17.1999f, 7.2f, 17.0f, 7.4f, 17.0f)
                close()
                // Squares start here: each is a 2 by 2 box from x 3 to 5 with the same 0.4
                // rounding, leaving a gap of 2 before the bars at x 7; this one aligns with the
                // top bar.
                moveTo(3.4f, 5.0f)
                horizontalLineTo(4.6f)
                curveTo(4.8f, 5.0f, 5.0f, 5.1999f, 5.0f, 5.3999f)
                verticalLineTo(6.6001f)
                curveTo(5.0f, 6.8001f, 4.8f, 7.0f, 4.6f, 7.0f)
                horizontalLineTo(3.4f)
                curveTo(3.2f, 7.0f, 3.0f, 6.8001f, 3.0f, 6.6001f)
                verticalLineTo(5.3999f)
                curveTo(3.0f, 5.1999f, 3.2f, 5.0f, 3.4f, 5.0f)
                close()
                // Square beside the middle bar; it stays opaque even though that bar is dimmed.
                moveTo(3.4f, 11.0f)
                horizontalLineTo(4.6f)
                curveTo(4.8f, 11.0f, 5.0f, 11.1999f, 5.0f, 11.3999f)
                verticalLineTo(12.6001f)
                curveTo(5.0f, 12.8001f, 4.8f, 13.0f, 4.6f, 13.0f)
                horizontalLineTo(3.4f)
                curveTo(3.2f, 13.0f, 3.0f, 12.8001f, 3.0f, 12.6001f)
                verticalLineTo(11.3999f)
                curveTo(3.0f, 11.1999f, 3.2f, 11.0f, 3.4f, 11.0f)
                close()
                moveTo(3.4f, 17.0f)
                horizontalLineTo(4.6f)
                curveTo(4.8f, 17.0f, 5.0f, 17.1999f, 5.0f, 17.3999f)
                verticalLineTo(18.6001f)
                curveTo(5.0f, 18.8001f, 4.8f, 19.0f, 4.6f, 19.0f)
                horizontalLineTo(3.4f)
                curveTo(3.2f, 19.0f, 3.0f, 18.8001f, 3.0f, 18.6001f)
                verticalLineTo(17.3999f)
                curveTo(3.0f, 17.1999f, 3.2f, 17.0f, 3.4f, 17.0f)
                close()
            }
        }.build()
    }
