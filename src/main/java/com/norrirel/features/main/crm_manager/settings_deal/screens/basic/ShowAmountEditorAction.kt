/*
 * Opens the amount editor by writing true paired with the field's current amount into the shared
 * MutableState, which recomposes any reader of it.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState

import com.norrirel.core.compose.components.attributes.AmountFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

import kotlin.Pair

internal class ShowAmountEditorAction(
    private val item: FieldAttributeItemModel,

    private val showEditorAmountDelegate: MutableState<Pair<Boolean, Float>?>

) : () -> Unit {

    override fun invoke() {
        // Requires an AmountFieldModel; the Boolean is always true here, since nothing in this
        // class clears it.
        showEditorAmountDelegate.value = true to (item as AmountFieldModel).amount
    }
}
