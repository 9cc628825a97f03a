/*
 * Builds a 24 by 24 dp right-pointing chevron, filled at full opacity in the given tint and cached
 * by remember per tint.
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
public fun vectorIconNavigateNext(tint: Color): ImageVector = remember(tint) {
    ImageVector.Builder(
        name =
            "vector_icon_navigate_next",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Each x here is 24 minus the matching x in vectorIconNavigateBefore, and every y
                // is unchanged, so this shape mirrors that one about x = 12. The tip moves to
                // 15.705 and the notch to 12.875, and the arms stay about 2 units thick. Editing
                // one icon's points without the other breaks the symmetry of the pair.
                moveTo(9.70501f, 6.0f)
                lineTo(8.29501f, 7.41f)
                lineTo(12.875f, 12.0f)
                lineTo(8.29501f, 16.59f)
                lineTo(9.70501f, 18.0f)
                lineTo(15.705f, 12.0f)
                lineTo(9.70501f, 6.0f)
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
