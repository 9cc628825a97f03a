/*
 * Implements the two-argument item content that LazyListScope.items calls with a position. It
 * turns one OrganizationItemModel into one CompanyItemContent row.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

/**
 * Draws items[index] as a company row that opens that company on click.
 */
internal class CustomOrganizationItem(
    private val items: List<OrganizationItemModel>,
    private val rootNavController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size or the lookup throws;
        // CustomOrganizationListContent keeps this by passing items.size as count. A null name
        // becomes an empty title. A missing avatar gives a null color and an empty url. Null phone
        // or email values are dropped, so [a, null, b] shows as [a, b].
        items[index].let { item ->
            CompanyItemContent(
                title = item.name ?: "",
                color = item.avatar?.color?.backgroundHex,
                url = item.avatar?.images?.medium ?: "",
                phones = item.phones.map { it.phone }.mapNotNull { it },
                emails = item.emails.map { it.email }.mapNotNull { it },
                onClick = remember(rootNavController, item) {
                    // Keyed on both the controller and the item, so a new handler is made when
                    // either changes.
                    OpenCustomOrganizationAction(
                        rootNavController = rootNavController,
                        item = item
                    )
                }
            )
        }
    }
}
