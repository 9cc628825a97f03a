/*
 * Builds a 24 by 24 dp icon of a circular ring with a downward-pointing triangle inside, drawn in
 * one caller-given color. The result is held by remember keyed on the color, so a recomposition
 * with an equal color reuses the built ImageVector and a new color builds a fresh one. Three
 * filled paths are laid down in order: a faded arc segment at alpha 0.39, then the full-alpha open
 * ring and the triangle, so the icon shows two tones of one hue.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconDownSelect(color: Color): ImageVector {
    // Because remember is itself composable, this function can only be called during composition;
    // keying on color makes the cached vector follow color changes.
    return remember(color) {
        // Viewport and default size are both 24, so one path unit maps to one dp at default size.
        ImageVector.Builder(
            name = "vector_icon_downselect",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(color),
                fillAlpha = 0.390000f,
                stroke = null,
                strokeAlpha = 0.390000f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Traces a band about 2 units wide along the ring's lower-right quarter, from near
                // (21.1, 16) to near (15.9, 21.2), with rounded ends; it sits in the gap the
                // full-alpha ring leaves, so the two never overlap.
                moveTo(15.9001f, 21.1997f)
                curveTo(15.4001f, 21.3997f, 14.8001f, 21.1997f, 14.6001f, 20.6997f)
                curveTo(14.4001f, 20.1997f, 14.6001f, 19.5998f, 15.1001f, 19.3998f)
                curveTo(15.3001f, 19.2998f, 15.4001f, 19.2997f, 15.5001f, 19.1997f)
                curveTo(17.1001f, 18.3997f, 18.3001f, 17.1997f, 19.1001f, 15.5997f)
                curveTo(19.2001f, 15.4997f, 19.2001f, 15.2997f, 19.3001f, 15.1997f)
                curveTo(19.5001f, 14.6997f, 20.1001f, 14.4997f, 20.6001f, 14.6997f)
                curveTo(21.1001f, 14.8997f, 21.3001f, 15.4997f, 21.1001f, 15.9997f)
                curveTo(21.0001f, 16.1997f, 20.9001f, 16.3997f, 20.8001f, 16.5997f)
                curveTo(19.8001f, 18.5997f, 18.2001f, 20.0997f, 16.3001f, 21.0997f)
                curveTo(16.3001f, 21.0997f, 16.1001f, 21.0997f, 15.9001f, 21.1997f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Ring between radius 8 and 10 around (12, 12): it starts at the outer right point
                // (22, 12), caps round to (20, 12), runs the inner edge over the top, left and
                // bottom to (12, 20), caps out to (12, 22), then returns along the outer edge,
                // leaving the lower-right quarter open.
                moveTo(22.0f, 12.0f)
                curveTo(22.0f, 12.6f, 21.6f, 13.0f, 21.0f, 13.0f)
                curveTo(20.4f, 13.0f, 20.0f, 12.6f, 20.0f, 12.0f)
                curveTo(20.0f, 7.6f, 16.4f, 4.0f, 12.0f, 4.0f)
                curveTo(7.6f, 4.0f, 4.0f, 7.6f, 4.0f, 12.0f)
                curveTo(4.0f, 16.4f, 7.6f, 20.0f, 12.0f, 20.0f)
                curveTo(12.6f, 20.0f, 13.0f, 20.4f, 13.0f, 21.0f)
                curveTo(13.0f, 21.6f, 12.6f, 22.0f, 12.0f, 22.0f)
                curveTo(6.5f, 22.0f, 2.0f, 17.5f, 2.0f, 12.0f)
                curveTo(2.0f, 6.5f, 6.5f, 2.0f, 12.0f, 2.0f)
                curveTo(17.5f, 2.0f, 22.0f, 6.5f, 22.0f, 12.0f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Triangle with its flat top along y = 10 from x ≈ 7.15 to 17 and a rounded tip
                // near (12, 16), pointing down.
                moveTo(11.2713f, 15.7f)
                lineTo(7.1508f, 11.2f)
                curveTo(6.9497f, 10.9f, 6.9497f, 10.5f, 7.1508f, 10.2f)
                curveTo(7.2513f, 10.1f, 7.4523f, 10.0f, 7.5528f, 10.0f)
                horizontalLineTo(16.2965f)
                curveTo(16.6985f, 10.0f, 17.0f, 10.3f, 17.0f, 10.7f)
                curveTo(17.0f, 10.9f, 16.8995f, 11.0f, 16.799f, 11.2f)
                lineTo(12.6784f, 15.7f)
                curveTo(12.2764f, 16.1f, 11.6733f, 16.1f, 11.2713f, 15.7f)
                close()
            }
        }.build()
    }
}
