/*
 * Gives every organization list index the null content type, after reading the item at that index.
 */
package com.norrirel.features.main.crm_manager.create_deal

import com.norrirel.domain.models.crm.organization.OrganizationItemModel

class OrganizationContentTypeProvider(private val items: List<OrganizationItemModel>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
