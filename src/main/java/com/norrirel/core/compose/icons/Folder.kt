/*
 * Builds a 24 by 24 two-layer icon in one caller-supplied color and caches it per color in
 * composition. A translucent band at 0.39 alpha is added first, and an opaque outline is added
 * after it, so the outline paints over any overlap. Both paths share one SolidColor and are added
 * directly at the root, with no group. remember rebuilds the vector only when the color key
 * changes; otherwise the same instance is returned.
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
 * This function is composable only because remember needs composition; equal colors on
 * recomposition return the cached ImageVector instead of rebuilding the paths.
 */
@Composable
fun vectorIconFolder(color: Color): ImageVector = remember(color) {
    // The viewport matches the 24 dp default size, so the 2-unit wall thickness of the outline
    // below renders as 2 dp at default size and scales with the drawn size.
    ImageVector.Builder(
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        name = "vector_icon_folder"
    ).apply {
        // This translucent layer is one contour, 2 units thick. It runs up the right side between
        // x 20 and 22 and across the top between y 3 and 5. Stroke is null, so the stroke settings
        // below draw nothing.
        addPath(
            pathData = PathBuilder().apply {
                // The band starts at its lower end (21, 14); the curve to (20, 13) and the final
                // curve back from (22, 13) round that end with radius 1, and the curves around (7,
                // 4) round the other end the same way.
                moveTo(21.0f, 14.0f)
                curveTo(20.4477f, 14.0f, 20.0f, 13.5523f, 20.0f, 13.0f)
                verticalLineTo(12.0f)
                curveTo(20.0f, 10.0861f, 19.9979f, 8.7513f, 19.8625f, 7.7442f)
                curveTo(19.7309f, 6.7658f, 19.4903f, 6.2477f, 19.1213f, 5.8787f)
                curveTo(18.7523f, 5.5097f, 18.2342f, 5.2691f, 17.2558f, 5.1375f)
                curveTo(16.2487f, 5.0021f, 14.9139f, 5.0f, 13.0f, 5.0f)
                horizontalLineTo(8.0f)
                curveTo(7.4477f, 5.0f, 7.0f, 4.5523f, 7.0f, 4.0f)
                curveTo(7.0f, 3.4477f, 7.4477f, 3.0f, 8.0f, 3.0f)
                horizontalLineTo(13.0732f)
                curveTo(14.8966f, 3.0f, 16.3664f, 3.0f, 17.5223f, 3.1554f)
                curveTo(18.7225f, 3.3167f, 19.7330f, 3.6619f, 20.5355f, 4.4645f)
                curveTo(21.3381f, 5.2670f, 21.6833f, 6.2775f, 21.8446f, 7.4777f)
                curveTo(22.0f, 8.6336f, 22.0f, 10.1034f, 22.0f, 11.9268f)
                // This near-straight segment carries the right edge from y 11.9268 to 12 on x 22
                // before the vertical line to 13, keeping the edge continuous.
                curveTo(22.0f, 11.9512f, 22.0f, 11.9755f, 22.0f, 12.0f)
                verticalLineTo(13.0f)
                curveTo(22.0f, 13.5523f, 21.5523f, 14.0f, 21.0f, 14.0f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f
        )

        // This opaque layer has two subpaths under EvenOdd; the inner contour is cut out of the
        // outer one, leaving an outline 2 units wide, e.g. left side x 2 to 4 and bottom y 21 to
        // 19.
        addPath(
            pathData = PathBuilder().apply {
                // The outer contour starts on the right edge and climbs to the step at y 7.5. It
                // dips through (11.5, 5.25) to the top at y 3, then runs down the left side and
                // back along the bottom at y 21.
                moveTo(22.0f, 12.7522f)
                curveTo(22.0f, 10.6434f, 22.0f, 9.5890f, 21.4935f, 8.8319f)
                curveTo(21.2750f, 8.5054f, 20.9946f, 8.2250f, 20.6681f, 8.0065f)
                curveTo(19.9110f, 7.5f, 18.8566f, 7.5f, 16.7478f, 7.5f)
                horizontalLineTo(15.7042f)
                curveTo(15.1559f, 7.5f, 14.8817f, 7.5f, 14.6248f, 7.4666f)
                curveTo(13.6568f, 7.3407f, 12.7682f, 6.8651f, 12.1265f, 6.1295f)
                curveTo(11.9562f, 5.9343f, 11.8041f, 5.7062f, 11.5f, 5.25f)
                curveTo(11.1959f, 4.7938f, 11.0438f, 4.5657f, 10.8735f, 4.3705f)
                curveTo(10.2318f, 3.6349f, 9.3432f, 3.1593f, 8.3751f, 3.0334f)
                curveTo(8.1183f, 3.0f, 7.8441f, 3.0f, 7.2958f, 3.0f)
                horizontalLineTo(7.2111f)
                curveTo(6.0851f, 3.0f, 5.5221f, 3.0f, 5.0577f, 3.1126f)
                curveTo(3.6020f, 3.4654f, 2.4654f, 4.6020f, 2.1126f, 6.0577f)
                curveTo(2.0f, 6.5221f, 2.0f, 7.0851f, 2.0f, 8.2111f)
                verticalLineTo(13.0f)
                curveTo(2.0f, 16.7712f, 2.0f, 18.6569f, 3.1716f, 19.8284f)
                curveTo(4.3431f, 21.0f, 6.2288f, 21.0f, 10.0f, 21.0f)
                horizontalLineTo(14.2857f)
                curveTo(17.7798f, 21.0f, 19.5269f, 21.0f, 20.6654f, 19.9826f)
                curveTo(20.7770f, 19.8829f, 20.8829f, 19.7770f, 20.9826f, 19.6654f)
                curveTo(22.0f, 18.5269f, 22.0f, 16.7798f, 22.0f, 13.2857f)
                verticalLineTo(12.7522f)
                close()
                // The inner contour starts here; its last curve ends at (9.3664, 5.6852), next to
                // this point, and close() joins them so the hole is sealed.
                moveTo(9.36638f, 5.68524f)
                curveTo(9.0455f, 5.3174f, 8.6012f, 5.0796f, 8.1172f, 5.0167f)
                curveTo(8.0191f, 5.0039f, 7.8977f, 5.0f, 7.2958f, 5.0f)
                horizontalLineTo(7.2111f)
                curveTo(5.9685f, 5.0f, 5.7025f, 5.0142f, 5.5289f, 5.0563f)
                curveTo(4.8010f, 5.2327f, 4.2327f, 5.8010f, 4.0563f, 6.5289f)
                curveTo(4.0142f, 6.7025f, 4.0f, 6.9685f, 4.0f, 8.2111f)
                verticalLineTo(13.0f)
                curveTo(4.0f, 14.9422f, 4.0042f, 16.1976f, 4.1286f, 17.1226f)
                curveTo(4.2452f, 17.9901f, 4.4335f, 18.262f, 4.5858f, 18.4142f)
                curveTo(4.738f, 18.5665f, 5.0099f, 18.7548f, 5.8774f, 18.8714f)
                curveTo(6.8024f, 18.9958f, 8.0578f, 19.0f, 10.0f, 19.0f)
                horizontalLineTo(14.2857f)
                curveTo(16.085f, 19.0f, 17.2477f, 18.9963f, 18.1105f, 18.8883f)
                curveTo(18.9237f, 18.7865f, 19.1884f, 18.6202f, 19.3327f, 18.4913f)
                curveTo(19.3885f, 18.4414f, 19.4414f, 18.3885f, 19.4913f, 18.3327f)
                curveTo(19.6202f, 18.1884f, 19.7865f, 17.9237f, 19.8883f, 17.1104f)
                curveTo(19.9963f, 16.2477f, 20.0f, 15.0850f, 20.0f, 13.2857f)
                verticalLineTo(12.7522f)
                curveTo(20.0f, 11.6561f, 19.9976f, 10.9848f, 19.947f, 10.4878f)
                curveTo(19.9234f, 10.2565f, 19.8941f, 10.1203f, 19.8701f, 10.0402f)
                curveTo(19.8495f, 9.9711f, 19.8344f, 9.9487f, 19.8314f, 9.9443f)
                curveTo(19.7586f, 9.8354f, 19.6649f, 9.7416f, 19.556f, 9.6689f)
                curveTo(19.5516f, 9.6658f, 19.5289f, 9.6505f, 19.4598f, 9.6299f)
                curveTo(19.3797f, 9.6059f, 19.2435f, 9.5766f, 19.0122f, 9.5530f)
                curveTo(18.5152f, 9.5024f, 17.8439f, 9.5f, 16.7478f, 9.5f)
                horizontalLineTo(15.7042f)
                // This short straight step at y about 9.5, from x 15.7042 to 15.6097, links the
                // horizontal line to the curve that rises toward the inner top edge.
                lineTo(15.6097f, 9.50003f)
                curveTo(15.1547f, 9.5003f, 14.7558f, 9.5005f, 14.3669f, 9.4499f)
                curveTo(12.9148f, 9.261f, 11.5820f, 8.5477f, 10.6194f, 7.4443f)
                curveTo(10.3615f, 7.1487f, 10.1405f, 6.8168f, 9.8883f, 6.438f)
                // This second short straight step joins two curves on the sloped inner edge
                // between the step and the tab, where the inner wall follows the outer slope 2
                // units inward.
                lineTo(9.8359f, 6.3594f)
                curveTo(9.502f, 5.8586f, 9.4314f, 5.7598f, 9.3664f, 5.6852f)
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
    }.build()
}
