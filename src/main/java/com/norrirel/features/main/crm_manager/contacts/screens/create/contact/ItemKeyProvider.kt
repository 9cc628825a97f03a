/*
 * Adapts a key function that takes an index and an item into one that takes only an index, looking
 * the item up in the list held here.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import com.norrirel.domain.models.crm.organization.OrganizationItemModel

class ItemKeyProvider(
    private val key: (index: Int, item: OrganizationItemModel) -> Any,
    private val items: List<OrganizationItemModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
