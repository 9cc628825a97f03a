/*
 * Adapts a key function that takes an index and a contact into the index-only form a lazy list
 * expects, looking the contact up in items.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import com.norrirel.domain.models.crm.contact.ContactItemModel

internal class ContactKey(
    private val key: (Int, ContactItemModel) -> Any,
    private val items: List<ContactItemModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])

}
