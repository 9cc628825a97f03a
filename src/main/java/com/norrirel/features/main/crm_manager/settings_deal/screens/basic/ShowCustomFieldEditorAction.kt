/*
 * Finds the full custom-field definition behind a displayed field and passes it to
 * showEditorCustomField. It first pulls a fieldId from whichever of the listed custom-field item
 * types item is, then looks that id up in customFields. Every mismatch ends silently: an unlisted
 * item type, a null id, a null list or an id with no match all skip the callback.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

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

internal class ShowCustomFieldEditorAction(
    private val item: FieldAttributeItemModel,

    private val customFields: List<CustomFieldAdvancedModel>?,

    private val showEditorCustomField: (CustomFieldAdvancedModel) -> Unit

) : () -> Unit {

    override fun invoke() {
        // Each branch reads the same property, but fieldId has to be fetched per subtype because
        // the base FieldAttributeItemModel does not expose it; any other type yields null and
        // returns before the lookup.
        var fieldId = (when(item) {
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
        } ?: return)
        // The first definition with an equal id wins, so duplicate ids resolve to the earliest
        // entry; e.g. fieldId "f1" against [id "f0", id "f1"] opens the second.
        customFields?.firstOrNull { it.id == fieldId }?.let {
            showEditorCustomField.invoke(it)
        }
    }
}
