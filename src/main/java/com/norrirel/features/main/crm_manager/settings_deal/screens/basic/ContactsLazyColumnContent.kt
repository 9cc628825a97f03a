/*
 * Adds a contact custom field's rows to a lazy list: one card for each attached contact, then an
 * attach button. Instances are invoked with a LazyListScope, so they can be passed where a
 * list-building lambda is expected. Tapping a card navigates to that contact's screen by id.
 * Tapping the button writes (true, item) into the shared showChooseCustomContacts state for
 * whatever observes it.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norrirel.core.compose.components.attributes.CustomFieldContactFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.core.compose.ui.crm.getFullName
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R

class ContactsLazyColumnContent(
    private val item: FieldAttributeItemModel,
    private val navController: NavController,
    private val showChooseCustomContacts: MutableState<Pair<Boolean, CustomFieldContactFieldModel<*>>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnScope: LazyListScope) {
        // The item must be a CustomFieldContactFieldModel, or this cast throws ClassCastException
        // when the list is built. After the cast, the smart cast lets the following lines read
        // contacts.
        item as CustomFieldContactFieldModel<*>
        // A null or empty contact list adds no cards, but the attach button below is still added.
        if (!item.contacts.isNullOrEmpty()) {
            // This unchecked cast does not check the elements, so an element of another type fails
            // only when contacts[index] is read.
            @Suppress("UNCHECKED_CAST")
            val contacts = item.contacts as List<ContactItemModel>
            // Rows are indexed from 0 to size - 1. Each card drops null phone and email entries
            // and falls back to an empty url when the avatar or its medium image is missing.
            lazyColumnScope.items(
                count = contacts.size,
                key = null,
                contentType = { index ->
                    contacts[index]
                    null
                },
                itemContent = { index ->
                    val contact = contacts[index]
                    CompanyItemContent(
                        title = getFullName(contact.lastName, contact.firstName, contact.middleName),
                        color = contact.avatar?.color?.backgroundHex,
                        url = contact.avatar?.images?.medium ?: "",
                        phones = contact.phones.map { it.phone }.filterNotNull(),
                        emails = contact.emails.map { it.email }.filterNotNull(),
                        onClick = {
                            with(navController) {
                                // The contact's id is appended to the route, so id 7 navigates to
                                // "contact_manager_screen_route/7".
                                navigate(
                                    "contact_manager_screen_route/${contact.id}"
                                )
                            }
                        }
                    )
                }
            )
        }
        // This button is added after the contacts, so it is always the last row, even when no
        // contacts are shown.
        lazyColumnScope.item {
            ButtonAddContent(
                text = stringResource(R.string.title_attach_contact),
                enabled = true,
                onClick = {
                    showChooseCustomContacts.value = Pair(true, item)
                }
            )
        }
    }
}
