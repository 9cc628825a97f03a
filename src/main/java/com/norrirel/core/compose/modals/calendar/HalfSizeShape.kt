/*
 * Supplies a Shape whose outline is a full-height rectangle covering half the width. The clipStart
 * flag and the layout direction together decide whether that half sits on the left or the right.
 */
package com.norrirel.core.compose.modals.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Covers the end half of the bounds when clipStart is set, the start half otherwise.
internal class HalfSizeShape(private val clipStart: Boolean) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val halfWidth = size.width / 2
        val offset = when (layoutDirection) {
            // With a width of 40 the half is 20, so in left-to-right layout clipStart places the
            // rectangle at x 20, the right half.
            LayoutDirection.Ltr -> if (clipStart) Offset(halfWidth, 0f) else Offset.Zero
            // Right-to-left layout mirrors this, so clipStart keeps the left half, which is the
            // end side in that direction.
            LayoutDirection.Rtl -> if (clipStart) Offset.Zero else Offset(halfWidth, 0f)
        }
        return Outline.Rectangle(
            Rect(offset, Size(halfWidth, size.height))
        )
    }
}
