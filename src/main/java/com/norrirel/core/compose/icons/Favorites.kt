/*
 * Builds a 24 by 24 vector icon tinted with the given color and caches it for the composition. It
 * is made of two filled shapes: a small piece drawn at reduced opacity, then a larger outline
 * drawn at full opacity over the same canvas. Neither shape is stroked, so the icon's look comes
 * entirely from the fill color and the fill alpha of each path.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconFavorites(
    color: Color
): ImageVector {
    // Keyed on color, so recompositions with an equal Color reuse the cached ImageVector, and any
    // other color builds a new one.
    return remember(color) {
        // The viewport matches the default size, so one path unit equals one dp at 24dp; at 48dp
        // every coordinate is scaled by two.
        ImageVector.Builder(
            name = "vector_icon_favorites",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Every transform here is the identity (no rotation, scale 1, no translation), so the
            // group leaves the path's geometry unchanged.
            group(
                name = "",
                rotate = 0f,
                pivotX = 0f,
                pivotY = 0f,
                scaleX = 1f,
                scaleY = 1f,
                translationX = 0f,
                translationY = 0f
            ) {
                // fillAlpha multiplies the color's own alpha: an opaque color renders this shape
                // at about 39% opacity, and a color at alpha 0.5 gives about 20%.
                path(
                    fill = SolidColor(color),
                    stroke = null,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.EvenOdd,
                    fillAlpha = 0.39f,
                    strokeAlpha = 0.39f,
                ) {
                    // This closed contour stays within about x 14.3 to 18.7 and y 16.6 to 21.0, in
                    // the lower-right part of the canvas.
                    moveTo(17.3972f, 16.7951f)
                    curveTo(17.6296f, 16.6275f, 17.9578f, 16.7515f, 18.0212f, 17.031f)
                    lineTo(18.5996f, 19.579f)
                    curveTo(18.7421f, 20.2065f, 18.3452f, 20.8299f, 17.7132f, 20.9713f)
                    curveTo(17.4207f, 21.0368f, 17.1141f, 20.9885f, 16.8564f, 20.8366f)
                    lineTo(14.598f, 19.5052f)
                    curveTo(14.3494f, 19.3586f, 14.3331f, 19.005f, 14.5672f, 18.8362f)
                    lineTo(17.3972f, 16.7951f)
                    close()
                }
            }
            // The main contour is drawn at full opacity and outside the group. With EvenOdd, any
            // region enclosed twice by the contour is left unfilled.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd,
                fillAlpha = 1f,
                strokeAlpha = 1f,
            ) {
                // The contour runs from the lower right toward the center, around an inner
                // outline, out to the outer points and back, so it forms a single closed ring.
                moveTo(16.1892f, 15.1252f)
                curveTo(15.9611f, 15.3241f, 15.6032f, 15.2075f, 15.5362f, 14.9123f)
                lineTo(15.3485f, 14.0855f)
                curveTo(15.2541f, 13.6696f, 15.3961f, 13.2358f, 15.7186f, 12.9544f)
                lineTo(18.9464f, 10.1391f)
                lineTo(14.6684f, 9.7451f)
                curveTo(14.2409f, 9.7057f, 13.8691f, 9.4376f, 13.6993f, 9.046f)
                lineTo(12.0f, 5.1281f)
                lineTo(10.3006f, 9.04605f)
                curveTo(10.1308f, 9.4376f, 9.7591f, 9.7057f, 9.3316f, 9.7451f)
                lineTo(5.0535f, 10.1391f)
                lineTo(8.2813f, 12.9544f)
                curveTo(8.6039f, 13.2358f, 8.7459f, 13.6696f, 8.6515f, 14.0855f)
                lineTo(7.70681f, 18.2469f)
                lineTo(11.4011f, 16.069f)
                curveTo(11.7702f, 15.8513f, 12.2297f, 15.8513f, 12.5989f, 16.069f)
                // Here the contour turns back at about x 13.3, which leaves the lower-right region
                // to the faded shape instead of continuing the outer edge there.
                lineTo(13.3293f, 16.4996f)
                curveTo(13.5918f, 16.6543f, 13.5918f, 17.034f, 13.3293f, 17.1888f)
                lineTo(7.09927f, 20.8614f)
                curveTo(6.5489f, 21.1552f, 5.8581f, 20.9683f, 5.536f, 20.4298f)
                curveTo(5.3829f, 20.1738f, 5.3344f, 19.8694f, 5.4003f, 19.579f)
                lineTo(6.6421f, 14.1085f)
                lineTo(2.39887f, 10.4074f)
                curveTo(1.9122f, 9.9829f, 1.8642f, 9.247f, 2.2918f, 8.7637f)
                curveTo(2.4896f, 8.5401f, 2.7662f, 8.4002f, 3.0647f, 8.3727f)
                lineTo(8.68862f, 7.85481f)
                lineTo(10.9226f, 2.70432f)
                curveTo(11.1788f, 2.1135f, 11.8689f, 1.8409f, 12.4639f, 2.0953f)
                curveTo(12.7393f, 2.213f, 12.9588f, 2.4309f, 13.0774f, 2.7043f)
                lineTo(15.3113f, 7.85481f)
                lineTo(20.9352f, 8.3727f)
                curveTo(21.5803f, 8.4321f, 22.0547f, 8.9995f, 21.9949f, 9.64f)
                curveTo(21.9696f, 9.9108f, 21.8498f, 10.1635f, 21.6574f, 10.3549f)
                lineTo(16.1892f, 15.1252f)
                // Closing returns to the start point, 16.1892, 15.1252, which seals the ring
                // before the fill is applied.
                close()
            }
        }.build()
    }
}
