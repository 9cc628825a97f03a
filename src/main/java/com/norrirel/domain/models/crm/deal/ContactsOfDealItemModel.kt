package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain

/**
 * ContactsOfDealItemModel
 * используется для отображения дополнительных контактов к сделке
 *
 * dealId - идентификатор сделки
 * contactId - идентификатор контакта
 */
data class ContactsOfDealItemModel(
    val dealId: String,
    val contactId: String
): ModelDomain()
