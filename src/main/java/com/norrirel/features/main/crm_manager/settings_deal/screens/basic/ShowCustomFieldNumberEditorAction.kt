/*
 * Requests the number editor by storing true paired with the number field model in the shared
 * MutableState, so observing composables recompose with it.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState

import com.norrirel.core.compose.components.attributes.CustomFieldNumberModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

import kotlin.Pair

internal class ShowCustomFieldNumberEditorAction(
    private val item: FieldAttributeItemModel,

    private val showCustomFieldEditorNumberDelegate: MutableState<Pair<Boolean, CustomFieldNumberModel>?>

) : () -> Unit {

    override fun invoke() {
        // Requires a CustomFieldNumberModel; the pair is always (true, model), and nothing in this
        // class resets it.
        showCustomFieldEditorNumberDelegate.value = true to item as CustomFieldNumberModel
    }
}
