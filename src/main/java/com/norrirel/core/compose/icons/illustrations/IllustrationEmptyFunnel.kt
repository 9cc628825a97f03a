/*
 * Builds a 128 by 122 dp two-color vector illustration of stacked rounded cards with small filled
 * marks. The composable caches the built vector with remember, so a recomposition with the same
 * colors reuses it. All paths are added in a fixed order to one ImageVector.Builder and painted in
 * that order, so a later path covers earlier ones where they overlap. Primary fills the card
 * bodies and secondary outlines them and fills the marks, so the marks show only as far as the two
 * colors differ.
 */
package com.norrirel.core.compose.icons.illustrations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The remember keys are both colors, so changing either one rebuilds the whole vector on the next
 * composition, and keeping both the same returns the cached instance.
 */
@Composable
public fun vectorIllustrationEmptyFunnel(
    primary: Color,
    secondary: Color,
): ImageVector = remember(primary, secondary) {
    // The viewport matches the default size, so one path unit is one dp at the default size;
    // drawing at another size scales every coordinate below by the same factor.
    ImageVector.Builder(
        name = "vector_icon_illustration_empty_funnel",
        defaultWidth = 128.0.dp,
        defaultHeight = 122.0.dp,
        viewportWidth = 128f,
        viewportHeight = 122f,
    ).apply {
        // This is the back card, a rounded rectangle from x 37.04 to 105.0 and y 64.30 to 114.46
        // with corner radius 9.5. It is filled with primary and stroked 1 unit wide with
        // secondary.
        path(
            fill = SolidColor(primary),
            stroke = SolidColor(secondary),
            strokeLineWidth = 1f,
            strokeLineMiter = 1f,
        ) {
            moveTo(46.5422f, 64.3041f)
            horizontalLineTo(95.4992f)
            // Each arcTo draws a quarter circle with radius 9.5, no rotation, the small arc and a
            // clockwise sweep in this y-down space. For example, 95.4992 + 9.5 = 104.9992 and
            // 64.3041 + 9.5 = 73.8041 give the top-right corner's end point.
            arcTo(9.5f, 9.5f, 0f, false, true, 104.9992f, 73.8041f)
            verticalLineTo(104.9627f)
            arcTo(9.5f, 9.5f, 0f, false, true, 95.4992f, 114.4627f)
            horizontalLineTo(46.5422f)
            arcTo(9.5f, 9.5f, 0f, false, true, 37.0422f, 104.9627f)
            verticalLineTo(73.8041f)
            arcTo(9.5f, 9.5f, 0f, false, true, 46.5422f, 64.3041f)
            close()
        }
        path(
            fill = SolidColor(primary),
            stroke = SolidColor(secondary),
            strokeLineWidth = 1f,
            strokeLineMiter = 1f,
        ) {
            // The middle card is wider and taller than the back card, spanning x 16.78 to 115.26
            // and y 45.48 to 114.12. Its corner radius is 11.5, and the four arcs use the same
            // quarter-circle rule as above.
            moveTo(28.2778f, 45.4842f)
            horizontalLineTo(103.7604f)
            arcTo(11.5f, 11.5f, 0f, false, true, 115.2604f, 56.9842f)
            verticalLineTo(102.622f)
            arcTo(11.5f, 11.5f, 0f, false, true, 103.7604f, 114.122f)
            horizontalLineTo(28.2778f)
            arcTo(11.5f, 11.5f, 0f, false, true, 16.7778f, 102.622f)
            verticalLineTo(56.9842f)
            arcTo(11.5f, 11.5f, 0f, false, true, 28.2778f, 45.4842f)
            close()
        }
        group {
            // The group sets no rotation, scale, translation or clip, so its one path draws
            // exactly as it would outside the group.
            path(
                fill = SolidColor(secondary),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                // The radius 19 is half the height, since 87.66 - 49.66 = 38. The verticalLineTo
                // calls therefore move zero distance, and the two arcs at each end join into a
                // semicircle, which gives a pill 61 units wide.
                moveTo(49.2383f, 49.6641f)
                horizontalLineTo(72.2383f)
                arcTo(19f, 19f, 0f, false, true, 91.2383f, 68.6641f)
                verticalLineTo(68.6641f)
                arcTo(19f, 19f, 0f, false, true, 72.2383f, 87.6641f)
                horizontalLineTo(49.2383f)
                arcTo(19f, 19f, 0f, false, true, 30.2383f, 68.6641f)
                verticalLineTo(68.6641f)
                arcTo(19f, 19f, 0f, false, true, 49.2383f, 49.6641f)
                close()
            }
        }
        
        // This mark is filled with secondary and is drawn after the middle card and the pill, so
        // it sits on top of them.
        path(
            fill = SolidColor(secondary),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineMiter = 1f,
        ) {
            // The first subpath is a thin closed quadrilateral about 0.58 units wide, running from
            // y 86.67 to 95.78.
            moveTo(64.049f, 95.7786f)
            lineTo(63.4148f, 86.7098f)
            lineTo(63.9958f, 86.6692f)
            lineTo(64.63f, 95.7379f)
            lineTo(64.049f, 95.7786f)
            close()
            // The second subpath is a separate closed outline built from cubic curves, each taking
            // two control points and an end point. A few straight lineTo segments link runs of
            // curves.
            moveTo(65.4288f, 89.3955f)
            curveTo(65.3676f, 89.0628f, 65.1936f, 88.8139f, 64.9067f, 88.6488f)
            curveTo(64.6197f, 88.4814f, 64.2684f, 88.4122f, 63.8527f, 88.4413f)
            curveTo(63.5552f, 88.4621f, 63.3011f, 88.5273f, 63.0904f, 88.637f)
            curveTo(62.8796f, 88.7443f, 62.7196f, 88.8836f, 62.6106f, 89.055f)
            curveTo(62.5037f, 89.2239f, 62.4575f, 89.411f, 62.4718f, 89.6165f)
            curveTo(62.4839f, 89.7889f, 62.5345f, 89.9349f, 62.6235f, 90.0544f)
            curveTo(62.7149f, 90.1738f, 62.8297f, 90.2714f, 62.9679f, 90.3471f)
            curveTo(63.1083f, 90.4204f, 63.2572f, 90.48f, 63.4147f, 90.5259f)
            curveTo(63.572f, 90.5695f, 63.7228f, 90.6041f, 63.8669f, 90.6296f)
            lineTo(64.5883f, 90.7642f)
            curveTo(64.8237f, 90.8047f, 65.0664f, 90.8649f, 65.3165f, 90.9447f)
            curveTo(65.5665f, 91.0245f, 65.8009f, 91.1363f, 66.0198f, 91.28f)
            curveTo(66.2387f, 91.4237f, 66.4201f, 91.608f, 66.564f, 91.8329f)
            curveTo(66.7102f, 92.0576f, 66.7947f, 92.3329f, 66.8175f, 92.6588f)
            curveTo(66.8463f, 93.0697f, 66.7655f, 93.4421f, 66.5752f, 93.7757f)
            curveTo(66.3873f, 94.1093f, 66.0991f, 94.3822f, 65.7105f, 94.5944f)
            curveTo(65.3243f, 94.8066f, 64.8477f, 94.9324f, 64.2809f, 94.9721f)
            curveTo(63.7378f, 95.0101f, 63.2618f, 94.9567f, 62.853f, 94.8121f)
            curveTo(62.4441f, 94.6674f, 62.1165f, 94.4447f, 61.87f, 94.1439f)
            curveTo(61.6233f, 93.8408f, 61.4729f, 93.4716f, 61.4188f, 93.0363f)
            lineTo(62.5169f, 92.9595f)
            curveTo(62.5565f, 93.2202f, 62.6568f, 93.4327f, 62.8178f, 93.5971f)
            curveTo(62.981f, 93.7589f, 63.1825f, 93.8742f, 63.4223f, 93.9428f)
            curveTo(63.6642f, 94.009f, 63.9257f, 94.0322f, 64.2067f, 94.0126f)
            curveTo(64.5161f, 93.9909f, 64.7879f, 93.9233f, 65.022f, 93.8096f)
            curveTo(65.2583f, 93.6934f, 65.44f, 93.543f, 65.5671f, 93.3585f)
            curveTo(65.6941f, 93.1717f, 65.7493f, 92.9602f, 65.7328f, 92.724f)
            curveTo(65.7177f, 92.5091f, 65.644f, 92.3374f, 65.5117f, 92.209f)
            curveTo(65.3816f, 92.0805f, 65.2096f, 91.9786f, 64.9955f, 91.9034f)
            curveTo(64.7837f, 91.828f, 64.5456f, 91.7652f, 64.281f, 91.7148f)
            lineTo(63.4074f, 91.541f)
            curveTo(62.8153f, 91.4234f, 62.3386f, 91.223f, 61.977f, 90.9397f)
            curveTo(61.6178f, 90.6563f, 61.4206f, 90.2619f, 61.3852f, 89.7565f)
            curveTo(61.356f, 89.3385f, 61.4438f, 88.9657f, 61.6488f, 88.6381f)
            curveTo(61.8537f, 88.3105f, 62.1438f, 88.047f, 62.519f, 87.8475f)
            curveTo(62.8941f, 87.6457f, 63.3249f, 87.5277f, 63.8114f, 87.4937f)
            curveTo(64.3026f, 87.4594f, 64.742f, 87.5153f, 65.1296f, 87.6614f)
            curveTo(65.5195f, 87.8074f, 65.8337f, 88.0239f, 66.0721f, 88.311f)
            curveTo(66.3103f, 88.5958f, 66.4478f, 88.9326f, 66.4845f, 89.3216f)
            lineTo(65.4288f, 89.3955f)
            close()
        }
        
        path(
            fill = SolidColor(primary),
            stroke = SolidColor(secondary),
            strokeLineWidth = 1f,
            strokeLineMiter = 1f,
        ) {
            // This front card is the largest, spanning x 5.0 to 127.64 and y 1.31 to 86.86 with
            // radius 13.5. Because it is painted after the earlier shapes, it covers their parts
            // above y 86.86 wherever primary is opaque, so only the lower bands of those shapes
            // stay visible.
            moveTo(18.50244f, 1.30771f)
            horizontalLineTo(114.14344f)
            arcTo(13.5f, 13.5f, 0f, false, true, 127.64344f, 14.80771f)
            verticalLineTo(73.35661f)
            arcTo(13.5f, 13.5f, 0f, false, true, 114.14344f, 86.85661f)
            horizontalLineTo(18.50244f)
            arcTo(13.5f, 13.5f, 0f, false, true, 5.00244f, 73.35661f)
            verticalLineTo(14.80771f)
            arcTo(13.5f, 13.5f, 0f, false, true, 18.50244f, 1.30771f)
            close()
        }
        
        // The last mark is filled with secondary after the front card, so it is drawn on top of
        // that card's primary fill.
        path(
            fill = SolidColor(secondary),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineMiter = 1f,
        ) {
            // The first subpath is a closed outline made of straight segments and cubic curves,
            // covering roughly x 58.99 to 66.72 and y 42.47 to 51.25.
            moveTo(63.5861f, 47.9389f)
            lineTo(59.0881f, 47.7031f)
            lineTo(59.1465f, 46.5882f)
            lineTo(63.6275f, 46.823f)
            curveTo(64.0134f, 46.8432f, 64.3359f, 46.7961f, 64.5951f, 46.6817f)
            curveTo(64.8544f, 46.5644f, 65.051f, 46.3955f, 65.1849f, 46.1749f)
            curveTo(65.3189f, 45.9515f, 65.3938f, 45.6909f, 65.4094f, 45.393f)
            curveTo(65.4248f, 45.098f, 65.3777f, 44.8309f, 65.2679f, 44.5919f)
            curveTo(65.1581f, 44.3529f, 64.9818f, 44.1601f, 64.7392f, 44.0137f)
            curveTo(64.4966f, 43.8644f, 64.1853f, 43.7799f, 63.8051f, 43.7599f)
            lineTo(61.9497f, 43.6627f)
            lineTo(61.5519f, 51.2545f)
            lineTo(60.2412f, 51.1859f)
            lineTo(60.6979f, 42.4705f)
            lineTo(63.864f, 42.6365f)
            curveTo(64.525f, 42.6711f, 65.0706f, 42.8192f, 65.5007f, 43.0807f)
            curveTo(65.9336f, 43.3423f, 66.2502f, 43.6804f, 66.4503f, 44.0949f)
            curveTo(66.6533f, 44.5095f, 66.7419f, 44.9636f, 66.716f, 45.4572f)
            curveTo(66.6899f, 45.9565f, 66.5528f, 46.4002f, 66.3049f, 46.7884f)
            curveTo(66.06f, 47.1738f, 65.7087f, 47.4712f, 65.2511f, 47.6805f)
            curveTo(64.7965f, 47.8871f, 64.2415f, 47.9732f, 63.5861f, 47.9389f)
            close()
            // The second subpath is a separate closed quadrilateral about 1.12 units tall, since
            // 49.7934 - 48.6742 = 1.1192. It spans x 58.99 to 63.61.
            moveTo(63.6116f, 48.6742f)
            lineTo(63.553f, 49.7934f)
            lineTo(58.991f, 49.5543f)
            lineTo(59.0497f, 48.4351f)
            lineTo(63.6116f, 48.6742f)
            close()
        }
    }.build()
}
