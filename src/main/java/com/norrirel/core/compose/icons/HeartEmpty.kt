/*
 * Builds a 24 by 24 vector icon in the caller's color from two filled paths. The main path is a
 * full-opacity outline that is symmetric about x = 12 and has a break on its lower right. The
 * second path is a short separate segment drawn at 0.39 alpha that fills that break. Because the
 * ImageVector is built inside remember keyed on color, a recomposition with an equal color reuses
 * it, and a new color rebuilds both paths.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Must be called from composition, because remember only works there.
 */
@Composable
public fun vectorIconHeartEmpty(color: Color): ImageVector =
    remember(color) {
        // The viewport matches the 24dp default size, so one viewport unit is 1dp at default size.
        // If the icon is drawn at 48dp, every coordinate below scales by 2.
        Builder(
            name = "vector_icon_heart_empty",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The faint segment multiplies the color's alpha by 0.39, so an opaque color renders
            // here at 39% while the outline stays at 100%.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                strokeAlpha = 0.39f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // A closed, rounded, diagonal bar from about (17.65, 14.82) down to (14.28,
                // 17.11). It lies in the gap the outline leaves between its ends near (18.35,
                // 14.11) and (13.58, 17.83).
                moveTo(17.6501f, 14.8216f)
                curveTo(17.8835f, 15.0551f, 17.8845f, 15.4334f, 17.6522f, 15.668f)
                lineTo(15.6822f, 17.6579f)
                curveTo(15.4482f, 17.8942f, 15.0667f, 17.8951f, 14.8316f, 17.66f)
                lineTo(14.2793f, 17.1077f)
                curveTo(14.0462f, 16.8747f, 14.0448f, 16.4974f, 14.2759f, 16.2625f)
                lineTo(16.2402f, 14.267f)
                curveTo(16.4739f, 14.0295f, 16.8564f, 14.028f, 17.0921f, 14.2636f)
                lineTo(17.6501f, 14.8216f)
                close()
            }
            // The outline uses fill alpha 1.0, so it keeps whatever alpha the passed color has.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Starts at the upper end of the break, traces the inner edge up and around both
                // lobes, then comes back along the outer edge. The filled area is the band between
                // those two edges.
                moveTo(19.1999f, 14.1045f)
                curveTo(18.966f, 14.3408f, 18.5844f, 14.3418f, 18.3493f, 14.1066f)
                lineTo(17.7868f, 13.5442f)
                curveTo(17.5538f, 13.3112f, 17.5523f, 12.9338f, 17.7835f, 12.699f)
                lineTo(18.8895f, 11.5754f)
                // The inner lobes mirror each other about x = 12; for example, 18.8895 on the
                // right pairs with 5.1105 on the left.
                curveTo(20.3702f, 10.0711f, 20.3702f, 7.6258f, 18.8895f, 6.1216f)
                curveTo(17.4175f, 4.6261f, 15.0375f, 4.6261f, 13.5654f, 6.1216f)
                lineTo(12.1415f, 7.5478f)
                // A small notch at the top centre of the inner edge, at y of about 7.55.
                curveTo(12.0635f, 7.626f, 11.9369f, 7.6261f, 11.8587f, 7.5481f)
                lineTo(10.4346f, 6.1216f)
                curveTo(8.9625f, 4.6261f, 6.5825f, 4.6261f, 5.1105f, 6.1216f)
                curveTo(3.6298f, 7.6258f, 3.6298f, 10.0711f, 5.1105f, 11.5754f)
                lineTo(11.7149f, 18.2849f)
                curveTo(11.8699f, 18.4423f, 12.1232f, 18.4443f, 12.2806f, 18.2894f)
                // The inner edge stops here and rounds off into the lower end of the break at
                // (14.13, 18.37), before the outer edge runs down to the bottom point near (12,
                // 21).
                curveTo(12.2814f, 18.2886f, 12.5093f, 18.057f, 12.7325f, 17.8303f)
                curveTo(12.9663f, 17.5929f, 13.3487f, 17.5914f, 13.5843f, 17.827f)
                lineTo(14.1322f, 18.3748f)
                curveTo(14.3657f, 18.6083f, 14.3666f, 18.9866f, 14.1343f, 19.2212f)
                lineTo(12.6406f, 20.73f)
                curveTo(12.4652f, 20.9077f, 12.2342f, 20.9993f, 12.0028f, 21.0f)
                curveTo(11.7735f, 21.0007f, 11.5439f, 20.9138f, 11.3678f, 20.74f)
                curveTo(11.3659f, 20.7382f, 8.8051f, 18.1509f, 3.6852f, 12.9784f)
                curveTo(1.4383f, 10.6957f, 1.4383f, 7.0012f, 3.6852f, 4.7186f)
                curveTo(5.9407f, 2.4271f, 9.6044f, 2.4271f, 11.8599f, 4.7186f)
                // The outer edge dips to y of about 4.72 at the centre, the mirror of the inner
                // notch.
                curveTo(11.9361f, 4.7959f, 12.0605f, 4.7969f, 12.1379f, 4.7208f)
                curveTo(14.3956f, 2.4271f, 18.0593f, 2.4271f, 20.3148f, 4.7186f)
                curveTo(22.5617f, 7.0012f, 22.5617f, 10.6957f, 20.3148f, 12.9784f)
                // Ends back at the starting point, so close() adds no visible segment.
                lineTo(19.1999f, 14.1045f)
                close()
            }
        }.build()
    }
