/*
 * Builds a lazy-list block for an organizations custom field. It adds one row per attached
 * organization and always ends with an attach button. The rows and the button are drawn by helper
 * content objects.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.norrirel.core.compose.components.attributes.CustomFieldOrganizationsFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal fun OrganizationsLazyColumnContent(
    item: FieldAttributeItemModel,
    rootNavController: NavController,
    showChooseCustomOrganizations: MutableState<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>>>
): (LazyListScope.() -> Unit) = {
    if (!(item as CustomFieldOrganizationsFieldModel<*>).organizations.isNullOrEmpty()) {
        // This unchecked cast is trusted. A list of another element type would fail later, when a
        // row reads an element.
        @Suppress("UNCHECKED_CAST")
        val organizations = item.organizations as List<OrganizationItemModel>

        // The content type comes from the same organizations list, and each row builds its own
        // helper with the navigation controller.
        items(
            count = organizations.size,
            contentType = OrganizationItemContentType(organizations),
            itemContent = { index -> with(OrganizationItemContent(organizations, rootNavController)) { Content(index) } }
        )
    }

    item {
        // The attach button is added even when the list is null or empty.
        with(AttachOrganizationButtonItem(item, showChooseCustomOrganizations)) { Content() }
    }
}
