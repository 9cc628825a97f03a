/*
 * Renders one deal attribute as a Compose row, picking the widget from the runtime type of the
 * model the instance was built with. The caller builds the class with the item, callbacks and
 * MutableState holders, then calls invoke() during composition. invoke() tests the item against
 * each known model type in turn and draws the first matching attribute content. Boolean toggles,
 * assignee and approval changes go straight to the callbacks. Most other taps write Pair(true,
 * model) into the matching MutableState, so whoever reads that state learns which model to edit.
 * Contact and organization fields render as fixed-height lazy lists whose rows navigate through
 * rootNavController. An item that matches no branch draws nothing.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.compose.components.attributes.AmountFieldModel
import com.norrirel.core.compose.components.attributes.ApprovalFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.AssigneesFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.AssigneesFieldModel
import com.norrirel.core.compose.components.attributes.BooleanFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.ContactFieldModel
import com.norrirel.core.compose.components.attributes.CustomFieldApprovalModel
import com.norrirel.core.compose.components.attributes.CustomFieldBooleanModel
import com.norrirel.core.compose.components.attributes.CustomFieldContactFieldModel
import com.norrirel.core.compose.components.attributes.CustomFieldDateTimeModel
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.CustomFieldMemberModel
import com.norrirel.core.compose.components.attributes.CustomFieldMultiSelectModel
import com.norrirel.core.compose.components.attributes.CustomFieldNumberModel
import com.norrirel.core.compose.components.attributes.CustomFieldOrganizationsFieldModel
import com.norrirel.core.compose.components.attributes.CustomFieldSelectModel
import com.norrirel.core.compose.components.attributes.CustomFieldTextModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.FunnelFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.FunnelFieldModel
import com.norrirel.core.compose.components.attributes.LinkFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.OrganizationFieldModel
import com.norrirel.core.compose.components.attributes.TagAttributeItemModel
import com.norrirel.core.compose.components.attributes.TagsFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.TagsFieldModel
import com.norrirel.core.compose.components.attributes.TextFieldAttributeItemContent
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.text.replace
import kotlin.text.toBigDecimalOrNull

/**
 * Holds every input needed to draw a single attribute and keeps no state of its own. The
 * MutableState fields belong to the caller and are only ever written here, never read. context is
 * used only to reach the clipboard. timeZone, isDaysComeFirst and is24Hours only affect how
 * date-time values are shown. currencies only supplies the code shown after currency-formatted
 * numbers.
 */
