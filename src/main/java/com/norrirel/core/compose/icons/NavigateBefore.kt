/*
 * Builds a 24 by 24 dp left-pointing chevron as one fully opaque filled polygon in the given tint,
 * cached by remember until the tint changes.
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
public fun vectorIconNavigateBefore(tint: Color): ImageVector = remember(tint) {
    ImageVector.Builder(
        name =
            "vector_icon_navigate_before",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outline runs from the top arm end along the outer edge to the tip at (8.295,
                // 12), out to the bottom arm end, then back through the inner notch at (11.125,
                // 12). Each arm's end corners differ by (1.41, 1.41), perpendicular to the arm, so
                // the arms are about 2 units thick (1.41 × √2). The notch sits 2.83 (2 × √2)
                // behind the tip.
                moveTo(15.705f, 7.41f)
                lineTo(14.295f, 6.0f)
                lineTo(8.29501f, 12.0f)
                lineTo(14.295f, 18.0f)
                lineTo(15.705f, 16.59f)
                lineTo(11.125f, 12.0f)
                lineTo(15.705f, 7.41f)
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
