/*
 * Acts as a click handler that can be passed wherever a () -> Unit is expected. It sends the
 * chosen funnel for the field to the view model and then resets the funnel chooser state.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel

/** Saves the chosen funnel for the custom field and closes the funnel chooser. */
internal class UpdateFunnelFieldClick(
    private val viewModel: CustomFieldSettingsViewModel,
    private val item: CustomFieldAdvancedModel,
    private val value: FunnelItemModel,
    private val workspaceId: State<Long?>,
    private val showChooseFunnel: MutableState<Pair<Boolean, FunnelItemModel?>>
) : () -> Unit {
    override operator fun invoke() {
        if (workspaceId.value != null) {
            viewModel.setEvent(
                CustomFieldSettingsContract.Event.UpdateEntityFunnelField(
                    workspaceId.value ?: -1,
                    item.id,
                    value
                )
            )
        }
        // This runs even without a workspace id, so the chooser closes and its held funnel is
        // cleared whether or not an event was sent.
        showChooseFunnel.value = Pair(false, null)
    }
}
