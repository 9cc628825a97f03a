package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class MultiOrganizationContentType(
    private val items: List<OrganizationItemModel>
) : Function1<Int, Any?> {
    // Reads the item at the index but gives no content type
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items, even though null is returned.
        return items[index].let { _ ->
            null
        }
    }
}
