/*
 * Requests the multi-organization chooser for one field attribute. When invoked, it writes a true
 * flag and that field into a shared Compose MutableState, so composables that read the state
 * recompose with the request.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.OrganizationFieldModel
import kotlin.Pair

/**
 * Keeps the field and the state it targets. This class only ever stores a shown pair; resetting
 * the pair to false or null is not done here.
 */
internal class ShowChooseMultiOrganizationsAction(
    private val item: FieldAttributeItemModel,
    private val showChooseMultiOrganizations: MutableState<Pair<Boolean, OrganizationFieldModel<*>?>>
) : Function0<Unit> {
    override fun invoke() {
        // Shows the multi-organization chooser for this field. Throws ClassCastException if item
        // is not an OrganizationFieldModel.
        showChooseMultiOrganizations.value =
            Pair<Boolean, OrganizationFieldModel<*>>(first = true, second = item as OrganizationFieldModel<*>)
    }
}
