/*
 * Requests the text editor by storing true paired with the text field model in the shared
 * MutableState, so observing composables recompose with it.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState

import com.norrirel.core.compose.components.attributes.CustomFieldTextModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

import kotlin.Pair

internal class ShowCustomFieldTextEditorAction(
    private val item: FieldAttributeItemModel,

    private val showCustomFieldEditorTextDelegate: MutableState<Pair<Boolean, CustomFieldTextModel>?>

) : () -> Unit {

    override fun invoke() {
        // Requires a CustomFieldTextModel; the pair is always (true, model), and nothing in this
        // class resets it.
        showCustomFieldEditorTextDelegate.value = true to item as CustomFieldTextModel
    }
}
