/*
 * Builds a 24 by 24 dp row of three dots in one tint, with the middle dot at 39 percent alpha and
 * the two outer dots fully opaque. remember keyed on tint keeps the built ImageVector across
 * recompositions until the tint changes. The dots sit on y = 12 at x = 5, 12 and 19, 7 units
 * apart.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconMenudot(tint: Color): ImageVector = remember(tint) {
    ImageVector.Builder(
        name =
            "vector_icon_menu_dot",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The middle dot is a circle of radius 2 around (12, 12), drawn with four cubic curves.
        // Each control point sits 1.1 from its end point, which is 0.55 times the radius, the
        // usual factor for approximating a quarter circle.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(12.0f, 10.0f)
                curveTo(10.9f, 10.0f, 10.0f, 10.9f, 10.0f, 12.0f)
                curveTo(10.0f, 13.1f, 10.9f, 14.0f, 12.0f, 14.0f)
                curveTo(13.1f, 14.0f, 14.0f, 13.1f, 14.0f, 12.0f)
                curveTo(14.0f, 10.9f, 13.1f, 10.0f, 12.0f, 10.0f)
                close()
            }.nodes,
            fill = SolidColor(tint),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        )
        // Both outer dots share one path, so they always take the same alpha. Stroke is null in
        // both paths, so strokeLineWidth and the other stroke settings draw nothing.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(5.0f, 10.0f)
                curveTo(6.1f, 10.0f, 7.0f, 10.9f, 7.0f, 12.0f)
                curveTo(7.0f, 13.1f, 6.1f, 14.0f, 5.0f, 14.0f)
                curveTo(3.9f, 14.0f, 3.0f, 13.1f, 3.0f, 12.0f)
                curveTo(3.0f, 10.9f, 3.9f, 10.0f, 5.0f, 10.0f)
                close()
                moveTo(19.0f, 10.0f)
                curveTo(20.1f, 10.0f, 21.0f, 10.9f, 21.0f, 12.0f)
                curveTo(21.0f, 13.1f, 20.1f, 14.0f, 19.0f, 14.0f)
                curveTo(17.9f, 14.0f, 17.0f, 13.1f, 17.0f, 12.0f)
                curveTo(17.0f, 10.9f, 17.9f, 10.0f, 19.0f, 10.0f)
                close()
            }.nodes,
            fill = SolidColor(tint),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        )
    }.build()
}
