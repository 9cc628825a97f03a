/*
 * Adds an organization field's content to a LazyColumn: one CompanyItemContent row per attached
 * organization, then an attach item built from the same field and the shared
 * showChooseMultiOrganizations state. The organization rows are skipped entirely when the list is
 * null or empty. The attach item is appended in every case, so an empty field shows only that
 * item. Row clicks go through OpenCompanyAction with the NavController.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.OrganizationFieldModel
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class OrganizationListContent(
    private val item: FieldAttributeItemModel,
    private val navController: NavController,
    private val showChooseMultiOrganizations: MutableState<Pair<Boolean, OrganizationFieldModel<*>?>>
):(LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The field must be an OrganizationFieldModel, or this throws ClassCastException. The list
        // cast is unchecked, so element types are not verified here, and a null list becomes
        // empty.
        @Suppress("UNCHECKED_CAST")
        val items =
            (item as OrganizationFieldModel<*>).organizations as List<OrganizationItemModel>? ?: emptyList()

        items.takeIf { it.isNotEmpty() }?.let { items ->
            lazyColumn.items(
                count = items.size,
                contentType = OrganizationContentType(items)
            ) { index ->
                val item = items[index]

                // A missing name gives an empty title, and a missing avatar gives a null colour
                // and an empty URL.
                val companyName = item.name ?: ""
                val colorBg = item.avatar?.color?.backgroundHex
                val avatarUrl = item.avatar?.images?.medium ?: ""
                val phones = item.phones.map { it.phone }.filterNotNull()
                val emailRowsText = item.emails.map { it.email }.filterNotNull()

                CompanyItemContent(
                    title = companyName,
                    color = colorBg,
                    url = avatarUrl,
                    phones = phones,
                    emails = emailRowsText,
                    onClick = OpenCompanyAction(navController = navController, item = item)
                )
            }
        }

        lazyColumn.item {
            // Here item is the field passed to the constructor, not a row, because the row
            // variable is scoped to the items lambda.
            AttachMultiOrganizationItem(item, showChooseMultiOrganizations)(this)
        }

    }

}
