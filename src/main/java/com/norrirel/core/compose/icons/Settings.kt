/*
 * Builds a 24 by 24 settings-style icon as a Compose ImageVector with two filled paths, both
 * painted in the caller's color. The first path is a translucent open ring around the viewport
 * centre. The second path is an opaque gear-shaped outline with a hole cut through it. The result
 * is cached per color, so the path data is only rebuilt when a different color is passed.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Because of remember(color), the same ImageVector instance is returned across recompositions
 * while color is unchanged, and a new one is built when it changes. As a composable, it can only
 * be called from composition.
 */
@Composable
public fun vectorIconSettings(color: Color): ImageVector = remember(color) {
    // The default size in dp equals the viewport size, so at default size one path unit draws as
    // one dp.
    Builder(
    	name = "icon_settings",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
    // At fillAlpha 0.39 this shape is drawn lighter than the gear outline below it. It is added
    // first, so the gear path is painted on top where they meet.
    path(
        fill = SolidColor(color),
        fillAlpha = 0.39f,
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
    ) {
        // Traced from (16,12): a small rounded cap turns inward to (14,12), and an arc of radius 2
        // runs through (12,10) and (10,12) to (12,14). A second cap goes out to (12,16), and an
        // arc of radius 4 returns through (8,12) and (12,8). The result is a three-quarter ring, 2
        // units thick, that leaves the lower-right quarter open.
        moveTo(16.0f, 12.0f)
        curveTo(16.0f, 12.6f, 15.6f, 13.0f, 15.0f, 13.0f)
        curveTo(14.4f, 13.0f, 14.0f, 12.6f, 14.0f, 12.0f)
        curveTo(14.0f, 10.9f, 13.1f, 10.0f, 12.0f, 10.0f)
        curveTo(10.9f, 10.0f, 10.0f, 10.9f, 10.0f, 12.0f)
        curveTo(10.0f, 13.1f, 10.9f, 14.0f, 12.0f, 14.0f)
        curveTo(12.6f, 14.0f, 13.0f, 14.4f, 13.0f, 15.0f)
        curveTo(13.0f, 15.6f, 12.6f, 16.0f, 12.0f, 16.0f)
        // This outer arc uses control points 2.2 units from each end, which approximates a circle
        // of radius 4 about (12,12).
        curveTo(9.8f, 16.0f, 8.0f, 14.2f, 8.0f, 12.0f)
        curveTo(8.0f, 9.8f, 9.8f, 8.0f, 12.0f, 8.0f)
        curveTo(14.2f, 8.0f, 16.0f, 9.8f, 16.0f, 12.0f)
        close()
    }
    // This path uses full opacity, since no fillAlpha is given. With NonZero fill, the hole only
    // appears because the inner contour winds opposite to the outer one.
    path(
        fill = SolidColor(color),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
    ) {
        // The outer contour starts at the top edge (10.3,2) and moves right, then down the right
        // side, so it runs clockwise on screen. Straight segments alternate with short curves that
        // round each tooth and notch.
        moveTo(10.3001f, 2.0f)
        horizontalLineTo(13.7001f)
        curveTo(14.5001f, 2.0f, 15.2001f, 2.6f, 15.3001f, 3.4f)
        lineTo(15.4001f, 4.39999f)
        curveTo(15.4001f, 4.5f, 15.5001f, 4.6f, 15.6001f, 4.7f)
        lineTo(16.5001f, 5.20001f)
        curveTo(16.6001f, 5.3f, 16.7001f, 5.3f, 16.9001f, 5.2f)
        lineTo(18.0001f, 4.79999f)
        curveTo(18.8001f, 4.5f, 19.6001f, 4.8f, 20.1001f, 5.5f)
        lineTo(21.8001f, 8.39999f)
        curveTo(22.2001f, 9.1f, 22.0001f, 10.0f, 21.4001f, 10.5f)
        lineTo(20.3001f, 11.3f)
        curveTo(20.2001f, 11.4f, 20.1001f, 11.5f, 20.1001f, 11.6f)
        verticalLineTo(12.3f)
        curveTo(20.1001f, 12.4f, 20.2001f, 12.5f, 20.3001f, 12.6f)
        lineTo(21.4001f, 13.4f)
        curveTo(22.1001f, 13.9f, 22.3001f, 14.8f, 21.8001f, 15.5f)
        lineTo(20.1001f, 18.4f)
        curveTo(19.7001f, 19.1f, 18.8001f, 19.4f, 18.0001f, 19.1f)
        lineTo(16.9001f, 18.7f)
        curveTo(16.8001f, 18.7f, 16.7001f, 18.7f, 16.5001f, 18.7f)
        lineTo(15.6001f, 19.2f)
        curveTo(15.5001f, 19.3f, 15.4001f, 19.4f, 15.4001f, 19.5f)
        lineTo(15.3001f, 20.5f)
        // The bottom edge sits at y 21.9 rather than 22, so the outline is very slightly shorter
        // than it is wide.
        curveTo(15.2001f, 21.3f, 14.5001f, 21.9f, 13.7001f, 21.9f)
        horizontalLineTo(10.3001f)
        curveTo(9.5001f, 21.9f, 8.8001f, 21.3f, 8.7001f, 20.5f)
        lineTo(8.60011f, 19.5f)
        curveTo(8.6001f, 19.4f, 8.5001f, 19.3f, 8.4001f, 19.2f)
        lineTo(7.5001f, 18.7f)
        curveTo(7.4001f, 18.6f, 7.3001f, 18.6f, 7.1001f, 18.7f)
        lineTo(6.0001f, 19.1f)
        curveTo(5.2001f, 19.4f, 4.4001f, 19.1f, 3.9001f, 18.4f)
        lineTo(2.20011f, 15.5f)
        curveTo(1.8001f, 14.8f, 2.0001f, 13.9f, 2.6001f, 13.4f)
        lineTo(3.70011f, 12.6f)
        curveTo(3.8001f, 12.5f, 3.9001f, 12.4f, 3.9001f, 12.3f)
        verticalLineTo(11.6f)
        curveTo(3.9001f, 11.5f, 3.8001f, 11.4f, 3.7001f, 11.3f)
        lineTo(2.60011f, 10.5f)
        curveTo(1.9001f, 10.0f, 1.7001f, 9.1f, 2.2001f, 8.4f)
        lineTo(3.90009f, 5.5f)
        curveTo(4.3001f, 4.8f, 5.2001f, 4.5f, 6.0001f, 4.8f)
        lineTo(7.10011f, 5.20001f)
        curveTo(7.2001f, 5.2f, 7.3001f, 5.2f, 7.5001f, 5.2f)
        lineTo(8.40009f, 4.70001f)
        curveTo(8.5001f, 4.6f, 8.6001f, 4.5f, 8.6001f, 4.4f)
        lineTo(8.70011f, 3.39999f)
        curveTo(8.8001f, 2.6f, 9.5001f, 2.0f, 10.3001f, 2.0f)
        close()
        // The inner contour starts at (10.3,5.1) and heads left and down, so it runs
        // counter-clockwise against the outer contour. Under NonZero the winding counts cancel to
        // zero inside it, which leaves the centre unfilled. If both contours ran the same way, the
        // hole would fill in.
        moveTo(10.3001f, 5.10001f)
        curveTo(10.2001f, 5.6f, 9.9001f, 6.1f, 9.4001f, 6.4f)
        lineTo(8.20011f, 7.10001f)
        curveTo(7.7001f, 7.4f, 7.1001f, 7.4f, 6.6001f, 7.2f)
        lineTo(5.80009f, 6.89999f)
        curveTo(5.6001f, 6.8f, 5.4001f, 6.9f, 5.3001f, 7.1f)
        lineTo(4.10011f, 9.0f)
        curveTo(4.0001f, 9.2f, 4.0001f, 9.4f, 4.2001f, 9.5f)
        lineTo(5.0001f, 10.1f)
        curveTo(5.5001f, 10.4f, 5.7001f, 11.0f, 5.7001f, 11.5f)
        verticalLineTo(12.6f)
        curveTo(5.7001f, 13.2f, 5.4001f, 13.7f, 5.0001f, 14.0f)
        lineTo(4.20011f, 14.6f)
        curveTo(4.0001f, 14.7f, 4.0001f, 15.0f, 4.1001f, 15.1f)
        lineTo(5.30009f, 17.0f)
        curveTo(5.4001f, 17.2f, 5.6001f, 17.2f, 5.8001f, 17.2f)
        lineTo(6.60011f, 16.9f)
        curveTo(7.1001f, 16.7f, 7.7001f, 16.7f, 8.2001f, 17.0f)
        lineTo(9.40009f, 17.7f)
        curveTo(9.9001f, 18.0f, 10.2001f, 18.5f, 10.3001f, 19.0f)
        lineTo(10.4001f, 19.7f)
        curveTo(10.4001f, 19.9f, 10.6001f, 20.0f, 10.8001f, 20.0f)
        // Between x 10.8 and 13.2 at y 20, this edge leaves a band about 1.9 units thick to the
        // outer bottom edge at y 21.9.
        horizontalLineTo(13.2001f)
        curveTo(13.4001f, 20.0f, 13.6001f, 19.9f, 13.6001f, 19.7f)
        lineTo(13.7001f, 19.0f)
        curveTo(13.8001f, 18.5f, 14.1001f, 18.0f, 14.6001f, 17.7f)
        lineTo(15.8001f, 17.0f)
        curveTo(16.3001f, 16.7f, 16.9001f, 16.7f, 17.4001f, 16.9f)
        lineTo(18.2001f, 17.2f)
        curveTo(18.4001f, 17.3f, 18.6001f, 17.2f, 18.7001f, 17.0f)
        lineTo(19.9001f, 15.1f)
        curveTo(20.0001f, 14.9f, 20.0001f, 14.7f, 19.8001f, 14.6f)
        lineTo(19.0001f, 14.0f)
        curveTo(18.5001f, 13.7f, 18.3001f, 13.1f, 18.3001f, 12.6f)
        verticalLineTo(11.5f)
        curveTo(18.3001f, 10.9f, 18.6001f, 10.4f, 19.0001f, 10.1f)
        lineTo(19.8001f, 9.5f)
        curveTo(20.0001f, 9.4f, 20.0001f, 9.1f, 19.9001f, 9.0f)
        lineTo(18.7001f, 7.10001f)
        curveTo(18.6001f, 6.9f, 18.4001f, 6.9f, 18.2001f, 6.9f)
        lineTo(17.4001f, 7.20001f)
        curveTo(16.9001f, 7.4f, 16.3001f, 7.4f, 15.8001f, 7.1f)
        lineTo(14.6001f, 6.39999f)
        curveTo(14.1001f, 6.1f, 13.8001f, 5.6f, 13.7001f, 5.1f)
        lineTo(13.6001f, 4.39999f)
        curveTo(13.6001f, 4.2f, 13.4001f, 4.1f, 13.2001f, 4.1f)
        horizontalLineTo(10.8001f)
        curveTo(10.6001f, 4.1f, 10.4001f, 4.2f, 10.4001f, 4.4f)
        lineTo(10.3001f, 5.10001f)
        // Closing here ends the hole contour. The outer contour was already closed at its own
        // close(), so the two subpaths never join.
        close()
    }
    }.build()
}
