/*
 * Draws one tappable row in a lazy list that picks the "switch" presentation for a boolean custom
 * field. A tap sends an update event to the view model when a workspace id is present. It then
 * writes to the caller's shared MutableState values to mark the switch option as picked and to
 * reset the chooser pair, so anything else reading those states recomposes.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.features.main.custom_field.R

/** Row that switches a boolean custom field to the "switch" presentation. */
internal class BooleanConfigRowItem(
    private val viewModel: CustomFieldSettingsViewModel,
    private val item: CustomFieldAdvancedModel,
    private val workspaceId: State<Long?>,
    private val nameCustomField: MutableState<String?>,
    private val isSwitchConfigBoolean: MutableState<Boolean>,
    private val showBooleanChooseConfig: MutableState<Pair<Boolean, Boolean>>

) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable {
                    // Only sending the event needs the workspace id; the two state writes below
                    // run even when it is null.
                    if (workspaceId.value != null) {
                        // A null or empty name is passed as null, so an empty string is never
                        // sent, and the map carries "type" to "switch" as the field's new setting.
                        viewModel.setEvent(
                            CustomFieldSettingsContract.Event.UpdateCustomField(
                                workspaceId.value!!,
                                nameCustomField.value.takeIf { !it.isNullOrEmpty() },
                                item.type?.name,
                                item.id,
                                hashMapOf("type" to "switch")
                            )
                        )
                    }
                    isSwitchConfigBoolean.value = true
                    // Both flags of the pair are set to false; the second flag drives the check
                    // mark at the end of this row, so the mark disappears after a tap.
                    showBooleanChooseConfig.value = Pair(false, false)
                }
                .padding(
                    start = 16.dp, end = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The switch is always shown checked and ignores its own changes, so it only
            // illustrates the option; taps are handled by the row's clickable.
            SwitchButton(
                checked = true,
                padding = 2.dp,
                width = 33.dp,
                height = 16.dp,
                onCheckedChange = {}
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(id = R.string.title_switch),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            // The check mark is drawn only while the second flag of the shared pair is true.
            if (showBooleanChooseConfig.value.second) {
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                    contentDescription = null
                )
            }
        }
    }
}
