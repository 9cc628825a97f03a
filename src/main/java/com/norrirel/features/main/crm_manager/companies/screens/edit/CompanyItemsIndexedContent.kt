/*
 * Renders one contact row of a lazy list by index. The invoke extension looks up the contact and
 * builds its full name, avatar color, image url and non-null phone and email strings, then passes
 * them to CompanyItemContent.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.core.compose.ui.crm.getFullName
import com.norrirel.domain.models.crm.contact.ContactItemModel

class CompanyItemsIndexedContent(
	private val items: List<ContactItemModel>,
	private val rootNavController: NavController
) {

	@Composable
	operator fun LazyItemScope.invoke(index: Int) {

		// Throws if index is outside items, so callers must pass an index below items.size.
		val item = items[index]

		val fullName = getFullName(
			lastName = item.lastName,
			firstName = item.firstName,
			middleName = item.middleName
		)

		val color = item.avatar?.color?.backgroundHex
		// Falls back to an empty url when there is no avatar or medium image.
		val url = item.avatar?.images?.medium ?: ""

		val phones = item.phones.map { it.phone }.filterNotNull()
		val emails = item.emails.map { it.email }.filterNotNull()

		// The handler is rebuilt only when the nav controller or item key changes, not on every
		// recomposition.
		val click = remember(rootNavController, item) {
			ContactOpenHandler(
				rootNavController = rootNavController,
				item = item
			)
		}

		CompanyItemContent(
			title = fullName, color = color, url = url, phones = phones, emails = emails, onClick = click
		)
	}

}
