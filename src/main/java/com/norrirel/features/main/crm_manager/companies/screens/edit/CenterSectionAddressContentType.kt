/*
 * Adapts an item-based content-type function to an index-based one by passing it the address
 * stored at that position.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import com.norrirel.domain.models.crm.organization.AddressItemModel

class CenterSectionAddressContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<AddressItemModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
