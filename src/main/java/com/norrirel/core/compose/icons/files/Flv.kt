/*
 * Builds a 22 by 22 dp file icon as a Compose ImageVector from eight filled paths painted in
 * order, so each later path covers the earlier ones. The layers are the page body, its folded
 * corner, a shade under the fold, a rounded banner, three white glyphs on the banner, and a strip
 * under the banner. The whole vector is built once inside remember.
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
public fun vectorIconFlv(): ImageVector {
        // remember has no keys, so the builder runs only on the first composition at this call
        // site, and later recompositions get back the same ImageVector instance.
        return remember {
            // The viewport matches the default size, so one path unit equals one dp. For example,
            // the banner's x range of 1.375 to 17.875 is 16.5 dp wide.
            ImageVector.Builder(name = "vector_icon_flv", defaultWidth = 22.dp, defaultHeight =
                    22.dp, viewportWidth = 22f, viewportHeight = 22f).apply {
                path(fill = SolidColor(Color(0xFFE2E5E7)), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    moveTo(5.5f, 0.0f)
                    curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                    verticalLineTo(20.625f)
                    curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                    horizontalLineTo(19.25f)
                    curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                    // The right edge stops at y 5.5, and the diagonal to (15.125, 0) cuts off the
                    // top-right corner, leaving a gap that the next path fills.
                    verticalLineTo(5.5f)
                    lineTo(15.125f, 0.0f)
                    horizontalLineTo(5.5f)
                    close()
                }
                // This triangle exactly fills the cut corner between (15.125, 0) and (20.625,
                // 5.5). Its inner corner at (16.5, 5.5) is rounded with radius 1.375.
                path(fill = SolidColor(Color(0xFFB0B7BD)), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    moveTo(16.5f, 5.5f)
                    horizontalLineTo(20.625f)
                    lineTo(15.125f, 0.0f)
                    verticalLineTo(4.125f)
                    curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                    close()
                }
                // This shade runs below the fold from y 5.5 to 9.625. It is drawn after the page,
                // so it tints the page beneath it.
                path(fill = SolidColor(Color(0xFFCAD1D8)), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    moveTo(20.625f, 9.625f)
                    lineTo(16.5f, 5.5f)
                    horizontalLineTo(20.625f)
                    verticalLineTo(9.625f)
                    close()
                }
                // The banner spans x 1.375 to 17.875 with corner radius 0.6875. Its left end
                // reaches 2.75 units past the page edge at 4.125, so it overhangs the page. It
                // must follow the page paths to cover them.
                path(fill = SolidColor(Color(0xFFF7B84E)), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    moveTo(17.875f, 17.875f)
                    curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                    horizontalLineTo(2.0625f)
                    curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
                    verticalLineTo(11.0f)
                    curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                    horizontalLineTo(17.1875f)
                    curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11.0f)
                    verticalLineTo(17.875f)
                    close()
                }
                // The first glyph is a stem near x 5.0 to 5.73 running from y 12.6956 to 16.4995.
                // It has a top bar reaching x 7.7135 and a shorter middle bar reaching 7.5259.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    moveTo(5.72804f, 13.4106f)
                    verticalLineTo(14.2844f)
                    horizontalLineTo(7.12986f)
                    curveTo(7.3279f, 14.2844f, 7.5259f, 14.4824f, 7.5259f, 14.6749f)
                    curveTo(7.5259f, 14.8564f, 7.3279f, 15.0042f, 7.1299f, 15.0042f)
                    horizontalLineTo(5.72804f)
                    verticalLineTo(16.1585f)
                    curveTo(5.728f, 16.351f, 5.5912f, 16.4995f, 5.3987f, 16.4995f)
                    curveTo(5.1567f, 16.4995f, 5.0089f, 16.351f, 5.0089f, 16.1585f)
                    verticalLineTo(13.0366f)
                    curveTo(5.0089f, 12.8386f, 5.1574f, 12.6956f, 5.3987f, 12.6956f)
                    horizontalLineTo(7.32854f)
                    curveTo(7.5705f, 12.6956f, 7.7135f, 12.8386f, 7.7135f, 13.0366f)
                    curveTo(7.7135f, 13.2126f, 7.5705f, 13.4099f, 7.3285f, 13.4099f)
                    horizontalLineTo(5.72804f)
                    // This step moves from 13.4099 to 13.4106 so the outline ends exactly on its
                    // starting point before close.
                    verticalLineTo(13.4106f)
                    close()
                }
                // The second glyph is a stem from y 12.6907 down to 16.5, with a foot running
                // right to x 10.548.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    moveTo(8.38171f, 13.0262f)
                    curveTo(8.3817f, 12.8447f, 8.5357f, 12.6907f, 8.7282f, 12.6907f)
                    curveTo(8.9042f, 12.6907f, 9.0527f, 12.8454f, 9.0527f, 13.0262f)
                    verticalLineTo(15.7803f)
                    horizontalLineTo(10.548f)
                    // The two control points just past x 11 round off the right end of the foot.
                    curveTo(11.0863f, 15.7803f, 11.098f, 16.5001f, 10.548f, 16.5001f)
                    horizontalLineTo(8.7289f)
                    curveTo(8.5364f, 16.5001f, 8.3824f, 16.3633f, 8.3824f, 16.1646f)
                    verticalLineTo(13.0262f)
                    horizontalLineTo(8.38171f)
                    close()
                }
                // The third glyph is two slanted strokes that meet at a point near (12.67, 16.4).
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    moveTo(12.3266f, 16.2533f)
                    lineTo(10.8753f, 13.2132f)
                    curveTo(10.6608f, 12.7787f, 11.3098f, 12.4219f, 11.5511f, 12.8777f)
                    lineTo(12.0406f, 13.9825f)
                    lineTo(12.6724f, 15.4338f)
                    lineTo(13.2932f, 13.9825f)
                    lineTo(13.7827f, 12.8777f)
                    curveTo(14.0027f, 12.4604f, 14.64f, 12.7237f, 14.4537f, 13.1802f)
                    lineTo(13.0519f, 16.2533f)
                    curveTo(12.9254f, 16.5998f, 12.5349f, 16.6816f, 12.3266f, 16.2533f)
                    close()
                }
                // This strip starts at the page edge x 4.125 rather than at the banner's 1.375, so
                // only the part of the banner that lies over the page casts it.
                path(fill = SolidColor(Color(0xFFCAD1D8)), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                        pathFillType = NonZero) {
                    moveTo(17.1875f, 18.5625f)
                    horizontalLineTo(4.125f)
                    verticalLineTo(19.25f)
                    horizontalLineTo(17.1875f)
                    curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                    // Rising to y 17.875 and then curving back along the banner's bottom-right
                    // corner makes the strip's edge follow the banner outline.
                    verticalLineTo(17.875f)
                    curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                    close()
                }
            }
            .build()
        }
}
