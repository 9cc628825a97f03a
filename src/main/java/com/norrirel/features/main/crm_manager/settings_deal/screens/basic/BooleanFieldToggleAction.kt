/*
 * Adapts a switch callback into a custom-field update that sends the field id, the boolean type
 * tag and a one-entry value map to updateCustomFieldListener.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import com.norrirel.core.compose.components.attributes.CustomFieldBooleanModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum

internal class BooleanFieldToggleAction(
    private val updateCustomFieldListener: (String, TypeCustomFieldEnum, HashMap<String, Any>) -> Unit,

    private val item: FieldAttributeItemModel

) : (Boolean) -> Unit {

    // The new value is the negation of the stored one; the passed state is ignored.
    override fun invoke(checked: Boolean) {
        // For example, a stored value of true sends hashMapOf("value" to false) tagged
        // TypeCustomFieldEnum.boolean; item must be a CustomFieldBooleanModel or the cast throws.
        updateCustomFieldListener(
            (item as CustomFieldBooleanModel).fieldId,
            TypeCustomFieldEnum.boolean,
            hashMapOf(
                "value" to (item as CustomFieldBooleanModel).value.not()
            )
        )
    }
}
