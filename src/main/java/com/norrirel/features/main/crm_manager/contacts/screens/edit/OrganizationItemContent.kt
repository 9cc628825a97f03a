/*
 * Renders one organization row of a lazy list. It takes the item at index and flattens its
 * nullable fields into the plain values CompanyItemContent takes. Clicks go to
 * CenterSectionOrganizationOpened with rootNavController and the item.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

@Composable
private fun OrganizationItemContent(
    scope: LazyItemScope,
    index: Int,
    items: List<OrganizationItemModel>,
    rootNavController: NavController,
) {
    val item = items[index]
    CompanyItemContent(
        title = item.name.orEmpty(),
        color = item.avatar?.color?.backgroundHex,
        url = item.avatar?.images?.medium.orEmpty(),
        phones = item.phones
            .map { it.phone }
            .filterNotNull(),
        emails = item.emails
            .map { it.email }
            .filterNotNull(),
        onClick = remember(rootNavController, item) {
            CenterSectionOrganizationOpened(
                rootNavController,
                item
            )
        },
    )
}
