/*
 * Supplies a lazy-list content type for each contact index, answering null for every row so all
 * contact rows share one type.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import com.norrirel.domain.models.crm.contact.ContactItemModel

internal class ContactContentType(private val items: List<ContactItemModel>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
