/*
 * Builds a 24 by 24 eye icon crossed by a diagonal slash, in one caller-chosen color, as a Compose
 * ImageVector cached per color. The opaque path joins the slash to the upper-left half of the eye
 * ring and draws the lower-right half as a separate band. The translucent path adds two pupil
 * pieces at 39% alpha. Every cut end lies on the diagonal x + y = 22.6 or x + y = 27.6, so the
 * pieces line up with the slash edge and with the gap beside it.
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
fun vectorIconEyeOn(color: Color): ImageVector = remember(color) {
    ImageVector.Builder("icon_eye_on", 24.dp, 24.dp, 24f, 24f).apply {
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
        ) {
            // This is the upper-left pupil piece: a band between radius 4 and radius 2 around (12,
            // 12). Both of its ends are cut flat along x + y = 22.6, which is the slash's
            // upper-left edge; for example, 8.6 + 14 = 22.6.
            moveTo(8.60001f, 14.0f)
            curveTo(8.2f, 13.4f, 8.0f, 12.7f, 8.0f, 12.0f)
            curveTo(8.0f, 9.8f, 9.8f, 8.0f, 12.0f, 8.0f)
            curveTo(12.7f, 8.0f, 13.4f, 8.2001f, 14.0f, 8.6001f)
            lineTo(12.5f, 10.1001f)
            curveTo(12.3f, 10.1001f, 12.2f, 10.0f, 12.0f, 10.0f)
            curveTo(10.9f, 10.0f, 10.0f, 10.9f, 10.0f, 12.0f)
            curveTo(10.0f, 12.2f, 10.0f, 12.4f, 10.1f, 12.5f)
            lineTo(8.60001f, 14.0f)
            close()
            // This is the lower-right pupil piece: part of the radius-4 disk bounded by the line
            // from (11.6, 16) to (15.9, 11.7). Both points satisfy x + y = 27.6.
            moveTo(11.6f, 16.0f)
            lineTo(15.9f, 11.7002f)
            curveTo(15.9f, 11.8002f, 15.9f, 11.9001f, 15.9f, 12.1001f)
            curveTo(15.9f, 14.3001f, 14.1f, 16.1001f, 11.9f, 16.1001f)
            curveTo(11.9f, 16.0001f, 11.8f, 16.0f, 11.6f, 16.0f)
            close()
        }
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
        ) {
            // The slash edges run along x + y = 25.4 and x + y = 22.6, about 2.8 / √2 ≈ 2 units
            // apart, with a rounded cap at each end. From (5.2, 17.4) the outline continues around
            // the outer lens up to (17.2, 5.4), so the slash and the upper-left ring form one
            // shape.
            moveTo(18.3f, 4.3f)
            curveTo(18.7f, 3.9f, 19.3f, 3.9f, 19.7f, 4.3f)
            curveTo(20.1f, 4.7f, 20.1f, 5.3004f, 19.7f, 5.7004f)
            lineTo(5.70001f, 19.7004f)
            curveTo(5.3f, 20.1004f, 4.7f, 20.1004f, 4.3f, 19.7004f)
            curveTo(3.9f, 19.3004f, 3.9f, 18.7f, 4.3f, 18.3f)
            lineTo(5.20001f, 17.4001f)
            curveTo(3.6f, 16.0001f, 2.5f, 14.1002f, 2.0f, 12.0002f)
            curveTo(2.9f, 7.4002f, 7.1f, 4.0002f, 12.0f, 4.0002f)
            curveTo(13.9f, 4.0002f, 15.7f, 4.5001f, 17.2f, 5.4001f)
            lineTo(18.3f, 4.3f)
            close()
            // This inner-lens piece is traced the opposite way round from the shape above, so
            // NonZero winding turns it into a hole in that shape.
            moveTo(15.7f, 6.9001f)
            curveTo(14.6f, 6.3001f, 13.3f, 6.0002f, 12.0f, 6.0002f)
            curveTo(8.2f, 6.0002f, 5.0f, 8.5002f, 4.1f, 12.0002f)
            curveTo(4.5f, 13.6002f, 5.4f, 15.0002f, 6.6f, 16.0002f)
            lineTo(15.7f, 6.9001f)
            close()
            // This is the lower-right ring band, whose ends lie on x + y = 27.6. Against the slash
            // edge at 25.4, that leaves a gap of about 2.2 / √2 ≈ 1.6 units at both ends.
            moveTo(19.9f, 7.70039f)
            curveTo(20.9f, 8.9004f, 21.6f, 10.4002f, 22.0f, 12.0002f)
            curveTo(21.1f, 16.6002f, 16.9f, 20.0002f, 12.0f, 20.0002f)
            curveTo(10.7f, 20.0002f, 9.4f, 19.8f, 8.3f, 19.3f)
            lineTo(9.89999f, 17.7004f)
            curveTo(10.6f, 17.9004f, 11.3f, 18.0002f, 12.0f, 18.0002f)
            curveTo(15.8f, 18.0002f, 19.0f, 15.5002f, 19.9f, 12.0002f)
            curveTo(19.6f, 10.9002f, 19.1f, 10.0003f, 18.5f, 9.1003f)
            lineTo(19.9f, 7.70039f)
            close()
        }
    }.build()
}
