/*
 * Builds a 20 by 20 tinted vector icon of two offset rounded rectangles. It draws a faint corner
 * piece at 0.39 fill alpha, then a full-opacity body path. The body's inner outlines wind against
 * its outer edge, so under the default non-zero fill rule they cut a thin gap and the inside of
 * the front rectangle. Two bars traced the other way fill again inside it.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * remember(tint) keeps the built ImageVector across recompositions and rebuilds it only when tint
 * changes, since the colour is baked into both brushes.
 */
@Composable
public fun vectorIconCopy(tint: Color): ImageVector = remember(tint) {
    ImageVector.Builder(
        name = "vector_icon_copy",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f,
    ).apply {
        // With no stroke brush given, the stroke settings have no visible effect and only the fill
        // is drawn.
        path(
            fill = SolidColor(tint),
            fillAlpha = 0.39f,
            strokeAlpha = 0.39f,
            strokeLineWidth = 1f,
            strokeLineMiter = 1f,
        ) {
            // Faint corner piece spanning x 11.67 to 15 and y 4.17 to 7.5; it lies inside the
            // opening the second path cuts, so it shows at 0.39 alpha.
            moveTo(12.0833f, 4.24992f)
            lineTo(14.9167f, 7.08317f)
            curveTo(15.0f, 7.1665f, 15.0f, 7.3331f, 14.9167f, 7.4164f)
            curveTo(14.8333f, 7.4998f, 14.8333f, 7.4998f, 14.75f, 7.4998f)
            horizontalLineTo(11.9166f)
            curveTo(11.75f, 7.4998f, 11.6667f, 7.4165f, 11.6667f, 7.2498f)
            verticalLineTo(4.41654f)
            curveTo(11.6667f, 4.2499f, 11.75f, 4.1665f, 11.9166f, 4.1665f)
            curveTo(12.0f, 4.1665f, 12.0f, 4.1666f, 12.0833f, 4.2499f)
            close()
        }
        path(
            fill = SolidColor(tint),
            strokeLineWidth = 1f,
            strokeAlpha = 1f,
            strokeLineMiter = 1f,
        ) {
            // Outer silhouette, x 2.5 to 17.5 and y 1.67 to 18.33, traced leftwards along the
            // bottom, up the left side, across the top and down the right.
            moveTo(15.0f, 15.8332f)
            curveTo(15.0f, 17.2498f, 13.9167f, 18.3332f, 12.5f, 18.3332f)
            horizontalLineTo(5.0f)
            curveTo(3.5833f, 18.3332f, 2.5f, 17.2498f, 2.5f, 15.8332f)
            verticalLineTo(6.6665f)
            curveTo(2.5f, 5.2498f, 3.5833f, 4.1665f, 5.0f, 4.1665f)
            curveTo(5.0f, 2.7498f, 6.0833f, 1.6665f, 7.5f, 1.6665f)
            horizontalLineTo(12.4167f)
            curveTo(13.0833f, 1.6665f, 13.75f, 1.9164f, 14.25f, 2.4164f)
            lineTo(16.8333f, 5.08325f)
            curveTo(17.25f, 5.5832f, 17.5f, 6.1665f, 17.5f, 6.8331f)
            verticalLineTo(13.3332f)
            curveTo(17.5f, 14.7498f, 16.4167f, 15.8332f, 15.0f, 15.8332f)
            close()
            // L-shaped strip between x 4.17 and 5 and between y 15.83 and 16.67; it winds against
            // the silhouette, so it shows as a gap.
            moveTo(13.3333f, 15.8332f)
            horizontalLineTo(7.5f)
            curveTo(6.0833f, 15.8332f, 5.0f, 14.7498f, 5.0f, 13.3332f)
            verticalLineTo(5.83317f)
            curveTo(4.5f, 5.8332f, 4.1667f, 6.1665f, 4.1667f, 6.6665f)
            verticalLineTo(15.8332f)
            curveTo(4.1667f, 16.3332f, 4.5f, 16.6665f, 5.0f, 16.6665f)
            horizontalLineTo(12.5f)
            curveTo(13.0f, 16.6665f, 13.3333f, 16.3332f, 13.3333f, 15.8332f)
            close()
            // Inside of the front rectangle, x 6.67 to 15.83 and y 3.33 to 14.17 with a cut
            // top-right corner, also traced against the silhouette so it stays empty.
            moveTo(7.5f, 3.33317f)
            curveTo(7.0f, 3.3332f, 6.6667f, 3.6665f, 6.6667f, 4.1665f)
            verticalLineTo(13.3332f)
            curveTo(6.6667f, 13.8332f, 7.0f, 14.1665f, 7.5f, 14.1665f)
            horizontalLineTo(15.0f)
            curveTo(15.5f, 14.1665f, 15.8333f, 13.8332f, 15.8333f, 13.3332f)
            verticalLineTo(6.83313f)
            curveTo(15.8333f, 6.5831f, 15.75f, 6.4165f, 15.5833f, 6.2498f)
            lineTo(13.0f, 3.58321f)
            curveTo(12.8333f, 3.4165f, 12.6667f, 3.3332f, 12.4167f, 3.3332f)
            horizontalLineTo(7.5f)
            close()
            // Two bars 5.83 wide and 1.67 tall, at y 9.17 to 10.83 and 11.67 to 13.33, wound like
            // the silhouette so they fill again inside the empty front rectangle.
            moveTo(8.33333f, 9.1665f)
            horizontalLineTo(14.1667f)
            curveTo(14.6667f, 9.1665f, 15.0f, 9.4998f, 15.0f, 9.9998f)
            curveTo(15.0f, 10.4998f, 14.6667f, 10.8332f, 14.1667f, 10.8332f)
            horizontalLineTo(8.33333f)
            curveTo(7.8333f, 10.8332f, 7.5f, 10.4998f, 7.5f, 9.9998f)
            curveTo(7.5f, 9.4998f, 7.8333f, 9.1665f, 8.3333f, 9.1665f)
            close()
            moveTo(8.33333f, 11.6665f)
            horizontalLineTo(14.1667f)
            curveTo(14.6667f, 11.6665f, 15.0f, 11.9998f, 15.0f, 12.4998f)
            curveTo(15.0f, 12.9998f, 14.6667f, 13.3332f, 14.1667f, 13.3332f)
            horizontalLineTo(8.33333f)
            curveTo(7.8333f, 13.3332f, 7.5f, 12.9998f, 7.5f, 12.4998f)
            curveTo(7.5f, 11.9998f, 7.8333f, 11.6665f, 8.3333f, 11.6665f)
            close()
        }
    }.build()
}
