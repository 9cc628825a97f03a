/*
 * Builds a fixed 20 by 20 vector icon with no inputs and caches it for the calling composable. One
 * path holds two subpaths, a full circle and a closed glyph inside it, both filled with a
 * top-to-bottom gradient. The even-odd fill rule turns the glyph into a cut-out, so the background
 * shows through it instead of the gradient.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * This must be called from composition. Because remember has no key, the ImageVector is built on
 * first composition at this call site, and the same instance is returned on every later
 * recomposition.
 */
@Composable
public fun vectorIconTelegram(): ImageVector =
    remember {
        // The viewport matches the default size, so one path unit is one dp at 20 dp. Drawn at 40
        // dp instead, the point (10, 0) lands at (20 dp, 0 dp).
        ImageVector
            .Builder(
                name = "Telegram",
                defaultWidth = 20.0.dp,
                defaultHeight = 20.0.dp,
                viewportWidth = 20.0f,
                viewportHeight = 20.0f,
            ).apply {
                // The gradient colors are fixed here rather than taken from a parameter, so
                // callers cannot tint this icon. Stroke is null, so the width, cap, join and miter
                // settings draw nothing.
                path(
                    fill =
                        Brush.linearGradient(
                            0.0f to Color(0xFF4ABEE7),
                            1.0f to Color(0xFF27A6D8),
                            start = Offset(10.0f, 0.0f),
                            end = Offset(10.0f, 20.0f),
                        ),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Four cubic curves approximate a circle of radius 10 centred at (10, 10).
                    // Each control point sits 5.5229 from its end point along the tangent, about
                    // 0.55 times the radius, which is the usual constant for a quarter circle.
                    moveTo(10.0f, 0.0f)
                    curveTo(4.4771f, 0.0f, 0.0f, 4.4771f, 0.0f, 10.0f)
                    curveTo(0.0f, 15.5228f, 4.4771f, 20.0f, 10.0f, 20.0f)
                    curveTo(15.5228f, 20.0f, 20.0f, 15.5228f, 20.0f, 10.0f)
                    curveTo(20.0f, 4.4771f, 15.5228f, 0.0f, 10.0f, 0.0f)
                    close()
                    // The glyph outline starts and ends at (10.262, 7.2689) and stays within about
                    // x 3.8 to 14.6 and y 5.9 to 14.9. That keeps it wholly inside the circle,
                    // which is what lets even-odd fill treat it as a hole whatever its winding
                    // direction.
                    moveTo(10.262f, 7.2689f)
                    curveTo(9.2704f, 7.6776f, 7.2885f, 8.5236f, 4.3164f, 9.8069f)
                    curveTo(4.015f, 10.005f, 3.8528f, 10.195f, 3.8297f, 10.3769f)
                    curveTo(3.7856f, 10.7262f, 4.0212f, 10.8231f, 4.6597f, 11.0287f)
                    curveTo(5.1803f, 11.1964f, 5.8805f, 11.3926f, 6.2445f, 11.4004f)
                    curveTo(6.5747f, 11.4075f, 6.9432f, 11.2726f, 7.3501f, 10.9957f)
                    curveTo(10.127f, 9.1381f, 11.5605f, 8.1992f, 11.6505f, 8.1789f)
                    curveTo(11.7139f, 8.1646f, 11.8019f, 8.1467f, 11.8615f, 8.1992f)
                    curveTo(11.9212f, 8.2517f, 12.0076f, 8.5184f, 12.0013f, 8.5451f)
                    curveTo(11.9622f, 8.7101f, 10.3803f, 10.1888f, 9.5971f, 10.9209f)
                    curveTo(9.3682f, 11.1349f, 9.2075f, 11.2851f, 9.1735f, 11.32f)
                    curveTo(9.112f, 11.3834f, 9.0508f, 11.4438f, 8.9917f, 11.5022f)
                    curveTo(8.5f, 11.9879f, 8.1587f, 12.325f, 9.0573f, 12.9119f)
                    curveTo(9.4974f, 13.1993f, 9.7993f, 13.3816f, 10.1061f, 13.5668f)
                    curveTo(10.4065f, 13.7481f, 10.7115f, 13.9322f, 11.1554f, 14.2206f)
                    curveTo(11.2175f, 14.2609f, 11.2781f, 14.301f, 11.3376f, 14.3403f)
                    curveTo(11.8274f, 14.6641f, 12.2405f, 14.9372f, 12.7684f, 14.889f)
                    curveTo(13.0408f, 14.8642f, 13.3243f, 14.7021f, 13.4672f, 13.945f)
                    curveTo(13.8049f, 12.1557f, 14.4688f, 8.2788f, 14.6223f, 6.6813f)
                    curveTo(14.6357f, 6.5413f, 14.6188f, 6.3622f, 14.6052f, 6.2835f)
                    curveTo(14.5916f, 6.2049f, 14.5632f, 6.0929f, 14.4601f, 6.0099f)
                    curveTo(14.338f, 5.9117f, 14.1494f, 5.891f, 14.065f, 5.8925f)
                    curveTo(13.6816f, 5.8991f, 13.0933f, 6.1019f, 10.262f, 7.2689f)
                    close()
                }
            }.build()
    }
