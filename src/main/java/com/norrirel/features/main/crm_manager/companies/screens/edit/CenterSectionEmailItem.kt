/*
 * Renders one editable email row of a lazy list. The email at the given index seeds remembered
 * text state, which drives both the field's text and its error flag. That state goes with the view
 * model, organization and item to the change handler, while the delete handler gets only the
 * latter three.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import com.norrirel.utils.invalidEmail
import com.norrirel.core.compose.components.base.input.ConfirmationTextFieldComponent
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel
import com.norrirel.features.main.crm_manager.companies.R

class CenterSectionEmailItem(
    private val items: List<EmailItemModel>,
    private val viewModel: CompanyManagerViewModel,
    private val organization: OrganizationAdvancedItemModel
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]

        // Created once for this row, and a null email starts as empty text.
        val emailState = remember {
            mutableStateOf(item.email ?: "")
        }

        ConfirmationTextFieldComponent(
            hint = stringResource(id = R.string.title_email),
            isError = if (invalidEmail(emailState.value)) {
                // An empty field never shows an error even when invalidEmail flags it. For
                // example, "" gives false, while non-empty text that invalidEmail flags gives
                // true.
                if (emailState.value.isEmpty()) {
                    false
                } else {
                    true
                }
            } else {
                false
            },
            inputText = emailState.value,
            onValueChange = remember(viewModel, organization, item) {
                EmailChangeHandler(emailState, viewModel, organization, item)
            },
            onRemove = remember(viewModel, organization, item) {
                EmailDeleteHandler(viewModel, organization, item)
            }
        )
    }
}
