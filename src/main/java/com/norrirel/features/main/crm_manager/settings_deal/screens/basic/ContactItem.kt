/*
 * Draws one contact row of a lazy list from the shared items list. It builds a display name, an
 * avatar colour and URL, and the non-null phones and emails, then passes them to
 * CompanyItemContent, whose click opens the contact manager screen for this contact's id.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.contact.ContactItemModel

internal class ContactItem(
    private val items: List<ContactItemModel>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]

        // Собираем полное имя из тех данных, что есть
        val firstName = item.firstName?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: ""
        val lastName = item.lastName?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: ""
        val middleName = item.middleName?.takeIf { it.isNotEmpty() } ?: ""
        // The order is last, first, middle, and each non-empty part except the middle one ends in
        // a space. So lastName "Lee", firstName "Ann" and an empty middleName give "Lee Ann " with
        // a trailing space.
        val companyName = "$lastName$firstName$middleName"
        val colorBg = item.avatar?.color?.backgroundHex
        val avatarUrl = item.avatar?.images?.medium ?: ""

        // Entries with a null phone or email are dropped rather than shown as blanks.
        val phones = item.phones.map { it.phone }.filterNotNull()
        val emailRows = item.emails.map { it.email }.filterNotNull()

        CompanyItemContent(
            title = companyName,
            color = colorBg,
            url = avatarUrl,
            phones = phones,
            emails = emailRows,
            onClick = { navController.navigate("contact_manager_screen_route/${item.id}") }
        )
    }
}
