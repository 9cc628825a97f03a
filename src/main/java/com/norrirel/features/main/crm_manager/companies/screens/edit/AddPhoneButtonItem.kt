/*
 * Renders an always-enabled add button, labelled with the add-phone string, whose click sets a
 * shared flag to true.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.features.main.crm_manager.companies.R

internal class AddPhoneButtonItem(
    private val showAddingPhone: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // The click only sets the flag to true. Nothing here sets it back to false, so it stays
        // true until other code resets it.
        ButtonAddContent(
            text = stringResource(id = R.string.title_add_phone),
            enabled = true,
            onClick = { showAddingPhone.value = true }
        )
    }
}
