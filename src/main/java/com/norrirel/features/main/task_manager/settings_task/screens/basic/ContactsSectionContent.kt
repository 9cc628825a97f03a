/*
 * Adds a contacts section to a lazy list for a contact field: one row per linked contact, then a
 * closing item that holds the field's own control. Because the class is a (LazyListScope) -> Unit,
 * an instance can be passed wherever such a block is expected. The showChooseCustomContacts state
 * is passed unchanged to ContactFieldItemContent.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.norrirel.core.compose.components.attributes.CustomFieldContactFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.contact.ContactItemModel

internal class ContactsSectionContent(
    private val attribute: FieldAttributeItemModel,
    private val navController: NavController,
    private val showChooseCustomContacts: MutableState<Pair<Boolean, CustomFieldContactFieldModel<*>?>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The cast throws ClassCastException unless the attribute is a
        // CustomFieldContactFieldModel, so callers must pass that type.
        val contacts = (attribute as CustomFieldContactFieldModel<*>).contacts
        if (!contacts.isNullOrEmpty()) {
            // The title joins last, first and middle name with single spaces, and tapping a row
            // opens the contact route with the model's id.
            lazyColumn.itemsIndexed(contacts as List<ContactItemModel>) { _, model ->
                CompanyItemContent(
                    title = model.lastName + " " + model.firstName + " " + model.middleName,
                    color = model.avatar?.color?.backgroundHex,
                    url = model.avatar?.images?.medium ?: "",
                    phones = model.phones.mapNotNull { it.phone },
                    emails = model.emails.mapNotNull { it.email },
                    onClick = {
                        navController.navigate("contact_manager_screen_route/${model.id}")
                    }
                )
            }
        }
        // This item is added even when contacts is null or empty, so the control still shows with
        // no rows above it.
        lazyColumn.item {
            with(ContactFieldItemContent(attribute, showChooseCustomContacts)) { invoke() }
        }
    }
}
