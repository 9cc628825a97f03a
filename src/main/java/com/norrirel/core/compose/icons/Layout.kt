/*
 * Builds a 16 by 17 vector icon of two overlapping rounded squares. The upper-left square is an
 * outline whose interior is filled with diagonal stripes. The lower-right square is an outline
 * that stops where it meets the first. A group at 0.39 alpha is drawn first and supplies two
 * translucent stripes. One opaque even-odd path then draws both outlines and the opaque stripes,
 * with its inner contours acting as holes. Like vectorIconKanban, the result is cached per color
 * by remember.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * remember(color) keeps the built vector across recompositions and rebuilds it only when a
 * different color is passed, since the color is fixed into every SolidColor at build time.
 */
@Composable
fun vectorIconLayout(color: Color): ImageVector =
    remember(color) {
        // The 16 by 17 viewport matches the 16 by 17 dp default size, giving one unit per dp. The
        // shapes drawn span y 1.833 to 15.1663 within that height.
        ImageVector.Builder(
            name = "vector_icon_layout",
            defaultWidth = 16.dp,
            defaultHeight = 17.dp,
            viewportWidth = 16f,
            viewportHeight = 17f
        ).apply {
            // EmptyPath gives no clip, so this group just holds the two translucent stripes. Both
            // stripes fall inside holes of the opaque path below, so they show at 0.39 alpha with
            // no opaque fill beneath them.
            group(
                name = "",
                clipPathData = EmptyPath
            ) {
                // First stripe: a parallelogram between the lines x + y = 10.224 and x + y =
                // 12.11, cut off by y 3.167 and x 2.6665. Its horizontal width is 8.94264 -
                // 7.05703 = 1.8856.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 0.39f,
                    stroke = null,
                    strokeAlpha = 0.39f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 2.6665f, y = 7.55751f)
                    lineTo(x = 7.05703f, y = 3.16699f)
                    horizontalLineTo(x = 8.94264f)
                    lineTo(x = 2.6665f, y = 9.44313f)
                    verticalLineTo(y = 7.55751f)
                    close()
                }
                // Second stripe, the same width, between x + y = 15.557 and 17.443, cut off by y
                // 11.167 and x 10.6665.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 0.39f,
                    stroke = null,
                    strokeAlpha = 0.39f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 6.27598f, y = 11.167f)
                    horizontalLineTo(x = 4.39036f)
                    lineTo(x = 10.6665f, y = 4.89085f)
                    verticalLineTo(y = 6.77647f)
                    lineTo(x = 6.27598f, y = 11.167f)
                    close()
                }
            }
            // Opaque path with six contours. Under the even-odd rule, each inner contour lies
            // inside the outer one and becomes a hole, and no two holes overlap.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer contour: the combined silhouette of two 10.6667-unit rounded squares with
                // corner radius 2.6667, traced as one outline. The first square starts at (1.3335,
                // 1.833), and the second is offset 2.6667 right and down.
                moveTo(x = 1.3335f, y = 4.49967f)
                curveTo(
                    x1 = 1.3335f,
                    y1 = 3.0269f,
                    x2 = 2.5274f,
                    y2 = 1.833f,
                    x3 = 4.0002f,
                    y3 = 1.833f
                )
                horizontalLineTo(x = 9.3335f)
                curveTo(
                    x1 = 10.8063f,
                    y1 = 1.833f,
                    x2 = 12.0002f,
                    y2 = 3.0269f,
                    x3 = 12.0002f,
                    y3 = 4.4997f
                )
                // The second square's top-right corner, running from the first square's right side
                // at (12, 4.4997) to (14.6668, 7.1663).
                curveTo(
                    x1 = 13.4729f,
                    y1 = 4.4997f,
                    x2 = 14.6668f,
                    y2 = 5.6936f,
                    x3 = 14.6668f,
                    y3 = 7.1663f
                )
                verticalLineTo(y = 12.4997f)
                curveTo(
                    x1 = 14.6668f,
                    y1 = 13.9724f,
                    x2 = 13.4729f,
                    y2 = 15.1663f,
                    x3 = 12.0002f,
                    y3 = 15.1663f
                )
                horizontalLineTo(x = 6.66683f)
                curveTo(
                    x1 = 5.1941f,
                    y1 = 15.1663f,
                    x2 = 4.0002f,
                    y2 = 13.9724f,
                    x3 = 4.0002f,
                    y3 = 12.4997f
                )
                curveTo(
                    x1 = 2.5274f,
                    y1 = 12.4997f,
                    x2 = 1.3335f,
                    y2 = 11.3058f,
                    x3 = 1.3335f,
                    y3 = 9.833f
                )
                verticalLineTo(y = 4.49967f)
                close()
                // L-shaped hole: the second square's interior, inset 1.3333, minus the area the
                // first square covers. Its inner bend follows the first square's corner from (12,
                // 9.833) to (9.3335, 12.4997). What remains of the second square is a 1.3333-thick
                // outline that stops at the first square.
                moveTo(x = 5.3335f, y = 12.4997f)
                curveTo(
                    x1 = 5.3335f,
                    y1 = 13.2361f,
                    x2 = 5.9305f,
                    y2 = 13.833f,
                    x3 = 6.6668f,
                    y3 = 13.833f
                )
                horizontalLineTo(x = 12.0002f)
                curveTo(
                    x1 = 12.7365f,
                    y1 = 13.833f,
                    x2 = 13.3335f,
                    y2 = 13.2361f,
                    x3 = 13.3335f,
                    y3 = 12.4997f
                )
                verticalLineTo(y = 7.16634f)
                curveTo(
                    x1 = 13.3335f,
                    y1 = 6.43f,
                    x2 = 12.7365f,
                    y2 = 5.833f,
                    x3 = 12.0002f,
                    y3 = 5.833f
                )
                verticalLineTo(y = 9.83301f)
                curveTo(
                    x1 = 12.0002f,
                    y1 = 11.3058f,
                    x2 = 10.8063f,
                    y2 = 12.4997f,
                    x3 = 9.3335f,
                    y3 = 12.4997f
                )
                horizontalLineTo(x = 5.3335f)
                close()
                // First of four holes in the first square's interior, which runs from x 2.6668 to
                // 10.6668 and y 3.1663 to 11.1663. The holes are cut along lines of constant x +
                // y. Going up in x + y, the interior is: hole below 7.557, opaque 7.557 to 9.443,
                // translucent 10.224 to 12.11, opaque 12.89 to 14.776, translucent 15.557 to
                // 17.443, opaque 18.224 to 20.109, then hole. Every band is 1.886 wide, and each
                // 0.781 gap between bands is part of a hole.
                moveTo(x = 4.00016f, y = 3.16634f)
                curveTo(
                    x1 = 3.2638f,
                    y1 = 3.1663f,
                    x2 = 2.6668f,
                    y2 = 3.7633f,
                    x3 = 2.6668f,
                    y3 = 4.4997f
                )
                verticalLineTo(y = 4.8902f)
                lineTo(x = 4.39069f, y = 3.16634f)
                horizontalLineTo(x = 4.00016f)
                close()
                // Hole from x + y = 9.443 to 12.89, holding the first translucent stripe. Its
                // short curves follow the interior's rounded corners near (2.7, 10.2) and (9.7,
                // 3.2).
                moveTo(x = 6.27631f, y = 3.16634f)
                lineTo(x = 2.66683f, y = 6.77582f)
                verticalLineTo(y = 9.83301f)
                curveTo(
                    x1 = 2.6668f,
                    y1 = 9.9525f,
                    x2 = 2.6825f,
                    y2 = 10.0682f,
                    x3 = 2.712f,
                    y3 = 10.1784f
                )
                lineTo(x = 9.67886f, y = 3.2115f)
                curveTo(
                    x1 = 9.5687f,
                    y1 = 3.182f,
                    x2 = 9.4529f,
                    y2 = 3.1663f,
                    x3 = 9.3335f,
                    y3 = 3.1663f
                )
                horizontalLineTo(x = 6.27631f)
                close()
                // Hole from x + y = 14.776 to 18.224, holding the second translucent stripe. Its
                // short curves follow the same rounded interior corners.
                moveTo(x = 10.6217f, y = 4.15431f)
                lineTo(x = 3.6548f, y = 11.1212f)
                curveTo(
                    x1 = 3.7649f,
                    y1 = 11.1506f,
                    x2 = 3.8807f,
                    y2 = 11.1663f,
                    x3 = 4.0002f,
                    y3 = 11.1663f
                )
                horizontalLineTo(x = 7.05735f)
                lineTo(x = 10.6668f, y = 7.55687f)
                verticalLineTo(y = 4.49967f)
                curveTo(
                    x1 = 10.6668f,
                    y1 = 4.3802f,
                    x2 = 10.6511f,
                    y2 = 4.2645f,
                    x3 = 10.6217f,
                    y3 = 4.1543f
                )
                close()
                // Last hole, the bottom-right region beyond x + y = 20.109, bounded by the
                // interior's rounded corner from (10.6668, 9.833) to (9.3335, 11.1663).
                moveTo(x = 10.6668f, y = 9.44248f)
                lineTo(x = 8.94297f, y = 11.1663f)
                horizontalLineTo(x = 9.3335f)
                curveTo(
                    x1 = 10.0699f,
                    y1 = 11.1663f,
                    x2 = 10.6668f,
                    y2 = 10.5694f,
                    x3 = 10.6668f,
                    y3 = 9.833f
                )
                verticalLineTo(y = 9.44248f)
                close()
            }
        }.build()
    }
