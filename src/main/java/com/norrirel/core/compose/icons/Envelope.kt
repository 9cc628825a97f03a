/*
 * Builds a 20 by 20 vector image in the given color from two filled paths, caches it per
 * composition and rebuilds it only when the color changes. The first path is a short rounded bar
 * near the bottom edge, painted at 39 percent opacity. The second is painted after it at full
 * opacity. It is an outline with a gap in its bottom edge where the bar sits, and it has a
 * triangle cut out near its top by the even-odd rule.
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

@Suppress("LocalVariableName")
@Composable
fun vectorIconEnvelope(
    color: Color,
): ImageVector {


    // Keyed on color, so a recomposition with the same color reuses the built image instead of
    // rerunning both path builders.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_envelope",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // fillAlpha 0.39 applies only to this path, so the bar is fainter than the outline.
            // strokeAlpha has no effect because stroke is null.
            addPath(
                pathData = PathBuilder().apply {
                    // The bar runs from x 8.33 to 11.67 between y 15 and 16.67, with half-round
                    // ends of radius about 0.83.
                    moveTo(8.33334f, 15.8333f)
                    curveTo(8.3333f, 15.3731f, 8.7064f, 15f, 9.1667f, 15f)
                    horizontalLineTo(10.8333f)
                    curveTo(11.2936f, 15f, 11.6667f, 15.3731f, 11.6667f, 15.8333f)
                    curveTo(11.6667f, 16.2936f, 11.2936f, 16.6667f, 10.8333f, 16.6667f)
                    horizontalLineTo(9.16668f)
                    curveTo(8.7064f, 16.6667f, 8.3333f, 16.2936f, 8.3333f, 15.8333f)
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
                pathFillType = PathFillType.EvenOdd
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The bottom edge of this contour stops at x 7.08 on the left and resumes at
                    // 12.92 on the right. That leaves room for the bar with a gap of 1.25 on each
                    // side.
                    moveTo(3.41085f, 6.16271f)
                    curveTo(3.3605f, 6.3217f, 3.3333f, 6.491f, 3.3333f, 6.6666f)
                    verticalLineTo(13.3333f)
                    curveTo(3.3333f, 14.2537f, 4.0795f, 14.9999f, 5f, 14.9999f)
                    horizontalLineTo(6.24999f)
                    curveTo(6.7102f, 14.9999f, 7.0833f, 15.373f, 7.0833f, 15.8333f)
                    curveTo(7.0833f, 16.2935f, 6.7102f, 16.6666f, 6.25f, 16.6666f)
                    horizontalLineTo(4.99999f)
                    curveTo(3.159f, 16.6666f, 1.6667f, 15.1742f, 1.6667f, 13.3333f)
                    verticalLineTo(6.66659f)
                    curveTo(1.6667f, 4.8256f, 3.159f, 3.3333f, 5f, 3.3333f)
                    horizontalLineTo(15f)
                    curveTo(16.8409f, 3.3333f, 18.3333f, 4.8256f, 18.3333f, 6.6666f)
                    verticalLineTo(13.3333f)
                    curveTo(18.3333f, 15.1742f, 16.8409f, 16.6666f, 15f, 16.6666f)
                    horizontalLineTo(13.75f)
                    curveTo(13.2898f, 16.6666f, 12.9167f, 16.2935f, 12.9167f, 15.8333f)
                    curveTo(12.9167f, 15.373f, 13.2898f, 14.9999f, 13.75f, 14.9999f)
                    horizontalLineTo(15f)
                    curveTo(15.9205f, 14.9999f, 16.6667f, 14.2537f, 16.6667f, 13.3333f)
                    verticalLineTo(6.66659f)
                    curveTo(16.6667f, 6.5105f, 16.6452f, 6.3594f, 16.6051f, 6.2161f)
                    // Here the contour turns inward along two lines that meet below the center
                    // near y 10.25, so the space under them inside the frame lies outside the
                    // contour and stays unfilled.
                    lineTo(11.5833f, 10.2499f)
                    curveTo(10.6667f, 10.9999f, 9.3333f, 10.9999f, 8.5f, 10.2499f)
                    lineTo(3.41666f, 6.16659f)
                    lineTo(3.41085f, 6.16271f)
                    close()
                    // The triangle from (4.63, 5.04) to (15.37, 5.04) and down to about (10, 8.92)
                    // sits inside the band filled above those lines. Under EvenOdd it becomes a
                    // hole, which leaves a thin strip along the top and a V-shaped band below it.
                    moveTo(4.63394f, 5.04024f)
                    curveTo(4.7517f, 5.0138f, 4.8742f, 4.9999f, 5f, 4.9999f)
                    horizontalLineTo(15f)
                    curveTo(15.1257f, 4.9999f, 15.2482f, 5.0138f, 15.366f, 5.0402f)
                    lineTo(10.5f, 8.91658f)
                    curveTo(10.25f, 9.1666f, 9.8333f, 9.1666f, 9.5f, 8.9166f)
                    lineTo(4.63394f, 5.04024f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd
            )
        }
            .build()
    }
}
