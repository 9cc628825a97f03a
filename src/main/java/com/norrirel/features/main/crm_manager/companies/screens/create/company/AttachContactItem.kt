/*
 * Renders the attach-contact add button as a lazy list item; it is enabled only while isEnabled is
 * true, and clicking it sets showChooseMultiContacts to true for the caller to react to.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.features.main.crm_manager.companies.R

@Composable
fun LazyItemScope.AttachContactItem(
    isEnabled: MutableState<Boolean>,
    showChooseMultiContacts: MutableState<Boolean>,
) = ButtonAddContent(
    text = stringResource(R.string.title_attach_contact),
    enabled = isEnabled.value,
    onClick = { showChooseMultiContacts.value = true },
)
