/*
 * Builds and caches a 24 by 24 dp icon from two fills of one color. A translucent rounded square
 * sits at the right middle. An opaque outline holds squares at the top right, bottom right and
 * left, linked by a vertical trunk with side branches. Each square has a small rounded hole, cut
 * under the non-zero rule by winding it opposite to its square's outline. The opaque mid-height
 * branch ends exactly at the translucent square's left edge, so the two paths touch without
 * overlapping.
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
 * Cached per color with remember; a new color rebuilds both paths.
 */
@Composable
fun vectorIconSubtack(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder("vector_icon_subtask", 24.dp, 24.dp, 24.0f,
                24.0f).apply {
            // fillAlpha 0.39 dims this square against the opaque path below, which keeps alpha 1.
            path(fill = SolidColor(color), fillAlpha = 0.39f, strokeAlpha = 0.39f, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero) {
                // A square from x 15 to 21 and y 9 to 15 with corners of radius 1. Each curve
                // starts 1 unit before a corner and puts its control points 0.6 along, e.g. (21,
                // 14.6) and (20.6, 15) for the corner at (21, 15). The edges run clockwise on
                // screen: down the right side, then left along the bottom.
                moveTo(21.0f, 10.0f)
                verticalLineTo(14.0f)
                curveTo(21.0f, 14.6f, 20.6f, 15.0f, 20.0f, 15.0f)
                horizontalLineTo(16.0f)
                curveTo(15.4f, 15.0f, 15.0f, 14.6f, 15.0f, 14.0f)
                verticalLineTo(10.0f)
                curveTo(15.0f, 9.4f, 15.4f, 9.0f, 16.0f, 9.0f)
                horizontalLineTo(20.0f)
                curveTo(20.6f, 9.0f, 21.0f, 9.4f, 21.0f, 10.0f)
                close()
                // The hole spans x 17 to 19 and y 11 to 13 with 0.2 corners and runs
                // counterclockwise, down the left side first. This opposite winding gives a
                // non-zero count of zero inside, so it draws empty; running it the other way would
                // fill it.
                moveTo(17.0f, 11.2f)
                verticalLineTo(12.8f)
                curveTo(17.0f, 12.9f, 17.1f, 13.0f, 17.2f, 13.0f)
                horizontalLineTo(18.8f)
                curveTo(18.9f, 13.0f, 19.0f, 12.9f, 19.0f, 12.8f)
                verticalLineTo(11.2f)
                curveTo(19.0f, 11.1f, 18.9f, 11.0f, 18.8f, 11.0f)
                horizontalLineTo(17.2f)
                curveTo(17.1f, 11.0f, 17.0f, 11.1f, 17.0f, 11.2f)
                close()
            }
            path(fill = SolidColor(color), fillAlpha = 1.0f, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero) {
                // One closed outline covers the rest. From the bottom branch it goes left to the
                // trunk and up its outer side at x 11, round the left square (x 3 to 9, y 9 to 15)
                // by the stub at y 11 to 13, and on to the top square (x 15 to 21, y 2 to 8). It
                // then comes down the trunk's inner side at x 13 and round the bottom square (y 16
                // to 22). The trunk is 2 units wide.
                moveTo(15.0f, 20.0f)
                horizontalLineTo(12.0f)
                curveTo(11.4f, 20.0f, 11.0f, 19.6f, 11.0f, 19.0f)
                verticalLineTo(13.2f)
                curveTo(11.0f, 13.1f, 10.9f, 13.0f, 10.8f, 13.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(14.0f)
                curveTo(9.0f, 14.6f, 8.6f, 15.0f, 8.0f, 15.0f)
                horizontalLineTo(4.0f)
                curveTo(3.4f, 15.0f, 3.0f, 14.6f, 3.0f, 14.0f)
                verticalLineTo(10.0f)
                curveTo(3.0f, 9.4f, 3.4f, 9.0f, 4.0f, 9.0f)
                horizontalLineTo(8.0f)
                curveTo(8.6f, 9.0f, 9.0f, 9.4f, 9.0f, 10.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(10.8f)
                curveTo(10.9f, 11.0f, 11.0f, 10.9f, 11.0f, 10.8f)
                verticalLineTo(5.0f)
                curveTo(11.0f, 4.4f, 11.4f, 4.0f, 12.0f, 4.0f)
                horizontalLineTo(15.0f)
                verticalLineTo(3.0f)
                curveTo(15.0f, 2.4f, 15.4f, 2.0f, 16.0f, 2.0f)
                horizontalLineTo(20.0f)
                curveTo(20.6f, 2.0f, 21.0f, 2.4f, 21.0f, 3.0f)
                verticalLineTo(7.0f)
                curveTo(21.0f, 7.6f, 20.6f, 8.0f, 20.0f, 8.0f)
                horizontalLineTo(16.0f)
                curveTo(15.4f, 8.0f, 15.0f, 7.6f, 15.0f, 7.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(13.4f)
                curveTo(13.2f, 6.0f, 13.0f, 6.1999f, 13.0f, 6.3999f)
                verticalLineTo(10.8f)
                curveTo(13.0f, 10.9f, 13.1f, 11.0f, 13.2f, 11.0f)
                // This stub spans y 11 to 13 and stops at x 15, the translucent square's left
                // edge.
                horizontalLineTo(15.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(13.2f)
                curveTo(13.1f, 13.0f, 13.0f, 13.1f, 13.0f, 13.2f)
                verticalLineTo(17.6001f)
                curveTo(13.0f, 17.8001f, 13.2f, 18.0f, 13.4f, 18.0f)
                horizontalLineTo(15.0f)
                verticalLineTo(17.0f)
                curveTo(15.0f, 16.4f, 15.4f, 16.0f, 16.0f, 16.0f)
                horizontalLineTo(20.0f)
                curveTo(20.6f, 16.0f, 21.0f, 16.4f, 21.0f, 17.0f)
                verticalLineTo(21.0f)
                curveTo(21.0f, 21.6f, 20.6f, 22.0f, 20.0f, 22.0f)
                horizontalLineTo(16.0f)
                curveTo(15.4f, 22.0f, 15.0f, 21.6f, 15.0f, 21.0f)
                verticalLineTo(20.0f)
                close()
                // The holes for the top, bottom and left squares follow: each is 2 by 2 with 0.2
                // corners, wound against its outline like the translucent square's hole.
                moveTo(17.0f, 4.19995f)
                verticalLineTo(5.80005f)
                curveTo(17.0f, 5.9001f, 17.1f, 6.0f, 17.2f, 6.0f)
                horizontalLineTo(18.8f)
                curveTo(18.9f, 6.0f, 19.0f, 5.9001f, 19.0f, 5.8f)
                verticalLineTo(4.19995f)
                curveTo(19.0f, 4.0999f, 18.9f, 4.0f, 18.8f, 4.0f)
                horizontalLineTo(17.2f)
                curveTo(17.1f, 4.0f, 17.0f, 4.0999f, 17.0f, 4.2f)
                close()
                moveTo(17.0f, 18.2f)
                verticalLineTo(19.8f)
                curveTo(17.0f, 19.9f, 17.1f, 20.0f, 17.2f, 20.0f)
                horizontalLineTo(18.8f)
                curveTo(18.9f, 20.0f, 19.0f, 19.9f, 19.0f, 19.8f)
                verticalLineTo(18.2f)
                curveTo(19.0f, 18.1f, 18.9f, 18.0f, 18.8f, 18.0f)
                horizontalLineTo(17.2f)
                curveTo(17.1f, 18.0f, 17.0f, 18.1f, 17.0f, 18.2f)
                close()
                moveTo(5.0f, 11.2f)
                verticalLineTo(12.8f)
                curveTo(5.0f, 12.9f, 5.1f, 13.0f, 5.2f, 13.0f)
                horizontalLineTo(6.79999f)
                curveTo(6.9f, 13.0f, 7.0f, 12.9f, 7.0f, 12.8f)
                verticalLineTo(11.2f)
                curveTo(7.0f, 11.1f, 6.9f, 11.0f, 6.8f, 11.0f)
                horizontalLineTo(5.20001f)
                curveTo(5.1f, 11.0f, 5.0f, 11.1f, 5.0f, 11.2f)
                close()
            }
        }.build()
    }
