/*
 * Builds a 16 by 16 tinted vector icon from two filled paths that share one colour but differ in
 * opacity. The first path draws four small rounded squares at 0.39 fill alpha. The second path
 * draws at full opacity: a body outline with two openings, and six more small squares inside those
 * openings. The openings come from winding direction. Under the default non-zero fill rule, a
 * subpath traced opposite to the edge around it cuts a hole, and one traced the same way as that
 * edge fills again inside the hole.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Nothing here caches the result, so every call, including each recomposition of a caller,
 * rebuilds the paths with the tint baked into their brushes.
 */
@Composable
public fun vectorIconCompany(tint: Color): ImageVector =
    ImageVector.Builder(
        name = "vector_icon_company",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f,
    ).apply {
        // No stroke brush is passed, so strokeAlpha and strokeLineWidth have no visible effect and
        // only the 0.39-alpha fill is drawn.
        path(
            fill = SolidColor(tint),
            fillAlpha = 0.39f,
            strokeAlpha = 0.39f,
            strokeLineWidth = 0f,
        ) {
            // Each square has a 0.8-unit straight edge and four curved corners whose control
            // points step 0.1333, so it spans about 1.333 units, here x 6.667 to 8.0003 and y
            // 4.666 to 5.9994.
            moveTo(6.9337f, 4.666f)
            horizontalLineTo(7.7337f)
            curveTo(7.867f, 4.666f, 8.0003f, 4.7996f, 8.0003f, 4.9329f)
            verticalLineTo(5.7324f)
            curveTo(8.0003f, 5.8658f, 7.867f, 5.9994f, 7.7337f, 5.9994f)
            horizontalLineTo(6.9337f)
            curveTo(6.8003f, 5.9994f, 6.667f, 5.8658f, 6.667f, 5.7324f)
            verticalLineTo(4.9329f)
            curveTo(6.667f, 4.7996f, 6.8003f, 4.666f, 6.9337f, 4.666f)
            close()
            moveTo(4.9337f, 8.666f)
            horizontalLineTo(5.7337f)
            curveTo(5.867f, 8.666f, 6.0003f, 8.7996f, 6.0003f, 8.9329f)
            verticalLineTo(9.7324f)
            curveTo(6.0003f, 9.8658f, 5.867f, 9.9993f, 5.7337f, 9.9993f)
            horizontalLineTo(4.9337f)
            curveTo(4.8003f, 9.9993f, 4.667f, 9.8658f, 4.667f, 9.7324f)
            verticalLineTo(8.9329f)
            curveTo(4.667f, 8.7996f, 4.8003f, 8.666f, 4.9337f, 8.666f)
            close()
            moveTo(6.9337f, 10.666f)
            horizontalLineTo(7.7337f)
            curveTo(7.867f, 10.666f, 8.0003f, 10.7996f, 8.0003f, 10.9329f)
            verticalLineTo(11.7324f)
            curveTo(8.0003f, 11.8658f, 7.867f, 11.9993f, 7.7337f, 11.9993f)
            horizontalLineTo(6.9337f)
            curveTo(6.8003f, 11.9993f, 6.667f, 11.8658f, 6.667f, 11.7324f)
            verticalLineTo(10.9329f)
            curveTo(6.667f, 10.7996f, 6.8003f, 10.666f, 6.9337f, 10.666f)
            close()
            moveTo(10.9337f, 8.666f)
            horizontalLineTo(11.7337f)
            curveTo(11.867f, 8.666f, 12.0003f, 8.7996f, 12.0003f, 8.9329f)
            verticalLineTo(9.7324f)
            curveTo(12.0003f, 9.8658f, 11.867f, 9.9993f, 11.7337f, 9.9993f)
            horizontalLineTo(10.9337f)
            curveTo(10.8003f, 9.9993f, 10.667f, 9.8658f, 10.667f, 9.7324f)
            verticalLineTo(8.9329f)
            curveTo(10.667f, 8.7996f, 10.8003f, 8.666f, 10.9337f, 8.666f)
            close()
        }
        // fillAlpha keeps its default here, so this path draws at full opacity. Its squares share
        // column positions with the faint ones: x 6.667 holds faint squares at y 4.666 and 10.666
        // and solid ones at y 6.667 and 8.667.
        path(
            fill = SolidColor(tint),
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
        ) {
            // Left opening, roughly x 3.33 to 8.67 and y 3.4 to 12.73. It runs up the right side,
            // left across the top, down the left side and back along the bottom, against the outer
            // edge traced next, so it is cut out of the body.
            moveTo(8.6667f, 12.6673f)
            verticalLineTo(4.0007f)
            verticalLineTo(3.9343f)
            curveTo(8.6f, 3.6009f, 8.2667f, 3.3338f, 7.9333f, 3.4004f)
            lineTo(3.9333f, 4.0007f)
            curveTo(3.6f, 4.0673f, 3.3333f, 4.334f, 3.3333f, 4.6673f)
            verticalLineTo(12.0671f)
            curveTo(3.3333f, 12.4671f, 3.6f, 12.7338f, 4.0f, 12.7338f)
            horizontalLineTo(8.6667f)
            verticalLineTo(12.6673f)
            close()
            // Outer edge of the whole shape, from x 2 to 14 and y about 1.93 to 13.93. It runs
            // down the right side, leftwards along the bottom, up the left side and rightwards
            // along the top, the direction the openings oppose.
            moveTo(9.9333f, 3.5339f)
            lineTo(12.6f, 4.4004f)
            curveTo(13.4f, 4.6671f, 14.0f, 5.4676f, 14.0f, 6.2676f)
            verticalLineTo(11.9343f)
            curveTo(14.0f, 13.0676f, 13.1333f, 13.9343f, 12.0f, 13.9343f)
            horizontalLineTo(4.0f)
            curveTo(2.8667f, 13.9343f, 2.0f, 13.0676f, 2.0f, 11.9343f)
            verticalLineTo(4.5339f)
            curveTo(2.0f, 3.5339f, 2.7333f, 2.7339f, 3.7333f, 2.5339f)
            lineTo(7.7333f, 1.9343f)
            curveTo(8.7333f, 1.8676f, 9.7333f, 2.5339f, 9.9333f, 3.5339f)
            close()
            // Right opening, x 10 to 12.67 and y 4.93 to 12.67, traced down its left side first so
            // it also winds against the outer edge and stays empty.
            moveTo(10.0f, 4.9343f)
            verticalLineTo(12.6673f)
            horizontalLineTo(12.0f)
            curveTo(12.4f, 12.6673f, 12.6667f, 12.4007f, 12.6667f, 12.0007f)
            verticalLineTo(6.334f)
            curveTo(12.6667f, 6.0673f, 12.4667f, 5.8004f, 12.2f, 5.7337f)
            lineTo(10.0f, 4.9343f)
            close()
            // Each solid square runs rightwards along its top edge and then down, the same way as
            // the outer edge, so inside an opening the winding is nonzero again and the square is
            // filled; reversing one would leave it empty.
            moveTo(4.9333f, 6.6673f)
            horizontalLineTo(5.7333f)
            curveTo(5.8667f, 6.6673f, 6.0f, 6.8009f, 6.0f, 6.9343f)
            verticalLineTo(7.7337f)
            curveTo(6.0f, 7.8671f, 5.8667f, 8.0007f, 5.7333f, 8.0007f)
            horizontalLineTo(4.9333f)
            curveTo(4.8f, 8.0007f, 4.6667f, 7.8671f, 4.6667f, 7.7337f)
            verticalLineTo(6.9343f)
            curveTo(4.6667f, 6.8009f, 4.8f, 6.6673f, 4.9333f, 6.6673f)
            close()
            moveTo(6.9333f, 6.6673f)
            horizontalLineTo(7.7333f)
            curveTo(7.8667f, 6.6673f, 8.0f, 6.8009f, 8.0f, 6.9343f)
            verticalLineTo(7.7337f)
            curveTo(8.0f, 7.8671f, 7.8667f, 8.0007f, 7.7333f, 8.0007f)
            horizontalLineTo(6.9333f)
            curveTo(6.8f, 8.0007f, 6.6667f, 7.8671f, 6.6667f, 7.7337f)
            verticalLineTo(6.9343f)
            curveTo(6.6667f, 6.8009f, 6.8f, 6.6673f, 6.9333f, 6.6673f)
            close()
            moveTo(6.9333f, 8.6673f)
            horizontalLineTo(7.7333f)
            curveTo(7.8667f, 8.6673f, 8.0f, 8.8009f, 8.0f, 8.9343f)
            verticalLineTo(9.7338f)
            curveTo(8.0f, 9.8671f, 7.8667f, 10.0007f, 7.7333f, 10.0007f)
            horizontalLineTo(6.9333f)
            curveTo(6.8f, 10.0007f, 6.6667f, 9.8671f, 6.6667f, 9.7338f)
            verticalLineTo(8.9343f)
            curveTo(6.6667f, 8.8009f, 6.8f, 8.6673f, 6.9333f, 8.6673f)
            close()
            moveTo(4.9333f, 10.6673f)
            horizontalLineTo(5.7333f)
            curveTo(5.8667f, 10.6673f, 6.0f, 10.8009f, 6.0f, 10.9343f)
            verticalLineTo(11.7338f)
            curveTo(6.0f, 11.8671f, 5.8667f, 12.0007f, 5.7333f, 12.0007f)
            horizontalLineTo(4.9333f)
            curveTo(4.8f, 12.0007f, 4.6667f, 11.8671f, 4.6667f, 11.7338f)
            verticalLineTo(10.9343f)
            curveTo(4.6667f, 10.8009f, 4.8f, 10.6673f, 4.9333f, 10.6673f)
            close()
            moveTo(10.9333f, 10.6673f)
            horizontalLineTo(11.7333f)
            curveTo(11.8667f, 10.6673f, 12.0f, 10.8009f, 12.0f, 10.9343f)
            verticalLineTo(11.7338f)
            curveTo(12.0f, 11.8671f, 11.8667f, 12.0007f, 11.7333f, 12.0007f)
            horizontalLineTo(10.9333f)
            curveTo(10.8f, 12.0007f, 10.6667f, 11.8671f, 10.6667f, 11.7338f)
            verticalLineTo(10.9343f)
            curveTo(10.6667f, 10.8009f, 10.8f, 10.6673f, 10.9333f, 10.6673f)
            close()
            moveTo(10.9333f, 6.6673f)
            horizontalLineTo(11.7333f)
            curveTo(11.8667f, 6.6673f, 12.0f, 6.8009f, 12.0f, 6.9343f)
            verticalLineTo(7.7337f)
            curveTo(12.0f, 7.8671f, 11.8667f, 8.0007f, 11.7333f, 8.0007f)
            horizontalLineTo(10.9333f)
            curveTo(10.8f, 8.0007f, 10.6667f, 7.8671f, 10.6667f, 7.7337f)
            verticalLineTo(6.9343f)
            curveTo(10.6667f, 6.8009f, 10.8f, 6.6673f, 10.9333f, 6.6673f)
            close()
        }
    }.build()
