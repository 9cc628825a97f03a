/*
 * Opens the custom-organizations chooser for one field attribute. When invoked, it writes a shown
 * flag together with that field into a shared Compose MutableState, and any composable reading
 * that state then recomposes with the chooser request.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldOrganizationsFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import kotlin.Pair

/**
 * Holds the field and the state it writes. Nothing is read back, and this class only ever sets the
 * flag to true, never the false or null form of the pair.
 */
internal class ShowChooseCustomOrganizationsAction(
    private val item: FieldAttributeItemModel,
    private val showChooseCustomOrganizations: MutableState<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>?>>
) : Function0<Unit> {
    override fun invoke() {
        // Shows the chooser for this field. Throws ClassCastException if item is not a
        // CustomFieldOrganizationsFieldModel.
        showChooseCustomOrganizations.value =
            Pair<Boolean, CustomFieldOrganizationsFieldModel<*>>(first = true, second = item as CustomFieldOrganizationsFieldModel<*>)
    }
}
