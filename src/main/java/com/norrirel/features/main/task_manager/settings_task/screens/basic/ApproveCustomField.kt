/*
 * Turns an approval toggle into a one-argument function that sends the field's id and the new flag
 * to the stored listener.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import com.norrirel.core.compose.components.attributes.CustomFieldApprovalModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

internal class ApproveCustomField(
    private val onApproveListener: (fieldId: String, isApproved: Boolean) -> Unit,
    private val item: FieldAttributeItemModel,
) : (Boolean) -> Unit {
    override fun invoke(isApproved: Boolean) {
        // The item must be a CustomFieldApprovalModel, or this cast throws.
        onApproveListener((item as CustomFieldApprovalModel).fieldId, isApproved)
    }
}
