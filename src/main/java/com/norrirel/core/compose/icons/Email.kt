/*
 * Builds a 24 by 24 vector image in the given color from one filled path, caches it per
 * composition and rebuilds it only when the color changes. The path has two closed subpaths under
 * the even-odd rule. The first outlines a ring joined to an inner shape. The second lies inside
 * that inner shape and is cut out of it as a hole.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Suppress("LocalVariableName")
@Composable
fun vectorIconEmail(
    color: Color,
): ImageVector {


    // remember keys the cached ImageVector on color, so a recomposition with an equal color gets
    // the same instance back without rerunning the builder, and a new color rebuilds the whole
    // image.
    return remember(color) {
        // The viewport equals the default size, so one path unit maps to one dp at 24 dp; drawn at
        // 48 dp instead, the point (20, 12) lands at (40, 24).
        ImageVector.Builder(
            name = "icon_email",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so only the fill is painted and the width, cap, join and miter
            // values change nothing.
            addPath(
                pathData = PathBuilder().apply {
                    // From (20, 12), the next three curves trace arcs of radius 8 about (12, 12)
                    // through (12, 4), (4, 12) and (12, 20), forming the inner edge of the ring.
                    moveTo(20f, 12f)
                    curveTo(20f, 7.5817f, 16.4183f, 4f, 12f, 4f)
                    curveTo(7.5817f, 4f, 4f, 7.5817f, 4f, 12f)
                    curveTo(4f, 16.4183f, 7.5817f, 20f, 12f, 20f)
                    curveTo(12.6053f, 20f, 13.2012f, 19.9329f, 13.7804f, 19.8014f)
                    curveTo(14.3983f, 19.661f, 14.9947f, 19.4478f, 15.559f, 19.1669f)
                    curveTo(16.0535f, 18.9209f, 16.6538f, 19.1222f, 16.8999f, 19.6167f)
                    curveTo(17.1459f, 20.1111f, 16.9446f, 20.7114f, 16.4501f, 20.9575f)
                    curveTo(15.7438f, 21.309f, 14.997f, 21.576f, 14.2234f, 21.7517f)
                    curveTo(13.4991f, 21.9162f, 12.7546f, 22f, 12f, 22f)
                    // These curves follow the outer edge at radius 10 from (12, 22) through (2,
                    // 12) and (12, 2) to (22, 12), which makes the ring 2 units thick.
                    curveTo(6.4771f, 22f, 2f, 17.5228f, 2f, 12f)
                    curveTo(2f, 6.4771f, 6.4771f, 2f, 12f, 2f)
                    curveTo(17.5228f, 2f, 22f, 6.4771f, 22f, 12f)
                    curveTo(22f, 16.13f, 18.9759f, 18.234f, 16.7152f, 18.1f)
                    curveTo(15.5092f, 17.9854f, 14.3796f, 17.3237f, 13.8839f, 16.2939f)
                    curveTo(13.1536f, 16.818f, 12.2784f, 17.1484f, 11.3354f, 17.2175f)
                    lineTo(10.9288f, 17.2473f)
                    curveTo(8.9123f, 17.3952f, 7.1577f, 15.8803f, 7.0098f, 13.8638f)
                    curveTo(6.9877f, 13.5617f, 7.0031f, 13.2581f, 7.0557f, 12.9598f)
                    lineTo(7.37843f, 11.1311f)
                    curveTo(7.8001f, 8.7418f, 9.8761f, 7f, 12.3023f, 7f)
                    horizontalLineTo(12.4464f)
                    curveTo(13.3265f, 7f, 14.1374f, 7.296f, 14.785f, 7.7938f)
                    lineTo(14.892f, 7.13022f)
                    curveTo(14.9447f, 6.8031f, 15.2527f, 6.5806f, 15.5798f, 6.6333f)
                    curveTo(15.6041f, 6.6372f, 15.6282f, 6.6427f, 15.6519f, 6.6496f)
                    lineTo(16f, 6.7508f)
                    curveTo(16.5695f, 6.9164f, 16.9238f, 7.4834f, 16.823f, 8.0679f)
                    lineTo(15.62f, 15.0442f)
                    curveTo(15.6186f, 15.0833f, 15.6203f, 15.0833f, 15.62f, 15.1224f)
                    curveTo(15.62f, 15.7416f, 16.124f, 16.13f, 16.8844f, 16.13f)
                    curveTo(17.951f, 16.13f, 20f, 15.0442f, 20f, 12f)
                    close()
                    // This subpath spans about x 9 to 14.3 and y 9 to 15.3, inside the first
                    // subpath's inner shape. Under the even-odd rule any point there crosses both
                    // contours, so it is left unfilled.
                    moveTo(12.3023f, 9f)
                    curveTo(10.8466f, 9f, 9.601f, 10.0451f, 9.348f, 11.4786f)
                    lineTo(9.02528f, 13.3074f)
                    curveTo(9.0014f, 13.4427f, 8.9944f, 13.5805f, 9.0045f, 13.7175f)
                    curveTo(9.0715f, 14.6325f, 9.8676f, 15.3198f, 10.7825f, 15.2527f)
                    lineTo(11.1891f, 15.2229f)
                    curveTo(12.5227f, 15.1251f, 13.6306f, 14.1565f, 13.9056f, 12.848f)
                    lineTo(14.2479f, 11.2195f)
                    curveTo(14.2741f, 11.095f, 14.2872f, 10.9681f, 14.2872f, 10.8408f)
                    curveTo(14.2872f, 9.8242f, 13.4631f, 9f, 12.4464f, 9f)
                    horizontalLineTo(12.3023f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd
            )
        }
            .build()
    }
}
