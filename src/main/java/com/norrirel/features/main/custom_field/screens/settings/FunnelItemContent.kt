/*
 * Renders one funnel row in a chooser list and marks it selected when its id equals the id of the
 * funnel in funnelDelegate. A click sends UpdateEntityFunnelField to the view model for the
 * current workspace and the edited field. It then closes the chooser by setting
 * showChooseFunnelDelegate to false.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.norrirel.core.compose.ui.base.cell.ChooseWithImageEntityCell
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel

/** Row of the funnel chooser list; the funnel held in [funnelDelegate] is shown as selected. */
private class FunnelItemContent(
    private val items: List<FunnelItemModel>,
    private val workspaceIdDelegate: State<Long?>,
    private val viewModel: CustomFieldSettingsViewModel,
    private val item: CustomFieldAdvancedModel,
    private val funnelDelegate: MutableState<FunnelItemModel?>,
    private val showChooseFunnelDelegate: MutableState<Boolean>
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val onClick: () -> Unit = remember(workspaceIdDelegate, viewModel, this@FunnelItemContent.item, item) {
            {
                // With no workspace id, no event is sent, but the chooser still closes.
                workspaceIdDelegate.value?.let { workspaceId ->
                    viewModel.setEvent(
                        CustomFieldSettingsContract.Event.UpdateEntityFunnelField(workspaceId, this@FunnelItemContent.item.id, item)
                    )
                }
                showChooseFunnelDelegate.value = false
            }
        }
        // A missing name or image falls back to an empty string, while the background color may
        // stay null.
        return ChooseWithImageEntityCell(
            item.name ?: "",
            item.avatar?.color?.backgroundHex,
            item.avatar?.images?.medium ?: "",
            item.id == funnelDelegate.value?.id,
            onClick
        )
    }
}
