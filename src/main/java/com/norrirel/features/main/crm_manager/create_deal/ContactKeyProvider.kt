package com.norrirel.features.main.crm_manager.create_deal

import com.norrirel.domain.models.crm.contact.ContactItemModel

/**
 * Maps a list index to the key that [key] gives for the contact at that index.
 */
class ContactKeyProvider(
    private val key: Function2<Int, ContactItemModel, Any>,
    private val items: List<ContactItemModel>
) :
    Function1<Int, Any> {
    /**
     * An out-of-range index throws from items before key is ever invoked.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items.get(index))
    }
}
