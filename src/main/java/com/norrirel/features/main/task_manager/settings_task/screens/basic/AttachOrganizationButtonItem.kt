/*
 * Shows an always-enabled button labelled with the localized "attach organization" title. Clicking
 * it writes true paired with this attribute into the shared MutableState, so whatever reads that
 * state learns which field wants organizations chosen.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.components.attributes.CustomFieldOrganizationsFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.features.main.task_manager.settings_task.R

/**
 * The attribute is the value sent through the state on each click, and the state is shared with
 * the code that reacts to it.
 */
internal class AttachOrganizationButtonItem(
    private val attribute: FieldAttributeItemModel,
    private val showChooseCustomOrganizations: MutableState<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>>>
) {

    @Composable
    fun LazyItemScope.Content() {
        val attachOrganization = stringResource(id = R.string.title_attach_organization)
        ButtonAddContent(
            text = attachOrganization,
            enabled = true,
            onClick = {
                showChooseCustomOrganizations.value =
                    (true to attribute) as Pair<Boolean, CustomFieldOrganizationsFieldModel<*>>
            }
        )
    }
}
