/*
 * Builds and caches a 12 by 12 dp one-color icon of two rings, one near the top left and one near
 * the bottom right, joined by a band that bends round a rounded corner. A single outer contour
 * traces both circles and the band. Two smaller circles are then cut through it by the even-odd
 * rule, which hollows the rings.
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
 * remember keyed on color returns the same ImageVector on each recomposition until a different
 * color arrives, so the builder runs once per color.
 */
@Composable
fun vectorIconSub(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder("vector_icon_sub", 12.dp, 12.dp, 12.0f,
                12.0f).apply {
            path(fill = SolidColor(color), fillAlpha = 1.0f, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outer contour starts on the left edge of the top-left circle, radius 1.75
                // around (3.5, 3.5). Each quarter puts its control points 0.9665 from its ends,
                // that is 1.75 × 0.5523, the usual cubic fit to a quarter circle.
                moveTo(1.75f, 3.5f)
                curveTo(1.75f, 2.53350002f, 2.53350002f, 1.75f, 3.5f, 1.75f)
                curveTo(4.4665f, 1.75f, 5.25f, 2.53350002f, 5.25f, 3.5f)
                // Leaves the circle at its lower right and runs the band's outer edge down and
                // round the corner to meet the bottom-right circle at (6.8232, 7.9975). The inner
                // edge comes back from (6.8219, 8.9981) to (3.0019, 5.1781), so the band is about
                // 1 unit thick.
                curveTo(5.25f, 4.2918f, 4.72410002f, 4.96080001f, 4.00249999f, 5.17679999f)
                curveTo(4.00830001f, 5.66810001f, 4.02670002f, 5.92880001f, 4.08520002f,
                        6.1471f)
                curveTo(4.3163f, 7.00979997f, 4.99019999f, 7.6837f, 5.85290003f, 7.91480002f)
                curveTo(6.07119999f, 7.97330001f, 6.33189999f, 7.99170002f, 6.82319999f,
                        7.9975f)
                curveTo(7.03920001f, 7.27589999f, 7.7082f, 6.75f, 8.5f, 6.75f)
                curveTo(9.4665f, 6.75f, 10.25f, 7.53350002f, 10.25f, 8.5f)
                curveTo(10.25f, 9.4665f, 9.4665f, 10.25f, 8.5f, 10.25f)
                curveTo(7.70660019f, 10.25f, 7.03639987f, 9.72189999f, 6.82189999f,
                        8.99809997f)
                curveTo(6.3022999f, 8.99239999f, 5.92600008f, 8.96970001f, 5.59409998f,
                        8.88069999f)
                curveTo(4.38629999f, 8.55709993f, 3.44290005f, 7.61370009f, 3.11930001f,
                        6.40589996f)
                curveTo(3.03029995f, 6.07400013f, 3.0076f, 5.6977f, 3.00190007f,
                        5.17809995f)
                curveTo(2.27799988f, 4.96360017f, 1.75f, 4.29340019f, 1.75f, 3.5f)
                close()
                // A hole of radius 0.75 around (3.5, 3.5), with control offset 0.75 × 0.5523 ≈
                // 0.4142. Even-odd filling cuts it out whichever way it runs, turning the solid
                // disc into a ring.
                moveTo(3.5f, 2.75f)
                curveTo(3.08580006f, 2.75f, 2.75f, 3.08580006f, 2.75f, 3.5f)
                curveTo(2.75f, 3.91419993f, 3.08580006f, 4.25f, 3.5f, 4.25f)
                curveTo(3.91419996f, 4.25f, 4.25f, 3.91419996f, 4.25f, 3.5f)
                curveTo(4.25f, 3.08580006f, 3.91419996f, 2.75f, 3.5f, 2.75f)
                close()
                // The same 0.75 hole, around (8.5, 8.5), for the bottom-right circle, whose
                // radius-1.75 outline the main contour traced.
                moveTo(7.75f, 8.5f)
                curveTo(7.75f, 8.08580006f, 8.08580006f, 7.75f, 8.5f, 7.75f)
                curveTo(8.91419983f, 7.75f, 9.25f, 8.08580006f, 9.25f, 8.5f)
                curveTo(9.25f, 8.91419983f, 8.91419983f, 9.25f, 8.5f, 9.25f)
                curveTo(8.08580017f, 9.25f, 7.75f, 8.91419983f, 7.75f, 8.5f)
                close()
            }
        }.build()
    }
