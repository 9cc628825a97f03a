/*
 * Turns an item-based key function into an index-based one by passing it the address at that
 * position.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import com.norrirel.domain.models.crm.organization.AddressItemModel

class CenterSectionAddressKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<AddressItemModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
