/*
 * Draws a 20 by 20 dp icon in one color: an outlined rounded box at the top with two small dots
 * below it. The dots are grouped and filled at 39% opacity, and the box is drawn at full opacity
 * with an even-odd hole. remember(color) reuses the built ImageVector until the color changes. The
 * dots start at about y 11.67 and the box ends at about y 10, so they do not overlap and their
 * drawing order does not change the picture.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconTaskWithSubtask(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_task_with_subtask",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).apply {
            // group is called with no arguments, so it adds no transform or clip. It only bundles
            // the two dot paths, which are drawn before the box.
            group {
                // Upper dot: a circle of radius 1.25 centred on (10, 12.918), built from four
                // cubic curves.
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
                    moveTo(8.75f, 12.918f)
                    curveTo(8.75f, 12.2276f, 9.3096f, 11.668f, 10.0f, 11.668f)
                    curveTo(10.6904f, 11.668f, 11.25f, 12.2276f, 11.25f, 12.918f)
                    curveTo(11.25f, 13.6083f, 10.6904f, 14.168f, 10.0f, 14.168f)
                    curveTo(9.3096f, 14.168f, 8.75f, 13.6083f, 8.75f, 12.918f)
                    close()
                }
                // Lower dot: same radius, with its centre moved down 4.1666 to (10, 17.0846). That
                // leaves a gap of 4.1666 − 2.5 ≈ 1.67 between the two dots.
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
                    moveTo(8.75f, 17.0846f)
                    curveTo(8.75f, 16.3943f, 9.3096f, 15.8346f, 10.0f, 15.8346f)
                    curveTo(10.6904f, 15.8346f, 11.25f, 16.3943f, 11.25f, 17.0846f)
                    curveTo(11.25f, 17.775f, 10.6904f, 18.3346f, 10.0f, 18.3346f)
                    curveTo(9.3096f, 18.3346f, 8.75f, 17.775f, 8.75f, 17.0846f)
                    close()
                }
            }
            // The box has an outer rounded rectangle (x 3.33 to 16.67, y 1.668 to 10.0013, radius
            // 2.5) and an inner one (x 5 to 15, y 3.3346 to 8.3346). Even-odd fill cuts the inner
            // area out, leaving a border about 1.67 wide.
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
                moveTo(3.3335f, 4.16797f)
                curveTo(3.3335f, 2.7873f, 4.4528f, 1.668f, 5.8335f, 1.668f)
                horizontalLineTo(14.1668f)
                curveTo(15.5475f, 1.668f, 16.6668f, 2.7873f, 16.6668f, 4.168f)
                verticalLineTo(7.5013f)
                curveTo(16.6668f, 8.882f, 15.5475f, 10.0013f, 14.1668f, 10.0013f)
                horizontalLineTo(5.8335f)
                curveTo(4.4528f, 10.0013f, 3.3335f, 8.882f, 3.3335f, 7.5013f)
                verticalLineTo(4.16797f)
                close()
                // This second contour lies wholly inside the first, which is what lets even-odd
                // fill treat it as the cut-out.
                moveTo(5.8335f, 3.33464f)
                curveTo(5.3733f, 3.3346f, 5.0002f, 3.7077f, 5.0002f, 4.168f)
                verticalLineTo(7.5013f)
                curveTo(5.0002f, 7.9615f, 5.3733f, 8.3346f, 5.8335f, 8.3346f)
                horizontalLineTo(14.1668f)
                curveTo(14.6271f, 8.3346f, 15.0002f, 7.9615f, 15.0002f, 7.5013f)
                verticalLineTo(4.16797f)
                curveTo(15.0002f, 3.7077f, 14.6271f, 3.3346f, 14.1668f, 3.3346f)
                horizontalLineTo(5.8335f)
                close()
            }
        }.build()
    }
}
