/*
 * Builds and caches a filled vector icon made of three equal horizontal bars inside a rounded
 * rectangular frame, all in one caller-chosen color. The composable keys remember on the color, so
 * the ImageVector is rebuilt only when the color changes. Four paths are added in order: the bars
 * from bottom to middle to top, then the frame. The frame uses the even-odd fill rule, so its
 * inner outline cuts a hole. Every path is filled, with no stroke, on a 24 by 24 unit viewport.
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
fun vectorIconList(color: Color): ImageVector {
    // The cache lookup depends only on color; an equal Color reuses the previous ImageVector and
    // skips all the path building below.
    return remember(color) {
        // Viewport units equal dp at the default 24 dp size, and y grows downward, so coordinates
        // read directly as dp offsets from the top-left corner.
        ImageVector.Builder(
            name = "vector_icon_list",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Bottom bar: spans x 7 to 17 and y 15.25 to 17.75, so it is 10 units wide and 2.5
            // tall. Each corner is rounded over about 1.056 units (8.056 − 7 horizontally, 17.75 −
            // 16.694 vertically).
            addPath(
                pathData = PathBuilder().apply {
                    // Traced from near the lower-left corner rightwards along the lower edge, then
                    // up the right side, back along the upper edge and down the left side before
                    // closing.
                    moveTo(7.36037f, 17.6781f)
                    curveTo(7.5015f, 17.75f, 7.6864f, 17.75f, 8.056f, 17.75f)
                    horizontalLineTo(15.944f)
                    curveTo(16.3136f, 17.75f, 16.4985f, 17.75f, 16.6396f, 17.6781f)
                    curveTo(16.7638f, 17.6148f, 16.8648f, 17.5138f, 16.9281f, 17.3896f)
                    curveTo(17.0f, 17.2485f, 17.0f, 17.0636f, 17.0f, 16.694f)
                    // The straight part of the right edge is only 0.388 units (16.694 to 16.306);
                    // the corner curves take up the rest of the 2.5-unit height.
                    verticalLineTo(16.306f)
                    curveTo(17.0f, 15.9364f, 17.0f, 15.7515f, 16.9281f, 15.6104f)
                    curveTo(16.8648f, 15.4862f, 16.7638f, 15.3852f, 16.6396f, 15.3219f)
                    curveTo(16.4985f, 15.25f, 16.3136f, 15.25f, 15.944f, 15.25f)
                    horizontalLineTo(8.056f)
                    curveTo(7.6864f, 15.25f, 7.5015f, 15.25f, 7.3604f, 15.3219f)
                    curveTo(7.2362f, 15.3852f, 7.1352f, 15.4862f, 7.0719f, 15.6104f)
                    curveTo(7.0f, 15.7515f, 7.0f, 15.9364f, 7.0f, 16.306f)
                    verticalLineTo(16.694f)
                    curveTo(7.0f, 17.0636f, 7.0f, 17.2485f, 7.0719f, 17.3896f)
                    curveTo(7.1352f, 17.5138f, 7.2362f, 17.6148f, 7.3604f, 17.6781f)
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
                strokeLineMiter = 1f,
            )
            // Middle bar: the same 10 by 2.5 size as the bottom one, shifted up by 4.5 units to y
            // 10.75 to 13.25. This leaves a 2-unit gap between the two bars (13.25 to 15.25).
            addPath(
                pathData = PathBuilder().apply {
                    // Unlike the other two bars, this loop starts at the lower edge and runs up
                    // the left side first, so it winds the opposite way. Because the bars never
                    // overlap, NonZero fills each one fully whichever way it is traced.
                    moveTo(8.056f, 13.25f)
                    curveTo(7.6864f, 13.25f, 7.5015f, 13.25f, 7.3604f, 13.1781f)
                    curveTo(7.2362f, 13.1148f, 7.1352f, 13.0138f, 7.0719f, 12.8896f)
                    curveTo(7.0f, 12.7485f, 7.0f, 12.5636f, 7.0f, 12.194f)
                    verticalLineTo(11.806f)
                    curveTo(7.0f, 11.4364f, 7.0f, 11.2515f, 7.0719f, 11.1104f)
                    curveTo(7.1352f, 10.9862f, 7.2362f, 10.8852f, 7.3604f, 10.8219f)
                    curveTo(7.5015f, 10.75f, 7.6864f, 10.75f, 8.056f, 10.75f)
                    horizontalLineTo(15.944f)
                    curveTo(16.3136f, 10.75f, 16.4985f, 10.75f, 16.6396f, 10.8219f)
                    curveTo(16.7638f, 10.8852f, 16.8648f, 10.9862f, 16.9281f, 11.1104f)
                    curveTo(17.0f, 11.2515f, 17.0f, 11.4364f, 17.0f, 11.806f)
                    verticalLineTo(12.194f)
                    curveTo(17.0f, 12.5636f, 17.0f, 12.7485f, 16.9281f, 12.8896f)
                    curveTo(16.8648f, 13.0138f, 16.7638f, 13.1148f, 16.6396f, 13.1781f)
                    curveTo(16.4985f, 13.25f, 16.3136f, 13.25f, 15.944f, 13.25f)
                    horizontalLineTo(8.056f)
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
                strokeLineMiter = 1f,
            )
            // Top bar: y 6.25 to 8.75, again 4.5 units above the previous bar and 2 units clear of
            // it (8.75 to 10.75).
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(7.36037f, 8.67806f)
                    curveTo(7.5015f, 8.75f, 7.6864f, 8.75f, 8.056f, 8.75f)
                    // lineTo with an unchanged y of 8.75 draws the same flat edge that
                    // horizontalLineTo draws in the other bars.
                    lineTo(15.944f, 8.75f)
                    curveTo(16.3136f, 8.75f, 16.4985f, 8.75f, 16.6396f, 8.6781f)
                    curveTo(16.7638f, 8.6148f, 16.8648f, 8.5138f, 16.9281f, 8.3896f)
                    curveTo(17.0f, 8.2485f, 17.0f, 8.0636f, 17.0f, 7.694f)
                    verticalLineTo(7.306f)
                    curveTo(17.0f, 6.9364f, 17.0f, 6.7515f, 16.9281f, 6.6104f)
                    curveTo(16.8648f, 6.4862f, 16.7638f, 6.3852f, 16.6396f, 6.3219f)
                    curveTo(16.4985f, 6.25f, 16.3136f, 6.25f, 15.944f, 6.25f)
                    lineTo(8.056f, 6.25f)
                    curveTo(7.6864f, 6.25f, 7.5015f, 6.25f, 7.3604f, 6.3219f)
                    curveTo(7.2362f, 6.3852f, 7.1352f, 6.4862f, 7.0719f, 6.6104f)
                    curveTo(7.0f, 6.7515f, 7.0f, 6.9364f, 7.0f, 7.306f)
                    verticalLineTo(7.694f)
                    curveTo(7.0f, 8.0636f, 7.0f, 8.2485f, 7.0719f, 8.3896f)
                    curveTo(7.1352f, 8.5138f, 7.2362f, 8.6148f, 7.3604f, 8.6781f)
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
                strokeLineMiter = 1f,
            )
            // Frame: two closed subpaths in one path, an outer rounded rectangle and an inner one,
            // so a single fill rule governs both.
            addPath(
                pathData = PathBuilder().apply {
                    // The outer outline covers x 3 to 21 and y 2 to 22. It starts on the top edge
                    // and runs left, then down the left side, along the bottom and up the right
                    // side back to the start.
                    moveTo(10.3572f, 2.0f)
                    curveTo(9.2734f, 2.0f, 8.3993f, 2.0f, 7.6914f, 2.0578f)
                    curveTo(6.9625f, 2.1174f, 6.3223f, 2.2432f, 5.7301f, 2.545f)
                    curveTo(4.7892f, 3.0243f, 4.0243f, 3.7892f, 3.545f, 4.7301f)
                    curveTo(3.2432f, 5.3223f, 3.1174f, 5.9625f, 3.0578f, 6.6914f)
                    curveTo(3.0f, 7.3993f, 3.0f, 8.2734f, 3.0f, 9.3572f)
                    verticalLineTo(14.6428f)
                    curveTo(3.0f, 15.7266f, 3.0f, 16.6007f, 3.0578f, 17.3086f)
                    curveTo(3.1174f, 18.0375f, 3.2432f, 18.6777f, 3.545f, 19.27f)
                    curveTo(4.0243f, 20.2108f, 4.7892f, 20.9757f, 5.7301f, 21.455f)
                    curveTo(6.3223f, 21.7568f, 6.9625f, 21.8826f, 7.6914f, 21.9422f)
                    curveTo(8.3992f, 22.0f, 9.2733f, 22.0f, 10.3571f, 22.0f)
                    horizontalLineTo(13.6428f)
                    curveTo(14.7266f, 22.0f, 15.6008f, 22.0f, 16.3086f, 21.9422f)
                    curveTo(17.0375f, 21.8826f, 17.6777f, 21.7568f, 18.27f, 21.455f)
                    curveTo(19.2108f, 20.9757f, 19.9757f, 20.2108f, 20.455f, 19.27f)
                    curveTo(20.7568f, 18.6777f, 20.8826f, 18.0375f, 20.9422f, 17.3086f)
                    curveTo(21.0f, 16.6008f, 21.0f, 15.7267f, 21.0f, 14.6429f)
                    verticalLineTo(9.35717f)
                    curveTo(21.0f, 8.2734f, 21.0f, 7.3992f, 20.9422f, 6.6914f)
                    curveTo(20.8826f, 5.9625f, 20.7568f, 5.3223f, 20.455f, 4.7301f)
                    curveTo(19.9757f, 3.7892f, 19.2108f, 3.0243f, 18.27f, 2.545f)
                    curveTo(17.6777f, 2.2432f, 17.0375f, 2.1174f, 16.3086f, 2.0578f)
                    curveTo(15.6007f, 2.0f, 14.7266f, 2.0f, 13.6428f, 2.0f)
                    horizontalLineTo(10.3572f)
                    // close() ends the outer loop, so the following moveTo starts a separate
                    // subpath instead of joining the two outlines with a line.
                    close()
                    // The inner outline covers x 5 to 19 and y 4 to 20, which leaves a frame 2
                    // units thick on every side. The bars at x 7 to 17 stay 2 units inside it, and
                    // the top and bottom bars sit 2.25 units from it (6.25 − 4 and 20 − 17.75).
                    // This loop runs the opposite way to the outer one, starting rightwards along
                    // the top.
                    moveTo(6.63803f, 4.32698f)
                    curveTo(6.9014f, 4.1928f, 7.2491f, 4.1006f, 7.8542f, 4.0512f)
                    curveTo(8.4711f, 4.0008f, 9.2634f, 4.0f, 10.4f, 4.0f)
                    horizontalLineTo(13.6f)
                    curveTo(14.7366f, 4.0f, 15.5289f, 4.0008f, 16.1458f, 4.0512f)
                    curveTo(16.7509f, 4.1006f, 17.0986f, 4.1928f, 17.362f, 4.327f)
                    curveTo(17.9265f, 4.6146f, 18.3854f, 5.0735f, 18.673f, 5.638f)
                    curveTo(18.8072f, 5.9014f, 18.8994f, 6.2491f, 18.9488f, 6.8542f)
                    curveTo(18.9992f, 7.4711f, 19.0f, 8.2634f, 19.0f, 9.4f)
                    verticalLineTo(14.6f)
                    curveTo(19.0f, 15.7366f, 18.9992f, 16.5289f, 18.9488f, 17.1458f)
                    curveTo(18.8994f, 17.7509f, 18.8072f, 18.0986f, 18.673f, 18.362f)
                    curveTo(18.3854f, 18.9265f, 17.9265f, 19.3854f, 17.362f, 19.673f)
                    curveTo(17.0986f, 19.8072f, 16.7509f, 19.8994f, 16.1458f, 19.9488f)
                    curveTo(15.5289f, 19.9992f, 14.7366f, 20.0f, 13.6f, 20.0f)
                    horizontalLineTo(10.4f)
                    curveTo(9.2634f, 20.0f, 8.4711f, 19.9992f, 7.8542f, 19.9488f)
                    curveTo(7.2491f, 19.8994f, 6.9014f, 19.8072f, 6.638f, 19.673f)
                    curveTo(6.0735f, 19.3854f, 5.6146f, 18.9265f, 5.327f, 18.362f)
                    curveTo(5.1928f, 18.0986f, 5.1006f, 17.7509f, 5.0512f, 17.1458f)
                    curveTo(5.0008f, 16.5289f, 5.0f, 15.7366f, 5.0f, 14.6f)
                    verticalLineTo(9.4f)
                    curveTo(5.0f, 8.2634f, 5.0008f, 7.4711f, 5.0512f, 6.8542f)
                    curveTo(5.1006f, 6.2491f, 5.1928f, 5.9014f, 5.327f, 5.638f)
                    curveTo(5.6146f, 5.0735f, 6.0735f, 4.6146f, 6.638f, 4.327f)
                    // Closing the inner loop completes the hole. With the EvenOdd fill type set
                    // for this path, a point inside both outlines is enclosed twice and stays
                    // unfilled, while a point between them is enclosed once and is filled,
                    // whatever the loops' directions.
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
            )
        }.build()
    }
}
