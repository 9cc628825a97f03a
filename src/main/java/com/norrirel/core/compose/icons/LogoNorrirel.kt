/*
 * Builds an 80×80 logo, cached with remember and keyed on color. Four paths are painted in order,
 * each one over the last: a square filled with color; the same square filled again and outlined by
 * a fixed light stroke; a zigzag glyph in a fixed blue; and the same glyph again under a white
 * gradient that adds a fading sheen. Only the first two paths use color, so changing it recolors
 * the background while the glyph looks the same.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconLogoNorrirel(color: Color): ImageVector {
    return remember(color) {
        Builder(
            name = "vector_icon_logo_norrirel", defaultWidth = 80.0.dp, defaultHeight = 80.0.dp,
            viewportWidth = 80.0f, viewportHeight = 80.0f
        ).apply {
            path(
                fill = SolidColor(color), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                // This path covers the whole viewport. Relative moves of +80, +80 and −80 trace
                // the square from the origin.
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(80.0f)
                verticalLineToRelative(80.0f)
                horizontalLineToRelative(-80.0f)
                close()
            }
            // The 1-unit stroke is centred on the square's edge, so only 0.5 of its width lies
            // inside the 0–80 viewport. Its color is fixed and ignores the color argument.
            path(
                fill = SolidColor(color), stroke = SolidColor(Color(0xFFEDEDF5)),
                strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(80.0f)
                verticalLineToRelative(80.0f)
                horizontalLineToRelative(-80.0f)
                close()
            }
            // The glyph is one closed zigzag band with rounded caps at its three top ends and two
            // bottom ends. It is drawn in a fixed opaque blue.
            path(
                fill = SolidColor(Color(0xFF6788F3)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                moveTo(26.9029f, 54.9446f)
                lineTo(16.9716f, 29.8864f)
                curveTo(15.4029f, 25.9366f, 21.744f, 23.5574f, 23.3222f, 27.531f)
                lineTo(30.0106f, 44.4764f)
                lineTo(36.6991f, 27.531f)
                curveTo(37.7171f, 24.7143f, 42.0317f, 24.7143f, 43.0497f, 27.531f)
                lineTo(49.7381f, 44.4764f)
                lineTo(56.4266f, 27.531f)
                curveTo(58.0047f, 23.5574f, 64.3459f, 25.9366f, 62.7772f, 29.8864f)
                lineTo(52.981f, 54.9446f)
                curveTo(51.963f, 57.7613f, 47.6484f, 57.7613f, 46.6304f, 54.9446f)
                lineTo(39.9419f, 37.9992f)
                lineTo(33.2535f, 54.9446f)
                curveTo(32.1281f, 57.6693f, 27.9487f, 57.8381f, 26.9029f, 54.9446f)
                close()
            }
            // This path repeats the glyph's exact coordinates so the gradient lands only on the
            // glyph. Any edit to the path above must be mirrored here, or the sheen will no longer
            // line up.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.466202f to Color(0x7CFFFFFF),
                        1.0f to Color(0x00FFFFFF)
                    ),
                    start = Offset(66.9519f, -26.809f),
                    end = Offset(41.8106f, 57.6798f)
                ), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                Miter, strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                moveTo(26.9029f, 54.9446f)
                lineTo(16.9716f, 29.8864f)
                curveTo(15.4029f, 25.9366f, 21.744f, 23.5574f, 23.3222f, 27.531f)
                lineTo(30.0106f, 44.4764f)
                lineTo(36.6991f, 27.531f)
                curveTo(37.7171f, 24.7143f, 42.0317f, 24.7143f, 43.0497f, 27.531f)
                lineTo(49.7381f, 44.4764f)
                lineTo(56.4266f, 27.531f)
                curveTo(58.0047f, 23.5574f, 64.3459f, 25.9366f, 62.7772f, 29.8864f)
                lineTo(52.981f, 54.9446f)
                curveTo(51.963f, 57.7613f, 47.6484f, 57.7613f, 46.6304f, 54.9446f)
                lineTo(39.9419f, 37.9992f)
                lineTo(33.2535f, 54.9446f)
                curveTo(32.1281f, 57.6693f, 27.9487f, 57.8381f, 26.9029f, 54.9446f)
                close()
            }
        }.build()
    }
}
