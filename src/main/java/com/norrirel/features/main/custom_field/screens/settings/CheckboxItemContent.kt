/*
 * Renders one lazy-list row that offers the checkbox option for a custom field. Tapping the row
 * asks the view model to update the field with a checkbox type. The caller owns every piece of
 * state as Compose State objects, and the click handler reads them when the tap happens. After the
 * tap the handler writes false into isSwitchConfigBoolean and into both parts of
 * showBooleanChooseConfig, so the check icon then appears on recomposition.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.checkBox.CheckBox
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.features.main.custom_field.R

internal class CheckboxItemContent(
    private val workspaceId: State<Long?>,
    private val viewModel: CustomFieldSettingsViewModel,
    private val item: CustomFieldAdvancedModel,
    private val nameCustomField: MutableState<String>,
    private val isSwitchConfigBoolean: MutableState<Boolean>,
    private val showBooleanChooseConfig: MutableState<Pair<Boolean, Boolean>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The lambda is cached against the State holder, not its value. This stays correct because
        // handleRowClick reads workspaceId.value and nameCustomField.value at click time, so later
        // changes are still seen without rebuilding the lambda.
        val onClick = remember(workspaceId, viewModel, item) {
            { handleRowClick() }
        }
        
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(onClick = onClick)
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox is always drawn with true and an empty callback; the row's clickable is
            // what performs the update.
            CheckBox(true) {}
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(id = R.string.title_checkbox),
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            // The icon shows only while the second flag is false, which is exactly what
            // handleRowClick leaves behind.
            if (!showBooleanChooseConfig.value.second) {
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                    contentDescription = null
                )
            }
        }
    }
    
    private fun handleRowClick() {
        val workspaceIdValue = workspaceId.value
        // With no workspace, no update event is sent, but the state reset below still runs.
        if (workspaceIdValue != null) {
            // An empty name is sent as null, and a null item.type gives a null type name. The
            // extra map is fixed to a single "type" entry of "checkbox".
            viewModel.setEvent(
                CustomFieldSettingsContract.Event.UpdateCustomField(
                    workspaceIdValue,
                    nameCustomField.value.takeIf { it.isNotEmpty() },
                    item.type?.name,
                    item.id,
                    hashMapOf("type" to "checkbox")
                )
            )
        }
        // Both resets happen after the event is queued, whether or not it was sent.
        isSwitchConfigBoolean.value = false
        showBooleanChooseConfig.value = false to false
    }
}
