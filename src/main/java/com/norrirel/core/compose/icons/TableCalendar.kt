/*
 * Builds a Compose ImageVector from three filled paths, all painted in the single color the caller
 * passes. The first two paths are small rounded bars, and the third is an outline whose inner
 * contours are cut out by the even-odd fill rule. The whole vector is created inside remember, so
 * recomposing with the same color returns the cached instance instead of rebuilding the paths.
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
public fun vectorIconTableCalendar(color: Color): ImageVector {
    // Keyed on color, so a new color rebuilds and caches a new ImageVector; the same color reuses
    // the previous one across recompositions.
    return remember(color) {
        // The viewport matches the default size (21 by 20), so one path unit maps to exactly 1dp
        // when the icon is drawn at its default size.
        ImageVector.Builder(
            name = "vector_icon_table_calendar",
            defaultWidth = 21.dp,
            defaultHeight = 20.dp,
            viewportWidth = 21f,
            viewportHeight = 20f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter arguments have no visible
            // effect and only the fill draws; this holds for all three paths.
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A horizontal bar from x 6.75 to 11.75 and y 7.5 to 9.1667; each pair of cubic
                // curves rounds an end with a radius of about 0.833, half the bar's height.
                moveTo(7.58331f, 7.5f)
                curveTo(7.1231f, 7.5f, 6.75f, 7.8731f, 6.75f, 8.3333f)
                curveTo(6.75f, 8.7936f, 7.1231f, 9.1667f, 7.5833f, 9.1667f)
                horizontalLineTo(10.9166f)
                curveTo(11.3769f, 9.1667f, 11.75f, 8.7936f, 11.75f, 8.3333f)
                curveTo(11.75f, 7.8731f, 11.3769f, 7.5f, 10.9166f, 7.5f)
                horizontalLineTo(7.58331f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The same bar shape shifted 0.833 left and 3.333 down (x 5.9166 to 10.9166, y
                // 10.8333 to 12.5), so the two bars sit one above the other with offset left
                // edges.
                moveTo(6.74997f, 10.8333f)
                curveTo(6.2897f, 10.8333f, 5.9166f, 11.2064f, 5.9166f, 11.6667f)
                curveTo(5.9166f, 12.1269f, 6.2897f, 12.5f, 6.75f, 12.5f)
                horizontalLineTo(10.0833f)
                curveTo(10.5435f, 12.5f, 10.9166f, 12.1269f, 10.9166f, 11.6667f)
                curveTo(10.9166f, 11.2064f, 10.5435f, 10.8333f, 10.0833f, 10.8333f)
                horizontalLineTo(6.74997f)
                close()
            }
            // EvenOdd matters here: this path has several subpaths, and any area enclosed by two
            // of them counts as outside, so the inner contours become holes whatever direction
            // they are drawn in.
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour, spanning roughly x 2 to 19 and y 2.5 to 17.5, with straight
                // slanted sides joined by rounded corners; it is the only subpath that adds filled
                // area.
                moveTo(8.46219f, 2.49992f)
                curveTo(7.504f, 2.4991f, 6.7836f, 2.4985f, 6.1608f, 2.7602f)
                curveTo(5.6143f, 2.9898f, 5.139f, 3.3609f, 4.7837f, 3.8354f)
                curveTo(4.3788f, 4.3761f, 4.2046f, 5.0752f, 3.973f, 6.005f)
                lineTo(2.59129f, 11.5322f)
                curveTo(2.3875f, 12.3472f, 2.2212f, 13.0123f, 2.1354f, 13.5558f)
                curveTo(2.0472f, 14.1138f, 2.0259f, 14.6397f, 2.1839f, 15.151f)
                curveTo(2.4248f, 15.9306f, 2.9434f, 16.5947f, 3.6413f, 17.0176f)
                curveTo(4.0989f, 17.2948f, 4.6143f, 17.4017f, 5.1771f, 17.4515f)
                curveTo(5.7252f, 17.5f, 6.4108f, 17.5f, 7.2508f, 17.5f)
                lineTo(9.20444f, 17.5001f)
                curveTo(9.308f, 17.5002f, 9.4089f, 17.5003f, 9.5071f, 17.5f)
                horizontalLineTo(13.7491f)
                curveTo(14.5892f, 17.5f, 15.2748f, 17.5f, 15.8229f, 17.4515f)
                curveTo(16.3856f, 17.4017f, 16.901f, 17.2948f, 17.3587f, 17.0176f)
                curveTo(18.0566f, 16.5947f, 18.5751f, 15.9306f, 18.8161f, 15.151f)
                curveTo(18.9741f, 14.6397f, 18.9528f, 14.1138f, 18.8646f, 13.5558f)
                curveTo(18.7787f, 13.0122f, 18.6124f, 12.3471f, 18.4086f, 11.5321f)
                lineTo(17.027f, 6.00501f)
                curveTo(16.7953f, 5.0752f, 16.6212f, 4.3761f, 16.2163f, 3.8354f)
                curveTo(15.861f, 3.3609f, 15.3856f, 2.9898f, 14.8392f, 2.7602f)
                curveTo(14.2164f, 2.4985f, 13.496f, 2.4991f, 12.5378f, 2.4999f)
                horizontalLineTo(8.46219f)
                close()
                // First inner contour, spanning about x 3.7 to 13.9 and y 4.17 to 15.83; it lies
                // wholly inside the outer contour, so even-odd leaves it unfilled.
                moveTo(9.04354f, 15.8333f)
                horizontalLineTo(7.28975f)
                curveTo(6.4013f, 15.8333f, 5.7899f, 15.8326f, 5.324f, 15.7913f)
                curveTo(4.8643f, 15.7507f, 4.6445f, 15.6767f, 4.5049f, 15.5921f)
                curveTo(4.156f, 15.3807f, 3.8967f, 15.0486f, 3.7762f, 14.6588f)
                curveTo(3.7281f, 14.5029f, 3.7096f, 14.2717f, 3.7816f, 13.8159f)
                curveTo(3.8546f, 13.3539f, 4.0022f, 12.7605f, 4.2176f, 11.8986f)
                lineTo(5.55097f, 6.5653f)
                curveTo(5.8406f, 5.4069f, 5.9411f, 5.0704f, 6.1178f, 4.8344f)
                curveTo(6.2954f, 4.5971f, 6.5331f, 4.4116f, 6.8064f, 4.2968f)
                curveTo(7.0782f, 4.1826f, 7.429f, 4.1667f, 8.6231f, 4.1667f)
                horizontalLineTo(10.3769f)
                curveTo(11.2653f, 4.1667f, 11.8768f, 4.1674f, 12.3427f, 4.2087f)
                curveTo(12.8023f, 4.2493f, 13.0221f, 4.3233f, 13.1617f, 4.4079f)
                curveTo(13.5106f, 4.6193f, 13.7699f, 4.9514f, 13.8904f, 5.3412f)
                curveTo(13.9386f, 5.4971f, 13.9571f, 5.7283f, 13.885f, 6.1841f)
                curveTo(13.812f, 6.6461f, 13.6645f, 7.2395f, 13.449f, 8.1014f)
                lineTo(12.1157f, 13.4347f)
                curveTo(11.8261f, 14.5931f, 11.7255f, 14.9296f, 11.5488f, 15.1656f)
                curveTo(11.3712f, 15.4029f, 11.1335f, 15.5884f, 10.8603f, 15.7032f)
                curveTo(10.5884f, 15.8174f, 10.2376f, 15.8333f, 9.0435f, 15.8333f)
                close()
                // Second inner contour, between about x 13.09 and 17.3. It also lies inside the
                // outer contour, so it is cut out as well, and the strip between the two holes
                // stays filled.
                moveTo(15.0753f, 8.46782f)
                curveTo(15.2471f, 7.7808f, 15.3922f, 7.2003f, 15.485f, 6.7094f)
                lineTo(16.7823f, 11.8986f)
                curveTo(16.9978f, 12.7606f, 17.1454f, 13.3539f, 17.2184f, 13.8159f)
                curveTo(17.2904f, 14.2717f, 17.2719f, 14.5029f, 17.2237f, 14.6588f)
                curveTo(17.1032f, 15.0486f, 16.844f, 15.3807f, 16.495f, 15.5921f)
                curveTo(16.3555f, 15.6767f, 16.1357f, 15.7507f, 15.676f, 15.7913f)
                curveTo(15.2101f, 15.8326f, 14.5986f, 15.8333f, 13.7102f, 15.8333f)
                horizontalLineTo(13.0936f)
                curveTo(13.3572f, 15.3455f, 13.5067f, 14.7454f, 13.6936f, 13.995f)
                lineTo(15.0753f, 8.46782f)
                close()
            }
        }.build()
    }
}
