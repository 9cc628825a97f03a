/*
 * Builds a 24 by 24 dp vector image from two filled paths in one caller-supplied color and caches
 * it per color during composition. The first path is a rounded diagonal bar with a slot cut out of
 * it. The second is a larger outline whose open interior holds a narrow filled strip and a small
 * filled dot. Every cut-out comes from a subpath that winds opposite to the outline around it
 * under NonZero fill, so reversing the point order of any subpath changes which areas get painted.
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
 * Must be called from composition. remember keys the result on color, so the builder runs again
 * only when a color unequal to the previous one reaches this call site; otherwise the same
 * ImageVector instance is returned.
 */
@Composable
fun vectorIconPero(color: Color): ImageVector = remember(key1 = color) {
        // The viewport matches the default size, so one path unit equals one dp when the icon is
        // drawn at 24 dp.
        ImageVector.Builder(
            name = "vector_icon_pero",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The stroke settings have no visible effect because stroke is null, so only the solid
            // fill is painted.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // This is the bar's outer outline, traced clockwise on screen; its shoelace sum in
                // y-down coordinates is about +81. The final lineTo already returns to the start,
                // so close() adds no visible edge.
                moveTo(x = 13.2f, y = 5.79961f)
                curveTo(x1 = 12.7f, y1 = 5.2996f, x2 = 12.7f, y2 = 4.3996f, x3 = 13.2f, y3 = 3.7996f)
                lineTo(x = 14.6f, y = 2.39971f)
                curveTo(x1 = 15.2f, y1 = 1.7997f, x2 = 16.2f, y2 = 1.7997f, x3 = 16.8f, y3 = 2.3997f)
                lineTo(x = 21.5f, y = 7.0999f)
                curveTo(x1 = 22.1f, y1 = 7.6999f, x2 = 22.1f, y2 = 8.6996f, x3 = 21.5f, y3 = 9.2996f)
                lineTo(x = 20.1f, y = 10.7f)
                curveTo(x1 = 19.6f, y1 = 11.2f, x2 = 18.7f, y2 = 11.2f, x3 = 18.1f, y3 = 10.7f)
                lineTo(x = 13.2f, y = 5.79961f)
                close()
                // The slot is traced the other way, with a shoelace sum of about −11.6. Under
                // NonZero its winding cancels the outer +1 to 0, so the slot stays unpainted;
                // tracing it clockwise would fill it in.
                moveTo(x = 15.8f, y = 4.29961f)
                curveTo(x1 = 15.7f, y1 = 4.1996f, x2 = 15.6f, y2 = 4.1996f, x3 = 15.5f, y3 = 4.2996f)
                lineTo(x = 15.1f, y = 4.7f)
                curveTo(x1 = 15.0f, y1 = 4.8f, x2 = 15.0f, y2 = 4.8998f, x3 = 15.1f, y3 = 4.9998f)
                lineTo(x = 19.0f, y = 8.89971f)
                curveTo(x1 = 19.1f, y1 = 8.9997f, x2 = 19.2f, y2 = 8.9997f, x3 = 19.3f, y3 = 8.8997f)
                lineTo(x = 19.7f, y = 8.4998f)
                curveTo(x1 = 19.8f, y1 = 8.3998f, x2 = 19.8f, y2 = 8.3f, x3 = 19.7f, y3 = 8.2f)
                lineTo(x = 15.8f, y = 4.29961f)
                close()
            }
            // This path uses the same color and fill settings as the bar, so the two paths render
            // as one shape.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The main outline is also clockwise on screen. It runs from a lower-left tip near
                // (2.1, 20.1) up the left side, to a top corner near (12.5, 6.4) and a right
                // corner near (17.6, 13.5).
                moveTo(x = 7.20001f, y = 20.7002f)
                lineTo(x = 3.90003f, y = 21.8999f)
                curveTo(x1 = 3.6f, y1 = 21.9999f, x2 = 3.2f, y2 = 21.9999f, x3 = 2.9f, y3 = 21.8999f)
                curveTo(x1 = 2.2f, y1 = 21.5999f, x2 = 1.8f, y2 = 20.8001f, x3 = 2.1f, y3 = 20.1001f)
                lineTo(x = 3.29999f, y = 16.7998f)
                curveTo(x1 = 3.9f, y1 = 15.1998f, x2 = 4.2f, y2 = 13.4002f, x3 = 4.2f, y3 = 11.7002f)
                verticalLineTo(y = 9.2998f)
                curveTo(x1 = 4.2f, y1 = 8.4998f, x2 = 4.8f, y2 = 7.8999f, x3 = 5.6f, y3 = 7.8999f)
                horizontalLineTo(x = 7.90003f)
                curveTo(x1 = 8.6f, y1 = 7.8999f, x2 = 9.3f, y2 = 7.6002f, x3 = 9.7f, y3 = 7.2002f)
                lineTo(x = 10.5f, y = 6.3999f)
                curveTo(x1 = 11.0f, y1 = 5.8999f, x2 = 11.9f, y2 = 5.8999f, x3 = 12.5f, y3 = 6.3999f)
                lineTo(x = 17.6f, y = 11.5f)
                curveTo(x1 = 18.2f, y1 = 12.1f, x2 = 18.2f, y2 = 12.9f, x3 = 17.6f, y3 = 13.5f)
                lineTo(x = 16.8f, y = 14.2998f)
                curveTo(x1 = 16.3f, y1 = 14.7998f, x2 = 16.0f, y2 = 15.4001f, x3 = 16.1f, y3 = 16.1001f)
                verticalLineTo(18.3999f)
                curveTo(x1 = 16.1f, y1 = 19.1999f, x2 = 15.5f, y2 = 19.7998f, x3 = 14.7f, y3 = 19.7998f)
                horizontalLineTo(x = 12.3f)
                curveTo(x1 = 10.5f, y1 = 19.7998f, x2 = 8.8f, y2 = 20.1002f, x3 = 7.2f, y3 = 20.7002f)
                close()
                // The interior is traced counterclockwise, which brings the winding inside it to
                // 0. Its edges run from (5.3, 17.5) out to (9.5, 14.7–16.1) and back to (6.6,
                // 18.8), which keeps a filled diagonal strip attached to the lower-left that
                // reaches into the opening.
                moveTo(x = 6.59998f, y = 18.7998f)
                curveTo(x1 = 8.4f, y1 = 18.1998f, x2 = 10.3f, y2 = 17.7999f, x3 = 12.3f, y3 = 17.8999f)
                horizontalLineTo(x = 14.1f)
                verticalLineTo(y = 16.2002f)
                curveTo(x1 = 14.1f, y1 = 15.0002f, x2 = 14.6f, y2 = 13.8f, x3 = 15.4f, y3 = 13.0f)
                lineTo(x = 15.5f, y = 12.8999f)
                curveTo(x1 = 15.7f, y1 = 12.6999f, x2 = 15.7f, y2 = 12.4998f, x3 = 15.5f, y3 = 12.2998f)
                lineTo(x = 11.8f, y = 8.6001f)
                curveTo(x1 = 11.6f, y1 = 8.4001f, x2 = 11.4f, y2 = 8.4001f, x3 = 11.2f, y3 = 8.6001f)
                lineTo(x = 11.1f, y = 8.7002f)
                curveTo(x1 = 10.2f, y1 = 9.6002f, x2 = 9.1f, y2 = 10.0f, x3 = 7.9f, y3 = 10.0f)
                horizontalLineTo(x = 6.20001f)
                verticalLineTo(y = 11.7998f)
                curveTo(x1 = 6.2f, y1 = 13.6998f, x2 = 5.9f, y2 = 15.7f, x3 = 5.3f, y3 = 17.5f)
                lineTo(x = 8.09998f, y = 14.7002f)
                curveTo(x1 = 8.5f, y1 = 14.3002f, x2 = 9.1f, y2 = 14.3002f, x3 = 9.5f, y3 = 14.7002f)
                curveTo(x1 = 9.9f, y1 = 15.1002f, x2 = 9.9f, y2 = 15.7001f, x3 = 9.5f, y3 = 16.1001f)
                lineTo(x = 6.59998f, y = 18.7998f)
                close()
                // This is a dot of radius about 0.7 centred at (10.8, 13.2), traced clockwise. It
                // lies inside the opening, so the winding there is +1 − 1 + 1 = 1 and NonZero
                // paints it.
                moveTo(x = 11.5f, y = 12.5f)
                curveTo(x1 = 11.9f, y1 = 12.9f, x2 = 11.9f, y2 = 13.4999f, x3 = 11.5f, y3 = 13.8999f)
                curveTo(x1 = 11.1f, y1 = 14.2999f, x2 = 10.5f, y2 = 14.2999f, x3 = 10.1f, y3 = 13.8999f)
                curveTo(x1 = 9.7f, y1 = 13.4999f, x2 = 9.7f, y2 = 12.9f, x3 = 10.1f, y3 = 12.5f)
                curveTo(x1 = 10.5f, y1 = 12.1f, x2 = 11.1f, y2 = 12.1f, x3 = 11.5f, y3 = 12.5f)
                close()
            }
        }.build()
    }
