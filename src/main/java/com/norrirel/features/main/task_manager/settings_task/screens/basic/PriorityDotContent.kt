/*
 * Draws a 6dp colored dot and an 8dp gap in front of a priority field. The color comes from
 * mapping the item's priority through ColorPriority.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.PriorityFieldModel
import com.norrirel.core.compose.themes.ColorPriority

class PriorityDotContent(
    private val item: FieldAttributeItemModel
) {
    @Composable
    operator fun invoke() {
        // The cast throws if the item is not a PriorityFieldModel. A priority with no mapped color
        // gives null.
        val color = ColorPriority.mapToColor((item as PriorityFieldModel).priority)?.color
        // On a null color nothing is drawn, not even the spacer, so no empty gap is left before
        // the text.
        color?.let {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(
                        color = it,
                        shape = CircleShape
                    )
            )

            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
