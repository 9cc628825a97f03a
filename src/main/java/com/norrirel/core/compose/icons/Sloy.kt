/*
 * Builds a 24 by 24 dp ImageVector of three stacked shapes in one caller-chosen color. The first
 * path is a V-shaped strip drawn at 0.39 alpha. The second path is opaque and holds both a diamond
 * outline and a second V-shaped strip lower down. The result is cached with remember keyed on the
 * color, so the paths are assembled once per distinct color and reused across recompositions. Both
 * paths are filled only, with no stroke brush.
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

/**
 * Must be called from composition because it uses remember. The color is baked into both
 * SolidColor fills, which is why it serves as the cache key.
 */
@Composable
fun vectorIconSloy(color: Color): ImageVector {
    // A call with an equal Color returns the cached instance. Without the key, a later color
    // change would keep showing the vector built for the first color.
    return remember(color) {
        // The 24 by 24 viewport equals the default 24 dp size. At default size one path unit is
        // one dp, and every coordinate below lies between 0 and 24.
        ImageVector.Builder(
            name = "icon_sloy",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Paths are drawn in the order they are added, so anything in the second path that
            // overlaps this translucent strip is painted over it.
            addPath(
                pathData = PathBuilder().apply {
                    // One closed contour. The inner edge runs from (5.9, 11.9) down through (11.6
                    // to 12.3, 15.2) up to (18.0, 12.3). The right end cuts out from (16.7, 11.2)
                    // to (18.8, 10.1). The outer edge returns through (12.8 to 11.1, 17.0) to the
                    // left end at (5.1, 10.1).
                    moveTo(7.20009f, 11.2f)
                    lineTo(5.90007f, 11.8999f)
                    curveTo(5.8001f, 11.9999f, 5.8001f, 12.1f, 5.8001f, 12.2f)
                    lineTo(5.90007f, 12.3f)
                    lineTo(11.6001f, 15.2f)
                    curveTo(11.8001f, 15.3f, 12.1001f, 15.3f, 12.3001f, 15.2f)
                    lineTo(18.0001f, 12.3f)
                    curveTo(18.1001f, 12.2f, 18.1001f, 12.1f, 18.1001f, 12.0f)
                    lineTo(18.0001f, 11.8999f)
                    lineTo(16.7001f, 11.2f)
                    lineTo(18.8001f, 10.0999f)
                    lineTo(20.2001f, 10.8f)
                    curveTo(20.9001f, 11.1f, 21.1001f, 11.8999f, 20.8001f, 12.5999f)
                    curveTo(20.7001f, 12.8999f, 20.5001f, 13.1f, 20.2001f, 13.2f)
                    lineTo(12.8001f, 17.0f)
                    curveTo(12.3001f, 17.3f, 11.6001f, 17.3f, 11.1001f, 17.0f)
                    lineTo(3.70009f, 13.2f)
                    curveTo(3.0001f, 12.9f, 2.8001f, 12.0999f, 3.1001f, 11.3999f)
                    curveTo(3.2001f, 11.0999f, 3.4001f, 10.9f, 3.7001f, 10.8f)
                    lineTo(5.10009f, 10.0999f)
                    lineTo(7.20009f, 11.2f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f
            )

            // All three contours below share this path's opaque fill, and PathFillType.NonZero
            // decides which enclosed areas get painted.
            addPath(
                pathData = PathBuilder().apply {
                    // Outer diamond, traced from the right point (20.3, 8) to the bottom (12,
                    // 13.4), then the left point, then the top (12, 3), and back. Because y grows
                    // downward, this loop runs clockwise on screen.
                    moveTo(20.3001f, 9.3998f)
                    lineTo(12.9001f, 13.1999f)
                    curveTo(12.4001f, 13.4999f, 11.7001f, 13.4999f, 11.2001f, 13.1999f)
                    lineTo(3.8001f, 9.3998f)
                    curveTo(3.1001f, 9.0998f, 2.9001f, 8.2998f, 3.2001f, 7.5998f)
                    curveTo(3.3001f, 7.2998f, 3.5001f, 7.0999f, 3.8001f, 6.9999f)
                    lineTo(11.2001f, 3.19985f)
                    curveTo(11.7001f, 2.8998f, 12.4001f, 2.8998f, 12.9001f, 3.1999f)
                    lineTo(20.3001f, 6.9999f)
                    curveTo(21.0001f, 7.2999f, 21.2001f, 8.0999f, 20.9001f, 8.8f)
                    curveTo(20.7001f, 9.0f, 20.5001f, 9.1998f, 20.3001f, 9.3998f)
                    close()
                    // Second strip: the same outline as the translucent one shifted down 3.8
                    // units. For example, 11.2 becomes 15.0, 15.2 becomes 19.0 and 17.0 becomes
                    // 20.8.
                    moveTo(7.20009f, 14.9999f)
                    lineTo(5.90007f, 15.6999f)
                    curveTo(5.8001f, 15.7999f, 5.8001f, 15.8999f, 5.8001f, 15.9999f)
                    lineTo(5.90007f, 16.0998f)
                    lineTo(11.6001f, 18.9999f)
                    curveTo(11.8001f, 19.0999f, 12.1001f, 19.0999f, 12.3001f, 18.9999f)
                    lineTo(18.0001f, 16.0998f)
                    curveTo(18.1001f, 15.9998f, 18.1001f, 15.9f, 18.1001f, 15.8f)
                    lineTo(18.0001f, 15.6999f)
                    lineTo(16.7001f, 14.9999f)
                    lineTo(18.8001f, 13.8998f)
                    lineTo(20.2001f, 14.5998f)
                    curveTo(20.9001f, 14.8998f, 21.1001f, 15.6998f, 20.8001f, 16.3998f)
                    curveTo(20.7001f, 16.6998f, 20.5001f, 16.8999f, 20.2001f, 16.9999f)
                    lineTo(12.8001f, 20.8f)
                    curveTo(12.3001f, 21.1f, 11.6001f, 21.1f, 11.1001f, 20.8f)
                    lineTo(3.70009f, 16.9999f)
                    curveTo(3.0001f, 16.6999f, 2.8001f, 15.8999f, 3.1001f, 15.1999f)
                    curveTo(3.2001f, 14.8999f, 3.4001f, 14.6998f, 3.7001f, 14.5998f)
                    lineTo(5.10009f, 13.8998f)
                    lineTo(7.20009f, 14.9999f)
                    close()
                    // Inner diamond, traced top, left, bottom, right, which is opposite to the
                    // outer one. Under NonZero their windings cancel, so the area from about y 5.1
                    // to 11.4 stays unfilled and the top shape renders as a diamond ring.
                    moveTo(11.6001f, 5.09976f)
                    lineTo(5.90007f, 7.9999f)
                    curveTo(5.8001f, 8.0999f, 5.8001f, 8.1999f, 5.8001f, 8.3f)
                    lineTo(5.90007f, 8.3998f)
                    lineTo(11.6001f, 11.3f)
                    curveTo(11.8001f, 11.4f, 12.1001f, 11.4f, 12.3001f, 11.3f)
                    lineTo(18.0001f, 8.3998f)
                    curveTo(18.1001f, 8.2998f, 18.1001f, 8.1998f, 18.1001f, 8.0998f)
                    lineTo(18.0001f, 7.9999f)
                    lineTo(12.3001f, 5.09976f)
                    curveTo(12.1001f, 4.9998f, 11.8001f, 4.9998f, 11.6001f, 5.0998f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f
            )
        }.build()
    }
}
