/*
 * Renders the attach-contact button as a lazy list item. It reads one shared enabled flag, and a
 * tap sets a second shared flag that requests the multi-contact chooser.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.features.main.crm_manager.contacts.R

class AttachContactButton(
    private val isEnabled: MutableState<Boolean>,
    private val showChooseMultiContacts: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading isEnabled.value here makes the button recompose whenever that state changes.
        ButtonAddContent(
            text = stringResource(id = R.string.title_attach_contact),
            enabled = isEnabled.value,
            onClick = { showChooseMultiContacts.value = true }
        )
    }
}
