/*
 * Builds a 20×20 padlock icon as one even-odd path filled with the given color, cached by remember
 * until color changes. The path has three subpaths: the body with its shackle, the shackle's
 * opening and a round keyhole. The last two lie inside the first, so the even-odd rule leaves them
 * as transparent holes.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconLock(color: Color): ImageVector {
    return remember(color) {
        Builder(
            name = "Lock", defaultWidth = 20.0.dp, defaultHeight = 20.0.dp, viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).apply {
            // Even-odd leaves any point covered by two subpaths unpainted, which is how the
            // opening and the keyhole stay see-through inside the filled outline.
            path(
                fill = SolidColor(color), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd
            ) {
                // The body spans x 3.33–16.67 and runs down to y 18.33 with rounded corners. The
                // shackle legs rise at x≈5 and x≈15 to an arch that peaks at y 1.666.
                moveTo(14.9997f, 6.666f)
                verticalLineTo(7.6416f)
                curveTo(15.9707f, 7.9848f, 16.6663f, 8.9108f, 16.6663f, 9.9993f)
                verticalLineTo(14.9993f)
                curveTo(16.6663f, 16.8403f, 15.174f, 18.3327f, 13.333f, 18.3327f)
                horizontalLineTo(6.6663f)
                curveTo(4.8254f, 18.3327f, 3.333f, 16.8403f, 3.333f, 14.9993f)
                verticalLineTo(9.9993f)
                curveTo(3.333f, 8.9108f, 4.0287f, 7.9848f, 4.9997f, 7.6416f)
                verticalLineTo(6.666f)
                curveTo(4.9997f, 3.9046f, 7.2382f, 1.666f, 9.9997f, 1.666f)
                curveTo(12.7611f, 1.666f, 14.9997f, 3.9046f, 14.9997f, 6.666f)
                close()
                // This is an arch of radius ≈3.33 around (10, 6.666) with a flat bottom at y
                // 7.4994. It leaves a shackle band about 1.67 units thick.
                moveTo(6.6663f, 6.666f)
                curveTo(6.6663f, 4.8251f, 8.1587f, 3.3327f, 9.9997f, 3.3327f)
                curveTo(11.8406f, 3.3327f, 13.333f, 4.8251f, 13.333f, 6.666f)
                verticalLineTo(7.4994f)
                horizontalLineTo(6.6663f)
                verticalLineTo(6.666f)
                close()
                // The keyhole is four quarter-arcs of radius 1.6667 around (9.9997, 12.916),
                // spanning x 8.333–11.6663.
                moveTo(11.6663f, 12.916f)
                curveTo(11.6663f, 13.8327f, 10.9163f, 14.5827f, 9.9997f, 14.5827f)
                curveTo(9.083f, 14.5827f, 8.333f, 13.8327f, 8.333f, 12.916f)
                curveTo(8.333f, 11.9993f, 9.083f, 11.2493f, 9.9997f, 11.2493f)
                curveTo(10.9163f, 11.2493f, 11.6663f, 11.9993f, 11.6663f, 12.916f)
                close()
            }
        }.build()
    }
}
