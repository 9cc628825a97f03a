/*
 * Builds a 20 by 20 dp edit icon in a caller-given color, held by remember keyed on the color so
 * an unchanged color on recomposition reuses the built vector. Three EvenOdd-filled paths share
 * that color: a faded pencil-like cap at alpha 0.39, a full-alpha diagonal body whose inner
 * contour is cut out as a hole, and a full-alpha frame open at its top-right corner. Viewport and
 * default size are both 20, so units remain dp but coordinates run only to 20.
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
public fun vectorIconEdit(color: Color): ImageVector {
    // Keying remember on color means a different color rebuilds all three paths.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_edit",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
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
                // Small rounded bar tilted 45 degrees near the top right, between about (14.7,
                // 1.6) and (18.4, 5.3); at alpha 0.39 it reads as the lighter cap beyond the
                // diagonal body.
                moveTo(15.9285f, 1.75794f)
                lineTo(18.2423f, 4.07177f)
                curveTo(18.364f, 4.1935f, 18.364f, 4.3908f, 18.2423f, 4.5125f)
                lineTo(17.5812f, 5.17359f)
                curveTo(17.4595f, 5.2953f, 17.2622f, 5.2953f, 17.1405f, 5.1736f)
                lineTo(14.8266f, 2.85977f)
                curveTo(14.7049f, 2.7381f, 14.7049f, 2.5407f, 14.8266f, 2.419f)
                lineTo(15.4877f, 1.75794f)
                curveTo(15.6094f, 1.6362f, 15.8068f, 1.6362f, 15.9285f, 1.7579f)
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
                // Outer contour of the diagonal body: from (16.48, 5.61) along the upper edge to
                // (13.72, 3.52), down to the slanted tip ending near (7.18, 13.33), and back up
                // the lower edge to the start.
                moveTo(16.4791f, 5.61437f)
                lineTo(14.3857f, 3.52091f)
                curveTo(14.2031f, 3.3384f, 13.9071f, 3.3384f, 13.7246f, 3.5209f)
                lineTo(7.01293f, 10.2325f)
                curveTo(6.9356f, 10.3099f, 6.8878f, 10.4119f, 6.8779f, 10.5208f)
                lineTo(6.66859f, 12.8236f)
                curveTo(6.6428f, 13.1078f, 6.8897f, 13.3575f, 7.1764f, 13.3314f)
                lineTo(9.47927f, 13.1221f)
                curveTo(9.5882f, 13.1122f, 9.6902f, 13.0644f, 9.7675f, 12.9871f)
                lineTo(16.4791f, 6.27547f)
                curveTo(16.6617f, 6.0929f, 16.6617f, 5.7969f, 16.4791f, 5.6144f)
                close()
                // This second contour lies wholly inside the first; under EvenOdd the overlap is
                // crossed twice, so this strip stays unfilled and the body shows as an outline
                // with a hollow centre.
                moveTo(8.9848f, 11.5661f)
                lineTo(14.4958f, 6.05503f)
                curveTo(14.5567f, 5.9942f, 14.5567f, 5.8955f, 14.4958f, 5.8347f)
                lineTo(14.1653f, 5.50412f)
                curveTo(14.1044f, 5.4433f, 14.0058f, 5.4433f, 13.9449f, 5.5041f)
                lineTo(8.43388f, 11.0152f)
                curveTo(8.3356f, 11.1135f, 8.3673f, 11.3487f, 8.3558f, 11.4748f)
                curveTo(8.348f, 11.5605f, 8.4112f, 11.6363f, 8.4969f, 11.6441f)
                curveTo(8.6202f, 11.6553f, 8.8869f, 11.664f, 8.9848f, 11.5661f)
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
                // Frame outline, starting on the top edge: the top stroke runs right to a rounded
                // end at x = 10, returns along the inner edge y = 5, then goes down the inner left
                // side x ≈ 4.17, along the inner bottom y ≈ 15.83 and up the inner right side x =
                // 15 to y ≈ 10.83.
                moveTo(7.29892f, 3.33333f)
                lineTo(9.16667f, 3.33333f)
                curveTo(9.6269f, 3.3333f, 10.0f, 3.7064f, 10.0f, 4.1667f)
                curveTo(10.0f, 4.6269f, 9.6269f, 5.0f, 9.1667f, 5.0f)
                horizontalLineTo(7.33333f)
                curveTo(6.6195f, 5.0f, 6.1343f, 5.0007f, 5.7592f, 5.0313f)
                curveTo(5.3938f, 5.0611f, 5.207f, 5.1152f, 5.0767f, 5.1817f)
                curveTo(4.7631f, 5.3415f, 4.5081f, 5.5964f, 4.3483f, 5.91f)
                curveTo(4.2819f, 6.0404f, 4.2278f, 6.2272f, 4.198f, 6.5925f)
                curveTo(4.1673f, 6.9676f, 4.1667f, 7.4528f, 4.1667f, 8.1667f)
                verticalLineTo(12.6667f)
                curveTo(4.1667f, 13.3805f, 4.1673f, 13.8657f, 4.198f, 14.2408f)
                curveTo(4.2278f, 14.6061f, 4.2819f, 14.793f, 4.3483f, 14.9233f)
                curveTo(4.5081f, 15.2369f, 4.7631f, 15.4919f, 5.0767f, 15.6517f)
                curveTo(5.207f, 15.7181f, 5.3938f, 15.7722f, 5.7592f, 15.802f)
                curveTo(6.1343f, 15.8327f, 6.6195f, 15.8333f, 7.3333f, 15.8333f)
                horizontalLineTo(11.8333f)
                curveTo(12.5472f, 15.8333f, 13.0324f, 15.8327f, 13.4075f, 15.802f)
                curveTo(13.7728f, 15.7722f, 13.9597f, 15.7181f, 14.09f, 15.6517f)
                curveTo(14.4036f, 15.4919f, 14.6586f, 15.2369f, 14.8183f, 14.9233f)
                curveTo(14.8848f, 14.793f, 14.9389f, 14.6061f, 14.9687f, 14.2408f)
                curveTo(14.9994f, 13.8657f, 15.0f, 13.3805f, 15.0f, 12.6667f)
                verticalLineTo(10.8333f)
                // Rounded end of the right stroke, from (15, 10.83) over (15.83, 10) to the outer
                // edge x ≈ 16.67; the stroke is about 1.67 wide. With no stroke above y = 10 on
                // the right or past x = 10 on top, the top-right corner stays open for the
                // diagonal body.
                curveTo(15.0f, 10.3731f, 15.3731f, 10.0f, 15.8333f, 10.0f)
                curveTo(16.2936f, 10.0f, 16.6667f, 10.3731f, 16.6667f, 10.8333f)
                // The outer edge then descends and wraps the bottom, left and top with corner
                // curves back to the start at (7.3, 3.33).
                verticalLineTo(12.7011f)
                curveTo(16.6667f, 13.3719f, 16.6667f, 13.9255f, 16.6298f, 14.3765f)
                curveTo(16.5916f, 14.8449f, 16.5094f, 15.2755f, 16.3034f, 15.68f)
                curveTo(15.9838f, 16.3072f, 15.4738f, 16.8171f, 14.8466f, 17.1367f)
                curveTo(14.4422f, 17.3428f, 14.0116f, 17.4249f, 13.5432f, 17.4632f)
                curveTo(13.0922f, 17.5f, 12.5386f, 17.5f, 11.8678f, 17.5f)
                horizontalLineTo(7.2989f)
                curveTo(6.6281f, 17.5f, 6.0745f, 17.5f, 5.6235f, 17.4632f)
                curveTo(5.1551f, 17.4249f, 4.7245f, 17.3428f, 4.32f, 17.1367f)
                curveTo(3.6928f, 16.8171f, 3.1829f, 16.3072f, 2.8633f, 15.68f)
                curveTo(2.6572f, 15.2755f, 2.5751f, 14.8449f, 2.5368f, 14.3765f)
                curveTo(2.5f, 13.9255f, 2.5f, 13.3719f, 2.5f, 12.7011f)
                verticalLineTo(8.13225f)
                curveTo(2.5f, 7.4614f, 2.5f, 6.9078f, 2.5368f, 6.4568f)
                curveTo(2.5751f, 5.9884f, 2.6572f, 5.5578f, 2.8633f, 5.1534f)
                curveTo(3.1829f, 4.5262f, 3.6928f, 4.0162f, 4.32f, 3.6966f)
                curveTo(4.7245f, 3.4906f, 5.1551f, 3.4084f, 5.6235f, 3.3702f)
                curveTo(6.0745f, 3.3333f, 6.6281f, 3.3333f, 7.2989f, 3.3333f)
                close()
            }
        }.build()
    }
}
