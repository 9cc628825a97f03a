/*
 * Builds and caches a two-path filled vector icon in one caller-chosen color. The composable wraps
 * an ImageVector.Builder in remember keyed on the color, so recomposition reuses the same
 * ImageVector until a different color is passed. Both paths are single closed outlines filled with
 * that color and drawn without a stroke on a 24 by 24 unit viewport.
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
fun vectorIconLink(color: Color): ImageVector {
    // Keyed on color only: a call with an equal Color returns the cached vector, while a changed
    // color rebuilds both paths from scratch.
    return remember(color) {
        // The viewport matches the 24 dp default size, so one path unit maps to one dp when the
        // icon is drawn at its default size.
        ImageVector.Builder(
            name = "vector_icon_link",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter values below have no
            // visible effect; only the solid fill is drawn.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(11.1934f, 10.0198f)
                    curveTo(11.8805f, 10.0969f, 12.5472f, 10.3989f, 13.0741f, 10.9259f)
                    curveTo(14.3086f, 12.1603f, 14.3086f, 14.1618f, 13.0741f, 15.3963f)
                    lineTo(9.3963f, 19.0742f)
                    curveTo(8.1618f, 20.3086f, 6.1603f, 20.3086f, 4.9258f, 19.0742f)
                    curveTo(3.6914f, 17.8397f, 3.6914f, 15.8382f, 4.9258f, 14.6038f)
                    lineTo(7.0f, 12.5296f)
                    curveTo(6.7721f, 11.621f, 6.754f, 10.6707f, 6.9458f, 9.7554f)
                    lineTo(3.5116f, 13.1896f)
                    curveTo(1.4961f, 15.2051f, 1.4961f, 18.4729f, 3.5116f, 20.4884f)
                    curveTo(5.5272f, 22.5039f, 8.7949f, 22.5039f, 10.8105f, 20.4884f)
                    lineTo(14.4884f, 16.8105f)
                    curveTo(16.5039f, 14.795f, 16.5039f, 11.5272f, 14.4884f, 9.5117f)
                    curveTo(13.9949f, 9.0182f, 13.4264f, 8.6455f, 12.8195f, 8.3937f)
                    lineTo(11.1934f, 10.0198f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            )
            // The second shape mirrors the first through the center point (12, 12): a point (x, y)
            // of one appears as (24 − x, 24 − y) in the other. For example, the first path's (7.0,
            // 12.5296) corresponds to this path's (17.0, 11.4704), and (9.3963, 19.0742)
            // corresponds to (14.6037, 4.9258). It is added after the first, so it is drawn later.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(19.0741f, 4.9258f)
                    curveTo(17.8397f, 3.6914f, 15.8382f, 3.6914f, 14.6037f, 4.9258f)
                    lineTo(10.9259f, 8.6037f)
                    curveTo(9.6914f, 9.8382f, 9.6914f, 11.8397f, 10.9259f, 13.0741f)
                    curveTo(11.3857f, 13.534f, 11.952f, 13.8226f, 12.5454f, 13.9398f)
                    lineTo(10.9713f, 15.514f)
                    curveTo(10.443f, 15.2666f, 9.948f, 14.9247f, 9.5116f, 14.4884f)
                    curveTo(7.4961f, 12.4728f, 7.4961f, 9.205f, 9.5116f, 7.1895f)
                    lineTo(13.1895f, 3.5116f)
                    curveTo(15.205f, 1.4961f, 18.4728f, 1.4961f, 20.4884f, 3.5116f)
                    curveTo(22.5039f, 5.5272f, 22.5039f, 8.7949f, 20.4884f, 10.8105f)
                    lineTo(17.0543f, 14.2446f)
                    curveTo(17.246f, 13.3294f, 17.2279f, 12.379f, 17.0f, 11.4704f)
                    lineTo(19.0741f, 9.3963f)
                    curveTo(20.3086f, 8.1618f, 20.3086f, 6.1603f, 19.0741f, 4.9258f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            )
        }.build()
    }
}
