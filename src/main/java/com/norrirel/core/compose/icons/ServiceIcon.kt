/*
 * Builds a 16 by 16 dp icon of a check mark inside a rounded-square frame, all in one
 * caller-supplied color, and caches it with remember keyed on that color. A single path holds
 * three closed contours: an outer rounded square, an inner one inset by about 1.33 units, and the
 * check mark. Under the even-odd fill rule the inner contour cuts a hole that turns the square
 * into a frame. The check mark, which sits inside that hole, is filled again.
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

/**
 * Must be called during composition. An equal color returns the cached vector, and a new color
 * rebuilds it.
 */
@Composable
fun vectorIconService(color: Color): ImageVector = remember(color) {
    // Viewport units equal dp at the default size, so the frame spans about 1.33 to 14.67 dp.
    ImageVector.Builder(
        name = "vector_icon_service",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f,
    ).apply {
        // Even-odd counts the contours that surround a point. A point on the check mark lies
        // inside all three, an odd count, so it is painted. A point between the check and the
        // frame lies inside two, so it stays clear.
        path(
            fill = SolidColor(color),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Внешний контур
            moveTo(8f, 1.3335f)
            // The tiny horizontal and vertical steps near each side's midpoint are at most about
            // 0.025 units long and join the corner curves; this first one moves about 0.0246 to
            // the left.
            horizontalLineTo(7.97544f)
            horizontalLineTo(7.97543f)
            // Each corner is several joined curves that ease gradually into the straight sides
            // rather than one arc.
            curveTo(7.0644f, 1.3335f, 6.3466f, 1.3335f, 5.766f, 1.3731f)
            curveTo(5.1742f, 1.4135f, 4.6765f, 1.4972f, 4.2141f, 1.6887f)
            curveTo(3.0707f, 2.1624f, 2.1622f, 3.0708f, 1.6886f, 4.2143f)
            curveTo(1.4971f, 4.6766f, 1.4133f, 5.1744f, 1.3729f, 5.7662f)
            curveTo(1.3333f, 6.3467f, 1.3333f, 7.0645f, 1.3333f, 7.9756f)
            verticalLineTo(7.9756f)
            verticalLineTo(8.00016f)
            verticalLineTo(8.02473f)
            verticalLineTo(8.02473f)
            curveTo(1.3333f, 8.9358f, 1.3333f, 9.6536f, 1.3729f, 10.2342f)
            curveTo(1.4133f, 10.8259f, 1.4971f, 11.3237f, 1.6886f, 11.786f)
            curveTo(2.1622f, 12.9295f, 3.0707f, 13.838f, 4.2141f, 14.3116f)
            curveTo(4.6765f, 14.5031f, 5.1742f, 14.5868f, 5.766f, 14.6272f)
            curveTo(6.3466f, 14.6668f, 7.0644f, 14.6668f, 7.9754f, 14.6668f)
            horizontalLineTo(8f)
            horizontalLineTo(8.02457f)
            curveTo(8.9357f, 14.6668f, 9.6534f, 14.6668f, 10.234f, 14.6272f)
            curveTo(10.8258f, 14.5868f, 11.3235f, 14.5031f, 11.7859f, 14.3116f)
            curveTo(12.9293f, 13.838f, 13.8378f, 12.9295f, 14.3114f, 11.786f)
            curveTo(14.5029f, 11.3237f, 14.5867f, 10.8259f, 14.6271f, 10.2342f)
            curveTo(14.6667f, 9.6536f, 14.6667f, 8.9358f, 14.6667f, 8.0247f)
            verticalLineTo(8.00016f)
            verticalLineTo(7.9756f)
            curveTo(14.6667f, 7.0645f, 14.6667f, 6.3467f, 14.6271f, 5.7662f)
            curveTo(14.5867f, 5.1744f, 14.5029f, 4.6766f, 14.3114f, 4.2143f)
            curveTo(13.8378f, 3.0708f, 12.9293f, 2.1624f, 11.7859f, 1.6887f)
            curveTo(11.3235f, 1.4972f, 10.8258f, 1.4135f, 10.234f, 1.3731f)
            curveTo(9.6534f, 1.3335f, 8.9357f, 1.3335f, 8.0246f, 1.3335f)
            horizontalLineTo(8.02456f)
            horizontalLineTo(8f)
            close()

            // Внутренний контур
            moveTo(4.72439f, 2.92056f)
            // The inner contour is traced the same way, from about 2.67 to 13.33, which leaves a
            // frame about 1.33 units wide on every side.
            curveTo(4.9972f, 2.8076f, 5.3329f, 2.7391f, 5.8568f, 2.7033f)
            curveTo(6.3866f, 2.6672f, 7.059f, 2.6668f, 8f, 2.6668f)
            curveTo(8.941f, 2.6668f, 9.6134f, 2.6672f, 10.1432f, 2.7033f)
            curveTo(10.6671f, 2.7391f, 11.0028f, 2.8076f, 11.2756f, 2.9206f)
            curveTo(12.0924f, 3.2589f, 12.7413f, 3.9078f, 13.0796f, 4.7245f)
            curveTo(13.1926f, 4.9973f, 13.2611f, 5.333f, 13.2968f, 5.8569f)
            curveTo(13.333f, 6.3868f, 13.3333f, 7.0592f, 13.3333f, 8.0002f)
            curveTo(13.3333f, 8.9412f, 13.333f, 9.6135f, 13.2968f, 10.1434f)
            curveTo(13.2611f, 10.6673f, 13.1926f, 11.003f, 13.0796f, 11.2758f)
            curveTo(12.7413f, 12.0925f, 12.0924f, 12.7414f, 11.2756f, 13.0798f)
            curveTo(11.0028f, 13.1927f, 10.6671f, 13.2612f, 10.1432f, 13.297f)
            curveTo(9.6134f, 13.3331f, 8.941f, 13.3335f, 8f, 13.3335f)
            curveTo(7.059f, 13.3335f, 6.3866f, 13.3331f, 5.8568f, 13.297f)
            curveTo(5.3329f, 13.2612f, 4.9972f, 13.1927f, 4.7244f, 13.0798f)
            curveTo(3.9076f, 12.7414f, 3.2587f, 12.0925f, 2.9204f, 11.2758f)
            curveTo(2.8074f, 11.003f, 2.7389f, 10.6673f, 2.7032f, 10.1434f)
            curveTo(2.667f, 9.6135f, 2.6667f, 8.9412f, 2.6667f, 8.0002f)
            curveTo(2.6667f, 7.0592f, 2.667f, 6.3868f, 2.7032f, 5.8569f)
            curveTo(2.7389f, 5.333f, 2.8074f, 4.9973f, 2.9204f, 4.7245f)
            curveTo(3.2587f, 3.9078f, 3.9076f, 3.2589f, 4.7244f, 2.9206f)
            close()

            // Иконка в центре
            moveTo(11.1381f, 6.47157f)
            // The check mark starts at the right end of its long arm, rounds the cap around
            // (10.67, 6), then runs down-left.
            curveTo(11.3984f, 6.2112f, 11.3984f, 5.7891f, 11.1381f, 5.5288f)
            curveTo(10.8777f, 5.2684f, 10.4556f, 5.2684f, 10.1953f, 5.5288f)
            // (6.67, 9.06) is the inner elbow where the long arm meets the short arm, which ends
            // in the cap near (5.33, 8.67).
            lineTo(6.66667f, 9.05735f)
            lineTo(5.80474f, 8.19543f)
            curveTo(5.5444f, 7.9351f, 5.1223f, 7.9351f, 4.8619f, 8.1954f)
            curveTo(4.6016f, 8.4558f, 4.6016f, 8.8779f, 4.8619f, 9.1382f)
            lineTo(6.19526f, 10.4716f)
            curveTo(6.4556f, 10.7319f, 6.8777f, 10.7319f, 7.1381f, 10.4716f)
            // The last straight edge runs back along the outer side of the long arm to the
            // starting point.
            lineTo(11.1381f, 6.47157f)
            close()
        }
    }.build()
}
