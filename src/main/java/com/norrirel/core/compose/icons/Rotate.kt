/*
 * Builds a 24 by 24 rotate glyph as a Compose ImageVector made of two filled arrow paths in one
 * caller-supplied color. The lower arrow has 0.39 fill alpha and the upper one has full alpha, so
 * both use the same color but show as two tones. The result is cached with remember keyed on the
 * color, so recomposition reuses the built vector until a different color arrives.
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

@Composable
fun vectorIconRotate(color: Color): ImageVector {
    // The block runs again only when color differs from the value remembered at this call site;
    // passing the same Color on every recomposition returns the same ImageVector instance.
    return remember(color) {
        // The viewport is 24 units and the default size is 24 dp, so one path unit draws as one dp
        // unless the caller resizes the icon.
        ImageVector.Builder(
            name = "icon_rotate",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // This is the lower arrow: an arc that sweeps under the center from the left toward
            // the right side, ending in an arrowhead at the bottom left whose square corner is
            // near (3.3, 14.8).
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(7.09979f, 16.9999f)
                curveTo(8.3998f, 18.2999f, 10.1998f, 19.1f, 12.1998f, 19.1f)
                curveTo(15.0998f, 19.1f, 17.5998f, 17.3001f, 18.6998f, 14.7001f)
                curveTo(18.8998f, 14.2001f, 19.4998f, 13.9f, 19.9998f, 14.1f)
                curveTo(20.4998f, 14.3f, 20.7998f, 14.9f, 20.5998f, 15.4f)
                curveTo(19.2998f, 18.8f, 15.9998f, 21.1f, 12.2998f, 21.1f)
                curveTo(9.7998f, 21.1f, 7.4998f, 20.1f, 5.7998f, 18.4f)
                // The outline leaves the arc here to trace the arrowhead, then returns to the
                // arc's start point before close.
                lineTo(4.2998f, 19.9999f)
                curveTo(4.0998f, 20.1999f, 3.6998f, 20.1999f, 3.4998f, 19.9999f)
                curveTo(3.3998f, 19.8999f, 3.2998f, 19.7f, 3.2998f, 19.6f)
                verticalLineTo(14.7999f)
                curveTo(3.2998f, 14.4999f, 3.5998f, 14.2001f, 3.8998f, 14.2001f)
                horizontalLineTo(8.69977f)
                curveTo(8.9998f, 14.2001f, 9.2998f, 14.4999f, 9.2998f, 14.7999f)
                curveTo(9.2998f, 14.9999f, 9.1998f, 15.1001f, 9.0998f, 15.2001f)
                lineTo(7.09979f, 16.9999f)
                close()
            }
            // The upper arrow is fully opaque. Its points roughly match the lower arrow turned
            // half a turn about (12, 12); for example, the start point (17.1, 7.2) pairs with
            // (7.1, 17.0).
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.0998f, 7.2002f)
                curveTo(15.7998f, 5.9002f, 13.9998f, 5.1001f, 11.9998f, 5.1001f)
                curveTo(9.0998f, 5.1001f, 6.5998f, 6.9f, 5.4998f, 9.5f)
                curveTo(5.2998f, 10f, 4.6997f, 10.3001f, 4.1997f, 10.1001f)
                curveTo(3.6997f, 9.9001f, 3.3998f, 9.3001f, 3.5998f, 8.8001f)
                curveTo(4.8998f, 5.4001f, 8.1997f, 3.1001f, 11.8997f, 3.1001f)
                curveTo(14.3997f, 3.1001f, 16.6997f, 4.1001f, 18.3997f, 5.8f)
                lineTo(19.8997f, 4.2002f)
                curveTo(20.0997f, 4.0002f, 20.4997f, 4.0002f, 20.6997f, 4.2002f)
                curveTo(20.7997f, 4.3002f, 20.8997f, 4.5001f, 20.8997f, 4.6001f)
                verticalLineTo(9.40015f)
                curveTo(20.8997f, 9.7002f, 20.5998f, 10f, 20.2998f, 10f)
                horizontalLineTo(15.4998f)
                curveTo(15.1998f, 10f, 14.8997f, 9.7002f, 14.8997f, 9.4002f)
                curveTo(14.8997f, 9.2002f, 14.9998f, 9.1f, 15.0998f, 9f)
                lineTo(17.0998f, 7.2002f)
                close()
            }
        }.build()
    }
}
