package com.norrirel.features.main.crm_manager.create_deal

import com.norrirel.domain.models.crm.contact.ContactItemModel

/**
 * Content type lambda for the contact list; every item gets the default (null) type.
 */
class ContactContentTypeProvider(private val items: List<ContactItemModel>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Kept for its bounds check: an out-of-range index throws here.
        items[index]
        return null
    }
}
