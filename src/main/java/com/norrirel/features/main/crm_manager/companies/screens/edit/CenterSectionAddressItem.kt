/*
 * Renders one editable address row of a lazy list. The address at the given index seeds remembered
 * text state, and that state goes into the confirmation text field's displayed text and into the
 * change handler. The view model, organization and item go to both the change and delete handlers.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.components.base.input.ConfirmationTextFieldComponent
import com.norrirel.domain.models.crm.organization.AddressItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel
import com.norrirel.features.main.crm_manager.companies.R

class CenterSectionAddressItem(
    private val items: List<AddressItemModel>,
    private val viewModel: CompanyManagerViewModel,
    private val organization: OrganizationAdvancedItemModel
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]

        // Seeded once from the item, and a null address starts the field as empty text.
        val addressState = remember {
            mutableStateOf(item.address ?: "")
        }

        ConfirmationTextFieldComponent(
            hint = stringResource(id = R.string.title_address),
            inputText = addressState.value,
            onValueChange = remember(viewModel, organization, item) {
                // Rebuilt only when the view model, organization or item changes.
                AddressChangeHandler(addressState, viewModel, organization, item)
            },
            onRemove = remember(viewModel, organization, item) {
                AddressDeleteHandler(viewModel, organization, item)
            }
        )
    }
}
