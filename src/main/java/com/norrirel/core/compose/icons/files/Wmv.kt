/*
 * Builds a 22 by 22 file-type icon as a Compose ImageVector: a light page with a cut top-right
 * corner and a folded flap, a green label band that sticks out past the page's left edge, and
 * three white glyph shapes on that band. Paths paint in the order they are declared, so each later
 * path covers earlier ones where they overlap. The vector is built inside remember, so the builder
 * runs once per call site and later recompositions reuse the same ImageVector.
 */
package com.norrirel.core.compose.icons.files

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
public fun vectorIconWmv(): ImageVector {
    // remember has no keys because the builder reads no inputs, so the result stays cached for as
    // long as this call stays in the composition.
    return remember {
        // The viewport matches the default dp size, so one path unit draws as one dp at the
        // default size; for example, the page's left edge at x 4.125 lands 4.125 dp from the
        // icon's left side.
        ImageVector.Builder(
            name = "vector_icon_wmv",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply {
            // This is the page body, drawn first so that everything else sits on top of it.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero,
            ) {
                moveTo(5.5f, 0f)
                // The cubic curve rounds the top-left corner with radius 1.375, going from (5.5,
                // 0) down to (4.125, 1.375); the two bottom corners use the same radius.
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                // The right edge stops at y 5.5 and the next line runs diagonally to (15.125, 0),
                // which cuts off the top-right corner instead of squaring it.
                verticalLineTo(5.5f)
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The flap fills the triangle under that same diagonal in a darker grey. Its corner at
            // (15.125, 5.5) is rounded by the curve from (15.125, 4.125) to (16.5, 5.5), so it
            // looks like the corner folded over.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero,
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // This right triangle has two 4.125-unit legs running from (16.5, 5.5) to (20.625,
            // 5.5) and then down to (20.625, 9.625). It sits just below the flap along the page's
            // right edge as a shade wedge.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero,
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // The band spans x 1.375 to 17.875 and y 10.3125 to 18.5625. Its left side therefore
            // reaches 2.75 units past the page edge at 4.125, and each corner is rounded with
            // radius 0.6875.
            path(
                fill = SolidColor(Color(0xFF84BD5A)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero,
            ) {
                moveTo(17.875f, 17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                horizontalLineTo(2.0625f)
                curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
                verticalLineTo(11f)
                curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11f)
                verticalLineTo(17.875f)
                close()
            }
            // This is the leftmost white glyph, a closed zigzag outline running across x from
            // about 2.53 to 8.07. It must come after the band path, or the band would paint over
            // it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero,
            ) {
                moveTo(6.58353f, 15.1868f)
                lineTo(7.40234f, 12.9215f)
                curveTo(7.5667f, 12.4774f, 8.2322f, 12.685f, 8.0671f, 13.1635f)
                lineTo(6.97884f, 16.1163f)
                curveTo(6.8798f, 16.4291f, 6.787f, 16.5233f, 6.5993f, 16.5233f)
                curveTo(6.402f, 16.5233f, 6.3408f, 16.4016f, 6.2315f, 16.2036f)
                lineTo(5.27521f, 14.0318f)
                lineTo(4.3629f, 16.1706f)
                curveTo(4.2632f, 16.4009f, 4.1711f, 16.5329f, 3.9724f, 16.5329f)
                curveTo(3.7806f, 16.5329f, 3.6809f, 16.4009f, 3.5936f, 16.1589f)
                lineTo(2.52728f, 13.1628f)
                curveTo(2.3623f, 12.6685f, 3.0601f, 12.4877f, 3.2024f, 12.9208f)
                lineTo(4.0164f, 15.1861f)
                lineTo(4.9899f, 12.9208f)
                curveTo(5.1212f, 12.586f, 5.4677f, 12.5688f, 5.61f, 12.905f)
                lineTo(6.58353f, 15.1868f)
                close()
            }
            // This middle glyph spans x from about 8.72 to 12.48. The short lines at 139 and 146
            // form the inner notch between its two vertical strokes.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero,
            ) {
                moveTo(9.44211f, 14.0868f)
                verticalLineTo(16.1211f)
                curveTo(9.4421f, 16.3631f, 9.2441f, 16.4999f, 9.0468f, 16.4999f)
                curveTo(8.8708f, 16.4999f, 8.7168f, 16.3631f, 8.7168f, 16.1211f)
                verticalLineTo(13.026f)
                curveTo(8.7168f, 12.74f, 8.9595f, 12.6465f, 9.0468f, 12.6465f)
                curveTo(9.2056f, 12.6465f, 9.2991f, 12.74f, 9.3926f, 12.8445f)
                lineTo(10.6026f, 14.4773f)
                lineTo(11.8552f, 12.784f)
                curveTo(12.0374f, 12.5585f, 12.4822f, 12.6465f, 12.4822f, 13.026f)
                verticalLineTo(16.1211f)
                curveTo(12.4822f, 16.3631f, 12.3275f, 16.4999f, 12.1522f, 16.4999f)
                curveTo(11.9549f, 16.4999f, 11.8002f, 16.3631f, 11.8002f, 16.1211f)
                verticalLineTo(14.0868f)
                lineTo(10.8879f, 15.2418f)
                curveTo(10.6906f, 15.4838f, 10.4431f, 15.4838f, 10.2616f, 15.2418f)
                lineTo(9.44211f, 14.0868f)
                close()
            }
            // This rightmost glyph spans x from about 13.15 to 16.91. It comes to a point near y
            // 16.25, where the closing curve rounds off its tip.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero,
            ) {
                moveTo(14.5998f, 16.2532f)
                lineTo(13.1485f, 13.213f)
                curveTo(12.934f, 12.7792f, 13.583f, 12.4224f, 13.8243f, 12.8782f)
                lineTo(14.3138f, 13.9823f)
                lineTo(14.9456f, 15.4337f)
                lineTo(15.5664f, 13.9823f)
                lineTo(16.0559f, 12.8782f)
                curveTo(16.2759f, 12.4602f, 16.9132f, 12.7242f, 16.7269f, 13.1807f)
                lineTo(15.3251f, 16.2532f)
                curveTo(15.1986f, 16.5997f, 14.8088f, 16.6815f, 14.5998f, 16.2532f)
                close()
            }
            // This strip fills the area between the band's bottom edge at 18.5625 and y 19.25. It
            // runs from the page edge at 4.125 to the band's right side, so the band seems to cast
            // a shadow onto the page.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero,
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                // This curve retraces the band's rounded bottom-right corner in reverse, so the
                // strip's top edge follows the band exactly and leaves no gap between them.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
}
