/*
 * Turns a key function of an index and an item into the index-only key a lazy list asks for,
 * reading the item from items.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class MultiOrganizationKey(
    private val key: (index: Int, item: OrganizationItemModel) -> Any,
    private val items: List<OrganizationItemModel>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
