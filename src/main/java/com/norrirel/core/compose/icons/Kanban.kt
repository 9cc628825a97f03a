/*
 * Builds a 24 by 24 vector icon in two layers, drawn in this order. The first is one path that
 * fills a rounded square frame two units thick. The second is an unclipped group of three rounded
 * vertical bars in the same color at 0.39 alpha. The frame gets its hollow centre from two
 * contours in a single path under the even-odd rule, while each bar is one closed contour. The
 * finished ImageVector is built inside remember, keyed on the color. No path has a stroke, so only
 * the fill settings shape what is drawn.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Composable so that remember can keep the built ImageVector in the caller's composition. The
 * builder block runs on first composition, and runs again only when color differs from the value
 * it was last keyed on. Recompositions with an unchanged color get the same instance back. Because
 * remember is positional, two call sites passing the same color each build and keep their own
 * copy. The color is baked into every SolidColor below, so a new color means a full rebuild rather
 * than a tint.
 */
@Composable
fun vectorIconKanban(color: Color): ImageVector =
    remember(color) {
        // Default size and viewport are both 24, so one path unit is one dp at the default size.
        // Drawn at 48 dp, each unit becomes 2 dp and every coordinate below scales with it.
        ImageVector.Builder(
            name = "vector_icon_kanban",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Frame layer. The even-odd rule hollows the frame: the second contour, started after
            // close(), encloses an area already inside the first, so points there are crossed
            // twice and left unfilled whichever way each contour runs. fillAlpha 1.0 leaves the
            // fill at the color's own alpha. With stroke null nothing is stroked, so strokeAlpha
            // and the line settings have no visible effect.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer contour begins on the top edge at x 7.7587, where the top-left corner
                // curve ends. Each outer corner reaches 5.7587 units along both edges from its
                // corner point, such as (2, 2).
                moveTo(x = 7.7587f, y = 2.0f)
                // Straight part of the top edge, 16.2413 - 7.7587 = 8.4826 units long.
                horizontalLineTo(x = 16.2413f)
                // First of five cubic segments that turn the top-right corner from (16.2413, 2) to
                // (22, 7.7587). The corner is made of several segments rather than a single
                // quarter arc.
                curveTo(
                    x1 = 17.0463f,
                    y1 = 2.0f,
                    x2 = 17.7106f,
                    y2 = 2.0f,
                    x3 = 18.2518f,
                    y3 = 2.0442f
                )
                // The five segments mirror each other about the corner's diagonal. This one ends
                // at (19.816, 2.436), which is 2.184 in from the right edge and 0.436 down from
                // the top. The next ends at (21.564, 4.184), which is 0.436 in and 2.184 down, so
                // the two offsets are swapped.
                curveTo(
                    x1 = 18.8139f,
                    y1 = 2.0901f,
                    x2 = 19.3306f,
                    y2 = 2.1887f,
                    x3 = 19.816f,
                    y3 = 2.436f
                )
                // Middle segment of the corner. Its control points (20.5686, 2.8195) and (21.1805,
                // 3.4314) are offset 1.4314 and 0.8195 from the corner point (22, 2), with the two
                // offsets swapped between them.
                curveTo(
                    x1 = 20.5686f,
                    y1 = 2.8195f,
                    x2 = 21.1805f,
                    y2 = 3.4314f,
                    x3 = 21.564f,
                    y3 = 4.184f
                )
                curveTo(
                    x1 = 21.8113f,
                    y1 = 4.6694f,
                    x2 = 21.9099f,
                    y2 = 5.1861f,
                    x3 = 21.9558f,
                    y3 = 5.7482f
                )
                // The last corner segment lands at (22, 7.7587), the same 5.7587 offset as the
                // corner's start, so the right edge straightens at the same distance as the top
                // edge.
                curveTo(
                    x1 = 22.0f,
                    y1 = 6.2894f,
                    x2 = 22.0f,
                    y2 = 6.9537f,
                    x3 = 22.0f,
                    y3 = 7.7587f
                )
                // Right edge from y 7.7587 to 16.2413, the same 8.4826 length as the top edge, so
                // the outer shape stays square.
                verticalLineTo(y = 16.2413f)
                // Bottom-right corner, which is the top-right corner reflected across y = 12. For
                // example, (21.9558, 18.2518) reflects (21.9558, 5.7482), because 24 - 5.7482 =
                // 18.2518.
                curveTo(
                    x1 = 22.0f,
                    y1 = 17.0463f,
                    x2 = 22.0f,
                    y2 = 17.7106f,
                    x3 = 21.9558f,
                    y3 = 18.2518f
                )
                curveTo(
                    x1 = 21.9099f,
                    y1 = 18.8139f,
                    x2 = 21.8113f,
                    y2 = 19.3306f,
                    x3 = 21.564f,
                    y3 = 19.816f
                )
                curveTo(
                    x1 = 21.1805f,
                    y1 = 20.5686f,
                    x2 = 20.5686f,
                    y2 = 21.1805f,
                    x3 = 19.816f,
                    y3 = 21.564f
                )
                curveTo(
                    x1 = 19.3306f,
                    y1 = 21.8113f,
                    x2 = 18.8139f,
                    y2 = 21.9099f,
                    x3 = 18.2518f,
                    y3 = 21.9558f
                )
                // Ends at (16.2413, 22), where the bottom edge starts.
                curveTo(
                    x1 = 17.7106f,
                    y1 = 22.0f,
                    x2 = 17.0463f,
                    y2 = 22.0f,
                    x3 = 16.2413f,
                    y3 = 22.0f
                )
                // Bottom edge, running leftward to where the bottom-left corner curve begins.
                horizontalLineTo(x = 7.75868f)
                // Bottom-left corner, which is the bottom-right one reflected across x = 12; for
                // example, 5.7482 = 24 - 18.2518.
                curveTo(
                    x1 = 6.9537f,
                    y1 = 22.0f,
                    x2 = 6.2894f,
                    y2 = 22.0f,
                    x3 = 5.7482f,
                    y3 = 21.9558f
                )
                curveTo(
                    x1 = 5.1861f,
                    y1 = 21.9099f,
                    x2 = 4.6694f,
                    y2 = 21.8113f,
                    x3 = 4.184f,
                    y3 = 21.564f
                )
                curveTo(
                    x1 = 3.4314f,
                    y1 = 21.1805f,
                    x2 = 2.8195f,
                    y2 = 20.5686f,
                    x3 = 2.436f,
                    y3 = 19.816f
                )
                curveTo(
                    x1 = 2.1887f,
                    y1 = 19.3306f,
                    x2 = 2.0901f,
                    y2 = 18.8139f,
                    x3 = 2.0442f,
                    y3 = 18.2518f
                )
                curveTo(
                    x1 = 2.0f,
                    y1 = 17.7106f,
                    x2 = 2.0f,
                    y2 = 17.0463f,
                    x3 = 2.0f,
                    y3 = 16.2413f
                )
                // Left edge, running up to y 7.7587.
                verticalLineTo(y = 7.7587f)
                // Top-left corner, which is the top-right one reflected across x = 12.
                curveTo(
                    x1 = 2.0f,
                    y1 = 6.9537f,
                    x2 = 2.0f,
                    y2 = 6.2894f,
                    x3 = 2.0442f,
                    y3 = 5.7482f
                )
                curveTo(
                    x1 = 2.0901f,
                    y1 = 5.1861f,
                    x2 = 2.1887f,
                    y2 = 4.6694f,
                    x3 = 2.436f,
                    y3 = 4.184f
                )
                curveTo(
                    x1 = 2.8195f,
                    y1 = 3.4314f,
                    x2 = 3.4314f,
                    y2 = 2.8195f,
                    x3 = 4.184f,
                    y3 = 2.436f
                )
                curveTo(
                    x1 = 4.6694f,
                    y1 = 2.1887f,
                    x2 = 5.1861f,
                    y2 = 2.0901f,
                    x3 = 5.7482f,
                    y3 = 2.0442f
                )
                // This segment ends exactly on the contour's start point (7.7587, 2), so close()
                // adds no visible line.
                curveTo(
                    x1 = 6.2894f,
                    y1 = 2.0f,
                    x2 = 6.9537f,
                    y2 = 2.0f,
                    x3 = 7.7587f,
                    y3 = 2.0f
                )
                // Closes the outer contour. The moveTo that follows starts a second contour inside
                // the same path builder, and it must stay in this path for the even-odd hole to
                // form. Moved into a path of its own, it would be filled solid on top of the
                // square instead of cutting it out.
                close()
                // The inner contour is inset two units on every side, with x and y running from 4
                // to 20, which makes the frame 2 thick along the straight edges. It starts on the
                // inner top-left corner and runs the opposite way round to the outer contour,
                // going down the left side first.
                moveTo(x = 5.91104f, y = 4.03755f)
                curveTo(
                    x1 = 5.4726f,
                    y1 = 4.0734f,
                    x2 = 5.2484f,
                    y2 = 4.1383f,
                    x3 = 5.092f,
                    y3 = 4.218f
                )
                curveTo(
                    x1 = 4.7157f,
                    y1 = 4.4097f,
                    x2 = 4.4097f,
                    y2 = 4.7157f,
                    x3 = 4.218f,
                    y3 = 5.092f
                )
                curveTo(
                    x1 = 4.1383f,
                    y1 = 5.2484f,
                    x2 = 4.0734f,
                    y2 = 5.4726f,
                    x3 = 4.0376f,
                    y3 = 5.911f
                )
                // Reaches (4, 7.8). Inner corners extend 3.8 units along each edge, compared with
                // 5.7587 on the outer contour.
                curveTo(
                    x1 = 4.0008f,
                    y1 = 6.3611f,
                    x2 = 4.0f,
                    y2 = 6.9434f,
                    x3 = 4.0f,
                    y3 = 7.8f
                )
                // Inner left edge at x = 4, two units right of the outer left edge at x = 2.
                verticalLineTo(y = 16.2f)
                curveTo(
                    x1 = 4.0f,
                    y1 = 17.0566f,
                    x2 = 4.0008f,
                    y2 = 17.6389f,
                    x3 = 4.0376f,
                    y3 = 18.089f
                )
                curveTo(
                    x1 = 4.0734f,
                    y1 = 18.5274f,
                    x2 = 4.1383f,
                    y2 = 18.7516f,
                    x3 = 4.218f,
                    y3 = 18.908f
                )
                curveTo(
                    x1 = 4.4097f,
                    y1 = 19.2843f,
                    x2 = 4.7157f,
                    y2 = 19.5903f,
                    x3 = 5.092f,
                    y3 = 19.782f
                )
                curveTo(
                    x1 = 5.2484f,
                    y1 = 19.8617f,
                    x2 = 5.4726f,
                    y2 = 19.9266f,
                    x3 = 5.911f,
                    y3 = 19.9624f
                )
                curveTo(
                    x1 = 6.3611f,
                    y1 = 19.9992f,
                    x2 = 6.9434f,
                    y2 = 20.0f,
                    x3 = 7.8f,
                    y3 = 20.0f
                )
                // Inner bottom edge at y = 20, straight from x 7.8 to 16.2.
                horizontalLineTo(x = 16.2f)
                curveTo(
                    x1 = 17.0566f,
                    y1 = 20.0f,
                    x2 = 17.6389f,
                    y2 = 19.9992f,
                    x3 = 18.089f,
                    y3 = 19.9624f
                )
                curveTo(
                    x1 = 18.5274f,
                    y1 = 19.9266f,
                    x2 = 18.7516f,
                    y2 = 19.8617f,
                    x3 = 18.908f,
                    y3 = 19.782f
                )
                curveTo(
                    x1 = 19.2843f,
                    y1 = 19.5903f,
                    x2 = 19.5903f,
                    y2 = 19.2843f,
                    x3 = 19.782f,
                    y3 = 18.908f
                )
                curveTo(
                    x1 = 19.8617f,
                    y1 = 18.7516f,
                    x2 = 19.9266f,
                    y2 = 18.5274f,
                    x3 = 19.9624f,
                    y3 = 18.089f
                )
                curveTo(
                    x1 = 19.9992f,
                    y1 = 17.6389f,
                    x2 = 20.0f,
                    y2 = 17.0566f,
                    x3 = 20.0f,
                    y3 = 16.2f
                )
                // Inner right edge at x = 20, running back up to y 7.8.
                verticalLineTo(y = 7.8f)
                curveTo(
                    x1 = 20.0f,
                    y1 = 6.9434f,
                    x2 = 19.9992f,
                    y2 = 6.3611f,
                    x3 = 19.9624f,
                    y3 = 5.911f
                )
                curveTo(
                    x1 = 19.9266f,
                    y1 = 5.4726f,
                    x2 = 19.8617f,
                    y2 = 5.2484f,
                    x3 = 19.782f,
                    y3 = 5.092f
                )
                curveTo(
                    x1 = 19.5903f,
                    y1 = 4.7157f,
                    x2 = 19.2843f,
                    y2 = 4.4097f,
                    x3 = 18.908f,
                    y3 = 4.218f
                )
                curveTo(
                    x1 = 18.7516f,
                    y1 = 4.1383f,
                    x2 = 18.5274f,
                    y2 = 4.0734f,
                    x3 = 18.089f,
                    y3 = 4.0376f
                )
                curveTo(
                    x1 = 17.6389f,
                    y1 = 4.0008f,
                    x2 = 17.0566f,
                    y2 = 4.0f,
                    x3 = 16.2f,
                    y3 = 4.0f
                )
                // Inner top edge at y = 4, running leftward to x 7.8.
                horizontalLineTo(x = 7.8f)
                // The final segment returns to the inner start point (5.911, 4.0376), so the loop
                // closes without a gap.
                curveTo(
                    x1 = 6.9434f,
                    y1 = 4.0f,
                    x2 = 6.3611f,
                    y2 = 4.0008f,
                    x3 = 5.911f,
                    y3 = 4.0376f
                )
                // Ends the inner contour and the frame path. The band between the two contours is
                // the only area this layer fills.
                close()
            }
            // EmptyPath gives no clip, so this group only bundles the three bar paths. It draws
            // after the frame, but the bars sit inside the frame's hole and do not overlap it.
            group(
                name = "",
                clipPathData = EmptyPath
            ) {
                // First bar. fillAlpha 0.39 is applied on top of the color's own alpha, so an
                // opaque color gives bars at 39 percent opacity next to a fully opaque frame. The
                // path has one contour, so NonZero and EvenOdd would fill it the same way.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 0.39f,
                    stroke = null,
                    strokeAlpha = 0.39f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The bar spans x 6 to 9 and y 6 to 16, so it is three wide and ten tall. It
                    // sits two units in from the hole's left and top edges at 4. Its ends are
                    // rounded with radius 1.5, half its width, so both ends are fully round.
                    moveTo(x = 6.0f, y = 7.5f)
                    // Three segments take the outline from (6, 7.5) up to the top centre (7.5, 6).
                    // Their intermediate end points, (6.0761, 6.6173) and (6.6173, 6.0761), mirror
                    // each other across the diagonal of that quarter.
                    curveTo(
                        x1 = 6.0f,
                        y1 = 7.0341f,
                        x2 = 6.0f,
                        y2 = 6.8011f,
                        x3 = 6.0761f,
                        y3 = 6.6173f
                    )
                    curveTo(
                        x1 = 6.1776f,
                        y1 = 6.3723f,
                        x2 = 6.3723f,
                        y2 = 6.1776f,
                        x3 = 6.6173f,
                        y3 = 6.0761f
                    )
                    curveTo(
                        x1 = 6.8011f,
                        y1 = 6.0f,
                        x2 = 7.0341f,
                        y2 = 6.0f,
                        x3 = 7.5f,
                        y3 = 6.0f
                    )
                    // The next three segments mirror the first three across x = 7.5 (for example,
                    // 8.3827 = 15 - 6.6173) and end on the right side at (9, 7.5).
                    curveTo(
                        x1 = 7.9659f,
                        y1 = 6.0f,
                        x2 = 8.1989f,
                        y2 = 6.0f,
                        x3 = 8.3827f,
                        y3 = 6.0761f
                    )
                    curveTo(
                        x1 = 8.6277f,
                        y1 = 6.1776f,
                        x2 = 8.8224f,
                        y2 = 6.3723f,
                        x3 = 8.9239f,
                        y3 = 6.6173f
                    )
                    curveTo(
                        x1 = 9.0f,
                        y1 = 6.8011f,
                        x2 = 9.0f,
                        y2 = 7.0341f,
                        x3 = 9.0f,
                        y3 = 7.5f
                    )
                    // Straight right side from y 7.5 to 14.5, length 7. Adding the two 1.5 end
                    // caps makes the bar 10 tall.
                    verticalLineTo(y = 14.5f)
                    // Bottom end, which is the top end reflected across y = 11; for example, y
                    // 15.3827 = 22 - 6.6173.
                    curveTo(
                        x1 = 9.0f,
                        y1 = 14.9659f,
                        x2 = 9.0f,
                        y2 = 15.1989f,
                        x3 = 8.9239f,
                        y3 = 15.3827f
                    )
                    curveTo(
                        x1 = 8.8224f,
                        y1 = 15.6277f,
                        x2 = 8.6277f,
                        y2 = 15.8224f,
                        x3 = 8.3827f,
                        y3 = 15.9239f
                    )
                    curveTo(
                        x1 = 8.1989f,
                        y1 = 16.0f,
                        x2 = 7.9659f,
                        y2 = 16.0f,
                        x3 = 7.5f,
                        y3 = 16.0f
                    )
                    curveTo(
                        x1 = 7.0341f,
                        y1 = 16.0f,
                        x2 = 6.8011f,
                        y2 = 16.0f,
                        x3 = 6.6173f,
                        y3 = 15.9239f
                    )
                    curveTo(
                        x1 = 6.3723f,
                        y1 = 15.8224f,
                        x2 = 6.1776f,
                        y2 = 15.6277f,
                        x3 = 6.0761f,
                        y3 = 15.3827f
                    )
                    curveTo(
                        x1 = 6.0f,
                        y1 = 15.1989f,
                        x2 = 6.0f,
                        y2 = 14.9659f,
                        x3 = 6.0f,
                        y3 = 14.5f
                    )
                    // Left side back up to the start point, so close() adds nothing visible.
                    verticalLineTo(y = 7.5f)
                    close()
                }
                // Second bar: the first bar's outline shifted right by 4.5, so it spans x 10.5 to
                // 13.5. That leaves a 1.5 gap after the first bar's right side at 9.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 0.39f,
                    stroke = null,
                    strokeAlpha = 0.39f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 10.5f, y = 7.5f)
                    curveTo(
                        x1 = 10.5f,
                        y1 = 7.0341f,
                        x2 = 10.5f,
                        y2 = 6.8011f,
                        x3 = 10.5761f,
                        y3 = 6.6173f
                    )
                    curveTo(
                        x1 = 10.6776f,
                        y1 = 6.3723f,
                        x2 = 10.8723f,
                        y2 = 6.1776f,
                        x3 = 11.1173f,
                        y3 = 6.0761f
                    )
                    curveTo(
                        x1 = 11.3011f,
                        y1 = 6.0f,
                        x2 = 11.5341f,
                        y2 = 6.0f,
                        x3 = 12.0f,
                        y3 = 6.0f
                    )
                    curveTo(
                        x1 = 12.4659f,
                        y1 = 6.0f,
                        x2 = 12.6989f,
                        y2 = 6.0f,
                        x3 = 12.8827f,
                        y3 = 6.0761f
                    )
                    curveTo(
                        x1 = 13.1277f,
                        y1 = 6.1776f,
                        x2 = 13.3224f,
                        y2 = 6.3723f,
                        x3 = 13.4239f,
                        y3 = 6.6173f
                    )
                    curveTo(
                        x1 = 13.5f,
                        y1 = 6.8011f,
                        x2 = 13.5f,
                        y2 = 7.0341f,
                        x3 = 13.5f,
                        y3 = 7.5f
                    )
                    // Only 3 straight units here, against 7 in the first bar, so this bar spans y
                    // 6 to 12 and is six tall.
                    verticalLineTo(y = 10.5f)
                    curveTo(
                        x1 = 13.5f,
                        y1 = 10.9659f,
                        x2 = 13.5f,
                        y2 = 11.1989f,
                        x3 = 13.4239f,
                        y3 = 11.3827f
                    )
                    curveTo(
                        x1 = 13.3224f,
                        y1 = 11.6277f,
                        x2 = 13.1277f,
                        y2 = 11.8224f,
                        x3 = 12.8827f,
                        y3 = 11.9239f
                    )
                    curveTo(
                        x1 = 12.6989f,
                        y1 = 12.0f,
                        x2 = 12.4659f,
                        y2 = 12.0f,
                        x3 = 12.0f,
                        y3 = 12.0f
                    )
                    curveTo(
                        x1 = 11.5341f,
                        y1 = 12.0f,
                        x2 = 11.3011f,
                        y2 = 12.0f,
                        x3 = 11.1173f,
                        y3 = 11.9239f
                    )
                    curveTo(
                        x1 = 10.8723f,
                        y1 = 11.8224f,
                        x2 = 10.6776f,
                        y2 = 11.6277f,
                        x3 = 10.5761f,
                        y3 = 11.3827f
                    )
                    curveTo(
                        x1 = 10.5f,
                        y1 = 11.1989f,
                        x2 = 10.5f,
                        y2 = 10.9659f,
                        x3 = 10.5f,
                        y3 = 10.5f
                    )
                    verticalLineTo(y = 7.5f)
                    close()
                }
                // Third bar, shifted right by 9 to span x 15 to 18, with another 1.5 gap before
                // it. Its right side at 18 is two units from the hole's right edge at 20, matching
                // the first bar's two-unit margin on the left.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 0.39f,
                    stroke = null,
                    strokeAlpha = 0.39f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 15.0f, y = 7.5f)
                    curveTo(
                        x1 = 15.0f,
                        y1 = 7.0341f,
                        x2 = 15.0f,
                        y2 = 6.8011f,
                        x3 = 15.0761f,
                        y3 = 6.6173f
                    )
                    curveTo(
                        x1 = 15.1776f,
                        y1 = 6.3723f,
                        x2 = 15.3723f,
                        y2 = 6.1776f,
                        x3 = 15.6173f,
                        y3 = 6.0761f
                    )
                    curveTo(
                        x1 = 15.8011f,
                        y1 = 6.0f,
                        x2 = 16.0341f,
                        y2 = 6.0f,
                        x3 = 16.5f,
                        y3 = 6.0f
                    )
                    curveTo(
                        x1 = 16.9659f,
                        y1 = 6.0f,
                        x2 = 17.1989f,
                        y2 = 6.0f,
                        x3 = 17.3827f,
                        y3 = 6.0761f
                    )
                    curveTo(
                        x1 = 17.6277f,
                        y1 = 6.1776f,
                        x2 = 17.8224f,
                        y2 = 6.3723f,
                        x3 = 17.9239f,
                        y3 = 6.6173f
                    )
                    curveTo(
                        x1 = 18.0f,
                        y1 = 6.8011f,
                        x2 = 18.0f,
                        y2 = 7.0341f,
                        x3 = 18.0f,
                        y3 = 7.5f
                    )
                    // Five straight units, so this bar spans y 6 to 14 and is eight tall, between
                    // the heights of the other two.
                    verticalLineTo(y = 12.5f)
                    curveTo(
                        x1 = 18.0f,
                        y1 = 12.9659f,
                        x2 = 18.0f,
                        y2 = 13.1989f,
                        x3 = 17.9239f,
                        y3 = 13.3827f
                    )
                    curveTo(
                        x1 = 17.8224f,
                        y1 = 13.6277f,
                        x2 = 17.6277f,
                        y2 = 13.8224f,
                        x3 = 17.3827f,
                        y3 = 13.9239f
                    )
                    curveTo(
                        x1 = 17.1989f,
                        y1 = 14.0f,
                        x2 = 16.9659f,
                        y2 = 14.0f,
                        x3 = 16.5f,
                        y3 = 14.0f
                    )
                    curveTo(
                        x1 = 16.0341f,
                        y1 = 14.0f,
                        x2 = 15.8011f,
                        y2 = 14.0f,
                        x3 = 15.6173f,
                        y3 = 13.9239f
                    )
                    curveTo(
                        x1 = 15.3723f,
                        y1 = 13.8224f,
                        x2 = 15.1776f,
                        y2 = 13.6277f,
                        x3 = 15.0761f,
                        y3 = 13.3827f
                    )
                    curveTo(
                        x1 = 15.0f,
                        y1 = 13.1989f,
                        x2 = 15.0f,
                        y2 = 12.9659f,
                        x3 = 15.0f,
                        y3 = 12.5f
                    )
                    verticalLineTo(y = 7.5f)
                    // Closes the last bar. After the group and builder blocks end, build() turns
                    // the collected nodes into the ImageVector that remember keeps.
                    close()
                }
            }
        }.build()
    }
