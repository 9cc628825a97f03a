/*
 * Requests the date-time editor by placing the date-time field model, paired with true, into the
 * shared MutableState that composables observe.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState

import com.norrirel.core.compose.components.attributes.CustomFieldDateTimeModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

import kotlin.Pair

internal class ShowCustomFieldDateTimeEditorAction(
    private val item: FieldAttributeItemModel,

    private val showCustomFieldEditorDateTimeDelegate: MutableState<Pair<Boolean, CustomFieldDateTimeModel>?>

) : () -> Unit {

    override fun invoke() {
        // The whole model is handed over rather than just its id, and a
        // non-CustomFieldDateTimeModel item makes the cast throw.
        showCustomFieldEditorDateTimeDelegate.value = true to item as CustomFieldDateTimeModel
    }
}
