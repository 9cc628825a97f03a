/*
 * Returns null for any index within the items list, giving every item the same type.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import com.norrirel.domain.models.crm.organization.OrganizationItemModel

class ItemTypeProvider(
    private val items: List<OrganizationItemModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
