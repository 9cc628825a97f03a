/*
 * Builds a 188 by 100 vector illustration of two overlapping rounded cards, with the second card
 * shifted up and to the right of the first. Each card is a group holding a rounded rectangle
 * filled with fillColor, followed by a 1-unit outline in strokeColor at 10% opacity. Vector paths
 * paint in declaration order, so the second group covers the overlapping part of the first.
 */
package com.norrirel.core.compose.icons.illustrations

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
public fun vectorIllustrationEmptyTasks(fillColor: Color, strokeColor: Color): ImageVector {
    // Keyed on both colors, so the vector is rebuilt only when either color changes and is reused
    // on other recompositions.
    return remember(fillColor, strokeColor) {
        // The viewport matches the default size in dp, so one path unit maps to one dp at the
        // default size.
        ImageVector.Builder(
            name = "vector_illustration_empty_tasks",
            defaultWidth = 188.dp,
            defaultHeight = 100.dp,
            viewportWidth = 188f,
            viewportHeight = 100f,
        ).apply {
            // Back card: spans x 28 to 128 and y about 20.55 to 90.55, a 100 by 70 unit shape.
            group {
                path(
                    fill = SolidColor(fillColor),
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Traces the shape clockwise from the start of the top edge. Each arcTo with
                    // radius 12 and sweep flag true turns one quarter corner, for example from
                    // (116, 20.5488) to (128, 32.5488) for the top-right corner.
                    moveTo(40f, 20.5488f)
                    horizontalLineTo(116f)
                    arcTo(12f, 12f, 0f, false, true, 128f, 32.5488f)
                    verticalLineTo(78.5488f)
                    arcTo(12f, 12f, 0f, false, true, 116f, 90.5488f)
                    horizontalLineTo(40f)
                    arcTo(12f, 12f, 0f, false, true, 28f, 78.5488f)
                    verticalLineTo(32.5488f)
                    arcTo(12f, 12f, 0f, false, true, 40f, 20.5488f)
                    close()
                }
                // Outline only: no fill is set. The path runs roughly half a unit inside the
                // filled shape with radius 11.5, so the 1-unit line stays close to the fill edge.
                path(
                    stroke = SolidColor(strokeColor),
                    strokeAlpha = 0.1f,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(40.0337f, 21.0127f)
                    horizontalLineTo(116.0337f)
                    arcTo(11.5f, 11.5f, 0f, false, true, 127.5337f, 32.5127f)
                    verticalLineTo(78.5127f)
                    arcTo(11.5f, 11.5f, 0f, false, true, 116.0337f, 90.0127f)
                    horizontalLineTo(40.0337f)
                    arcTo(11.5f, 11.5f, 0f, false, true, 28.5337f, 78.5127f)
                    verticalLineTo(32.5127f)
                    arcTo(11.5f, 11.5f, 0f, false, true, 40.0337f, 21.0127f)
                    close()
                }
            }
            group {
                // Front card: the same 100 by 70 size, placed at x about 60.24 to 160.24 and y 9
                // to 79. It is declared after the back card, so it is painted over it.
                path(
                    fill = SolidColor(fillColor),
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(72.2402f, 9f)
                    horizontalLineTo(148.2402f)
                    arcTo(12f, 12f, 0f, false, true, 160.2402f, 21f)
                    verticalLineTo(67f)
                    arcTo(12f, 12f, 0f, false, true, 148.2402f, 79f)
                    horizontalLineTo(72.2402f)
                    arcTo(12f, 12f, 0f, false, true, 60.2402f, 67f)
                    verticalLineTo(21f)
                    arcTo(12f, 12f, 0f, false, true, 72.2402f, 9f)
                    close()
                }
                // Faint outline for the front card, again about half a unit inside its fill.
                path(
                    stroke = SolidColor(strokeColor),
                    strokeAlpha = 0.1f,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(72.2134f, 9.52548f)
                    horizontalLineTo(148.2134f)
                    arcTo(11.5f, 11.5f, 0f, false, true, 159.7134f, 21.02548f)
                    verticalLineTo(67.02548f)
                    arcTo(11.5f, 11.5f, 0f, false, true, 148.2134f, 78.52548f)
                    horizontalLineTo(72.2134f)
                    arcTo(11.5f, 11.5f, 0f, false, true, 60.7134f, 67.02548f)
                    verticalLineTo(21.02548f)
                    arcTo(11.5f, 11.5f, 0f, false, true, 72.2134f, 9.52548f)
                    close()
                }
            }
        }.build()
    }
}
