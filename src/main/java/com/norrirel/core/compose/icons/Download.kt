/*
 * Builds a 24 by 25 dp download icon in a caller-given color, held by remember keyed on the color
 * so an equal color on recomposition reuses the built vector. A faded bar at alpha 0.39 is drawn
 * first, then a full-alpha arrow pointing down onto it. Each path is a single closed contour that
 * does not cross itself, so its EvenOdd fill gives the same result a NonZero fill would.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconDownload(color: Color): ImageVector {
    return remember(color) {
        // The viewport is one unit taller than wide, matching the 25 dp default height, so each
        // unit stays one dp.
        ImageVector.Builder(
            name = "vector_icon_download",
            defaultWidth = 24.0.dp,
            defaultHeight = 25.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 25.0f
        ).apply {
            path(
                fill = SolidColor(color),
                fillAlpha = 0.390000f,
                stroke = null,
                strokeAlpha = 0.390000f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = EvenOdd
            ) {
                // Bar 2 units tall, from y 19.209 to 21.209 and x 4 to 20, with ends rounded by
                // radius 1.
                moveTo(4.0f, 20.209f)
                curveTo(4.0f, 19.6567f, 4.4477f, 19.209f, 5.0f, 19.209f)
                horizontalLineTo(19.0f)
                curveTo(19.5523f, 19.209f, 20.0f, 19.6567f, 20.0f, 20.209f)
                curveTo(20.0f, 20.7613f, 19.5523f, 21.209f, 19.0f, 21.209f)
                horizontalLineTo(5.0f)
                curveTo(4.4477f, 21.209f, 4.0f, 20.7613f, 4.0f, 20.209f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = EvenOdd
            ) {
                // Arrow outline, starting at the shaft's lower left: the 2-unit-wide shaft rises
                // to a rounded top at y ≈ 4.2 and comes down its right side to y 14.1377. The
                // right arm then goes out to about (17.7, 10.5) and back, down to the tip near
                // (12, 17), and the left arm mirrors it back to the start.
                moveTo(11.0f, 14.1377f)
                verticalLineTo(5.20898f)
                curveTo(11.0f, 4.6567f, 11.4477f, 4.209f, 12.0f, 4.209f)
                curveTo(12.5523f, 4.209f, 13.0f, 4.6567f, 13.0f, 5.209f)
                verticalLineTo(14.1377f)
                lineTo(16.3773f, 10.5037f)
                curveTo(16.7485f, 10.1107f, 17.3504f, 10.1107f, 17.7216f, 10.5037f)
                curveTo(18.0928f, 10.8967f, 18.0928f, 11.5339f, 17.7216f, 11.9269f)
                lineTo(13.3443f, 16.6195f)
                curveTo(12.6019f, 17.4055f, 11.3981f, 17.4055f, 10.6557f, 16.6195f)
                lineTo(6.27842f, 11.9269f)
                curveTo(5.9072f, 11.5339f, 5.9072f, 10.8967f, 6.2784f, 10.5037f)
                curveTo(6.6496f, 10.1107f, 7.2515f, 10.1107f, 7.6227f, 10.5037f)
                lineTo(11.0f, 14.1377f)
                close()
            }
        }.build()
    }
}
