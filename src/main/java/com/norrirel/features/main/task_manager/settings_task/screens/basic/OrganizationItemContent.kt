/*
 * Draws one organization row of a lazy list, picked by index. It shows the name or an empty
 * string, the avatar color, and the medium image URL or an empty string. Only non-null phones and
 * emails are shown, and a tap opens the company route with the item's id.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class OrganizationItemContent(
    private val organizations: List<OrganizationItemModel>,
    private val navController: NavController
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must be within organizations, or an IndexOutOfBoundsException is thrown.
        val item = organizations[index]
        CompanyItemContent(
            title = item.name ?: "",
            color = item.avatar?.color?.backgroundHex,
            url = item.avatar?.images?.medium ?: "",
            phones = item.phones.mapNotNull { it.phone },
            emails = item.emails.mapNotNull { it.email },
            onClick = {
                navController.navigate(
                    "company_manager_screen_route/" + item.id
                )
            }
        )
    }
}
