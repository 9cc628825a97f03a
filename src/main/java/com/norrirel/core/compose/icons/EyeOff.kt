/*
 * Builds a 24 by 24 eye-outline icon in one caller-chosen color as a Compose ImageVector. Two
 * filled paths make it: an opaque lens-shaped ring with an arc inside its upper left, and a
 * see-through arc at 39% alpha in the lower right. The two arcs are point reflections of each
 * other through the center (12, 12). For example, (11, 15.9) in the first path maps to (13, 8.1)
 * in the second, and (14.6, 10.4) maps to (9.4, 13.6).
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
 * remember is keyed on color alone, so the vector is rebuilt only when a different color is
 * passed. Every other recomposition gets back the same instance.
 */
@Composable
fun vectorIconEyeOff(color: Color): ImageVector = remember(color) {
    // The default size and the viewport are both 24, so one path unit draws as one dp at default
    // size.
    ImageVector.Builder("icon_eye_off", 24.dp, 24.dp, 24f, 24f).apply {
        // stroke is null, so the width, cap, join and miter values never draw anything. fillAlpha
        // 0.39 dims this arc on top of the color's own alpha.
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
        ) {
            moveTo(11.0f, 15.9f)
            curveTo(10.5f, 15.8f, 10.1f, 15.2003f, 10.3f, 14.7003f)
            curveTo(10.4f, 14.2003f, 11.0f, 13.8001f, 11.5f, 14.0001f)
            curveTo(12.2f, 14.2001f, 12.9f, 14.0001f, 13.4f, 13.5001f)
            curveTo(13.9f, 13.0001f, 14.1f, 12.3002f, 13.9f, 11.6002f)
            curveTo(13.8f, 11.1002f, 14.1f, 10.5f, 14.6f, 10.4f)
            curveTo(15.1f, 10.3f, 15.7f, 10.6002f, 15.8f, 11.1002f)
            curveTo(16.2f, 12.5002f, 15.8f, 13.9001f, 14.8f, 15.0001f)
            curveTo(13.8f, 15.9001f, 12.3f, 16.2f, 11.0f, 15.9f)
            close()
        }
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
        ) {
            moveTo(12.0f, 4.0f)
            curveTo(16.9f, 4.0f, 21.1f, 7.4f, 22.0f, 12.0f)
            curveTo(21.1f, 16.6f, 16.9f, 20.0f, 12.0f, 20.0f)
            curveTo(7.1f, 20.0f, 2.9f, 16.6f, 2.0f, 12.0f)
            curveTo(2.9f, 7.4f, 7.1f, 4.0f, 12.0f, 4.0f)
            close()
            moveTo(12.0f, 18.0f)
            curveTo(15.8f, 18.0f, 19.0f, 15.5f, 19.9f, 12.0f)
            curveTo(19.0f, 8.5f, 15.7f, 6.0f, 12.0f, 6.0f)
            curveTo(8.3f, 6.0f, 5.0f, 8.5f, 4.1f, 12.0f)
            curveTo(5.0f, 15.5f, 8.2f, 18.0f, 12.0f, 18.0f)
            close()
            // This is the opaque upper-left arc, the mirror image of the translucent first path.
            moveTo(13.0f, 8.1001f)
            curveTo(13.5f, 8.2001f, 13.8f, 8.7998f, 13.7f, 9.2998f)
            curveTo(13.6f, 9.7998f, 13.0f, 10.1f, 12.5f, 10.0f)
            curveTo(11.8f, 9.8f, 11.1f, 10.0f, 10.6f, 10.5f)
            curveTo(10.1f, 11.0f, 9.9f, 11.6999f, 10.1f, 12.3999f)
            curveTo(10.2f, 12.8999f, 9.9f, 13.5001f, 9.4f, 13.6001f)
            curveTo(8.9f, 13.7001f, 8.3f, 13.3999f, 8.2f, 12.8999f)
            curveTo(7.8f, 11.4999f, 8.2f, 10.1f, 9.2f, 9.0f)
            curveTo(10.2f, 8.1f, 11.7f, 7.8001f, 13.0f, 8.1001f)
            close()
        }
    }.build()
}
