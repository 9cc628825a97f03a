/*
 * Draws one organization row of a lazy list by index, turning a nullable item model into the plain
 * values the company card needs. A tap on any row sets the shared flag that opens the chooser.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

class OrganizationItemContent(
    private val items: List<OrganizationItemModel>,
    private val showChooseMultiContacts: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A missing name or image becomes an empty string, the color may stay null, and phone or
        // email entries with null values are dropped.
        CompanyItemContent(
            title = item.name ?: "",
            color = item.avatar?.color?.backgroundHex,
            url = item.avatar?.images?.medium ?: "",
            phones = item.phones.mapNotNull { it.phone },
            emails = item.emails.mapNotNull { it.email },
            onClick = { showChooseMultiContacts.value = true }
        )
    }
}
