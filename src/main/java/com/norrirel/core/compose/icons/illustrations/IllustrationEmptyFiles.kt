/*
 * Builds a vector illustration of three overlapping file sheets, each with a cut top corner, for
 * display when a list of files is empty. The single composable reads three surface-container
 * colours from the current Material colour scheme and bakes them into an ImageVector drawn on a
 * 256 by 128 viewport. The paths are painted in declaration order, so the back sheet (alpha 0.4)
 * is covered by the middle sheet (alpha 0.6), which the opaque front sheet covers. A filled strip
 * then traces the front sheet's corner fold.
 */
package com.norrirel.core.compose.icons.illustrations

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Must be called from composition because it reads MaterialTheme; the returned vector carries the
 * scheme's colours at that moment rather than resolving them at draw time.
 */
@Composable
fun vectorIllustrationEmptyFiles(): ImageVector {
    // The local names do not match the theme roles they hold, so match colours by the role on the
    // right-hand side.
    val borderVariant = MaterialTheme.colorScheme.surfaceContainerLowest
    val border = MaterialTheme.colorScheme.surfaceContainer
    val primaryContainerVariant1 = MaterialTheme.colorScheme.surfaceContainerHigh
    // remember is keyed on the colours, so a theme change rebuilds the vector with the current
    // scheme while this call stays in composition.
    return remember(borderVariant, border, primaryContainerVariant1) {
        // Viewport size equals the default dp size, so one path unit draws as one dp when the
        // image is shown at its natural size.
        ImageVector.Builder(
            name = "vector_illustration_empty_files",
            defaultWidth = 256.dp,
            defaultHeight = 128.dp,
            viewportWidth = 256f,
            viewportHeight = 128f
        ).apply {
            // Back sheet
            path(
                fill = SolidColor(borderVariant),
                fillAlpha = 0.4f,
                stroke = SolidColor(border),
                strokeAlpha = 0.4f,
                strokeLineWidth = 1.09375f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Each sheet outline alternates straight edges with curves that round the corners.
                // The pair of curve then line steps after the top edge forms the cut corner where
                // the page would fold.
                moveTo(74.607f, 66.605f)
                curveTo(72.178f, 60.746f, 74.957f, 54.023f, 80.814f, 51.59f)
                lineTo(109.242f, 39.777f)
                curveTo(112.107f, 38.587f, 115.331f, 38.607f, 118.18f, 39.832f)
                lineTo(135.112f, 47.116f)
                curveTo(137.857f, 48.297f, 140.033f, 50.502f, 141.178f, 53.263f)
                lineTo(153.93f, 84.02f)
                curveTo(156.359f, 89.879f, 153.581f, 96.602f, 147.723f, 99.036f)
                lineTo(107.428f, 115.779f)
                curveTo(101.571f, 118.213f, 94.853f, 115.436f, 92.424f, 109.577f)
                lineTo(74.607f, 66.605f)
                close()
            }
            // Middle sheet
            path(
                fill = SolidColor(borderVariant),
                fillAlpha = 0.6f,
                stroke = SolidColor(border),
                strokeAlpha = 0.6f,
                strokeLineWidth = 1.09375f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Same outline structure as the back sheet, shifted and tilted, so the three
                // sheets fan out behind one another.
                moveTo(81.029f, 38.369f)
                curveTo(79.834f, 32.14f, 83.915f, 26.118f, 90.143f, 24.92f)
                lineTo(128.707f, 17.5f)
                curveTo(131.754f, 16.914f, 134.908f, 17.586f, 137.45f, 19.363f)
                lineTo(156.688f, 32.806f)
                curveTo(159.137f, 34.517f, 160.822f, 37.117f, 161.385f, 40.052f)
                lineTo(169.335f, 81.496f)
                curveTo(170.53f, 87.725f, 166.449f, 93.746f, 160.221f, 94.944f)
                lineTo(105.592f, 105.455f)
                curveTo(99.364f, 106.654f, 93.346f, 102.575f, 92.151f, 96.346f)
                lineTo(81.029f, 38.369f)
                close()
            }
            // Front sheet
            path(
                fill = SolidColor(borderVariant),
                fillAlpha = 1.0f,
                stroke = SolidColor(primaryContainerVariant1),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.09375f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Only the front sheet strokes with the surfaceContainerHigh colour and full
                // alpha, which matches the fold fill and sets it apart from the faded sheets
                // behind.
                moveTo(107.883f, 21.019f)
                curveTo(108.723f, 14.733f, 114.5f, 10.319f, 120.786f, 11.162f)
                // The cut corner runs from about (152.5, 15.4) to (179.2, 49.6); the fold strip
                // below starts and ends at these points.
                lineTo(152.512f, 15.413f)
                curveTo(155.469f, 15.809f, 158.156f, 17.341f, 160.005f, 19.684f)
                lineTo(176.782f, 40.945f)
                curveTo(178.707f, 43.386f, 179.562f, 46.502f, 179.15f, 49.583f)
                lineTo(173.003f, 95.593f)
                curveTo(172.163f, 101.88f, 166.386f, 106.294f, 160.1f, 105.451f)
                lineTo(109.102f, 98.617f)
                curveTo(102.815f, 97.774f, 98.4f, 91.995f, 99.24f, 85.708f)
                lineTo(107.883f, 21.019f)
                close()
            }
            // Front sheet corner fold
            path(
                fill = SolidColor(primaryContainerVariant1),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Draws the fold as a closed strip about one unit wide instead of a stroked line.
                // It runs out to (178.586, 49.628), steps back to (178.723, 48.671), and returns
                // along an inner curve.
                moveTo(152.473f, 15.996f)
                lineTo(149.738f, 36.445f)
                curveTo(149.058f, 41.535f, 152.633f, 46.213f, 157.722f, 46.895f)
                lineTo(178.586f, 49.628f)
                lineTo(178.723f, 48.671f)
                lineTo(157.866f, 45.811f)
                curveTo(153.376f, 45.209f, 150.222f, 41.081f, 150.822f, 36.591f)
                lineTo(153.43f, 16.132f)
                // Closing curve returns to the start point so the strip is a closed filled region.
                curveTo(153.058f, 16.047f, 152.473f, 15.859f, 152.473f, 15.996f)
                close()
            }
        }.build()
    }
}
