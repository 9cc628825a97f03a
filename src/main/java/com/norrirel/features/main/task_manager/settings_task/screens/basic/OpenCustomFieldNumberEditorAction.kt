/*
 * Returns a click action that opens the number custom-field editor by setting the shared state to
 * true with this item. It throws if the item is not a CustomFieldNumberModel.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldNumberModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

internal fun OpenCustomFieldNumberEditorAction(
    item: FieldAttributeItemModel,
    showCustomFieldEditorNumber: MutableState<Pair<Boolean, CustomFieldNumberModel>>
): (() -> Unit) = {
    showCustomFieldEditorNumber.value = true to (item as CustomFieldNumberModel)
}
