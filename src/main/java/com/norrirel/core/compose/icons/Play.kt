/*
 * Builds a 25 by 24 dp icon from two filled paths in the caller's color: a short rounded vertical
 * bar at 39% opacity and a right-pointing triangle outline whose left edge has a gap around that
 * bar. Both paths go into one ImageVector.Builder in order, so the bar is painted first. The
 * result is built once per color through remember.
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
fun vectorIconPlay(color: Color): ImageVector =
    remember(color) {
        // The viewport equals the default size, so one path unit is one dp when the icon is drawn
        // at 25 by 24 dp.
        ImageVector.Builder(
            name = "vector_icon_play",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // With fillAlpha 0.39 the bar shows at 39% of the color's opacity. Because stroke is
            // null, the stroke settings draw nothing.
            addPath(
                pathData = PathBuilder().apply {
                    // The bar spans x 6.5 to 8.5 and y 10 to 14, with rounded ends. It sits in the
                    // gap the second path leaves between y 9 and 15, with one unit of space on
                    // each side.
                    moveTo(7.50049f, 10.0f)
                    curveTo(8.1005f, 10.0f, 8.5005f, 10.4f, 8.5005f, 11.0f)
                    verticalLineTo(13.0f)
                    curveTo(8.5005f, 13.6f, 8.1005f, 14.0f, 7.5005f, 14.0f)
                    curveTo(6.9005f, 14.0f, 6.5005f, 13.6f, 6.5005f, 13.0f)
                    verticalLineTo(11.0f)
                    curveTo(6.5005f, 10.4f, 6.9005f, 10.0f, 7.5005f, 10.0f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            )
            // This path is drawn at full fillAlpha, so the outline keeps the color's own opacity.
            addPath(
                pathData = PathBuilder().apply {
                    // This is one closed contour. From the gap's lower end at y 15 it follows the
                    // inner edge through the inner tip at x 15.5 up to the gap's upper end at y 9.
                    // It then runs around the outer edge through (7.5, 4), the outer tip at x 18.6
                    // and (7.6, 20.1). The band between the two edges is what gets filled.
                    moveTo(7.50049f, 15.0f)
                    curveTo(8.1005f, 15.0f, 8.5005f, 15.4f, 8.5005f, 16.0f)
                    verticalLineTo(16.7f)
                    curveTo(8.5005f, 16.8f, 8.6005f, 16.9f, 8.7005f, 16.9f)
                    horizontalLineTo(8.80048f)
                    lineTo(15.5005f, 12.2f)
                    curveTo(15.6005f, 12.1f, 15.6005f, 12.0f, 15.5005f, 11.9f)
                    lineTo(8.80048f, 7.20001f)
                    curveTo(8.7005f, 7.1f, 8.6005f, 7.2f, 8.5005f, 7.2f)
                    verticalLineTo(7.29999f)
                    verticalLineTo(8.0f)
                    curveTo(8.5005f, 8.6f, 8.1005f, 9.0f, 7.5005f, 9.0f)
                    curveTo(6.9005f, 9.0f, 6.5005f, 8.6f, 6.5005f, 8.0f)
                    verticalLineTo(5.0f)
                    curveTo(6.5005f, 4.8f, 6.6005f, 4.6f, 6.7005f, 4.4f)
                    curveTo(6.9005f, 4.1f, 7.2005f, 4.0f, 7.5005f, 4.0f)
                    curveTo(7.7005f, 4.0f, 7.9005f, 4.1f, 8.1005f, 4.2f)
                    lineTo(18.1005f, 11.2f)
                    curveTo(18.2005f, 11.3f, 18.3005f, 11.4f, 18.4005f, 11.5f)
                    curveTo(18.5005f, 11.7f, 18.6005f, 11.9f, 18.6005f, 12.1f)
                    curveTo(18.6005f, 12.4f, 18.4005f, 12.7f, 18.2005f, 12.9f)
                    lineTo(8.2005f, 19.9f)
                    curveTo(8.0005f, 20.0f, 7.8005f, 20.1f, 7.6005f, 20.1f)
                    curveTo(7.0005f, 20.1f, 6.6005f, 19.7f, 6.6005f, 19.1f)
                    verticalLineTo(16.1f)
                    curveTo(6.5005f, 15.4f, 6.9005f, 15.0f, 7.5005f, 15.0f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
    }
