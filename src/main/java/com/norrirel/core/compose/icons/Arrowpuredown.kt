/*
 * Builds a 16×16 dp downward chevron as an ImageVector with a fixed grey fill, remembered in
 * composition under the color key.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconArrowpuredown(color: Color): ImageVector {
    // The fill is fixed; color only keys the remembered vector.
    return remember(color) {
        // The default size equals the viewport, so one path unit is one dp at the default size.
        ImageVector.Builder(
            name = "vector_icon_arrowpuredown",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF60636C)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The contour starts at the top of the left arm and dips to an inner vertex near
                // (8, 8.9). It then rises to the rounded end of the right arm and comes back under
                // the outer point, which reaches about y=10.25.
                moveTo(3.52864f, 5.5286f)
                curveTo(3.789f, 5.2683f, 4.2111f, 5.2683f, 4.4714f, 5.5286f)
                lineTo(7.76434f, 8.82149f)
                curveTo(7.8945f, 8.9517f, 8.1056f, 8.9517f, 8.2357f, 8.8215f)
                lineTo(11.5286f, 5.5286f)
                curveTo(11.789f, 5.2683f, 12.2111f, 5.2683f, 12.4714f, 5.5286f)
                curveTo(12.7318f, 5.7889f, 12.7318f, 6.2111f, 12.4714f, 6.4714f)
                lineTo(9.17855f, 9.7643f)
                curveTo(8.5277f, 10.4152f, 7.4724f, 10.4152f, 6.8215f, 9.7643f)
                lineTo(3.52864f, 6.47141f)
                curveTo(3.2683f, 6.2111f, 3.2683f, 5.7889f, 3.5286f, 5.5286f)
                // close() joins the last curve end (3.5286, 5.5286) to the start (3.52864,
                // 5.5286), a gap far smaller than a pixel.
                close()
            }
        }.build()
    }
}
