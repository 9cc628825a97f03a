/*
 * Builds a 22×22 file-type icon as a Compose ImageVector: a light page with a folded top-right
 * corner, a red label band across it carrying three white glyph outlines, and shading around the
 * fold and under the band. The single composable runs one ImageVector.Builder, adds eight filled
 * paths in paint order and builds the result inside remember. Later paths paint over earlier ones,
 * so the page comes first and the band's shadow strip comes last. No path is stroked, because
 * every stroke is null.
 */
package com.norrirel.core.compose.icons.files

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
 * remember has no keys, so the vector is built once for each place this is called in the
 * composition and reused on recomposition. Nothing here is read from outside, so there is no input
 * that could make it rebuild.
 */
@Composable
fun vectorIconSql(): ImageVector =
    remember {
        // The viewport matches the default size, so one path unit equals one dp at default size;
        // the coordinates below are in that 0–22 space.
        ImageVector.Builder(
            name = "vector_icon_sql",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // <path fill="#E2E5E7" ... />
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Page outline. The left corners are rounded with radius 1.375 (5.5 − 4.125). The
                // top edge stops at x 15.125, and the line to (20.625, 5.5) cuts a 5.5-unit
                // diagonal off the corner for the fold.
                moveTo(5.5f, 0f)
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }

            // <path fill="#B0B7BD" ... />
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Fold flap, drawn over the page in the cut-off corner. It follows the same
                // diagonal and has a rounded inner corner from (15.125, 4.125) to (16.5, 5.5).
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }

            // <path fill="#CAD1D8" ... />
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Small triangle under the flap, from (16.5, 5.5) down the right edge to y 9.625.
                // It gives the fold a shaded edge on the page.
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }

            // <path fill="#F15642" ... />
            path(
                fill = SolidColor(Color(0xFFF15642)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Red label band with corner radius 0.6875, from x 1.375 to 17.875 and y 10.3125
                // to 18.5625. Its left edge is 2.75 units left of the page edge at 4.125, so it
                // sticks out past the page. It must be drawn after the page so it covers it.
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

            // <path fill="white" ... />
            path(
                fill = SolidColor(Color.White),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // First white glyph, a single closed contour made of cubic curves. It lies between
                // x ≈ 4.05 and 7.16 and is drawn after the band so it shows on top.
                moveTo(4.21615f, 13.5211f)
                curveTo(4.3426f, 12.4541f, 5.9528f, 12.2623f, 6.7111f, 12.8453f)
                curveTo(7.0851f, 13.1471f, 6.6898f, 13.6256f, 6.3591f, 13.3836f)
                curveTo(5.9528f, 13.1258f, 5.0288f, 13.0048f, 4.9133f, 13.5755f)
                curveTo(4.7648f, 14.4775f, 7.1566f, 13.9611f, 7.1174f, 15.4235f)
                curveTo(7.0789f, 16.8198f, 5.0563f, 16.8521f, 4.2973f, 16.2258f)
                curveTo(4.1158f, 16.0773f, 4.1213f, 15.836f, 4.221f, 15.6868f)
                curveTo(4.3633f, 15.5445f, 4.5228f, 15.495f, 4.7098f, 15.649f)
                curveTo(5.1608f, 15.9563f, 6.3206f, 16.1873f, 6.4031f, 15.4063f)
                curveTo(6.3323f, 14.5936f, 4.0457f, 15.0825f, 4.2161f, 13.5211f)
                close()
            }

            // <path fill="white" ... />
            path(
                fill = SolidColor(Color.White),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Second white glyph, built from two contours. close() ends the outer one, and the
                // next moveTo starts the inner one. With PathFillType.NonZero, the inner contour
                // leaves an unfilled hole only where it winds opposite to the outer one. The short
                // line from (11.4073, 15.8738) to (11.4953, 15.9776) starts a tail that sticks out
                // below the outer contour.
                moveTo(11.4073f, 15.8738f)
                lineTo(11.4953f, 15.9776f)
                curveTo(11.8576f, 16.3076f, 11.3853f, 16.8466f, 11.0168f, 16.5001f)
                lineTo(10.8305f, 16.3523f)
                curveTo(10.5445f, 16.5496f, 10.2097f, 16.6438f, 9.7642f, 16.6438f)
                curveTo(8.7968f, 16.6438f, 7.6913f, 15.9776f, 7.6913f, 14.6253f)
                curveTo(7.6913f, 13.273f, 8.7907f, 12.5862f, 9.7642f, 12.5862f)
                curveTo(10.7858f, 12.5862f, 11.7868f, 13.273f, 11.7868f, 14.6253f)
                curveTo(11.7868f, 15.1478f, 11.6541f, 15.5335f, 11.4073f, 15.8738f)
                close()
                moveTo(11.0766f, 14.6253f)
                curveTo(11.0766f, 13.7515f, 10.3898f, 13.3067f, 9.7635f, 13.3067f)
                curveTo(9.0877f, 13.3067f, 8.4222f, 13.7508f, 8.4222f, 14.6253f)
                curveTo(8.4222f, 15.2915f, 8.988f, 15.9233f, 9.7635f, 15.9233f)
                curveTo(9.9608f, 15.9233f, 10.1533f, 15.8738f, 10.3458f, 15.8243f)
                // The notch from (10.3458, 15.8243) to (10.8793, 15.3396) cuts the tail's inner
                // end into the hole, so the tail reads as one stroke that crosses the rim.
                lineTo(9.71947f, 15.2468f)
                curveTo(9.428f, 14.8948f, 9.89f, 14.3943f, 10.2578f, 14.7188f)
                lineTo(10.8793f, 15.3396f)
                curveTo(11.0161f, 15.1478f, 11.0766f, 14.9113f, 11.0766f, 14.6253f)
                close()
            }

            // <path fill="white" ... />
            path(
                fill = SolidColor(Color.White),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Third white glyph: a vertical bar from y 13.0262 to 15.7803 that turns right to
                // x 14.7628, with rounded caps at the top and at the right end.
                moveTo(12.5965f, 13.0262f)
                curveTo(12.5965f, 12.8447f, 12.7505f, 12.6907f, 12.943f, 12.6907f)
                curveTo(13.119f, 12.6907f, 13.2675f, 12.8454f, 13.2675f, 13.0262f)
                verticalLineTo(15.7803f)
                horizontalLineTo(14.7628f)
                curveTo(15.3011f, 15.7803f, 15.3128f, 16.5001f, 14.7628f, 16.5001f)
                horizontalLineTo(12.9437f)
                curveTo(12.7512f, 16.5001f, 12.5972f, 16.3633f, 12.5972f, 16.1653f)
                verticalLineTo(13.0262f)
                // Moves back from x 12.5972 to the start point at 12.5965, closing a 0.0007 gap
                // between the bar's edges before close().
                horizontalLineTo(12.5965f)
                close()
            }

            // <path fill="#CAD1D8" ... />
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Shadow strip 0.6875 tall (18.5625 to 19.25), directly under the band. It starts
                // at x 4.125, the page edge, not at the band's 1.375, so it only darkens the page
                // and not the part of the band that sticks out. Its right end follows the band's
                // rounded corner.
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
