/*
 * Renders one contact from a mixed list as a company item card, showing its full name, avatar
 * colour, medium image, and only the non-null phones and emails; tapping it sets
 * showChooseMultiContacts to true.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.core.compose.ui.crm.getFullName
import com.norrirel.domain.models.crm.contact.ContactItemModel

@Composable
fun LazyItemScope.CompanyContactItem(
    items: List<Any?>,
    index: Int,
    showChooseMultiContacts: MutableState<Boolean>,
) {
    // The cast is unchecked, so the caller must use this only at indexes holding a
    // ContactItemModel, or it throws ClassCastException.
    val contact = items[index] as ContactItemModel
    CompanyItemContent(
        title = getFullName(contact.lastName, contact.firstName, contact.middleName),
        color = contact.avatar?.color?.backgroundHex,
        url = contact.avatar?.images?.medium.orEmpty(),
        phones = contact.phones.mapNotNull { it.phone },
        emails = contact.emails.mapNotNull { it.email },
        onClick = { showChooseMultiContacts.value = true },
    )
}
