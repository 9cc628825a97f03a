/*
 * Builds a 24 by 24 dp icon as one path of two closed outlines in the caller's color, cached with
 * remember so the ImageVector is rebuilt only when color changes. The first outline forms two
 * slanted uprights crossed by two horizontal bars with rounded ends. The second marks the
 * four-sided area enclosed between them. Whether that area stays empty depends on the winding rule
 * and on the direction each outline is traced.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconHash(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_hash",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The outer outline runs left to right along the bottom at y 16.048, up the right
                // side and back along the top at y 7.77, so its winding sign is opposite to the
                // inner outline's.
                moveTo(6.869f, 16.048f)
                lineTo(6.143f, 19.58f)
                curveTo(6.105f, 19.701f, 6.092f, 19.871f, 6.092f, 19.993f)
                curveTo(6.092f, 20.624f, 6.518f, 21.0f, 7.195f, 21.0f)
                curveTo(7.909f, 21.0f, 8.335f, 20.648f, 8.486f, 19.908f)
                lineTo(9.287f, 16.048f)
                horizontalLineTo(12.921f)
                lineTo(12.182f, 19.58f)
                curveTo(12.144f, 19.701f, 12.132f, 19.871f, 12.132f, 19.993f)
                curveTo(12.132f, 20.624f, 12.558f, 21.0f, 13.234f, 21.0f)
                curveTo(13.948f, 21.0f, 14.374f, 20.624f, 14.525f, 19.883f)
                lineTo(15.339f, 16.048f)
                horizontalLineTo(17.494f)
                curveTo(18.309f, 16.048f, 18.835f, 15.526f, 18.835f, 14.761f)
                curveTo(18.835f, 14.154f, 18.421f, 13.742f, 17.757f, 13.742f)
                horizontalLineTo(15.803f)
                lineTo(16.58f, 10.052f)
                horizontalLineTo(18.659f)
                curveTo(19.474f, 10.052f, 20.0f, 9.542f, 20.0f, 8.777f)
                curveTo(20.0f, 8.171f, 19.587f, 7.77f, 18.923f, 7.77f)
                horizontalLineTo(17.056f)
                lineTo(17.757f, 4.42f)
                curveTo(17.795f, 4.299f, 17.807f, 4.129f, 17.807f, 4.007f)
                curveTo(17.807f, 3.376f, 17.381f, 3.0f, 16.705f, 3.0f)
                curveTo(15.991f, 3.0f, 15.565f, 3.376f, 15.414f, 4.117f)
                lineTo(14.637f, 7.77f)
                horizontalLineTo(11.029f)
                lineTo(11.718f, 4.42f)
                curveTo(11.743f, 4.299f, 11.768f, 4.129f, 11.768f, 4.007f)
                curveTo(11.768f, 3.376f, 11.342f, 3.0f, 10.666f, 3.0f)
                curveTo(9.951f, 3.0f, 9.525f, 3.376f, 9.375f, 4.105f)
                lineTo(8.586f, 7.77f)
                horizontalLineTo(6.493f)
                curveTo(5.679f, 7.77f, 5.14f, 8.28f, 5.14f, 9.045f)
                curveTo(5.14f, 9.639f, 5.566f, 10.064f, 6.23f, 10.064f)
                horizontalLineTo(8.122f)
                lineTo(7.358f, 13.754f)
                horizontalLineTo(5.353f)
                curveTo(4.526f, 13.754f, 4.0f, 14.264f, 4.0f, 15.028f)
                curveTo(4.0f, 15.623f, 4.426f, 16.048f, 5.09f, 16.048f)
                horizontalLineTo(6.869f)
                close()
                // The inner quadrilateral is traced up its left edge, right along the top, then
                // down and back, the reverse of the outer outline. Under NonZero the two windings
                // cancel inside it, leaving a hole. Reversing these points would fill the hole in.
                moveTo(9.613f, 13.899f)
                lineTo(10.453f, 9.906f)
                horizontalLineTo(14.312f)
                lineTo(13.46f, 13.899f)
                horizontalLineTo(9.613f)
                close()
            }
        }.build()
    }
}
