/*
 * Builds a 25 by 24 dp vector icon from three filled paths in the caller's colour and caches it
 * per colour. The first path is a small rectangle drawn at 39% opacity, and the second is a solid
 * arrow pointing down from the top centre. The third is one closed outline of an open tray whose
 * bottom edge leaves a gap, and the translucent rectangle sits in that gap. All three paths use
 * the same colour, so only the first one differs, and only in opacity.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconArchive(color: Color): ImageVector =
    remember(color) {
        // The default size matches the viewport, so one viewport unit maps to one dp unless the
        // icon is drawn at another size.
        ImageVector.Builder(
            name = "vector_icon_archive",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // Covers x 10.5 to 14.5 and y 19 to 21, inside the gap the tray outline leaves between
            // x 9.5 and 15.5. fillAlpha 0.39 dims it against the solid paths, and strokeAlpha has
            // no effect because stroke is null.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                moveTo(14.5005f, 19f)
                horizontalLineTo(10.5005f)
                verticalLineTo(21f)
                horizontalLineTo(14.5005f)
                verticalLineTo(19f)
                close()
            }
            // The shaft runs from y 3 down to about y 9.9 between x 11.3 and 13.3, and the rounded
            // head reaches about y 13 near x 12.4.
            path(
                fill = SolidColor(color),
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                moveTo(11.3005f, 9.66f)
                lineTo(10.0005f, 8.09998f)
                curveTo(9.6005f, 7.7f, 9.1005f, 7.7f, 8.7005f, 8.1f)
                curveTo(8.3005f, 8.5f, 8.3005f, 9.1f, 8.7005f, 9.5f)
                lineTo(11.1005f, 12.4f)
                curveTo(11.8005f, 13.2f, 13.0005f, 13.2f, 13.7005f, 12.4f)
                lineTo(16.1005f, 9.5f)
                curveTo(16.5005f, 9.1f, 16.5005f, 8.5f, 16.1005f, 8.1f)
                curveTo(15.7005f, 7.7f, 15.2005f, 7.7f, 14.8005f, 8.1f)
                lineTo(13.3005f, 9.90002f)
                verticalLineTo(4f)
                curveTo(13.3005f, 3.4f, 12.9005f, 3f, 12.3005f, 3f)
                curveTo(11.8005f, 3f, 11.3005f, 3.4f, 11.3005f, 4f)
                verticalLineTo(9.66f)
                close()
            }
            // A single loop traces both the outer edge and the inner rim of the tray, so the fill
            // is a band about 2 units wide rather than a solid block.
            path(
                fill = SolidColor(color),
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                moveTo(15.5005f, 19.6f)
                verticalLineTo(20.4f)
                curveTo(15.5005f, 20.7f, 15.8005f, 21f, 16.1005f, 21f)
                horizontalLineTo(19.5005f)
                curveTo(21.2005f, 21f, 22.5005f, 19.7f, 22.5005f, 18f)
                verticalLineTo(12f)
                // This pair of curves and the mirrored pair near x 2.8 form the sloping upper
                // sides, which run from the rounded top corners at y 8.3 to the vertical sides at
                // y 12.
                curveTo(22.5005f, 11.8787f, 22.39f, 11.3891f, 22.1915f, 10.5091f)
                curveTo(22.0628f, 9.9388f, 21.8971f, 9.2045f, 21.7005f, 8.3001f)
                curveTo(21.4005f, 7.5001f, 20.6005f, 7f, 19.8005f, 7f)
                horizontalLineTo(18.5005f)
                curveTo(17.9005f, 7f, 17.5005f, 7.4f, 17.5005f, 8f)
                curveTo(17.5005f, 8.6f, 17.9005f, 9f, 18.5005f, 9f)
                horizontalLineTo(19.3005f)
                curveTo(19.6005f, 9f, 19.8005f, 9.2f, 19.9005f, 9.5f)
                curveTo(20.2005f, 11f, 20.4005f, 11.8001f, 20.4005f, 11.8001f)
                curveTo(20.4005f, 11.9001f, 20.3005f, 12f, 20.2005f, 12f)
                // Here the rim turns inward into the recessed shelf, which dips to y 15 between x
                // 9.5 and 15.5 and rises back to y 12 toward each side.
                horizontalLineTo(17.1005f)
                curveTo(16.2005f, 12f, 15.5005f, 12.7f, 15.5005f, 13.6f)
                verticalLineTo(14.6f)
                curveTo(15.5005f, 14.8f, 15.3005f, 15f, 15.1005f, 15f)
                horizontalLineTo(9.90051f)
                curveTo(9.7005f, 15f, 9.5005f, 14.8f, 9.5005f, 14.6f)
                verticalLineTo(13.6f)
                curveTo(9.5005f, 12.7f, 8.8005f, 12f, 7.9005f, 12f)
                horizontalLineTo(4.80048f)
                curveTo(4.6005f, 12f, 4.6005f, 11.9001f, 4.6005f, 11.8001f)
                lineTo(5.10046f, 9.50002f)
                curveTo(5.2005f, 9.2f, 5.4005f, 9f, 5.7005f, 9f)
                horizontalLineTo(6.50049f)
                curveTo(7.1005f, 9f, 7.5005f, 8.6f, 7.5005f, 8f)
                curveTo(7.5005f, 7.4f, 7.1005f, 7f, 6.5005f, 7f)
                horizontalLineTo(5.2005f)
                curveTo(4.3005f, 7f, 3.6005f, 7.5001f, 3.3005f, 8.3001f)
                curveTo(3.1039f, 9.2045f, 2.9382f, 9.9388f, 2.8095f, 10.5091f)
                curveTo(2.6109f, 11.3891f, 2.5005f, 11.8787f, 2.5005f, 12f)
                verticalLineTo(18f)
                curveTo(2.5005f, 19.7f, 3.8005f, 21f, 5.5005f, 21f)
                // The bottom edge stops at x 8.9 and turns up to y 19, which leaves the gap up to
                // x 15.5 where the translucent rectangle is drawn.
                horizontalLineTo(8.90051f)
                curveTo(9.2005f, 21f, 9.5005f, 20.7f, 9.5005f, 20.4f)
                verticalLineTo(19.6f)
                curveTo(9.5005f, 19.3f, 9.2005f, 19f, 8.9005f, 19f)
                horizontalLineTo(5.50049f)
                curveTo(4.9005f, 19f, 4.5005f, 18.6f, 4.5005f, 18f)
                verticalLineTo(14.4f)
                curveTo(4.5005f, 14.2f, 4.7005f, 14f, 4.9005f, 14f)
                horizontalLineTo(7.10046f)
                curveTo(7.3005f, 14f, 7.5005f, 14.2f, 7.5005f, 14.4f)
                verticalLineTo(15f)
                curveTo(7.5005f, 16.1f, 8.4005f, 17f, 9.5005f, 17f)
                horizontalLineTo(15.5005f)
                curveTo(16.6005f, 17f, 17.5005f, 16.1f, 17.5005f, 15f)
                verticalLineTo(14.4f)
                curveTo(17.5005f, 14.2f, 17.7005f, 14f, 17.9005f, 14f)
                horizontalLineTo(20.1005f)
                curveTo(20.3005f, 14f, 20.5005f, 14.2f, 20.5005f, 14.4f)
                verticalLineTo(18f)
                curveTo(20.5005f, 18.6f, 20.1005f, 19f, 19.5005f, 19f)
                horizontalLineTo(16.1005f)
                curveTo(15.8005f, 19f, 15.5005f, 19.3f, 15.5005f, 19.6f)
                close()
            }
        }.build()
    }
