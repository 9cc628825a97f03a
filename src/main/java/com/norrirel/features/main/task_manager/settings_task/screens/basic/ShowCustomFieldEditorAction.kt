/*
 * Works as a click action for a custom-field row. It reads the field id from the row's model,
 * looks up the matching full definition in customFields, and passes it to showEditorCustomField.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import com.norrirel.core.compose.components.attributes.CustomFieldApprovalModel
import com.norrirel.core.compose.components.attributes.CustomFieldBooleanModel
import com.norrirel.core.compose.components.attributes.CustomFieldContactFieldModel
import com.norrirel.core.compose.components.attributes.CustomFieldDateTimeModel
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.CustomFieldMemberModel
import com.norrirel.core.compose.components.attributes.CustomFieldMultiSelectModel
import com.norrirel.core.compose.components.attributes.CustomFieldNumberModel
import com.norrirel.core.compose.components.attributes.CustomFieldOrganizationsFieldModel
import com.norrirel.core.compose.components.attributes.CustomFieldSelectModel
import com.norrirel.core.compose.components.attributes.CustomFieldTextModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel

class ShowCustomFieldEditorAction(
    private val item: FieldAttributeItemModel,
    private val customFields: List<CustomFieldAdvancedModel>?,
    private val showEditorCustomField: (CustomFieldAdvancedModel) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Each custom-field model type has its own fieldId, so every type is matched one by one.
        // Any other item gives a null id.
        val customFieldId = when (item) {
            is CustomFieldTextModel -> item.fieldId
            is CustomFieldBooleanModel -> item.fieldId
            is CustomFieldDateTimeModel -> item.fieldId
            is CustomFieldSelectModel<*> -> item.fieldId
            is CustomFieldMultiSelectModel<*> -> item.fieldId
            is CustomFieldMemberModel -> item.fieldId
            is CustomFieldLinkModel -> item.fieldId
            is CustomFieldApprovalModel -> item.fieldId
            is CustomFieldContactFieldModel<*> -> item.fieldId
            is CustomFieldOrganizationsFieldModel<*> -> item.fieldId
            is CustomFieldNumberModel -> item.fieldId
            else -> null
        }

        // A null id, a null list or no matching id ends the call quietly and opens no editor. If
        // several entries share an id, find takes the first one.
        customFieldId?.let {
            customFields?.find { it.id == customFieldId }?.let {
                showEditorCustomField(
                    it
                )
            }
        }
    }
}
