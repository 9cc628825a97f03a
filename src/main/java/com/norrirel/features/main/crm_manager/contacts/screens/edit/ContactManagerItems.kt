/*
 * Building blocks for the contact manager screen: effect glue, editable email and phone rows, the
 * attached-company card and the add buttons. Each add button only sets a caller-owned MutableState
 * flag to true, and the caller reads that flag. Each text row keeps its own copy of the text and
 * reports every change upward.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norrirel.utils.invalidEmail
import com.norrirel.core.compose.components.base.input.ConfirmationTextFieldComponent
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.features.main.crm_manager.contacts.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Binds handleContactManagerEffect to a context as a suspend lambda that fits the screen's effect
 * flow.
 */
internal fun contactManagerEffectHandler(context: Context): suspend (ContactManagerContract.Effect) -> Unit =
    { handleContactManagerEffect(context, it) }

/**
 * Refers to a single shared object, so every collection uses the same collector instance.
 */
internal val contactManagerEffectCollector: FlowCollector<ContactManagerContract.Effect> =
    ContactManagerEffectCollector

/** One email row: the text is kept locally and every change is reported; the last row cannot be removed. */
@Composable
internal fun EmailTextFieldComponent(
    value: String,
    onValueChange: (String) -> Unit,
    onDelete: () -> Unit,
    visibleDeleteButton: Boolean
) {
    // remember has no key, so after first composition a new value from the caller is ignored; the
    // row shows what the user typed.
    val text = remember { mutableStateOf(value) }
    // An empty field is never marked as an error, so a new row shows no error before typing. When
    // visibleDeleteButton is false, remove does nothing.
    ConfirmationTextFieldComponent(
        hint = stringResource(R.string.title_email),
        inputText = text.value,
        isError = text.value.isNotEmpty() && invalidEmail(text.value),
        onValueChange = {
            text.value = it
            onValueChange(it)
        },
        onRemove = { if (visibleDeleteButton) onDelete() }
    )
}

/**
 * Phone row: works like the email row but without validation, so any text is accepted and never
 * marked as an error.
 */
@Composable
internal fun PhoneTextFieldComponent(
    value: String,
    onValueChange: (String) -> Unit,
    onDelete: () -> Unit,
    visibleDeleteButton: Boolean
) {
    // Unkeyed as well, so the initial value is read only once, on first composition.
    val text = remember { mutableStateOf(value) }
    ConfirmationTextFieldComponent(
        hint = stringResource(R.string.title_phone),
        inputText = text.value,
        onValueChange = {
            text.value = it
            onValueChange(it)
        },
        onRemove = { if (visibleDeleteButton) onDelete() }
    )
}

/**
 * A missing name or image URL becomes an empty string, and phones or emails with no value are
 * dropped. The tap is handled by a CenterSectionOrganizationOpened built from this controller and
 * organization.
 */
@Composable
internal fun CompanyTextFieldComponent(organization: OrganizationItemModel, controller: NavController) =
    CompanyItemContent(
        title = organization.name.orEmpty(),
        color = organization.avatar?.color?.backgroundHex,
        url = organization.avatar?.images?.medium.orEmpty(),
        phones = organization.phones.mapNotNull { it.phone },
        emails = organization.emails.mapNotNull { it.email },
        onClick = CenterSectionOrganizationOpened(controller, organization)
    )

/**
 * Always enabled; tapping again while the flag is already true changes nothing.
 */
@Composable
internal fun EmailAddItem(showAddingEmail: MutableState<Boolean>) = ButtonAddContent(
    text = stringResource(R.string.title_add_email),
    enabled = true,
    onClick = { showAddingEmail.value = true }
)

/**
 * Same as the email button, but it sets the phone flag.
 */
@Composable
internal fun PhoneAddItem(showAddingPhone: MutableState<Boolean>) = ButtonAddContent(
    text = stringResource(R.string.title_add_phone),
    enabled = true,
    onClick = { showAddingPhone.value = true }
)

/**
 * Same pattern; it sets the flag that the caller uses for choosing a company.
 */
@Composable
internal fun CompanyAddItem(showChooseCompanies: MutableState<Boolean>) = ButtonAddContent(
    text = stringResource(R.string.title_attach_organization),
    enabled = true,
    onClick = { showChooseCompanies.value = true }
)
