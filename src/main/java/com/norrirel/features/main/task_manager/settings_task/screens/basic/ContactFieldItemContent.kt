/*
 * Draws one lazy-list row with an always-enabled add button. A click writes true, paired with this
 * row's item, into the shared state, so whoever reads that state learns a contact should be
 * attached to this field.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.components.attributes.CustomFieldContactFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.features.main.task_manager.settings_task.R

internal class ContactFieldItemContent(
    private val item: FieldAttributeItemModel,
    private val state: MutableState<Pair<Boolean, CustomFieldContactFieldModel<*>?>>
) {
    /**
     * The cast runs inside the click handler and not during composition. A non-contact item
     * therefore renders normally and fails only when tapped. A null item is let through the
     * nullable cast.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        ButtonAddContent(
            text = stringResource(id = R.string.title_attach_contact),
            enabled = true,
            onClick = {
                state.value = true to item as CustomFieldContactFieldModel<*>?
            }
        )
    }
}
