/*
 * Builds a 24 by 24 two-layer icon in one caller-supplied color and caches it in composition. An
 * opaque even-odd path draws an outline. A second path at 0.39 alpha, placed inside a group with
 * no transform, shades part of the area that outline encloses. Both layers use the same SolidColor
 * and differ only in alpha. The vector is remembered against the color, so recomposing with an
 * equal color reuses the built ImageVector, and only a new color rebuilds it.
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

/**
 * This function must be called from composition because it uses remember; the caller draws the
 * returned ImageVector with an image or icon composable.
 */
@Composable
fun vectorIconFire(color: Color): ImageVector = remember(color) {
    // The default size equals the viewport, so one path unit maps to 1 dp; drawn at 48 dp, every
    // coordinate below is scaled by 2.
    ImageVector.Builder(
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        name = "vector_icon_fire"
    ).apply {
        // This path is painted first, so the translucent path added later draws over it; stroke is
        // null, so the stroke width, cap, join and miter settings draw nothing.
        addPath(
            pathData = PathBuilder().apply {
                // The first subpath is the outer contour; its last curve ends at (13.1512,
                // 2.0115), next to this start point, and close() joins the two.
                moveTo(13.1512f, 2.01152f)
                curveTo(13.5221f, 2.0682f, 13.8300f, 2.3278f, 13.9487f, 2.6838f)
                curveTo(14.2402f, 3.5583f, 14.7327f, 4.4888f, 15.3452f, 5.5017f)
                curveTo(15.6920f, 6.0750f, 16.0365f, 6.6117f, 16.3930f, 7.1669f)
                curveTo(16.6976f, 7.6413f, 17.0109f, 8.1292f, 17.3417f, 8.6651f)
                curveTo(18.6813f, 10.8356f, 20.0000f, 13.3171f, 20.0000f, 16.0000f)
                curveTo(20.0000f, 18.2911f, 19.0879f, 20.0862f, 17.5694f, 21.2849f)
                curveTo(16.0805f, 22.4603f, 14.0918f, 23.0000f, 12.0000f, 23.0000f)
                curveTo(9.9082f, 23.0000f, 7.9195f, 22.4603f, 6.4306f, 21.2849f)
                curveTo(4.9121f, 20.0862f, 4.0000f, 18.2911f, 4.0000f, 16.0000f)
                curveTo(4.0000f, 14.5023f, 4.2649f, 12.8020f, 4.5187f, 11.5076f)
                curveTo(4.6469f, 10.8536f, 4.7751f, 10.2897f, 4.8714f, 9.8885f)
                curveTo(4.9234f, 9.6716f, 4.9772f, 9.4550f, 5.0346f, 9.2393f)
                curveTo(5.1508f, 8.8092f, 5.5378f, 8.5076f, 5.9834f, 8.5002f)
                curveTo(6.4289f, 8.4927f, 6.8256f, 8.7811f, 6.9562f, 9.2071f)
                curveTo(7.3481f, 10.4866f, 8.0138f, 11.5528f, 8.8931f, 12.5441f)
                curveTo(8.9627f, 8.8925f, 10.0354f, 5.3984f, 12.1892f, 2.4147f)
                curveTo(12.4088f, 2.1105f, 12.7802f, 1.9548f, 13.1512f, 2.0115f)
                close()
                // The second subpath lies inside the first; under the EvenOdd fill type their
                // overlap is left unpainted, so the layer draws as a ring about 2 units wide, e.g.
                // outer bottom at y 23 against inner bottom at y 21, outer right at x 20 against
                // inner right at x 18.
                moveTo(6.3605f, 12.5404f)
                curveTo(6.1635f, 13.6564f, 6.0f, 14.9142f, 6.0f, 16.0f)
                curveTo(6.0f, 17.7090f, 6.6549f, 18.9139f, 7.6699f, 19.7151f)
                curveTo(8.7145f, 20.5397f, 10.2258f, 21.0f, 12.0f, 21.0f)
                curveTo(13.7742f, 21.0f, 15.2855f, 20.5397f, 16.3301f, 19.7151f)
                curveTo(17.3451f, 18.9139f, 18.0f, 17.7090f, 18.0f, 16.0f)
                curveTo(18.0f, 13.9314f, 16.9730f, 11.8757f, 15.6397f, 9.7155f)
                curveTo(15.3632f, 9.2674f, 15.0538f, 8.7844f, 14.7422f, 8.2980f)
                curveTo(14.3569f, 7.6964f, 13.9682f, 7.0895f, 13.6338f, 6.5367f)
                curveTo(13.3526f, 6.0716f, 13.0812f, 5.6002f, 12.8346f, 5.1249f)
                curveTo(11.4096f, 7.7042f, 10.7759f, 10.6372f, 10.9061f, 13.7036f)
                curveTo(10.9340f, 14.3603f, 10.5533f, 14.8891f, 10.0622f, 15.1337f)
                curveTo(9.5615f, 15.3832f, 8.8810f, 15.3641f, 8.3754f, 14.8815f)
                curveTo(7.6270f, 14.1672f, 6.9397f, 13.4015f, 6.3605f, 12.5404f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f
        )
        // This opens a group with zero rotation, unit scale, zero translation and an empty clip,
        // so the path added next renders exactly as it would at the root; clearGroup below closes
        // the group.
        addGroup(
            name = "",
            rotate = 0.0f,
            pivotX = 0.0f,
            pivotY = 0.0f,
            scaleX = 1.0f,
            scaleY = 1.0f,
            translationX = 0.0f,
            translationY = 0.0f,
            clipPathData = emptyList()
        )
        // This is a single closed contour filled with NonZero at 0.39 alpha; its lower curve
        // reaches (12, 21), the bottom of the first path's inner subpath, so it tints part of that
        // unpainted hole rather than the ring.
        addPath(
            pathData = PathBuilder().apply {
                // Later curves dip to y 19.2 and rise again around x 11 to 13, which carves a
                // notch into the translucent shape.
                moveTo(14.3756f, 13.6787f)
                curveTo(14.2558f, 13.3257f, 13.9496f, 13.0687f, 13.5813f, 13.0117f)
                curveTo(13.2129f, 12.9548f, 12.8434f, 13.1075f, 12.6227f, 13.4079f)
                curveTo(11.9817f, 14.2804f, 11.5479f, 15.2484f, 11.3112f, 16.2666f)
                curveTo(11.1372f, 15.9398f, 10.7921f, 15.7306f, 10.4117f, 15.7370f)
                curveTo(9.9679f, 15.7445f, 9.5818f, 16.0447f, 9.4641f, 16.4726f)
                curveTo(9.3742f, 16.8008f, 9.3002f, 17.1339f, 9.2336f, 17.4675f)
                curveTo(9.1226f, 18.0240f, 9.0f, 18.7848f, 9.0f, 19.4737f)
                curveTo(9.0f, 19.8497f, 9.0511f, 20.2025f, 9.1482f, 20.5288f)
                curveTo(9.9763f, 20.8361f, 10.9414f, 21.0f, 12.0f, 21.0f)
                curveTo(12.2108f, 21.0f, 12.4180f, 20.9935f, 12.6211f, 20.9807f)
                curveTo(12.1317f, 20.9291f, 11.7495f, 20.7783f, 11.4915f, 20.5782f)
                curveTo(11.2015f, 20.3533f, 11.0f, 20.0179f, 11.0f, 19.4737f)
                curveTo(11.0f, 19.3934f, 11.0025f, 19.3100f, 11.0070f, 19.2243f)
                curveTo(11.4072f, 19.3989f, 11.8504f, 19.3646f, 12.2f, 19.2023f)
                curveTo(12.6856f, 18.9769f, 13.0734f, 18.4816f, 13.1031f, 17.8567f)
                curveTo(13.1315f, 17.2582f, 13.2394f, 16.6800f, 13.4278f, 16.1322f)
                curveTo(13.5189f, 16.2742f, 13.6157f, 16.4229f, 13.7103f, 16.5682f)
                curveTo(13.8449f, 16.7749f, 13.9750f, 16.9747f, 14.0778f, 17.1384f)
                curveTo(14.6481f, 18.0461f, 15.0f, 18.7857f, 15.0f, 19.4737f)
                curveTo(15.0f, 20.0179f, 14.7985f, 20.3533f, 14.5085f, 20.5782f)
                curveTo(14.4532f, 20.6211f, 14.3923f, 20.6617f, 14.3258f, 20.6995f)
                curveTo(15.1031f, 20.4813f, 15.7811f, 20.1485f, 16.3301f, 19.7151f)
                curveTo(16.5682f, 19.5272f, 16.7864f, 19.3171f, 16.9810f, 19.0834f)
                curveTo(16.8698f, 17.9289f, 16.2890f, 16.8984f, 15.7714f, 16.0745f)
                curveTo(15.6133f, 15.8228f, 15.4790f, 15.6177f, 15.3513f, 15.4228f)
                curveTo(15.2068f, 15.2022f, 15.0709f, 14.9945f, 14.9185f, 14.7470f)
                curveTo(14.6626f, 14.3312f, 14.4791f, 13.9839f, 14.3756f, 13.6787f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f
        )
        // This pops the group opened by addGroup, so the builder is back at the root before
        // build() turns the nodes into an ImageVector.
        clearGroup()
    }.build()
}
