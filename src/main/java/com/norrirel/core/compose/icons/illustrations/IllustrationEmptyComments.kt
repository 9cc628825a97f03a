/*
 * Builds a remembered 256 by 128 vector image of three slightly tilted rounded-rectangle cards and
 * two circles, filled in color and outlined in secondaryColor. remember is keyed on both colors,
 * and paths are painted in order, so later cards overlap earlier ones.
 */
package com.norrirel.core.compose.icons.illustrations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIllustrationEmptyComments(
    color: Color,
    secondaryColor: Color,
) = remember(color, secondaryColor) {
    ImageVector.Builder(
        name = "vector_illustration_empty_comment",
        defaultWidth = 256.dp,
        defaultHeight = 128.dp,
        viewportWidth = 256f,
        viewportHeight = 128f,
    ).apply {
        // First card: its top edge runs from (55.01, 25.256) to (169.959, 21.828), so the card is
        // tilted rather than axis-aligned.
        path(
            fill = SolidColor(color),
            stroke = SolidColor(secondaryColor),
            strokeLineWidth = 1f,
        ) {
            moveTo(55.01f, 25.256f)
            lineTo(169.959f, 21.828f)
            // Both radii are 10.5, so the arc is circular and its x-axis rotation value does not
            // change the shape.
            arcTo(10.5f, 10.5f, 51.194f, isMoreThanHalf = false, isPositiveArc = true, 180.767f, 32.011f)
            lineTo(181.304f, 50.003f)
            arcTo(10.5f, 10.5f, 134.107f, isMoreThanHalf = false, isPositiveArc = true, 171.121f, 60.811f)
            lineTo(56.172f, 64.239f)
            arcTo(10.5f, 10.5f, 72.08f, isMoreThanHalf = false, isPositiveArc = true, 45.364f, 54.056f)
            lineTo(44.828f, 36.064f)
            arcTo(10.5f, 10.5f, 130.959f, isMoreThanHalf = false, isPositiveArc = true, 55.01f, 25.256f)
            close()
        }
        // Second card, drawn over the first; its top edge rises from (103.201, 37.994) to
        // (202.098, 42.513), tilting the other way.
        path(
            fill = SolidColor(color),
            stroke = SolidColor(secondaryColor),
            strokeLineWidth = 1f,
        ) {
            moveTo(103.201f, 37.994f)
            lineTo(202.098f, 42.513f)
            arcTo(10.5f, 10.5f, 74.797f, isMoreThanHalf = false, isPositiveArc = true, 212.108f, 53.481f)
            lineTo(211.286f, 71.462f)
            arcTo(10.5f, 10.5f, 66.0f, isMoreThanHalf = false, isPositiveArc = true, 200.318f, 81.472f)
            lineTo(101.421f, 76.953f)
            arcTo(10.5f, 10.5f, 83.699f, isMoreThanHalf = false, isPositiveArc = true, 91.411f, 65.985f)
            lineTo(92.233f, 48.004f)
            arcTo(10.5f, 10.5f, 126.784f, isMoreThanHalf = false, isPositiveArc = true, 103.201f, 37.994f)
            close()
        }
        // Third card, painted last among the cards, so it overlaps both.
        path(
            fill = SolidColor(color),
            stroke = SolidColor(secondaryColor),
            strokeLineWidth = 1f,
        ) {
            moveTo(114.227f, 67.043f)
            lineTo(197.893f, 59.555f)
            arcTo(10.5f, 10.5f, 74.952f, isMoreThanHalf = false, isPositiveArc = true, 209.287f, 69.078f)
            lineTo(210.891f, 87.006f)
            arcTo(10.5f, 10.5f, 94.759f, isMoreThanHalf = false, isPositiveArc = true, 201.369f, 98.4f)
            lineTo(117.704f, 105.888f)
            arcTo(10.5f, 10.5f, 130.64f, isMoreThanHalf = false, isPositiveArc = true, 106.309f, 96.365f)
            lineTo(104.705f, 78.437f)
            arcTo(10.5f, 10.5f, 80.412f, isMoreThanHalf = false, isPositiveArc = true, 114.227f, 67.043f)
            close()
        }
        path(
            fill = SolidColor(color),
            stroke = SolidColor(secondaryColor),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Round,
        ) {
            // Circle of radius 10 centred at (28, 55.736): the relative move reaches its leftmost
            // point (18, 55.736), then two half-circle arcs go across and back, since an arc
            // ending at its own start draws nothing.
            moveTo(28.0f, 55.736f)
            moveToRelative(-10.0f, 0.0f)
            arcToRelative(10.0f, 10.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 20.0f, 0.0f)
            // The contour is left open, so the stroke has ends at the start point; the round cap
            // covers that seam.
            arcToRelative(10.0f, 10.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -20.0f, 0.0f)
        }
        path(
            fill = SolidColor(color),
            stroke = SolidColor(secondaryColor),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Round,
        ) {
            // Same construction centred at (228, 84.736); the right stroke edge at 238.5 stays
            // inside the 256-wide viewport.
            moveTo(228.0f, 84.736f)
            moveToRelative(-10.0f, 0.0f)
            arcToRelative(10.0f, 10.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 20.0f, 0.0f)
            arcToRelative(10.0f, 10.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -20.0f, 0.0f)
        }
    }.build()
}
