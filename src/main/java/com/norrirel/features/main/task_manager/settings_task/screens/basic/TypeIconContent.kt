/*
 * Draws an 18dp icon in the primary color and an 8dp gap in front of a type field. The icon is
 * picked from the item's type string.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.TypeFieldModel
import com.norrirel.core.compose.icons.vectorIconAction
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconMeet

class TypeIconContent(
    private val item: FieldAttributeItemModel
) {
    @Composable
    operator fun invoke() {
        // The cast throws if the item is not a TypeFieldModel. The match is exact and
        // case-sensitive, so "call" and "meet" get their own icons, while any other value, such as
        // "Call", gets the action icon.
        val vectorIcon = when ((item as TypeFieldModel).type) {
            "call" -> vectorIconCall(color = MaterialTheme.colorScheme.primary)
            "meet" -> vectorIconMeet(color = MaterialTheme.colorScheme.primary)
            else -> vectorIconAction(color = MaterialTheme.colorScheme.primary)
        }

        Image(
            imageVector = vectorIcon,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )

        // The spacer is always drawn here, unlike the priority dot, because every type resolves to
        // some icon.
        Spacer(modifier = Modifier.width(8.dp))
    }
}
