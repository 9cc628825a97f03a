/*
 * Produces one vector picture made only of theme colors. Two translucent rounded cards, each with
 * one corner cut on a diagonal, sit behind an opaque rounded card. That front card holds three
 * rows, each a disc with a small dot and a rounded-top shape inside it, plus two horizontal bars
 * to its right. The composable reads four surface colors, then builds the ImageVector inside
 * remember, so the path list is assembled again only when one of those colors changes. Paths are
 * painted in the order they are added, so each later path covers earlier ones where they overlap.
 */
package com.norrirel.core.compose.icons.illustrations

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Builds a 256 by 128 illustration from the current color scheme. Every color comes from the
 * theme, so the same call site gives a light or dark rendering depending on the theme currently
 * active.
 */
@Composable
fun vectorIllustrationEmptySigns(): ImageVector {
    // The colors are read here, outside the remember block, because colorScheme is a composable
    // read and remember's calculation lambda may not make composable calls. Reading them here and
    // passing them as keys is what ties the cached vector to the active scheme.
    val surfaceContainer = MaterialTheme.colorScheme.surfaceContainer
    val surfaceContainerLowest = MaterialTheme.colorScheme.surfaceContainerLowest
    val surfaceContainerHigh = MaterialTheme.colorScheme.surfaceContainerHigh
    val surfaceContainerHighest = MaterialTheme.colorScheme.surfaceContainerHighest

    // remember is keyed on the colors, so the vector is rebuilt when the scheme changes and
    // reused on every other recomposition.
    return remember(surfaceContainer, surfaceContainerLowest, surfaceContainerHigh, surfaceContainerHighest) {
        // The viewport matches the default size, so one path unit is one dp when drawn at 256 by
        // 128 dp. Drawn at another size, for example 128 by 64 dp, every coordinate is scaled by
        // the same factor of 0.5. The name only identifies the built vector and has no effect on
        // drawing.
        ImageVector.Builder(
            name = "vector_illustration_empty_signs",
            defaultWidth = 256.dp,
            defaultHeight = 128.dp,
            viewportWidth = 256f,
            viewportHeight = 128f
        ).apply {
            // First back card, added before everything else so every later shape paints over it.
            // Fill and stroke both use alpha 0.6, so where the second back card overlaps this one
            // the two translucent layers stack and read darker than either alone.
            path(
                fill = SolidColor(surfaceContainerLowest),
                stroke = SolidColor(surfaceContainer),
                strokeLineWidth = 1.09375f,
                strokeAlpha = 0.6f,
                fillAlpha = 0.6f
            ) {
                // The outline alternates straight edges with cubic corners. The top edge runs from
                // (89.137, 32.132) to (135.403, 28.828), rising 3.304 over 46.266 units, so the
                // card leans up to the right by about four degrees. The edge from (143.371,
                // 31.297) to (163.284, 47.153) cuts the top-right corner off on a diagonal instead
                // of rounding it.
                moveTo(78.494f, 44.406f)
                curveTo(78.046f, 38.079f, 82.811f, 32.584f, 89.137f, 32.132f)
                lineTo(135.403f, 28.828f)
                curveTo(138.275f, 28.623f, 141.119f, 29.504f, 143.371f, 31.297f)
                lineTo(163.284f, 47.153f)
                curveTo(165.796f, 49.154f, 167.356f, 52.117f, 167.583f, 55.321f)
                lineTo(170.537f, 97.018f)
                curveTo(170.985f, 103.344f, 166.22f, 108.84f, 159.893f, 109.291f)
                lineTo(94.933f, 113.93f)
                curveTo(88.606f, 114.382f, 83.114f, 109.619f, 82.666f, 103.293f)
                lineTo(78.494f, 44.406f)
                // The last lineTo already reaches the start point, but close() is what makes the
                // stroke meet there with a join instead of ending in two butt caps.
                close()
            }
            // Second back card, with the same translucent fill and stroke, painted over the first.
            // Its diagonal edge, from (147.288, 85.44) to (165.482, 67.638), cuts the lower-right
            // corner. Its top edge, from (90.683, 8.173) to (155.778, 6.168), rises only 2.005
            // over 65.095 units, a tilt of under two degrees.
            path(
                fill = SolidColor(surfaceContainerLowest),
                stroke = SolidColor(surfaceContainer),
                strokeLineWidth = 1.09375f,
                strokeAlpha = 0.6f,
                fillAlpha = 0.6f
            ) {
                moveTo(81.414f, 79.011f)
                curveTo(81.613f, 85.35f, 86.913f, 90.331f, 93.253f, 90.136f)
                lineTo(139.614f, 88.708f)
                curveTo(142.492f, 88.62f, 145.231f, 87.453f, 147.288f, 85.44f)
                lineTo(165.482f, 67.638f)
                curveTo(167.778f, 65.391f, 169.027f, 62.285f, 168.927f, 59.074f)
                lineTo(167.617f, 17.294f)
                curveTo(167.418f, 10.954f, 162.118f, 5.973f, 155.778f, 6.168f)
                lineTo(90.683f, 8.173f)
                curveTo(84.343f, 8.368f, 79.365f, 13.665f, 79.564f, 20.005f)
                lineTo(81.414f, 79.011f)
                close()
            }
            // Front card, fully opaque and added after both back cards so it hides the parts of
            // them it overlaps. Its stroke uses surfaceContainerHigh rather than the back cards'
            // surfaceContainer.
            path(
                fill = SolidColor(surfaceContainerLowest),
                stroke = SolidColor(surfaceContainerHigh),
                strokeLineWidth = 1.09375f,
                strokeAlpha = 1.0f,
                fillAlpha = 1.0f
            ) {
                // The top edge from (88.896, 13.045) to (171.407, 16.470) drops 3.425 over 82.511
                // units, a slope of about 0.0415. That tilts the card clockwise by roughly 2.4
                // degrees, the opposite lean from the back cards. The long bar in the first row
                // uses the same slope, so it runs parallel to this edge.
                moveTo(76.950f, 24.044f)
                curveTo(77.211f, 17.706f, 82.559f, 12.782f, 88.896f, 13.045f)
                lineTo(171.407f, 16.470f)
                curveTo(177.745f, 16.733f, 182.672f, 22.085f, 182.410f, 28.423f)
                lineTo(179.719f, 93.631f)
                curveTo(179.457f, 99.967f, 174.109f, 104.890f, 167.773f, 104.627f)
                lineTo(85.272f, 101.203f)
                curveTo(78.935f, 100.940f, 74.009f, 95.590f, 74.270f, 89.252f)
                lineTo(76.950f, 24.044f)
                close()
            }
            group {
                // First row. The group has no transform or clip, so it only collects the row's
                // paths, and they draw as if added directly. This path is the opaque disc behind
                // the row's dot and shape.
                path(
                    fill = SolidColor(surfaceContainerLowest),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Four arcs of radius 9.333 pass through four points a quarter turn apart and
                    // close a circle. The opposite points (101.345, 23.387) and (100.571, 42.038)
                    // are 18.667 apart, twice the radius, so the center is their midpoint, about
                    // (100.958, 32.713). Because both radii are equal, the 47.377 rotation
                    // argument does not change the arc's shape.
                    moveTo(101.345f, 23.387f)
                    lineTo(101.345f, 23.387f)
                    arcTo(9.333f, 9.333f, 47.377f, false, true, 110.284f, 33.099f)
                    lineTo(110.284f, 33.099f)
                    arcTo(9.333f, 9.333f, 47.377f, false, true, 100.571f, 42.038f)
                    lineTo(100.571f, 42.038f)
                    arcTo(9.333f, 9.333f, 47.377f, false, true, 91.633f, 32.325f)
                    lineTo(91.633f, 32.325f)
                    arcTo(9.333f, 9.333f, 47.377f, false, true, 101.345f, 23.387f)
                    close()
                }
                // Small dot inside the first disc, filled with surfaceContainer so it shows
                // against the surfaceContainerLowest disc.
                path(
                    fill = SolidColor(surfaceContainer),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The moveTo point (101.013, 31.380) is the dot's center, 1.333 above the disc
                    // center. The relative move steps to the dot's left edge at (98.349, 31.269).
                    // The arc then travels 5.329 by 0.221, a distance of 5.334, exactly twice the
                    // 2.667 radius.
                    moveTo(101.013f, 31.380f)
                    moveToRelative(-2.664f, -0.111f)
                    // The endpoints are a diameter apart, so both candidate arcs are half circles
                    // and the large-arc flag makes no difference.
                    arcToRelative(
                        2.667f,
                        2.667f,
                        47.377f,
                        true,
                        true,
                        5.329f,
                        0.221f
                    )
                    // The second half circle returns to the left edge. There is no close(), but
                    // the path is only filled, and filling treats an open subpath as closed.
                    arcToRelative(
                        2.667f,
                        2.667f,
                        47.377f,
                        true,
                        true,
                        -5.329f,
                        -0.221f
                    )
                }
                // Rounded-top shape under the dot. Two cubics form a dome from (96.727, 38.208)
                // over (100.889, 34.377) to (104.720, 38.539). Straight sides then drop to a base
                // about 8 units wide, near y 42.1, close to the disc's lowest point at y 42.038.
                path(
                    fill = SolidColor(surfaceContainer),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(96.727f, 38.208f)
                    curveTo(96.818f, 36.0f, 98.682f, 34.285f, 100.889f, 34.377f)
                    curveTo(103.096f, 34.468f, 104.811f, 36.332f, 104.720f, 38.539f)
                    lineTo(104.566f, 42.245f)
                    lineTo(96.573f, 41.913f)
                    lineTo(96.727f, 38.208f)
                    close()
                }
                // Outline ring painted over the disc, dot and shape; the transparent fill makes it
                // stroke-only. Its radius of 8.786 is 0.547 less than the disc's 9.333, which is
                // half the 1.09375 stroke width. So the stroke's outer edge lands on the disc's
                // edge and does not widen the disc.
                path(
                    stroke = SolidColor(surfaceContainerHigh),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 1.09375f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(101.323f, 23.933f)
                    lineTo(101.323f, 23.933f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 109.737f, 33.077f)
                    lineTo(109.737f, 33.077f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 100.594f, 41.491f)
                    lineTo(100.594f, 41.491f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 92.179f, 32.348f)
                    lineTo(92.179f, 32.348f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 101.323f, 23.933f)
                    close()
                }
                // Longer bar of the row, in surfaceContainerHighest, 37.0 units from (114.722,
                // 30.656) to (151.690, 32.191). The round caps add half the 2.0 width, 1 unit, at
                // each end, so the bar reads about 39 long. Its slope, 1.535 over 36.968, matches
                // the front card's top edge.
                path(
                    stroke = SolidColor(surfaceContainerHighest),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 2.0f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(114.722f, 30.656f)
                    lineTo(151.690f, 32.191f)
                }
                // Shorter bar below, in surfaceContainer, about 10.67 units long before caps. This
                // length repeats in every row, while the longer bar measures 37.0 here, 28.0 in
                // the second row and 49.3 in the third.
                path(
                    stroke = SolidColor(surfaceContainer),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 2.0f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(114.156f, 36.262f)
                    lineTo(124.813f, 36.704f)
                }
            }
            group {
                // Second row, built in the same order as the first: disc, dot, rounded-top shape,
                // ring, then two bars. Its points sit about (-1.12, +25.14) from the first row's;
                // for example, the disc's top point moves from (101.345, 23.387) to (100.226,
                // 48.526).
                path(
                    fill = SolidColor(surfaceContainerLowest),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(100.226f, 48.526f)
                    lineTo(100.226f, 48.526f)
                    arcTo(9.333f, 9.333f, 47.377f, false, true, 109.164f, 58.238f)
                    lineTo(109.164f, 58.238f)
                    arcTo(9.333f, 9.333f, 47.377f, false, true, 99.452f, 67.176f)
                    lineTo(99.452f, 67.176f)
                    arcTo(9.333f, 9.333f, 47.377f, false, true, 90.513f, 57.464f)
                    lineTo(90.513f, 57.464f)
                    arcTo(9.333f, 9.333f, 47.377f, false, true, 100.226f, 48.526f)
                    close()
                }
                // Dot of the second row, built the same way as the first row's dot and centered on
                // the moveTo point (99.894, 56.519).
                path(
                    fill = SolidColor(surfaceContainer),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(99.894f, 56.519f)
                    moveToRelative(-2.664f, -0.111f)
                    arcToRelative(
                        2.667f,
                        2.667f,
                        47.377f,
                        true,
                        true,
                        5.329f,
                        0.221f
                    )
                    arcToRelative(
                        2.667f,
                        2.667f,
                        47.377f,
                        true,
                        true,
                        -5.329f,
                        -0.221f
                    )
                }
                // Rounded-top shape of the second row, with its base near y 67.2 beside the disc's
                // lowest point at y 67.176.
                path(
                    fill = SolidColor(surfaceContainer),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(95.607f, 63.346f)
                    curveTo(95.699f, 61.139f, 97.562f, 59.424f, 99.770f, 59.515f)
                    curveTo(101.977f, 59.607f, 103.692f, 61.471f, 103.600f, 63.678f)
                    lineTo(103.446f, 67.384f)
                    lineTo(95.453f, 67.052f)
                    lineTo(95.607f, 63.346f)
                    close()
                }
                // Ring for the second row, inset by the same 0.547 so its stroke stays within the
                // disc's 9.333 edge.
                path(
                    stroke = SolidColor(surfaceContainerHigh),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 1.09375f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(100.203f, 49.072f)
                    lineTo(100.203f, 49.072f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 108.618f, 58.215f)
                    lineTo(108.618f, 58.215f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 99.474f, 66.630f)
                    lineTo(99.474f, 66.630f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 91.060f, 57.487f)
                    lineTo(91.060f, 57.487f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 100.203f, 49.072f)
                    close()
                }
                // Longer bar of the second row, 28.0 units from x 113.289 to 141.264, the shortest
                // long bar of the three rows.
                path(
                    stroke = SolidColor(surfaceContainerHighest),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 2.0f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(113.289f, 55.323f)
                    lineTo(141.264f, 56.484f)
                }
                path(
                    stroke = SolidColor(surfaceContainer),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 2.0f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(113.050f, 61.068f)
                    lineTo(123.708f, 61.511f)
                }
                // In the third row the disc is drawn with radius 8.786 on the same four points as
                // the ring, not with radius 9.333. The ring's 1.09375 stroke is centered on this
                // edge, so about 0.547 of it lies outside the filled disc. In the earlier rows the
                // stroke stays inside the disc's edge.
                path(
                    fill = SolidColor(surfaceContainerLowest),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The opposite points (99.077, 73.823) and (98.348, 91.381) are 17.573 apart,
                    // twice 8.786, which puts the center near (98.713, 82.602).
                    moveTo(99.077f, 73.823f)
                    lineTo(99.077f, 73.823f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 107.491f, 82.966f)
                    lineTo(107.491f, 82.966f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 98.348f, 91.381f)
                    lineTo(98.348f, 91.381f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 89.933f, 82.238f)
                    lineTo(89.933f, 82.238f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 99.077f, 73.823f)
                    close()
                }
                // Stroke-only ring repeating the disc's path exactly; the fill path above has no
                // stroke, so this path draws the outline. Here the ring comes before the dot and
                // shape, so they paint over it where they overlap. In the first two rows the ring
                // follows them and covers them instead.
                path(
                    stroke = SolidColor(surfaceContainerHigh),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 1.09375f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(99.077f, 73.823f)
                    lineTo(99.077f, 73.823f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 107.491f, 82.966f)
                    lineTo(107.491f, 82.966f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 98.348f, 91.381f)
                    lineTo(98.348f, 91.381f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 89.933f, 82.238f)
                    lineTo(89.933f, 82.238f)
                    arcTo(8.786f, 8.786f, 47.377f, false, true, 99.077f, 73.823f)
                    close()
                }
                // Third row's dot, centered on (98.767, 81.270), 1.332 above the disc center,
                // matching the offset used in the other rows.
                path(
                    fill = SolidColor(surfaceContainer),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(98.767f, 81.270f)
                    moveToRelative(-2.664f, -0.111f)
                    arcToRelative(
                        2.667f,
                        2.667f,
                        47.377f,
                        true,
                        true,
                        5.329f,
                        0.221f
                    )
                    arcToRelative(
                        2.667f,
                        2.667f,
                        47.377f,
                        true,
                        true,
                        -5.329f,
                        -0.221f
                    )
                }
                // Rounded-top shape of the third row, with its base near y 91.8 by the disc's
                // lowest point at y 91.381.
                path(
                    fill = SolidColor(surfaceContainer),
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(94.487f, 87.931f)
                    curveTo(94.579f, 85.724f, 96.443f, 84.009f, 98.650f, 84.100f)
                    curveTo(100.857f, 84.192f, 102.572f, 86.056f, 102.481f, 88.263f)
                    lineTo(102.327f, 91.969f)
                    lineTo(94.334f, 91.637f)
                    lineTo(94.487f, 87.931f)
                    close()
                }
                // Longest bar of the three rows, 49.3 units from x 112.162 to 161.453. The long
                // bars start at x 114.722, 113.289 and 112.162, moving left row by row.
                path(
                    stroke = SolidColor(surfaceContainerHighest),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 2.0f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(112.162f, 80.074f)
                    lineTo(161.453f, 82.120f)
                }
                path(
                    stroke = SolidColor(surfaceContainer),
                    fill = SolidColor(Color.Transparent),
                    strokeLineWidth = 2.0f,
                    strokeAlpha = 1.0f,
                    fillAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Added last, so nothing in the picture is painted over this bar.
                    moveTo(111.924f, 85.819f)
                    lineTo(122.581f, 86.262f)
                }
            }
        }.build()
    }
}