internal class DealSettingsFieldContent(
    private val item: FieldAttributeItemModel,
    private val onChangeAssigneesListener: () -> Unit,
    private val onChangeAccessoriesListener: () -> Unit,
    private val onChangeTagsListener: () -> Unit,
    private val updateCustomFieldListener: (String, TypeCustomFieldEnum, HashMap<String, Any?>) -> Unit,
    private val members: List<MemberModel>?,
    private val onChangeCustomFieldAssignees: (String, List<MemberModel>) -> Unit,
    private val openLinkListener: (String) -> Unit,
    private val context: Context,
    private val userId: String,
    private val onChangeCustomFieldApproval: (String, List<MemberModel>) -> Unit,
    private val onApproveListener: (String, Boolean) -> Unit,
    private val currencies: List<CurrencyItemModel>,
    private val showEditorAmount: MutableState<Pair<Boolean, Float>?>,
    private val showCustomFieldEditorText: MutableState<Pair<Boolean, CustomFieldTextModel>?>,
    private val timeZone: String,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val showCustomFieldEditorDateTime: MutableState<Pair<Boolean, CustomFieldDateTimeModel>?>,
    private val showCustomFieldEditorSelect: MutableState<Pair<Boolean, CustomFieldSelectModel<*>>?>,
    private val showCustomFieldEditorMultiSelect: MutableState<Pair<Boolean, CustomFieldMultiSelectModel<*>>?>,
    private val showCustomFieldEditorLink: MutableState<Pair<Boolean, CustomFieldLinkModel>?>,
    private val rootNavController: NavController,
    private val showChooseCustomContacts: MutableState<Pair<Boolean, CustomFieldContactFieldModel<*>>?>,
    private val showChooseCustomOrganizations: MutableState<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>>?>,
    private val showChooseMultiOrganizations: MutableState<Pair<Boolean, OrganizationFieldModel<*>>?>,
    private val showChooseMultiContacts: MutableState<Pair<Boolean, ContactFieldModel<*>>?>,
    private val showCustomFieldEditorNumber: MutableState<Pair<Boolean, CustomFieldNumberModel>?>
) {

    // Declared as an operator so an instance can be called like a composable function, as in
    // DealSettingsFieldContent(...)(). The if/else chain ends without a final else, so an item of
    // any other type emits no UI at all.
    @Composable
    operator fun invoke() {
        // The deal's own assignee field is tested first. Its change callback takes no arguments,
        // so the caller must already know which deal is being edited.
        if (item is AssigneesFieldModel) {
            AssigneesFieldAttributeItemContent(
                name = stringResource(R.string.title_assign),
                assignees = (item as AssigneesFieldModel).assignees,
                onChangeListener = onChangeAssigneesListener
            )
        } else {
            // Shows the selected funnel together with its status name. A tap is handed to
            // onChangeAccessoriesListener without any data.
            if (item is FunnelFieldModel) {
                FunnelFieldAttributeItemContent(
                    name = stringResource(R.string.title_choose),
                    funnel = (item as FunnelFieldModel).funnel,
                    statusName = (item as FunnelFieldModel).statusName,
                    listener = onChangeAccessoriesListener
                )
            } else if (item is AmountFieldModel) {
                // Whole amounts drop the fraction, so 1500.0f is shown as "1500". Other values use
                // the Float's own string form, so 12.5f is shown as "12.5", but a value below
                // 0.001 comes out in scientific notation, such as "1.0E-4".
                val text: String = if (((item as AmountFieldModel).amount % 1.0f) == 0.0f) {
                    String.format("%.0f", (item as AmountFieldModel).amount)
                } else {
                    String.format("%s", (item as AmountFieldModel).amount).toString()
                }
                // The placeholder "0" only appears when the text component decides the text is
                // empty. A tap passes the current amount to the amount editor through
                // showEditorAmount.
                TextFieldAttributeItemContent(
                    text = text,
                    placeholder = "0",
                    listener = { showEditorAmount.value = Pair(true, (item as AmountFieldModel).amount) }
                )
            } else if (item is TagsFieldModel) {
                // A null tag list shows as no tags. Each tag is copied into the display model as
                // its id, title and color, and the tags keep their original order.
                TagsFieldAttributeItemContent(
                    name = stringResource(R.string.title_choose),
                    tags = (item as TagsFieldModel).tags?.map {
                        TagAttributeItemModel(
                            it.id,
                            it.title,
                            it.color
                        )
                    } ?: emptyList(),
                    onChangeListener = onChangeTagsListener
                )
            } else if (item is CustomFieldTextModel) {
                // Shows the stored text. A tap hands the whole model to the text editor rather
                // than editing in place.
                TextFieldAttributeItemContent(
                    modifier = Modifier,
                    text = (item as CustomFieldTextModel).value,
                    placeholder = stringResource(R.string.title_enter_text),
                    listener = {
                        showCustomFieldEditorText.value =
                            Pair(true, item as CustomFieldTextModel)
                    }
                )
            } else if (item is CustomFieldBooleanModel) {
                // A toggle writes through at once, with no editor in between. The field id and
                // type are sent together with a one-entry map whose key "value" holds the new
                // Boolean from the component.
                BooleanFieldAttributeItemContent(
                    title = (item as CustomFieldBooleanModel).value,
                    isSwitch = (item as CustomFieldBooleanModel).isSwitch,
                    listener = {
                        updateCustomFieldListener(
                            (item as CustomFieldBooleanModel).id,
                            (item as CustomFieldBooleanModel).type,
                            hashMapOf(
                                Pair(
                                    "value", it
                                )
                            )
                        )
                    }
                )
            } else if (item is CustomFieldDateTimeModel) {
                // A null dateTime leaves text null, so the placeholder is shown. The stored string
                // is parsed as an ISO date-time and shifted to the same instant in timeZone. A
                // string without an offset or zone, or an unknown zone id, throws during
                // composition.
                val text = (item as CustomFieldDateTimeModel).dateTime?.let {

                    ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME)
                        .withZoneSameInstant(ZoneId.of(timeZone)) // переведём в нужный часовой пояс
                        .let { zoneDateTime ->
                            val datePattern = if (isDaysComeFirst) "dd.MM" else "MM.dd"
                            // The chosen patterns give four layouts. With days first and 24-hour
                            // time the pattern is "dd.MM.yyyy HH:mm". With months first and
                            // 12-hour time it is "MM.dd.yyyy hh:mm (a)", where a is the AM/PM
                            // marker shown in parentheses.
                            val timePattern = if (is24Hours) "HH:mm" else "hh:mm (a)"
                            val pattern = "$datePattern.yyyy $timePattern"

                            zoneDateTime.format(DateTimeFormatter.ofPattern(pattern))
                        }
                }
                // The string resource is read before the call because stringResource must run in
                // composable scope, and the same label is used as the placeholder.
                val string = stringResource(R.string.title_choose)
                TextFieldAttributeItemContent(
                    text = text,
                    placeholder = string,
                    listener = {
                        showCustomFieldEditorDateTime.value =
                            Pair(true, item as CustomFieldDateTimeModel)
                    }
                )
            } else if (item is CustomFieldSelectModel<*>) {
                // Finds the one option whose id equals optionId. Only entries that are
                // OptionFieldItemModel can match. A null options list, a null optionId with no
                // matching id, or no match at all gives an empty tag list.
                val option =
                    (item as CustomFieldSelectModel<*>).options?.firstOrNull { it is OptionFieldItemModel && it.id == (item as CustomFieldSelectModel<*>).optionId }
                TagsFieldAttributeItemContent(
                    name = stringResource(R.string.title_choose),
                    tags = option?.let {
                        // The single selected option is wrapped as a one-element tag list, so the
                        // select field reuses the same tags widget as the multi-select field.
                        listOf(
                            TagAttributeItemModel(
                                (it as OptionFieldItemModel).id,
                                it.name,
                                it.color
                            )
                        )
                    } ?: emptyList(),
                    onChangeListener = {
                        showCustomFieldEditorSelect.value =
                            Pair(true, item as CustomFieldSelectModel<*>)
                    }
                )
            } else if (item is CustomFieldMultiSelectModel<*>) {
                // Keeps each option whose id appears in optionIds and drops the rest through
                // filterNotNull. The tags follow the order of options, not of optionIds. When
                // optionIds is null, no option is kept.
                val options = (item as CustomFieldMultiSelectModel<*>).options?.map {
                    if (it is OptionFieldItemModel && (item as CustomFieldMultiSelectModel<*>).optionIds?.contains(
                            it.id
                        ) == true
                    )
                        TagAttributeItemModel(
                            it.id,
                            it.name,
                            it.color
                        )
                    else null
                }?.filterNotNull()
                // A tap opens the multi-select editor with the whole model, whatever is currently
                // selected.
                TagsFieldAttributeItemContent(
                    name = stringResource(R.string.title_choose),
                    tags = options ?: emptyList(),
                    onChangeListener = {
                        showCustomFieldEditorMultiSelect.value =
                            Pair(true, item as CustomFieldMultiSelectModel<*>)
                    }
                )
            } else if (item is CustomFieldMemberModel) {
                // Resolves the stored assignee ids against the members list. Ids with no matching
                // member are dropped silently. The order follows members, and a null members list
                // or null assignees gives an empty list.
                val options = members?.filter {
                    (item as CustomFieldMemberModel).assignees?.contains(it.id) == true
                } ?: emptyList()
                AssigneesFieldAttributeItemContent(
                    name = stringResource(R.string.title_choose),
                    assignees = options.map {
                        // The display name falls back to the email and then to an empty string, so
                        // a member with neither shows a blank name.
                        MultipleItemModel(
                            id = it.id,
                            name = it.name ?: it.email.orEmpty(),
                            logo = it.logo.orEmpty()
                        )
                    },
                    onChangeListener = { onChangeCustomFieldAssignees(item.id, options) }
                )
            } else if (item is CustomFieldLinkModel) {
                // The link widget has three actions. The main tap opens the editor when no link is
                // set and otherwise opens the link. updateListener always opens the editor.
                // editListener copies the link to the clipboard.
                LinkFieldAttributeItemContent(
                    link = (item as CustomFieldLinkModel).link,
                    text = stringResource(R.string.title_enter_link),
                    listener = {
                        val link = (item as CustomFieldLinkModel).link
                        if (link.isNullOrEmpty()) {
                            // An empty or null link has nothing to open, so the main tap goes to
                            // the editor instead.
                            showCustomFieldEditorLink.value =
                                Pair(true, item as CustomFieldLinkModel)
                        } else {
                            // link is smart-cast to a non-null String here because isNullOrEmpty
                            // returned false.
                            openLinkListener(link)
                        }
                    },
                    updateListener = {
                        showCustomFieldEditorLink.value =
                            Pair(true, item as CustomFieldLinkModel)
                    },
                    editListener = {
                        val clipboard =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText("link", (item as CustomFieldLinkModel).link.orEmpty())
                        )
                    }
                )
            } else if (item is CustomFieldContactFieldModel<*>) {
                // The list gets a fixed height worked out from the row count, 58 dp per contact
                // plus 32 dp. For example, 3 contacts give 3 * 58 + 32 = 206 dp, and a null or
                // empty list gives 32 dp.
                val size = (item as CustomFieldContactFieldModel<*>).contacts?.size ?: 0
                // The height is in whole dp, so a row that renders taller or shorter than 58 dp
                // will clip the list or leave a gap.
                val height = size * 58 + 32
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height.dp), content = {
                        LazyColumn(
                            content = {
                                (item as CustomFieldContactFieldModel<*>).contacts?.map {
                                    // map is used only for its side effect of adding one lazy item
                                    // per contact. Its result is discarded, and a null contacts
                                    // list skips straight to the add row.
                                    item {
                                        // Null text fields become empty strings before display.
                                        // managerId and responsible are passed through as they
                                        // are.
                                        ContactItem(
                                            contact = ContactModel(
                                                id = it.id,
                                                firstName = it.firstName.orEmpty(),
                                                lastName = it.lastName.orEmpty(),
                                                position = it.position.orEmpty(),
                                                email = it.email.orEmpty(),
                                                phone = it.phone.orEmpty(),
                                                companyId = it.companyId.orEmpty(),
                                                notes = it.notes.orEmpty(),
                                                funnelName = it.funnelName.orEmpty(),
                                                organizationName = it.organizationName.orEmpty(),
                                                managerId = it.managerId,
                                                statusName = it.statusName.orEmpty(),
                                                typeOfActivity = it.typeOfActivity.orEmpty(),
                                                patronymic = it.patronymic.orEmpty(),
                                                responsible = it.responsible
                                            )
                                        ) {
                                            // If a ShowContact destination is already on the back
                                            // stack, everything above it is popped and that entry
                                            // stays because inclusive is false. If there is none,
                                            // nothing is popped. In both cases the new contact
                                            // screen is pushed next.
                                            rootNavController.popBackStack<CrmScreenNavigation.ShowContact>(
                                                inclusive = false
                                            )

                                            // A contact with a null id navigates with an empty id
                                            // string.
                                            rootNavController.navigate(
                                                CrmScreenNavigation.ShowContact(
                                                    it.id ?: ""
                                                )
                                            )
                                        }
                                    }
                                }

                                item {
                                    // The add row always comes last, even when the list is empty.
                                    // It opens the custom contact chooser with this model.
                                    AddItem {
                                        showChooseCustomContacts.value =
                                            Pair(true, item as CustomFieldContactFieldModel<*>)
                                    }
                                }
                            })
                    }
                )
            } else if (item is CustomFieldOrganizationsFieldModel<*>) {
                // Uses the same height rule as contacts, so 2 organizations give 2 * 58 + 32 = 148
                // dp.
                val size =
                    (item as CustomFieldOrganizationsFieldModel<*>).organizations?.size ?: 0
                val height = size * 58 + 32
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height.dp), content = {
                        LazyColumn(
                            content = {
                                (item as CustomFieldOrganizationsFieldModel<*>).organizations?.map {
                                    // Each organization becomes its own lazy item, and a null list
                                    // leaves only the add row.
                                    item {
                                        // Nullable fields are replaced with empty strings. Rows
                                        // are single-line and hide the status.
                                        OrganizationItem(
                                            organization = OrganizationModel(
                                                id = it.id,
                                                position = it.position.orEmpty(),
                                                gen_name = it.gen_name.orEmpty(),
                                                funnelName = it.funnelName.orEmpty(),
                                                contactTitle = it.contactTitle.orEmpty(),
                                                logo = it.logo.orEmpty(),
                                                status = it.status.orEmpty(),
                                                managerId = it.managerId.orEmpty(),
                                                responsible = it.responsible.orEmpty(),
                                                title = it.title.orEmpty(),
                                                countEmployees = it.countEmployees.orEmpty()
                                            ),
                                            isSingleLine = true,
                                            showStatus = false,
                                            onClick = {
                                                rootNavController.popBackStack<CrmScreenNavigation.ShowOrganization>(
                                                    inclusive = false
                                                )

                                                rootNavController.navigate(
                                                    CrmScreenNavigation.ShowOrganization(
                                                        it.id ?: ""
                                                    )
                                                )
                                            })
                                    }
                                }

                                item {
                                    // Opens the chooser for custom organization fields, which is a
                                    // different state holder from the one used by
                                    // OrganizationFieldModel below.
                                    AddItem {
                                        showChooseCustomOrganizations.value =
                                            Pair(true, item as CustomFieldOrganizationsFieldModel<*>)
                                    }
                                }
                            })
                    }
                )
            } else if (item is OrganizationFieldModel<*>) {
                // Works like the custom organizations branch, but the fields are passed through
                // unchanged and the add row writes showChooseMultiOrganizations.
                val size = (item as OrganizationFieldModel<*>).organizations?.size ?: 0
                val height = size * 58 + 32
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height.dp), content = {
                        LazyColumn(
                            content = {
                                (item as OrganizationFieldModel<*>).organizations?.map {
                                    item {
                                        // The organization is passed without orEmpty defaults. The
                                        // tap clears back to an existing ShowOrganization entry
                                        // before pushing the new one.
                                        OrganizationItem(
                                            organization = OrganizationModel(
                                                id = it.id,
                                                position = it.position,
                                                gen_name = it.gen_name,
                                                funnelName = it.funnelName,
                                                contactTitle = it.contactTitle,
                                                logo = it.logo,
                                                status = it.status,
                                                managerId = it.managerId,
                                                responsible = it.responsible,
                                                title = it.title,
                                                countEmployees = it.countEmployees
                                            ),
                                            isSingleLine = true,
                                            showStatus = false,
                                            onClick = {
                                                rootNavController.popBackStack<CrmScreenNavigation.ShowOrganization>(
                                                    inclusive = false
                                                )

                                                rootNavController.navigate(
                                                    CrmScreenNavigation.ShowOrganization(
                                                        it.id ?: ""
                                                    )
                                                )
                                            })
                                    }
                                }

                                item {
                                    // Opens the multi-organization chooser with this model.
                                    AddItem {
                                        showChooseMultiOrganizations.value =
                                            Pair(true, item as OrganizationFieldModel<*>)
                                    }
                                }
                            })
                    }
                )
            } else if (item is ContactFieldModel<*>) {
                // Works like the custom contacts branch, but the fields are passed through
                // unchanged, rows show a person icon, and the add row writes
                // showChooseMultiContacts.
                val size = (item as ContactFieldModel<*>).contacts?.size ?: 0
                val height = size * 58 + 32
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height.dp), content = {
                        LazyColumn(
                            content = {
                                (item as ContactFieldModel<*>).contacts?.map {
                                    item {
                                        // withPersonIcon is the only display option set here. The
                                        // trailing lambda handles the row tap.
                                        ContactItem(
                                            contact = ContactModel(
                                                id = it.id,
                                                firstName = it.firstName,
                                                lastName = it.lastName,
                                                position = it.position,
                                                email = it.email,
                                                phone = it.phone,
                                                companyId = it.companyId,
                                                notes = it.notes,
                                                funnelName = it.funnelName,
                                                organizationName = it.organizationName,
                                                managerId = it.managerId,
                                                statusName = it.statusName,
                                                typeOfActivity = it.typeOfActivity,
                                                patronymic = it.patronymic,
                                                responsible = it.responsible
                                            ),
                                            withPersonIcon = true
                                        ) {
                                            // As in the custom contacts branch, the stack is
                                            // trimmed back to an existing ShowContact entry, if
                                            // there is one, so contact screens do not pile up.
                                            rootNavController.popBackStack<CrmScreenNavigation.ShowContact>(
                                                inclusive = false
                                            )

                                            // The contact id falls back to an empty string when it
                                            // is null.
                                            rootNavController.navigate(
                                                CrmScreenNavigation.ShowContact(
                                                    it.id ?: ""
                                                )
                                            )
                                        }
                                    }
                                }

                                item {
                                    // Opens the multi-contact chooser with this model.
                                    AddItem {
                                        showChooseMultiContacts.value =
                                            Pair(true, item as ContactFieldModel<*>)
                                    }
                                }
                            })
                    }
                )
            } else if (item is CustomFieldApprovalModel) {
                // Each approver pair holds a member id and a second value that is passed on
                // unchanged. The id is resolved against members, and unknown ids are dropped. A
                // null approvers list leaves list null, which later becomes an empty list.
                val list =
                    (item as CustomFieldApprovalModel).approvers?.mapNotNull { approver ->
                        val member = members?.firstOrNull { it.id == approver.first }
                        member?.let { it to approver.second }
                    }
                // The current userId and the resolved approvers go to the approval widget. A
                // change request sends the field id with the resolved members. An approve action
                // forwards the widget's Boolean with the field id.
                ApprovalFieldAttributeItemContent(
                    userId = userId,
                    title = stringResource(R.string.text_waiting),
                    name = stringResource(R.string.title_assign),
                    approves = list?.map {
                        // The display name falls back to the member's email and then to an empty
                        // string. The second value of each approver pair is kept alongside the
                        // display model.
                        MultipleItemModel(
                            id = it.first.id,
                            name = it.first.name ?: it.first.email.orEmpty(),
                            logo = it.first.logo.orEmpty()
                        ) to it.second
                    } ?: emptyList(),
                    onChangeListener = {
                        onChangeCustomFieldApproval(
                            (item as CustomFieldApprovalModel).id,
                            list?.map { it.first } ?: emptyList()
                        )
                    },
                    onApproveListener = {
                        onApproveListener(
                            (item as CustomFieldApprovalModel).id,
                            it
                        )
                    }
                )
            } else if (item is CustomFieldNumberModel) {
                // The suffix depends on the format type. "percent" gives "%". "currency" gives the
                // code of the currency whose non-null id equals formatNumber.second. An unknown
                // currency or any other type gives an empty string.
                val text = when ((item as CustomFieldNumberModel).formatNumber.first) {
                    "percent" -> "%"
                    "currency" -> currencies.firstOrNull {
                        it.id != null && it.id == (item as CustomFieldNumberModel).formatNumber.second
                    }?.code ?: ""

                    else -> ""
                }
                // A comma is treated as the decimal point before parsing. For example, "1234567,5"
                // becomes 1234567.5 and is shown as "1 234 567,5" plus the suffix. An empty, null
                // or unparseable value shows as an empty string.
                val number =
                    if ((item as CustomFieldNumberModel).value.isNullOrEmpty()) null
                    else (item as CustomFieldNumberModel).value
                        ?.replace(",", ".")
                        ?.toBigDecimalOrNull()
                        ?.let {
                            // The symbols start from the default locale and are then overridden,
                            // so grouping and decimal separators are the same in every locale.
                            val symbols = DecimalFormatSymbols().apply {
                                groupingSeparator = ' '
                                decimalSeparator = ','
                            }
                            // The pattern groups digits in threes and keeps at most three fraction
                            // digits, rounding half-even, so 1.23456 is shown as "1,235".
                            val format = DecimalFormat("#,##0.###", symbols)
                            // A space is always added before the suffix, so a number with no
                            // suffix ends in a single trailing space, as in "12 ".
                            format.format(it) + " $text"
                        }.orEmpty()
                // Shows the formatted number. A tap opens the number editor with the raw model
                // rather than the formatted text.
                TextFieldAttributeItemContent(
                    text = number,
                    placeholder = stringResource(R.string.title_enter_number),
                    listener = {
                        showCustomFieldEditorNumber.value =
                            Pair(true, item as CustomFieldNumberModel)
                    }
                )
            }
        }
    }
}
