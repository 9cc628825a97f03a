/*
 * Builds a 20 by 21 vector icon in one color chosen by the caller, and caches it for each color. A
 * ring fills most of the viewport, with two small discs side by side inside it. A bent stroke
 * between the discs is drawn fainter through a reduced fill alpha. All coordinates are absolute
 * viewport units, so the drawing scales to whatever size the icon is shown at.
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
fun vectorIconUser(color: Color): ImageVector = remember(color) {
    ImageVector.Builder(
        name = "icon_user",
        defaultWidth = 20.dp,
        defaultHeight = 21.dp,
        viewportWidth = 20f,
        viewportHeight = 21f
    ).apply {
        // The unnamed group adds no transform; it only holds the faint stroke, and the paths after
        // it sit directly under the root.
        group(name = "") {
            path(
                name = "",
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Traced: a rounded tip near (10.4, 8.5), a straight run down-left to (8.17,
                // 12.77), a rounded corner into a foot along y 13.625 out to x 11.25, a half-round
                // end back up to y 12.375, then back to x 9.673 and up the diagonal to the start,
                // so the stroke is 1.25 units thick.
                moveTo(10.997f, 9.06554f)
                curveTo(11.1252f, 8.7451f, 10.9693f, 8.3813f, 10.6488f, 8.2531f)
                curveTo(10.3283f, 8.1249f, 9.9646f, 8.2808f, 9.8364f, 8.6013f)
                lineTo(8.16971f, 12.768f)
                curveTo(8.0927f, 12.9605f, 8.1162f, 13.1787f, 8.2325f, 13.3505f)
                curveTo(8.3487f, 13.5222f, 8.5426f, 13.6251f, 8.75f, 13.6251f)
                horizontalLineTo(11.25f)
                curveTo(11.5952f, 13.6251f, 11.875f, 13.3453f, 11.875f, 13.0001f)
                curveTo(11.875f, 12.6549f, 11.5952f, 12.3751f, 11.25f, 12.3751f)
                horizontalLineTo(9.67315f)
                lineTo(10.997f, 9.06554f)
                close()
            }
        }
        path(
            name = "",
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Four cubic curves approximate a circle centred at (6.25, 10.08) with radius 1.25,
            // spanning x 5.0 to 7.5.
            moveTo(6.24986f, 8.83342f)
            curveTo(5.5624f, 8.8334f, 4.9998f, 9.3959f, 4.9998f, 10.0834f)
            curveTo(4.9998f, 10.7709f, 5.5624f, 11.3334f, 6.2499f, 11.3334f)
            curveTo(6.9374f, 11.3334f, 7.4999f, 10.7709f, 7.4999f, 10.0834f)
            curveTo(7.4999f, 9.3959f, 6.9374f, 8.8334f, 6.2499f, 8.8334f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Mirror of the left disc about x 10: centre (13.75, 10.08), radius 1.25.
            moveTo(13.7499f, 8.83342f)
            curveTo(13.0624f, 8.8334f, 12.4998f, 9.3959f, 12.4998f, 10.0834f)
            curveTo(12.4998f, 10.7709f, 13.0624f, 11.3334f, 13.7499f, 11.3334f)
            curveTo(14.4374f, 11.3334f, 14.9999f, 10.7709f, 14.9999f, 10.0834f)
            curveTo(14.9999f, 9.3959f, 14.4374f, 8.8334f, 13.7499f, 8.8334f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Two circles centred at (10, 10.5) with radii of about 8.333 and 6.667. EvenOdd
            // leaves the area inside both unfilled whichever way each circle runs, so only a ring
            // about 1.667 units wide is painted.
            moveTo(18.3332f, 10.5001f)
            curveTo(18.3332f, 15.1025f, 14.6022f, 18.8334f, 9.9998f, 18.8334f)
            curveTo(5.3975f, 18.8334f, 1.6665f, 15.1025f, 1.6665f, 10.5001f)
            curveTo(1.6665f, 5.8977f, 5.3975f, 2.1667f, 9.9998f, 2.1667f)
            curveTo(14.6022f, 2.1667f, 18.3332f, 5.8977f, 18.3332f, 10.5001f)
            close()
            moveTo(9.99984f, 17.1667f)
            curveTo(13.6817f, 17.1667f, 16.6665f, 14.182f, 16.6665f, 10.5001f)
            curveTo(16.6665f, 6.8182f, 13.6817f, 3.8334f, 9.9998f, 3.8334f)
            curveTo(6.3179f, 3.8334f, 3.3332f, 6.8182f, 3.3332f, 10.5001f)
            curveTo(3.3332f, 14.182f, 6.3179f, 17.1667f, 9.9998f, 17.1667f)
            close()
        }
    }.build()
}
