/*
 * Adapts a one-argument approval toggle into a call to onApproveListener, passing the approval
 * field's id together with the toggled state unchanged.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import com.norrirel.core.compose.components.attributes.CustomFieldApprovalModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

internal class ApprovalApproveToggleAction(
    private val onApproveListener: (String, Boolean) -> Unit,

    private val item: FieldAttributeItemModel

) : (Boolean) -> Unit {

    override fun invoke(isApproved: Boolean) {
        // Requires item to be a CustomFieldApprovalModel; any other type makes this cast throw at
        // click time.
        onApproveListener(
            (item as CustomFieldApprovalModel).fieldId,
            isApproved
        )
    }
}
