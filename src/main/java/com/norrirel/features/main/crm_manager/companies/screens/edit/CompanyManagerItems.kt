/*
 * Glue for the company manager screen's lazy list. Each per-row function builds a section object
 * from the list, the view model and the organization, then invokes it with the item scope and
 * index. Call sites can therefore stay plain composable calls. handleEffect binds the effect
 * handler to a Context.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel
import com.norrirel.domain.models.crm.organization.AddressItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel
import com.norrirel.features.main.crm_manager.companies.R

/**
 * Each effect goes to a new CompanyManagerEffectHandler built for the context, so no handler
 * instance is shared between effects.
 */
internal fun handleEffect(context: Context): suspend (CompanyManagerContract.Effect) -> Unit =
    { CompanyManagerEffectHandler(context)(it) }

/**
 * A new section object is built on each recomposition of the row; index is passed on unchanged.
 */
@Composable
internal fun LazyItemScope.emailItemContent(
    items: List<EmailItemModel>,
    viewModel: CompanyManagerViewModel,
    organization: OrganizationAdvancedItemModel,
    index: Int
) = CenterSectionEmailItem(items, viewModel, organization).invoke(this, index)

/**
 * Phone rows follow the same pattern as email rows, with a phone section object.
 */
@Composable
internal fun LazyItemScope.phoneItemContent(
    items: List<PhoneItemModel>,
    viewModel: CompanyManagerViewModel,
    organization: OrganizationAdvancedItemModel,
    index: Int
) = CenterSectionPhoneItem(items, viewModel, organization).invoke(this, index)

/**
 * Address rows follow the same pattern, with an address section object.
 */
@Composable
internal fun LazyItemScope.addressItemContent(
    items: List<AddressItemModel>,
    viewModel: CompanyManagerViewModel,
    organization: OrganizationAdvancedItemModel,
    index: Int
) = CenterSectionAddressItem(items, viewModel, organization).invoke(this, index)

@Composable
internal fun LazyItemScope.contactItemContent(
    items: List<ContactItemModel>,
    rootNavController: NavController,
    index: Int
) {
    // The item scope is saved here because inside with the receiver becomes the section object.
    val scope = this
    // invoke is an extension on LazyItemScope declared inside the section object, so it needs both
    // receivers: the object through with, and the scope explicitly.
    with(CompanyItemsIndexedContent(items, rootNavController)) { scope.invoke(index) }
}

/** The add row below each list: it only asks its owner to open the matching sheet. */
@Composable
internal fun addItemContent(showBottomSheet: Boolean, show: (Boolean) -> Unit) = ButtonAddContent(
    text = stringResource(R.string.title_add),
    enabled = !showBottomSheet,
    onClick = { show(true) }
)
