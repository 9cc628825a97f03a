/*
 * Builds a 22 by 22 file-type icon as a Compose ImageVector: a page with a folded top-right corner
 * and a dark label band across its lower half, carrying three white glyphs shaped as a P, an H and
 * a P. Paths are painted in the order they are added, so each later shape covers earlier ones
 * wherever they overlap. The band is drawn after the page and the letters after the band.
 */
package com.norrirel.core.compose.icons.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconPhp(): ImageVector =
    remember {
        // Viewport and default size are both 22, so one path unit equals one dp; changing only the
        // dp size scales every coordinate below.
        ImageVector.Builder(
            name = "vector_icon_php", defaultWidth = 22.dp, defaultHeight = 22.dp, viewportWidth =
            22f, viewportHeight = 22f
        ).apply {
            // The page spans x 4.125 to 20.625 across the full height, with 1.375-radius rounding
            // on its left corners and bottom-right corner.
            path(fill = SolidColor(Color(0xFFE2E5E7)), stroke = null, strokeLineWidth = 1f, strokeLineMiter = 1f) {
                moveTo(5.5f, 0f)
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // The diagonal from (20.625, 5.5) to (15.125, 0) cuts off the top-right corner,
                // leaving room for the fold drawn next.
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The fold fills that cut corner back to the diagonal, with a rounded inner corner at
            // (16.5, 5.5) that matches the page's corner radius.
            path(fill = SolidColor(Color(0xFFB0B7BD)), stroke = null, strokeLineWidth = 1f, strokeLineMiter = 1f) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // This triangle hangs below the fold, between y 5.5 and 9.625 on the right edge, and
            // sits over the page as the fold's shadow.
            path(fill = SolidColor(Color(0xFFCAD1D8)), stroke = null, strokeLineWidth = 1f, strokeLineMiter = 1f) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // The label band spans x 1.375 to 17.875, so it sticks out 2.75 units past the page's
            // left edge at 4.125; its corners have radius 0.6875.
            path(fill = SolidColor(Color(0xFF576D7E)), stroke = null, strokeLineWidth = 1f, strokeLineMiter = 1f) {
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
            // First P, with its stem from x 4.422 to 5.147 and its bowl reaching x 7.4243.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 1f, strokeLineMiter = 1f) {
                moveTo(4.422f, 13.0262f)
                curveTo(4.422f, 12.8447f, 4.565f, 12.646f, 4.796f, 12.646f)
                horizontalLineTo(6.06581f)
                curveTo(6.7808f, 12.646f, 7.4243f, 13.1245f, 7.4243f, 14.0423f)
                curveTo(7.4243f, 14.9113f, 6.7808f, 15.3946f, 6.0658f, 15.3946f)
                horizontalLineTo(5.14731f)
                verticalLineTo(16.1206f)
                curveTo(5.1473f, 16.3633f, 4.994f, 16.5001f, 4.796f, 16.5001f)
                curveTo(4.6145f, 16.5001f, 4.422f, 16.3633f, 4.422f, 16.1206f)
                verticalLineTo(13.0262f)
                close()
                // This second subpath winds opposite to the outline above, so under the default
                // non-zero fill rule it cuts the hole inside the bowl instead of filling it.
                moveTo(5.14731f, 13.339f)
                verticalLineTo(14.7078f)
                horizontalLineTo(6.06512f)
                curveTo(6.4336f, 14.7078f, 6.7251f, 14.3833f, 6.7251f, 14.0423f)
                curveTo(6.7251f, 13.6573f, 6.4336f, 13.339f, 6.0651f, 13.339f)
                horizontalLineTo(5.14731f)
                close()
            }
            // The H's two stems lie at x 8.0128 to 8.7381 and x 10.5298 to 11.2448.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 1f, strokeLineMiter = 1f) {
                moveTo(8.01282f, 16.1592f)
                verticalLineTo(13.0373f)
                curveTo(8.0128f, 12.8393f, 8.1558f, 12.6963f, 8.4033f, 12.6963f)
                curveTo(8.5951f, 12.6963f, 8.7381f, 12.8393f, 8.7381f, 13.0373f)
                verticalLineTo(14.2356f)
                // The crossbar is the stretch between y 14.2356 and 14.9561 that joins the two
                // stems.
                horizontalLineTo(10.5298f)
                verticalLineTo(13.0373f)
                curveTo(10.5298f, 12.8393f, 10.7058f, 12.6963f, 10.9038f, 12.6963f)
                curveTo(11.0956f, 12.6963f, 11.2448f, 12.8393f, 11.2448f, 13.0373f)
                verticalLineTo(16.1592f)
                curveTo(11.2448f, 16.3517f, 11.0956f, 16.5002f, 10.9038f, 16.5002f)
                curveTo(10.7058f, 16.5002f, 10.5298f, 16.3517f, 10.5298f, 16.1592f)
                verticalLineTo(14.9561f)
                horizontalLineTo(8.73813f)
                verticalLineTo(16.1592f)
                curveTo(8.7381f, 16.3517f, 8.5951f, 16.5002f, 8.4033f, 16.5002f)
                curveTo(8.1558f, 16.5002f, 8.0128f, 16.3517f, 8.0128f, 16.1592f)
                close()
            }
            // Second P is the first P moved right by 7.5948 (12.0168 minus 4.422), with the same
            // widths and the same opposite-wound hole.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 1f, strokeLineMiter = 1f) {
                moveTo(12.0168f, 13.0262f)
                curveTo(12.0168f, 12.8447f, 12.1598f, 12.646f, 12.3908f, 12.646f)
                horizontalLineTo(13.6607f)
                curveTo(14.3757f, 12.646f, 15.0192f, 13.1245f, 15.0192f, 14.0423f)
                curveTo(15.0192f, 14.9113f, 14.3757f, 15.3946f, 13.6607f, 15.3946f)
                horizontalLineTo(12.7428f)
                verticalLineTo(16.1206f)
                curveTo(12.7428f, 16.3633f, 12.5888f, 16.5001f, 12.3908f, 16.5001f)
                curveTo(12.2093f, 16.5001f, 12.0168f, 16.3633f, 12.0168f, 16.1206f)
                verticalLineTo(13.0262f)
                close()
                moveTo(12.7428f, 13.339f)
                verticalLineTo(14.7078f)
                horizontalLineTo(13.6607f)
                curveTo(14.0292f, 14.7078f, 14.3207f, 14.3833f, 14.3207f, 14.0423f)
                curveTo(14.3207f, 13.6573f, 14.0292f, 13.339f, 13.6607f, 13.339f)
                horizontalLineTo(12.7428f)
                close()
            }
            // The strip from y 18.5625 to 19.25 runs under the band from the page edge at 4.125 to
            // 17.875, following the band's rounded bottom-right corner as its shadow.
            path(fill = SolidColor(Color(0xFFCAD1D8)), stroke = null, strokeLineWidth = 1f, strokeLineMiter = 1f) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }
            .build()
    }
