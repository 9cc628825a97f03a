/*
 * Builds a 16-by-16 icon of a rounded frame with a bar across its upper part, in a colour the
 * caller passes and cached by remember for each colour. The first path makes the frame by joining
 * an outer and an inner rounded rectangle under the even-odd rule. The second path adds the bar as
 * a separate filled shape at full opacity. Both paths use the same fill, so the only thing that
 * separates frame and bar visually is the hole the first path leaves.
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

/**
 * Because of remember(color), a change of colour rebuilds both paths, and any other recomposition
 * reuses the existing ImageVector.
 */
@Composable
fun vectorIconBoards(color: Color): ImageVector = remember(color) {
    ImageVector.Builder("vector_icon_boards", 16.dp, 16.dp, 16f, 16f).apply {
        // EvenOdd leaves the area inside both subpaths unfilled, which turns the two rectangles
        // into a frame. A point in the middle such as (8, 8) crosses two boundaries on its way
        // out, so it is not painted.
        path(
            fill = SolidColor(color),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer rectangle spans x 2 to 14 and y 3.33 to 12.67. Each corner is a chain of
            // five cubic segments rather than one arc, and reaches about 3.84 units along each
            // side: from (5.84, 3.33) to (2, 7.17).
            moveTo(5.83913f, 3.33398f)
            curveTo(5.3025f, 3.334f, 4.8596f, 3.334f, 4.4988f, 3.3634f)
            curveTo(4.1241f, 3.3941f, 3.7796f, 3.4598f, 3.456f, 3.6246f)
            curveTo(2.9543f, 3.8803f, 2.5463f, 4.2882f, 2.2906f, 4.79f)
            curveTo(2.1258f, 5.1136f, 2.0601f, 5.458f, 2.0295f, 5.8328f)
            curveTo(2.0f, 6.1936f, 2.0f, 6.6365f, 2.0f, 7.1731f)
            verticalLineTo(8.82818f)
            curveTo(2.0f, 9.3648f, 2.0f, 9.8077f, 2.0295f, 10.1685f)
            curveTo(2.0601f, 10.5433f, 2.1258f, 10.8877f, 2.2906f, 11.2113f)
            curveTo(2.5463f, 11.7131f, 2.9543f, 12.121f, 3.456f, 12.3767f)
            curveTo(3.7796f, 12.5415f, 4.1241f, 12.6072f, 4.4988f, 12.6379f)
            curveTo(4.8596f, 12.6673f, 5.3025f, 12.6673f, 5.8392f, 12.6673f)
            horizontalLineTo(10.1609f)
            curveTo(10.6975f, 12.6673f, 11.1404f, 12.6673f, 11.5012f, 12.6379f)
            curveTo(11.8759f, 12.6072f, 12.2204f, 12.5415f, 12.544f, 12.3767f)
            curveTo(13.0457f, 12.121f, 13.4537f, 11.7131f, 13.7094f, 11.2113f)
            curveTo(13.8742f, 10.8877f, 13.9399f, 10.5433f, 13.9705f, 10.1685f)
            curveTo(14.0f, 9.8077f, 14.0f, 9.3648f, 14.0f, 8.8282f)
            verticalLineTo(7.1731f)
            curveTo(14.0f, 6.6365f, 14.0f, 6.1936f, 13.9705f, 5.8328f)
            curveTo(13.9399f, 5.458f, 13.8742f, 5.1136f, 13.7094f, 4.79f)
            curveTo(13.4537f, 4.2882f, 13.0457f, 3.8803f, 12.544f, 3.6246f)
            curveTo(12.2204f, 3.4598f, 11.8759f, 3.3941f, 11.5012f, 3.3634f)
            curveTo(11.1404f, 3.334f, 10.6975f, 3.334f, 10.1609f, 3.334f)
            horizontalLineTo(5.83913f)
            close()
            // The inner rectangle spans x 3.33 to 12.67 and y 4.67 to 11.33. That makes the frame
            // 1.33 units thick on every side: for example 4.67 - 3.33 at the top and 14 - 12.67 on
            // the right.
            moveTo(4.06135f, 4.81264f)
            curveTo(4.1656f, 4.7595f, 4.3151f, 4.7162f, 4.6074f, 4.6924f)
            curveTo(4.9074f, 4.6678f, 5.2956f, 4.6673f, 5.8667f, 4.6673f)
            horizontalLineTo(10.1333f)
            curveTo(10.7044f, 4.6673f, 11.0926f, 4.6678f, 11.3926f, 4.6924f)
            curveTo(11.6849f, 4.7162f, 11.8344f, 4.7595f, 11.9387f, 4.8126f)
            curveTo(12.1895f, 4.9405f, 12.3935f, 5.1444f, 12.5213f, 5.3953f)
            curveTo(12.5745f, 5.4996f, 12.6178f, 5.6491f, 12.6416f, 5.9413f)
            curveTo(12.6661f, 6.2414f, 12.6667f, 6.6296f, 12.6667f, 7.2007f)
            verticalLineTo(8.80065f)
            curveTo(12.6667f, 9.3717f, 12.6661f, 9.7599f, 12.6416f, 10.06f)
            curveTo(12.6178f, 10.3522f, 12.5745f, 10.5017f, 12.5213f, 10.606f)
            curveTo(12.3935f, 10.8569f, 12.1895f, 11.0608f, 11.9387f, 11.1887f)
            curveTo(11.8344f, 11.2418f, 11.6849f, 11.2851f, 11.3926f, 11.309f)
            curveTo(11.0926f, 11.3335f, 10.7044f, 11.334f, 10.1333f, 11.334f)
            horizontalLineTo(5.86667f)
            curveTo(5.2956f, 11.334f, 4.9074f, 11.3335f, 4.6074f, 11.309f)
            curveTo(4.3151f, 11.2851f, 4.1656f, 11.2418f, 4.0614f, 11.1887f)
            curveTo(3.8105f, 11.0608f, 3.6065f, 10.8569f, 3.4787f, 10.606f)
            curveTo(3.4255f, 10.5017f, 3.3822f, 10.3522f, 3.3584f, 10.06f)
            curveTo(3.3338f, 9.7599f, 3.3333f, 9.3717f, 3.3333f, 8.8006f)
            verticalLineTo(7.20065f)
            curveTo(3.3333f, 6.6296f, 3.3338f, 6.2414f, 3.3584f, 5.9413f)
            curveTo(3.3822f, 5.6491f, 3.4255f, 5.4996f, 3.4787f, 5.3953f)
            curveTo(3.6065f, 5.1444f, 3.8105f, 4.9405f, 4.0614f, 4.8126f)
            close()
        }
        // The bar spans x 4.33 to 11.67 and y 5.67 to 7.33 inside the hole. It is inset 1 unit
        // from the hole's top, left and right edges (5.67 - 4.67, 4.33 - 3.33, 12.67 - 11.67).
        path(
            fill = SolidColor(color),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The corners here are small, about 4.87 - 4.33 = 0.53 units along the top edge. As a
            // single closed subpath under NonZero, the bar is filled solid.
            moveTo(4.33333f, 6.20065f)
            curveTo(4.3333f, 6.014f, 4.3333f, 5.9206f, 4.3697f, 5.8493f)
            curveTo(4.4016f, 5.7866f, 4.4526f, 5.7356f, 4.5153f, 5.7036f)
            curveTo(4.5866f, 5.6673f, 4.68f, 5.6673f, 4.8667f, 5.6673f)
            horizontalLineTo(11.1333f)
            curveTo(11.32f, 5.6673f, 11.4134f, 5.6673f, 11.4847f, 5.7036f)
            curveTo(11.5474f, 5.7356f, 11.5984f, 5.7866f, 11.6303f, 5.8493f)
            curveTo(11.6667f, 5.9206f, 11.6667f, 6.014f, 11.6667f, 6.2007f)
            verticalLineTo(6.80065f)
            curveTo(11.6667f, 6.9873f, 11.6667f, 7.0807f, 11.6303f, 7.152f)
            curveTo(11.5984f, 7.2147f, 11.5474f, 7.2657f, 11.4847f, 7.2976f)
            curveTo(11.4134f, 7.334f, 11.32f, 7.334f, 11.1333f, 7.334f)
            horizontalLineTo(4.86667f)
            curveTo(4.68f, 7.334f, 4.5866f, 7.334f, 4.5153f, 7.2976f)
            curveTo(4.4526f, 7.2657f, 4.4016f, 7.2147f, 4.3697f, 7.152f)
            curveTo(4.3333f, 7.0807f, 4.3333f, 6.9873f, 4.3333f, 6.8007f)
            verticalLineTo(6.20065f)
            close()
        }
    }.build()
}
