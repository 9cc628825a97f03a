/*
 * Builds a 16-by-16 two-tone icon in a colour the caller passes: two half loops, each ending in an
 * arrowhead, one on each side of the centre. The ImageVector.Builder sits inside remember, so the
 * paths are built once for each distinct colour and reused on later recompositions. The first path
 * is drawn at 39% alpha and the second at full alpha, so the pair shows as one faint arrow and one
 * solid arrow.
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
 * Keyed on color, so a new colour rebuilds the vector and the same colour returns the cached
 * instance.
 */
@Composable
fun vectorIconBackRightRepeat(color: Color): ImageVector = remember(color) {
    // Viewport and default size are equal, so one path unit is one dp at the default size; drawn
    // at 32dp, each unit becomes 2dp.
    ImageVector.Builder(
        name = "vector_icon_back_right_repeat",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f
    ).apply {
        // The faint half is a band between arcs of radius 2.67 and 4 centred at (10.67, 8) on the
        // right side. At the bottom it ends in an arrowhead whose tip sits at (7.33, 11.33).
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(10.6666f, 10.6667f)
            curveTo(12.1333f, 10.6667f, 13.3333f, 9.4667f, 13.3333f, 8.0f)
            curveTo(13.3333f, 6.5333f, 12.1333f, 5.3333f, 10.6666f, 5.3333f)
            curveTo(10.2666f, 5.3333f, 9.9999f, 5.0667f, 9.9999f, 4.6667f)
            curveTo(9.9999f, 4.2667f, 10.2666f, 4.0f, 10.6666f, 4.0f)
            curveTo(12.8666f, 4.0f, 14.6666f, 5.8f, 14.6666f, 8.0f)
            curveTo(14.6666f, 10.2f, 12.8666f, 12.0f, 10.6666f, 12.0f)
            horizontalLineTo(9.99992f)
            verticalLineTo(13.0f)
            curveTo(9.9999f, 13.1333f, 9.8666f, 13.3333f, 9.7333f, 13.3333f)
            curveTo(9.6666f, 13.3333f, 9.5999f, 13.3333f, 9.5332f, 13.2666f)
            lineTo(7.46659f, 11.5334f)
            curveTo(7.3999f, 11.4667f, 7.3332f, 11.4667f, 7.3332f, 11.3333f)
            curveTo(7.3332f, 11.2f, 7.3999f, 11.2f, 7.4666f, 11.1333f)
            lineTo(9.53324f, 9.40006f)
            curveTo(9.5999f, 9.3334f, 9.6666f, 9.3333f, 9.7333f, 9.3333f)
            curveTo(9.8666f, 9.3333f, 9.9999f, 9.4667f, 9.9999f, 9.6667f)
            verticalLineTo(10.6667f)
            horizontalLineTo(10.6666f)
            close()
        }
        // fillAlpha keeps the builder's default of 1, which makes this the solid half. Its points
        // are the first path's points rotated 180 degrees about (8, 8): (10.67, 10.67) becomes (16
        // - 10.67, 16 - 10.67) = (5.33, 5.33), and the tip (7.33, 11.33) becomes (8.67, 4.67).
        // Changing one half without the matching change to the other breaks that symmetry.
        path(
            fill = SolidColor(color),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(5.33325f, 5.33332f)
            curveTo(3.8666f, 5.3333f, 2.6666f, 6.5333f, 2.6666f, 8.0f)
            curveTo(2.6666f, 9.4667f, 3.8666f, 10.6667f, 5.3332f, 10.6667f)
            curveTo(5.7332f, 10.6667f, 5.9999f, 10.9333f, 5.9999f, 11.3333f)
            curveTo(5.9999f, 11.7333f, 5.7332f, 12.0f, 5.3332f, 12.0f)
            curveTo(3.1332f, 12.0f, 1.3333f, 10.2f, 1.3333f, 8.0f)
            curveTo(1.3333f, 5.8f, 3.1332f, 4.0f, 5.3332f, 4.0f)
            horizontalLineTo(5.99992f)
            verticalLineTo(2.99999f)
            curveTo(5.9999f, 2.8667f, 6.1333f, 2.6667f, 6.2666f, 2.6667f)
            curveTo(6.3332f, 2.6667f, 6.3999f, 2.6667f, 6.4666f, 2.7334f)
            lineTo(8.53324f, 4.46662f)
            curveTo(8.5999f, 4.5333f, 8.6666f, 4.5333f, 8.6666f, 4.6667f)
            curveTo(8.6666f, 4.8f, 8.5999f, 4.8f, 8.5332f, 4.8667f)
            lineTo(6.46659f, 6.59992f)
            curveTo(6.3999f, 6.6666f, 6.3332f, 6.6667f, 6.2666f, 6.6667f)
            curveTo(6.1333f, 6.6667f, 5.9999f, 6.5333f, 5.9999f, 6.3333f)
            verticalLineTo(5.33332f)
            horizontalLineTo(5.33325f)
            close()
        }
    }.build()
}
