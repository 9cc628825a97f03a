/*
 * Builds the LazyListScope content for a contact field. It emits one row per contact, each
 * navigating to that contact's screen when tapped, then always appends an add button that writes
 * (true, item) into the shared chooser state. The function is not composable itself; it returns a
 * lambda that a lazy list runs.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.norrirel.core.compose.components.attributes.ContactFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.crm.contact.ContactItemModel

import kotlin.Pair

internal fun DealContactsLazyListBuilder(
    item: FieldAttributeItemModel,
    rootNavController: NavController,
    showChooseMultiContactsDelegate: MutableState<Pair<Boolean, ContactFieldModel<*>>?>
): LazyListScope.() -> Unit = {
    if (
        !(item as ContactFieldModel<*>).contacts.isNullOrEmpty()
    ) {
        // The contacts list is cast without element checks, so an element of another type fails
        // only when a row reads it, not here.
        @Suppress("UNCHECKED_CAST")
        val contacts = item.contacts as List<ContactItemModel>
        // The index is ignored; each row's click builds the route from that contact's own id, e.g.
        // id 42 gives "contact_manager_screen_route/42".
        itemsIndexed(contacts) { _, contact ->
            MemberItem(
                contact = contact,
                onContactClicked = {
                    rootNavController.navigate("contact_manager_screen_route/${contact.id}")
                }
            )
        }
    }
    item {
        // This row is added even when contacts is null or empty, so the list always has at least
        // this one entry.
        ContactAdditionView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 24.dp),
            text = "Добавить",
            onAddContactClick = {
                showChooseMultiContactsDelegate.value = true to item as ContactFieldModel<*>
            }
        )
    }
}
