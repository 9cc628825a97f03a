/*
 * Renders the attach-organization button as a lazy-list item for the multi-organization field,
 * using the same label as the custom variant. Its click handler is a
 * ShowChooseMultiOrganizationsAction built from the field model and the shared chooser state. That
 * state's pair holds a Boolean and an optional OrganizationFieldModel.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.OrganizationFieldModel
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.features.main.crm_manager.settings_deal.R
import kotlin.Pair

internal class AttachMultiOrganizationItem(
    private val item: FieldAttributeItemModel,
    private val showChooseMultiOrganizations: MutableState<Pair<Boolean, OrganizationFieldModel<*>?>>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ButtonAddContent(
            text = stringResource(R.string.title_attach_organization),
            enabled = true,
            onClick = remember(item) {
                // The handler is kept across recompositions and rebuilt only when item changes.
                ShowChooseMultiOrganizationsAction(
                    item = item,
                    showChooseMultiOrganizations = showChooseMultiOrganizations
                )
            }
        )
    }
}
