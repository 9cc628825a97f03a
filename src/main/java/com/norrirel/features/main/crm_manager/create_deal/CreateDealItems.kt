/*
 * Composables for the create-deal screen: a hint behind the deal title field, and rows showing a
 * linked organization or contact. Both attribute entry points reduce their model to plain strings
 * and lists and pass them to the private EntityAttributeItem. EntityAttributeItem adds an optional
 * shaped background and a small label, then hands drawing and clicks to the shared
 * CompanyItemContent card. The title hint reads the caller's MutableState, so it appears and
 * disappears as that state changes.
 */
package com.norrirel.features.main.crm_manager.create_deal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.core.compose.ui.crm.getFullName
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

/** Hint shown in the deal title field while it is empty. */
@Composable
internal fun TitleDecoration(innerTextField: @Composable () -> Unit, title: MutableState<String>) {
    // Box draws its children on top of each other, so the hint sits in the same place as the typed
    // text and does not push it down.
    Box {
        // Reading title.value here recomposes this Box whenever the state changes, so the hint
        // disappears after the first character and comes back when the field is cleared.
        if (title.value.isEmpty()) {
            // Uses the outline color and titleLarge style so the hint looks like placeholder text
            // at the title's size.
            Text(
                text = stringResource(R.string.title_name),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.titleLarge
            )
        }
        // Called whether or not the hint shows, so the field stays editable in both cases.
        innerTextField()
    }
}

/**
 * A missing organization name or medium image becomes an empty string, and the background color
 * may stay null. Phone and email entries with a null value are dropped.
 */
@Composable
internal fun OrganizationAttributeItem(
    hasBackground: Boolean,
    shape: Shape?,
    nameField: String,
    organization: OrganizationItemModel,
    onClick: () -> Unit
) = EntityAttributeItem(
    hasBackground, shape, nameField,
    organization.name.orEmpty(),
    organization.avatar?.color?.backgroundHex,
    organization.avatar?.images?.medium.orEmpty(),
    organization.phones.mapNotNull { it.phone },
    organization.emails.mapNotNull { it.email },
    onClick
)

/**
 * Builds the title from last, first and middle name, in that order. The avatar and contact details
 * follow the same null rules as OrganizationAttributeItem.
 */
@Composable
internal fun ContactAttributeItem(
    hasBackground: Boolean,
    shape: Shape?,
    nameField: String,
    contact: ContactItemModel,
    onClick: () -> Unit
) = EntityAttributeItem(
    hasBackground, shape, nameField,
    getFullName(contact.lastName, contact.firstName, contact.middleName),
    contact.avatar?.color?.backgroundHex,
    contact.avatar?.images?.medium.orEmpty(),
    contact.phones.mapNotNull { it.phone },
    contact.emails.mapNotNull { it.email },
    onClick
)

/**
 * Shared body of both attribute rows; shape is used only when hasBackground is true.
 */
@Composable
private fun EntityAttributeItem(
    hasBackground: Boolean,
    shape: Shape?,
    nameField: String,
    title: String,
    color: String?,
    url: String,
    phones: List<String>,
    emails: List<String>,
    onClick: () -> Unit
) {
    // The background comes before the padding in the chain, so it fills the full width and the 8dp
    // horizontal padding sits inside it. A null shape falls back to RectangleShape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (hasBackground) Modifier.background(MaterialTheme.colorScheme.surfaceContainerLow, shape ?: RectangleShape)
                else Modifier
            )
            .padding(horizontal = 8.dp)
    ) {
        // An empty nameField leaves out the label row, so the card starts at the top of the
        // column.
        if (nameField.isNotEmpty()) {
            Text(
                text = nameField,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // The card draws the title, avatar, phones and emails and handles the click; this column
        // only adds the label and the background.
        CompanyItemContent(title, color, url, phones, emails, onClick)
    }
}
