/*
 * Holds hand-built vector icons, each created on first access and then reused.
 */
package com.norrirel.core.compose.components.attributes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icons drawn in black for Icon to tint.
 */
object NorrirelIcon {
    /** A plain outlined square, 12 by 12. */
    val Structure12Outline: ImageVector by lazy {
        ImageVector.Builder(
            name = "structure_12_outline",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // Two subpaths under the default nonzero fill. The outer square runs clockwise and the
            // inner one counter-clockwise, so the inner 7 by 7 area stays empty, leaving a frame
            // 1.5 units wide.
            path(fill = SolidColor(Color.Black)) {
                moveTo(1f, 1f)
                lineTo(11f, 1f)
                lineTo(11f, 11f)
                lineTo(1f, 11f)
                close()
                moveTo(2.5f, 2.5f)
                lineTo(2.5f, 9.5f)
                lineTo(9.5f, 9.5f)
                lineTo(9.5f, 2.5f)
                close()
            }
        }.build()
    }
}
