/*
 * Sets the shared organizations-chooser state to (true, item) when invoked, so that code observing
 * it can react.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldOrganizationsFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

class ShowChooseOrganizationsAction(
    private val item: FieldAttributeItemModel,
    private val showChooseCustomOrganizations: MutableState<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>>>
) : () -> Unit {
    override fun invoke() {
        // The cast runs at invocation rather than construction, so an item of the wrong type
        // throws only when the action fires.
        showChooseCustomOrganizations.value =
            Pair(true, item as CustomFieldOrganizationsFieldModel<*>)
    }
}
