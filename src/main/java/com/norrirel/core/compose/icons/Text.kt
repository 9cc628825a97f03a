/*
 * Builds a 24 by 24 icon of four rounded horizontal bars in one caller-given color and caches it
 * until that color changes. The shorter bottom bar is its own path at 0.39 fill alpha, so it draws
 * fainter. The three upper bars share a second path at full alpha.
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
 * Because remember is keyed on color, a new color rebuilds the ImageVector on the next
 * composition, and an unchanged color reuses the cached one.
 */
@Composable
public fun vectorIconText(color: Color): ImageVector =
    remember(color) {
        ImageVector
            .Builder(
                name = "vector_icon_text",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).apply {
                // fillAlpha 0.39 scales the alpha of the given color, so a half-transparent color
                // ends up at about 0.2. Stroke is null, so strokeAlpha and the other stroke
                // settings have no visible effect.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 0.39f,
                    stroke = null,
                    strokeAlpha = 0.39f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Each bar is a pill two units tall with ends of radius 1. Here a straight
                    // edge runs from (6, 17) to (12, 17), then a quarter curve goes to (13, 18)
                    // and back to (12, 19), giving a bar that spans x 5 to 13 and y 17 to 19.
                    moveTo(6.0f, 17.0f)
                    horizontalLineTo(12.0f)
                    curveTo(12.6f, 17.0f, 13.0f, 17.4f, 13.0f, 18.0f)
                    curveTo(13.0f, 18.6f, 12.6f, 19.0f, 12.0f, 19.0f)
                    horizontalLineTo(6.0f)
                    curveTo(5.4f, 19.0f, 5.0f, 18.6f, 5.0f, 18.0f)
                    curveTo(5.0f, 17.4f, 5.4f, 17.0f, 6.0f, 17.0f)
                    close()
                }
                path(
                    fill = SolidColor(color),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Three subpaths share one path: bars at y 5 to 7, 9 to 11 and 13 to 15. The
                    // first ends at x 17 and the other two at x 19. They do not overlap, so
                    // NonZero fills each one solid.
                    moveTo(6.0f, 5.0f)
                    horizontalLineTo(16.0f)
                    curveTo(16.6f, 5.0f, 17.0f, 5.4f, 17.0f, 6.0f)
                    curveTo(17.0f, 6.6f, 16.6f, 7.0f, 16.0f, 7.0f)
                    horizontalLineTo(6.0f)
                    curveTo(5.4f, 7.0f, 5.0f, 6.6f, 5.0f, 6.0f)
                    curveTo(5.0f, 5.4f, 5.4f, 5.0f, 6.0f, 5.0f)
                    close()
                    moveTo(6.0f, 9.0f)
                    horizontalLineTo(18.0f)
                    curveTo(18.6f, 9.0f, 19.0f, 9.4f, 19.0f, 10.0f)
                    curveTo(19.0f, 10.6f, 18.6f, 11.0f, 18.0f, 11.0f)
                    horizontalLineTo(6.0f)
                    curveTo(5.4f, 11.0f, 5.0f, 10.6f, 5.0f, 10.0f)
                    curveTo(5.0f, 9.4f, 5.4f, 9.0f, 6.0f, 9.0f)
                    close()
                    moveTo(6.0f, 13.0f)
                    horizontalLineTo(18.0f)
                    curveTo(18.6f, 13.0f, 19.0f, 13.4f, 19.0f, 14.0f)
                    curveTo(19.0f, 14.6f, 18.6f, 15.0f, 18.0f, 15.0f)
                    horizontalLineTo(6.0f)
                    curveTo(5.4f, 15.0f, 5.0f, 14.6f, 5.0f, 14.0f)
                    curveTo(5.0f, 13.4f, 5.4f, 13.0f, 6.0f, 13.0f)
                    close()
                }
            }.build()
    }
