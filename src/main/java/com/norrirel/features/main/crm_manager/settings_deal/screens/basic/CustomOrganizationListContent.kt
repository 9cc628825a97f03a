/*
 * Builds the lazy-list content for a custom organizations field: one company row per attached
 * organization, then one attach button. The field model is cast to
 * CustomFieldOrganizationsFieldModel, so any other FieldAttributeItemModel subtype throws
 * ClassCastException. The navigation controller and the chooser state are passed unchanged to the
 * rows and the button.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.norrirel.core.compose.components.attributes.CustomFieldOrganizationsFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import kotlin.Pair

internal class CustomOrganizationListContent(
    private val item: FieldAttributeItemModel,
    private val rootNavController: NavController,
    private val showChooseCustomOrganizations: MutableState<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>?>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(value: LazyListScope) {
        with(value) {
            val localOrganizations = (item as CustomFieldOrganizationsFieldModel<*>).organizations

            // When organizations is null or empty, no rows are added, but the attach button below
            // is still added, so the list always has at least one entry.
            if (!localOrganizations.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val items = localOrganizations as List<OrganizationItemModel>
                // With key = null, Compose keys rows by position. With 3 organizations this adds 3
                // rows, and the button makes 4 entries.
                this.items(
                    count = items.size,
                    key = null,
                    contentType = OrganizationContentType(
                        items = items
                    ),
                    itemContent = CustomOrganizationItem(
                        items = items,
                        rootNavController = rootNavController
                    )
                )
            }
        }

        with(value) {
            this.item(
                content = AttachCustomOrganizationItem(
                    item = item,
                    showChooseCustomOrganizations = showChooseCustomOrganizations
                )
            )
        }
    }
}
