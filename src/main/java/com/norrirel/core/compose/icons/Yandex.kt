/*
 * Builds a fixed-color 21 by 20 dp vector icon, cached by a remember with no keys so it is built
 * once and reused across recompositions at that call site. Two EvenOdd-filled paths inside one
 * group are drawn in order. The first is a closed curved outline spanning nearly the whole
 * viewport in an opaque fixed color. The second is a nearly white shape painted over it.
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
public fun vectorIconYandex(): ImageVector = remember {
    // The viewport matches the 21 by 20 dp default size, so at default size path coordinates are
    // in dp.
    ImageVector.Builder(
        name = "icon_yandex",
        defaultWidth = 21.dp,
        defaultHeight = 20.dp,
        viewportWidth = 21f,
        viewportHeight = 20f,
    ).apply {
        // group called with default arguments applies no rotation, scale or translation, so both
        // paths use viewport coordinates directly.
        group {
            path(
                fill = SolidColor(Color(0xFFFC3F1D)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The last curve returns almost exactly to this start point, and close() joins the
                // tiny remaining gap.
                moveTo(9.0579f, 0.0805728f)
                // The control point at y -0.175 lies above the viewport top. Control points only
                // pull the curve toward them; they are not themselves drawn.
                curveTo(11.0466f, -0.175f, 13.1132f, 0.1806f, 14.9019f, 1.1029f)
                curveTo(17.0573f, 2.2031f, 18.7795f, 4.1033f, 19.6461f, 6.3591f)
                curveTo(20.4793f, 8.4594f, 20.5571f, 10.8486f, 19.8683f, 13.0044f)
                curveTo(19.2572f, 14.9936f, 17.9906f, 16.7605f, 16.3241f, 18.0051f)
                curveTo(14.7575f, 19.183f, 12.8465f, 19.8831f, 10.8911f, 19.9831f)
                curveTo(8.8246f, 20.1054f, 6.7358f, 19.5608f, 4.9915f, 18.4496f)
                curveTo(3.0028f, 17.205f, 1.4806f, 15.227f, 0.7918f, 12.9933f)
                curveTo(0.1807f, 11.0598f, 0.1807f, 8.9373f, 0.7918f, 6.9926f)
                curveTo(1.4029f, 5.0368f, 2.6361f, 3.281f, 4.2693f, 2.0364f)
                curveTo(5.6581f, 0.9918f, 7.3247f, 0.3028f, 9.0579f, 0.0806f)
                close()
            }
            // This path is declared after the first one in the same group, so it is painted over
            // it.
            path(
                fill = SolidColor(Color(0xFFFEFEFE)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(6.75421f, 5.35992f)
                curveTo(5.9098f, 6.4378f, 5.832f, 7.9491f, 6.1876f, 9.2271f)
                curveTo(6.5542f, 10.4383f, 7.5319f, 11.3273f, 8.5319f, 12.0385f)
                curveTo(7.5875f, 13.4387f, 6.6431f, 14.85f, 5.6987f, 16.2502f)
                // All four points share y 16.2502, so this cubic draws a straight horizontal
                // segment from x 5.6987 to 8.0541.
                curveTo(6.4876f, 16.2502f, 7.2764f, 16.2502f, 8.0541f, 16.2502f)
                curveTo(9.1207f, 14.6722f, 10.1762f, 13.1054f, 11.2317f, 11.5274f)
                curveTo(10.5762f, 11.0718f, 9.8873f, 10.6495f, 9.2652f, 10.1383f)
                curveTo(8.5985f, 9.5827f, 8.1652f, 8.7604f, 8.1541f, 7.8825f)
                curveTo(8.0541f, 7.0601f, 8.4541f, 6.1822f, 9.2096f, 5.8044f)
                curveTo(10.0207f, 5.3599f, 10.965f, 5.4488f, 11.8428f, 5.4488f)
                // All four points share x 11.8428, so this draws a vertical straight segment from
                // y 5.4488 down to 16.2613. Two calls later, the same pattern draws a segment at x
                // 14.0315 from y 16.2613 up to 3.7597.
                curveTo(11.8428f, 9.0493f, 11.8428f, 12.6497f, 11.8428f, 16.2613f)
                curveTo(12.576f, 16.2613f, 13.2982f, 16.2613f, 14.0315f, 16.2613f)
                curveTo(14.0315f, 12.0941f, 14.0315f, 7.9269f, 14.0315f, 3.7597f)
                curveTo(12.6316f, 3.782f, 11.2206f, 3.693f, 9.8318f, 3.8375f)
                curveTo(8.6763f, 3.9598f, 7.4875f, 4.4154f, 6.7542f, 5.3599f)
                // close() joins the end point (6.7542, 5.3599) back to the start (6.75421,
                // 5.35992), a gap of under a thousandth of a unit.
                close()
            }
        }
    }.build()
}
