/*
 * Shows a bottom sheet that lets the user pick the type of a new custom field and reports that
 * choice to the caller. Each of the eleven rows is a cell in ChooseBottomSheet's content; tapping
 * one calls onApplyListener once with a TypeCustomFieldEnum value and an optional settings map.
 * Nothing here keeps state or closes the sheet after a pick, so the caller must handle both.
 * Dismissal is forwarded unchanged through onDissmisListener.
 */
package com.norrirel.features.main.custom_field.screens.add

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.icons.vectorIconBulletList
import com.norrirel.core.compose.icons.vectorIconCalendar
import com.norrirel.core.compose.icons.vectorIconCheckboxFill
import com.norrirel.core.compose.icons.vectorIconCompany
import com.norrirel.core.compose.icons.vectorIconDownSelect
import com.norrirel.core.compose.icons.vectorIconHash
import com.norrirel.core.compose.icons.vectorIconLink
import com.norrirel.core.compose.icons.vectorIconMember
import com.norrirel.core.compose.icons.vectorIconPero
import com.norrirel.core.compose.icons.vectorIconText
import com.norrirel.core.compose.icons.vectorIconUser
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.features.main.custom_field.R

/**
 * The second callback parameter is a nullable HashMap<String, Any>. Only the boolean and number
 * rows pass a map. Every other row passes null, so consumers must handle a missing map.
 */
@Composable
fun AppendFieldBottomSheet(
    onApplyListener: (TypeCustomFieldEnum, HashMap<String, Any>?) -> Unit,
    onDissmisListener: () -> Unit
) {
    // The rows are added as separate item entries inside the content lambda, so their order here
    // is the order the user sees.
    ChooseBottomSheet(
        title = stringResource(R.string.title_adding_field),
        content = {
            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_text),
                    image = vectorIconText(MaterialTheme.colorScheme.primary)
                ) {
                    // Plain text needs no extra settings, so the map is null.
                    onApplyListener(TypeCustomFieldEnum.text, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_logical_value),
                    image = vectorIconCheckboxFill(MaterialTheme.colorScheme.primary)
                ) {
                    // This is one of only two rows that send settings. The map {"type": "switch"}
                    // goes along with the boolean type, so downstream code gets a display variant
                    // as well as the bare enum.
                    onApplyListener(TypeCustomFieldEnum.boolean, hashMapOf("type" to "switch"))
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_date_and_time),
                    image = vectorIconCalendar(MaterialTheme.colorScheme.primary)
                ) {
                    onApplyListener(TypeCustomFieldEnum.datetime, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_select),
                    image = vectorIconDownSelect(MaterialTheme.colorScheme.primary)
                ) {
                    // The select and multiselect rows both pass null. Any option list for them
                    // must come from a later step, not from this sheet.
                    onApplyListener(TypeCustomFieldEnum.select, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_multiselect),
                    image = vectorIconBulletList(MaterialTheme.colorScheme.primary)
                ) {
                    onApplyListener(TypeCustomFieldEnum.multiselect, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_users),
                    image = vectorIconUser(MaterialTheme.colorScheme.primary)
                ) {
                    // The row labelled with the users title maps to TypeCustomFieldEnum.member,
                    // not to a type named after users. Keep this pairing if labels change.
                    onApplyListener(TypeCustomFieldEnum.member, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_link),
                    image = vectorIconLink(MaterialTheme.colorScheme.primary)
                ) {
                    onApplyListener(TypeCustomFieldEnum.link, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_approval),
                    image = vectorIconPero(MaterialTheme.colorScheme.primary)
                ) {
                    onApplyListener(TypeCustomFieldEnum.approval, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_contacts),
                    image = vectorIconMember(MaterialTheme.colorScheme.primary)
                ) {
                    // The contacts label pairs with TypeCustomFieldEnum.contact.
                    onApplyListener(TypeCustomFieldEnum.contact, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_companies),
                    image = vectorIconCompany(MaterialTheme.colorScheme.primary)
                ) {
                    // The companies label pairs with TypeCustomFieldEnum.organization, so the
                    // label and the enum name differ here.
                    onApplyListener(TypeCustomFieldEnum.organization, null)
                }
            }

            item {
                SelectedActionImageCell(
                    title = stringResource(R.string.title_number),
                    image = vectorIconHash(MaterialTheme.colorScheme.primary)
                ) {
                    // The number row sends {"type": "number"}. It uses the same "type" key as the
                    // boolean row, so readers of the map can branch on that single key for both.
                    onApplyListener(TypeCustomFieldEnum.number, hashMapOf("type" to "number"))
                }
            }
        },
        onDissmis = { onDissmisListener() },
    )
}
