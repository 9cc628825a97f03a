/*
 * Builds a 60×61 vector icon in code: a rounded tile in the primary color, a globe-like outline in
 * the secondary color split by a horizontal row of short bars, and a round badge in the tertiary
 * color with a cross drawn in the primary color. Every shape is appended to one
 * ImageVector.Builder in drawing order, so each later path paints over the earlier ones. The
 * finished vector is cached in the caller's composition, keyed on the three colors.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Returns the same ImageVector instance across recompositions until one of the three colors
 * changes, because remember is keyed on exactly these arguments; Color compares by value, so
 * passing a newly created but equal Color keeps the cached vector.
 */
@Composable
public fun vectorIconNoInternet(
    primaryColor: Color,
    secondaryColor: Color,
    tertiaryColor: Color
): ImageVector = remember(primaryColor, secondaryColor, tertiaryColor) {
    // The default size of 60×61 dp matches the 60×61 viewport, so one path unit equals one dp at
    // default size; all coordinates below are in viewport units and scale together.
    Builder(
        "icon_no_internet",
        60.dp,
        61.dp,
        60.0f,
        61.0f,
    ).apply {
        // Background tile spans the full width but runs vertically only from 0.5 to 60.5, leaving
        // half a unit empty above and below inside the 61-unit-tall viewport.
        path(
            fill = SolidColor(primaryColor),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(8.0f, 0.5f)
            horizontalLineTo(52.0f)
            // Each corner is a quarter arc of radius 8 with the sweep flag true, turning
            // clockwise; this one runs from (52, 0.5) to (60, 8.5), which is 8 across and 8 down.
            arcTo(8.0f, 8.0f, 0.0f, false, true, 60.0f, 8.5f)
            verticalLineTo(52.5f)
            arcTo(8.0f, 8.0f, 0.0f, false, true, 52.0f, 60.5f)
            horizontalLineTo(8.0f)
            arcTo(8.0f, 8.0f, 0.0f, false, true, 0.0f, 52.5f)
            verticalLineTo(8.5f)
            arcTo(8.0f, 8.0f, 0.0f, false, true, 8.0f, 0.5f)
            close()
        }
        group {
            // Both bars in this group are filled at 39% alpha, so they look fainter than the three
            // opaque bars drawn next; together the five squares form one dashed row from y 29.17
            // to 31.83.
            path(
                fill = SolidColor(secondaryColor),
                fillAlpha = 0.39f,
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(22.0f, 31.5668f)
                // All control points lie on x = 22, so these cubic segments draw a straight edge;
                // only the tiny corner curves, about 0.03 units, round the square.
                curveTo(22.0f, 31.1668f, 22.0f, 30.9f, 22.0f, 30.5f)
                curveTo(22.0f, 30.1f, 22.0f, 29.8333f, 22.0f, 29.4333f)
                curveTo(22.0f, 29.3f, 22.0134f, 29.1667f, 22.0268f, 29.1667f)
                horizontalLineTo(24.6399f)
                curveTo(24.6533f, 29.1667f, 24.6667f, 29.3f, 24.6667f, 29.4333f)
                curveTo(24.6667f, 29.8333f, 24.6667f, 30.1f, 24.6667f, 30.5f)
                curveTo(24.6667f, 30.9f, 24.6667f, 31.1668f, 24.6667f, 31.5668f)
                curveTo(24.6667f, 31.7001f, 24.6533f, 31.8334f, 24.6399f, 31.8334f)
                horizontalLineTo(22.0268f)
                curveTo(22.0134f, 31.8334f, 22.0f, 31.7001f, 22.0f, 31.5668f)
                close()
            }
            // Mirror of the previous bar: its center at x 36.67 sits 6.67 right of the line x =
            // 30, just as the first faint bar's center at 23.33 sits 6.67 left of it.
            path(
                fill = SolidColor(secondaryColor),
                fillAlpha = 0.39f,
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(35.3333f, 31.5668f)
                curveTo(35.3333f, 31.1668f, 35.3333f, 30.9f, 35.3333f, 30.5f)
                curveTo(35.3333f, 30.1f, 35.3333f, 29.8333f, 35.3333f, 29.4333f)
                curveTo(35.3333f, 29.3f, 35.3467f, 29.1667f, 35.3601f, 29.1667f)
                horizontalLineTo(37.9732f)
                curveTo(37.9866f, 29.1667f, 38.0f, 29.3f, 38.0f, 29.4333f)
                curveTo(38.0f, 29.8333f, 38.0f, 30.1f, 38.0f, 30.5f)
                curveTo(38.0f, 30.9f, 38.0f, 31.1668f, 38.0f, 31.5668f)
                curveTo(38.0f, 31.7001f, 37.9866f, 31.8334f, 37.9732f, 31.8334f)
                horizontalLineTo(35.3601f)
                curveTo(35.3467f, 31.8334f, 35.3333f, 31.7001f, 35.3333f, 31.5668f)
                close()
            }
        }
        // Opaque bars with x centers 18, 30 and 42 alternate with the faint ones at 23.33 and
        // 36.67, so the row is symmetric about x = 30; each bar is 2.67 by 2.67 units.
        path(
            fill = SolidColor(secondaryColor),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(16.6665f, 31.5668f)
            // Two vertical lines, to 30.5 and then to 29.43, draw the same straight edge that the
            // curveTo pairs draw in the faint bars; the midpoint changes nothing visible.
            verticalLineTo(30.5f)
            verticalLineTo(29.4333f)
            curveTo(16.6665f, 29.3f, 16.6799f, 29.1667f, 16.6933f, 29.1667f)
            horizontalLineTo(19.3064f)
            curveTo(19.3198f, 29.1667f, 19.3332f, 29.3f, 19.3332f, 29.4333f)
            verticalLineTo(30.5f)
            verticalLineTo(31.5668f)
            curveTo(19.3332f, 31.7001f, 19.3198f, 31.8334f, 19.3064f, 31.8334f)
            horizontalLineTo(16.6933f)
            curveTo(16.6799f, 31.8334f, 16.6665f, 31.7001f, 16.6665f, 31.5668f)
            close()
        }
        path(
            fill = SolidColor(secondaryColor),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(28.6665f, 31.5668f)
            verticalLineTo(30.5f)
            verticalLineTo(29.4333f)
            curveTo(28.6665f, 29.3f, 28.6799f, 29.1667f, 28.6933f, 29.1667f)
            horizontalLineTo(31.3064f)
            curveTo(31.3198f, 29.1667f, 31.3332f, 29.3f, 31.3332f, 29.4333f)
            verticalLineTo(30.5f)
            verticalLineTo(31.5668f)
            curveTo(31.3332f, 31.7001f, 31.3198f, 31.8334f, 31.3064f, 31.8334f)
            horizontalLineTo(28.6933f)
            curveTo(28.6799f, 31.8334f, 28.6665f, 31.7001f, 28.6665f, 31.5668f)
            close()
        }
        path(
            fill = SolidColor(secondaryColor),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(40.6665f, 31.5668f)
            verticalLineTo(30.5f)
            verticalLineTo(29.4333f)
            curveTo(40.6665f, 29.3f, 40.6799f, 29.1667f, 40.6933f, 29.1667f)
            horizontalLineTo(43.3064f)
            curveTo(43.3198f, 29.1667f, 43.3332f, 29.3f, 43.3332f, 29.4333f)
            verticalLineTo(30.5f)
            verticalLineTo(31.5668f)
            curveTo(43.3332f, 31.7001f, 43.3198f, 31.8334f, 43.3064f, 31.8334f)
            horizontalLineTo(40.6933f)
            curveTo(40.6799f, 31.8334f, 40.6665f, 31.7001f, 40.6665f, 31.5668f)
            close()
        }
        // Lower half of the globe: one closed contour from y 33.17 down to 43.83 traces the outer
        // rim, both meridian arcs and the central stem, so what looks like separate lines fills as
        // a single shape under NonZero.
        path(
            fill = SolidColor(secondaryColor),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(22.2665f, 33.4333f)
            curveTo(22.2665f, 33.3f, 22.3998f, 33.1667f, 22.5332f, 33.1667f)
            horizontalLineTo(24.6665f)
            curveTo(24.7998f, 33.1667f, 24.9332f, 33.3f, 25.0665f, 33.4333f)
            // From the left meridian the contour bends down to the stem at (28.67, 38.77); the
            // stem spans x 28.67 to 31.33, the same 2.67 width as the middle bar above it.
            curveTo(25.7332f, 35.5666f, 26.9332f, 37.4333f, 28.6665f, 38.7666f)
            verticalLineTo(33.7001f)
            curveTo(28.6665f, 33.4334f, 28.9332f, 33.1667f, 29.1998f, 33.1667f)
            horizontalLineTo(30.7998f)
            curveTo(31.0665f, 33.1667f, 31.3332f, 33.4334f, 31.3332f, 33.7001f)
            verticalLineTo(38.7666f)
            curveTo(33.0665f, 37.4333f, 34.2665f, 35.5666f, 34.9332f, 33.4333f)
            curveTo(34.9332f, 33.3f, 35.0665f, 33.1667f, 35.3332f, 33.1667f)
            horizontalLineTo(37.4665f)
            curveTo(37.5998f, 33.1667f, 37.5999f, 33.3f, 37.5999f, 33.4333f)
            curveTo(36.9332f, 36.2333f, 35.4665f, 38.7667f, 33.1998f, 40.6333f)
            curveTo(36.5332f, 39.5667f, 39.1998f, 36.9f, 40.1332f, 33.4333f)
            curveTo(40.1332f, 33.3f, 40.2665f, 33.1667f, 40.5332f, 33.1667f)
            horizontalLineTo(42.6665f)
            curveTo(42.7998f, 33.1667f, 42.7998f, 33.3f, 42.7998f, 33.4333f)
            // Outer rim: two cubic curves meet at the lowest point (29.73, 43.83) and span from x
            // 42.8 on the right to 16.67 on the left at y 33.43.
            curveTo(41.4665f, 39.4333f, 36.1332f, 43.8334f, 29.7332f, 43.8334f)
            curveTo(23.4665f, 43.8334f, 18.1332f, 39.4333f, 16.6665f, 33.4333f)
            curveTo(16.6665f, 33.3f, 16.7999f, 33.1667f, 16.9332f, 33.1667f)
            horizontalLineTo(19.0665f)
            curveTo(19.1998f, 33.1667f, 19.3332f, 33.3f, 19.4665f, 33.4333f)
            curveTo(20.3998f, 36.9f, 23.0665f, 39.5667f, 26.3998f, 40.6333f)
            curveTo(24.5332f, 38.7667f, 22.9332f, 36.2333f, 22.2665f, 33.4333f)
            close()
        }
        // Upper half mirrors the lower half across the bar row and spans y 17.17 to 27.83, so both
        // halves stop 1.33 units short of the bars (27.83 to 29.17 above, 31.83 to 33.17 below),
        // leaving a visible gap on each side of the row.
        path(
            fill = SolidColor(secondaryColor),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(22.2665f, 27.5668f)
            curveTo(22.9332f, 24.7668f, 24.3998f, 22.2334f, 26.6665f, 20.3667f)
            curveTo(23.3332f, 21.4334f, 20.6665f, 24.1001f, 19.7332f, 27.5668f)
            curveTo(19.7332f, 27.7001f, 19.5998f, 27.8334f, 19.3332f, 27.8334f)
            horizontalLineTo(17.1998f)
            curveTo(17.0665f, 27.8334f, 16.9332f, 27.7001f, 16.9332f, 27.5668f)
            curveTo(18.2665f, 21.5668f, 23.5998f, 17.1667f, 29.9998f, 17.1667f)
            curveTo(36.2665f, 17.1667f, 41.7332f, 21.5668f, 43.0665f, 27.5668f)
            curveTo(43.0665f, 27.7001f, 43.0665f, 27.8334f, 42.9332f, 27.8334f)
            horizontalLineTo(40.7998f)
            curveTo(40.6665f, 27.8334f, 40.5332f, 27.7001f, 40.3998f, 27.5668f)
            curveTo(39.4665f, 24.1001f, 36.7998f, 21.4334f, 33.4665f, 20.3667f)
            curveTo(35.5998f, 22.2334f, 37.1998f, 24.7668f, 37.8665f, 27.5668f)
            curveTo(37.8665f, 27.7001f, 37.8665f, 27.8334f, 37.7332f, 27.8334f)
            horizontalLineTo(35.5999f)
            curveTo(35.4665f, 27.8334f, 35.3332f, 27.7001f, 35.1998f, 27.5668f)
            curveTo(34.5332f, 25.4334f, 33.3332f, 23.5668f, 31.5999f, 22.2334f)
            // The upper stem runs from y 22.23 to 27.3 at x 28.93 to 31.6.
            verticalLineTo(27.3f)
            curveTo(31.5999f, 27.5667f, 31.3332f, 27.8334f, 31.0665f, 27.8334f)
            horizontalLineTo(29.4665f)
            curveTo(29.1998f, 27.8334f, 28.9332f, 27.5667f, 28.9332f, 27.3f)
            verticalLineTo(22.2334f)
            curveTo(27.1999f, 23.5668f, 25.9998f, 25.4334f, 25.3332f, 27.5668f)
            curveTo(25.3332f, 27.7001f, 25.1999f, 27.8334f, 24.9332f, 27.8334f)
            horizontalLineTo(22.7998f)
            curveTo(22.3998f, 27.8334f, 22.2665f, 27.7001f, 22.2665f, 27.5668f)
            close()
        }
        group {
            // Badge circle: four cubic segments with a control offset of 3.3137, which is 0.5523 ×
            // 6, approximate a circle of radius 6 around (38, 38.5). The 1.33-unit stroke in the
            // same color extends 0.67 outward, so the badge covers a disc of about radius 6.67
            // over the globe's lower right.
            path(
                fill = SolidColor(tertiaryColor),
                stroke = SolidColor(tertiaryColor),
                strokeLineWidth = 1.33333f,
                strokeLineCap = Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(38.0f, 44.5f)
                curveTo(41.3137f, 44.5f, 44.0f, 41.8137f, 44.0f, 38.5f)
                curveTo(44.0f, 35.1863f, 41.3137f, 32.5f, 38.0f, 32.5f)
                curveTo(34.6863f, 32.5f, 32.0f, 35.1863f, 32.0f, 38.5f)
                curveTo(32.0f, 41.8137f, 34.6863f, 44.5f, 38.0f, 44.5f)
                close()
            }
            // Drawn after the circle so it sits on top; using the primary (background) color makes
            // the cross read as cut out of the badge. Fill is null because a two-point open path
            // has no area to fill.
            path(
                fill = null,
                stroke = SolidColor(primaryColor),
                strokeLineWidth = 1.33333f,
                strokeLineCap = Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Each line spans 3.77 units in x and in y, centered on (38, 38.5) at 38 ± 1.886
                // and 38.5 ± 1.886, which gives a diagonal about 5.33 long; the round caps add
                // 0.67 at each end.
                moveTo(39.8857f, 36.6151f)
                lineTo(36.1145f, 40.3863f)
            }
            path(
                fill = null,
                stroke = SolidColor(primaryColor),
                strokeLineWidth = 1.33333f,
                strokeLineCap = Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Second stroke of the cross: the opposite diagonal, top-left to bottom-right,
                // with the same length and center.
                moveTo(36.1143f, 36.6152f)
                lineTo(39.8855f, 40.3865f)
            }
        }
    }.build()
}
