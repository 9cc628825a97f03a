/*
 * Builds a remembered vector image of three overlapping rounded-rectangle cards with a ringed tick
 * badge near the front card's lower-right corner, filled in color and outlined or marked in
 * secondaryColor. remember is keyed on both colors, so the ImageVector is rebuilt only when one of
 * them changes. Paths are painted in the order they are added, so each later card covers the
 * earlier ones and the badge sits on top.
 */
package com.norrirel.core.compose.icons.illustrations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIllustrationEmptyBoards(
    color: Color,
    secondaryColor: Color,
) =
    remember(color, secondaryColor) {
        // Viewport and default size use the same numbers, so at default size one path unit is one
        // dp.
        ImageVector.Builder(
            name = "vector_illustration_empty_board",
            defaultWidth = 128.dp,
            defaultHeight = 86.dp,
            viewportWidth = 128f,
            viewportHeight = 86f,
        ).apply {
            // Back card: x 5.909 to 67.020, y 25.513 to 78.602, corner radius 9.5.
            path(
                fill = SolidColor(color),
                stroke = SolidColor(secondaryColor),
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                // Each card outline starts just right of its top-left corner and runs clockwise: a
                // straight edge, then a quarter-circle arc ending one radius further on both axes,
                // e.g. 57.51989 + 9.5 = 67.01989 and 25.5129 + 9.5 = 35.0129.
                moveTo(15.40939f, 25.5129f)
                horizontalLineTo(57.51989f)
                arcTo(9.5f, 9.5f, 0.0f, false, true, 67.01989f, 35.0129f)
                verticalLineTo(69.1016f)
                arcTo(9.5f, 9.5f, 0.0f, false, true, 57.51989f, 78.6016f)
                horizontalLineTo(15.40939f)
                arcTo(9.5f, 9.5f, 0.0f, false, true, 5.90939f, 69.1016f)
                verticalLineTo(35.0129f)
                arcTo(9.5f, 9.5f, 0.0f, false, true, 15.40939f, 25.5129f)
                close()
            }
            // Middle card, drawn over the back card: x 10.237 to 107.165, y 13.821 to 85.472,
            // corner radius 11.5.
            path(
                fill = SolidColor(color),
                stroke = SolidColor(secondaryColor),
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                moveTo(21.737f, 13.8207f)
                horizontalLineTo(95.6645f)
                arcTo(11.5f, 11.5f, 0.0f, false, true, 107.1645f, 25.3207f)
                verticalLineTo(73.9723f)
                arcTo(11.5f, 11.5f, 0.0f, false, true, 95.6645f, 85.4723f)
                horizontalLineTo(21.737f)
                arcTo(11.5f, 11.5f, 0.0f, false, true, 10.237f, 73.9723f)
                verticalLineTo(25.3207f)
                arcTo(11.5f, 11.5f, 0.0f, false, true, 21.737f, 13.8207f)
                close()
            }
            // Front card, corner radius 13.5. The 1-wide stroke is centred on the outline and
            // reaches half a unit outside it: right edge 127.163 + 0.5 = 127.663 and top 0.573 -
            // 0.5 = 0.073, both inside the 128 by 86 viewport.
            path(
                fill = SolidColor(color),
                stroke = SolidColor(secondaryColor),
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                moveTo(36.6632f, 0.572601f)
                horizontalLineTo(113.6632f)
                arcTo(13.5f, 13.5f, 0.0f, false, true, 127.1632f, 14.072601f)
                verticalLineTo(63.971302f)
                arcTo(13.5f, 13.5f, 0.0f, false, true, 113.6632f, 77.4713f)
                horizontalLineTo(36.6632f)
                arcTo(13.5f, 13.5f, 0.0f, false, true, 23.1632f, 63.971302f)
                verticalLineTo(14.072601f)
                arcTo(13.5f, 13.5f, 0.0f, false, true, 36.6632f, 0.572601f)
                close()
            }
            // Badge ring: two near-circular contours around roughly (111.86, 63.38). With EvenOdd
            // only the band between them is filled, so the card colour shows through the centre.
            path(
                fill = SolidColor(secondaryColor),
                pathFillType = PathFillType.EvenOdd,
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                // Inner contour spans x 106.525 to 117.192, radius about 5.33.
                moveTo(111.819f, 68.7123f)
                curveTo(114.764f, 68.7344f, 117.17f, 66.3646f, 117.192f, 63.4191f)
                curveTo(117.214f, 60.4737f, 114.844f, 58.068f, 111.899f, 58.0459f)
                curveTo(108.953f, 58.0238f, 106.548f, 60.3936f, 106.525f, 63.3391f)
                curveTo(106.503f, 66.2845f, 108.873f, 68.6902f, 111.819f, 68.7123f)
                close()
                // Outer contour spans x 105.192 to 118.525, radius about 6.67, making the band
                // about 1.33 thick.
                moveTo(111.809f, 70.0456f)
                curveTo(115.49f, 70.0732f, 118.497f, 67.1109f, 118.525f, 63.4291f)
                curveTo(118.553f, 59.7473f, 115.59f, 56.7403f, 111.909f, 56.7126f)
                curveTo(108.227f, 56.685f, 105.22f, 59.6473f, 105.192f, 63.3291f)
                curveTo(105.165f, 67.0109f, 108.127f, 70.018f, 111.809f, 70.0456f)
                close()
            }
            path(
                fill = SolidColor(secondaryColor),
                pathFillType = PathFillType.EvenOdd,
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                // Tick inside the ring's hole, drawn as a filled closed outline with rounded ends
                // rather than as a stroked line.
                moveTo(115.008f, 61.8741f)
                curveTo(115.27f, 61.6157f, 115.274f, 61.1936f, 115.015f, 60.9313f)
                curveTo(114.757f, 60.669f, 114.335f, 60.6659f, 114.072f, 60.9242f)
                lineTo(110.517f, 64.4263f)
                lineTo(109.662f, 63.5579f)
                curveTo(109.404f, 63.2956f, 108.981f, 63.2924f, 108.719f, 63.5508f)
                curveTo(108.457f, 63.8092f, 108.454f, 64.2313f, 108.712f, 64.4936f)
                lineTo(110.035f, 65.8369f)
                curveTo(110.294f, 66.0992f, 110.716f, 66.1024f, 110.978f, 65.844f)
                lineTo(115.008f, 61.8741f)
                close()
            }
        }.build()
    }
