/*
 * Adapts an item-based content-type function to an index-based one by passing it the phone stored
 * at that position.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import com.norrirel.domain.models.crm.contact.PhoneItemModel

class CenterSectionPhoneContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<PhoneItemModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
