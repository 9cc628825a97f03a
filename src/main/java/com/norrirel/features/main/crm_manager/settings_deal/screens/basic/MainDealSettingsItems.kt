/*
 * Compose content for the deal settings screen: the title field, subtask entry and rows, the
 * description footer, and one row per field attribute. FieldItem checks the attribute model's
 * concrete type, draws the matching content, and sends each tap to one of its many callbacks. The
 * field title opens the custom field editor only for custom-field models that also pass
 * getIsEnabledEditField. Linked contacts and organizations are reduced to EntityRow values and
 * shown by EntityList, which opens an entity by appending its id to a route. Several helpers run
 * other item classes with the current LazyItemScope as receiver.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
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
import com.norrirel.core.compose.components.attributes.FieldAttributeItemContent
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
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.core.compose.ui.crm.getFullName
import com.norrirel.core.compose.ui.taskManager.task.AddTaskShortItemContent
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R
import com.norrirel.utils.copyText

/** The deal title; every edit is reported at once. */
@Composable
internal fun BasicDealHeaderContent(title: String, focusRequester: FocusRequester, onTitleChange: (String) -> Unit) {
    // The field is controlled: it always shows title. The caller must feed each onTitleChange
    // result back as title, or typed text does not appear.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 4.dp, bottom = 8.dp)
            .focusRequester(focusRequester),
        value = title,
        onValueChange = onTitleChange,
        textStyle = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSurface),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            if (title.isEmpty()) {
                // Shown only while the title is empty, with the same titleLarge style as real
                // text, so the hint and the text line up.
                Text(
                    text = stringResource(R.string.text_write_the_title),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.outline
                )
            }
            innerTextField()
        }
    )
}

/**
 * An add-field button row inside a lazy list item.
 */
@Composable
internal fun LazyItemScope.AppendFieldAttributeButton(onClick: () -> Unit) {
    // Captures the item scope, because inside with the receiver is the AppendFieldItem.
    val scope = this
    // Runs AppendFieldItem's content with this lazy item scope as its receiver.
    with(AppendFieldItem(onClick)) { scope.invoke() }
}

/**
 * Footer row with the deal description, drawn by DealDescriptionItem.
 */
@Composable
internal fun LazyItemScope.BasicDealFooterContent(
    focusTitle: String?,
    data: DealDetailedAdvancedItemModel,
    rootNavController: NavController
) {
    // Captures the item scope, because inside with the receiver becomes the DealDescriptionItem.
    val scope = this
    // Runs DealDescriptionItem's content with this lazy item scope as receiver; focusTitle may be
    // null.
    with(DealDescriptionItem(focusTitle, data, rootNavController)) { scope.invoke() }
}

/**
 * The header gets the full subtask list, so it can show figures based on all of them.
 */
@Composable
internal fun LazyItemScope.SubTasksTitle(subTasks: List<SubTaskItemModel>) = SubTasksHeaderItem(subTasks)(this)

/**
 * Wraps the single subtask in a one-element list and draws index 0. Note that onUpdateTaskListener
 * comes before deal in this call's argument order.
 */
@Composable
internal fun LazyItemScope.SubTaskItem(
    subTask: SubTaskItemModel,
    isEditable: Boolean,
    isDateEnabled: Boolean,
    timeZone: String,
    deal: DealDetailedAdvancedItemModel,
    rootNavController: NavController,
    onUpdateTaskListener: (Long, TaskManagerOperationMapper.TypeUpdateItemEnum, TaskSaveParamsModel) -> Unit
) = MainDealSettingsSubTaskItemContent(
    listOf(subTask), isEditable, isDateEnabled, timeZone, onUpdateTaskListener, deal, rootNavController
)(this, 0)

/** Field for a new linked task; the text is sent on done and then cleared. */
@Composable
internal fun CreateSubTaskField(
    value: String,
    focusRequester: FocusRequester,
    deal: DealDetailedAdvancedItemModel,
    onValueChange: (String) -> Unit,
    onCreateTaskListener: (String, String, Long) -> Unit
) {
    // Adds nothing but focus and a 4dp start padding on top of AddTaskShortItemContent. Text
    // changes go straight to onValueChange.
    AddTaskShortItemContent(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(start = 4.dp),
        title = value,
        hint = stringResource(R.string.text_add_subtask),
        onChangeTitleListener = onValueChange,
        onSuccessListener = {
            val id = deal.id
            val workspaceId = deal.workspaceId
            if (value.isNotEmpty() && id != null && workspaceId != null) {
                // Sends nothing when the text is empty or the deal has no id or workspaceId; in
                // those cases the text stays in the field. Otherwise the task is created with the
                // deal's id, the text and the workspace.
                onCreateTaskListener(id, value, workspaceId)
                // Cleared only after the create callback returns, so the callback gets the text as
                // it was.
                onValueChange("")
            }
        }
    )
}

/**
 * Only the custom-field model types listed here yield an id. Built-in fields such as amount,
 * funnel, assignees, tags, contacts and organizations give null, which later disables the title
 * and finds no editor.
 */
private val FieldAttributeItemModel.customFieldId: String?
    get() = when (this) {
        is CustomFieldTextModel -> fieldId
        is CustomFieldBooleanModel -> fieldId
        is CustomFieldDateTimeModel -> fieldId
        is CustomFieldSelectModel<*> -> fieldId
        is CustomFieldMultiSelectModel<*> -> fieldId
        is CustomFieldMemberModel -> fieldId
        is CustomFieldLinkModel -> fieldId
        is CustomFieldApprovalModel -> fieldId
        is CustomFieldContactFieldModel<*> -> fieldId
        is CustomFieldOrganizationsFieldModel<*> -> fieldId
        is CustomFieldNumberModel -> fieldId
        else -> null
    }

/**
 * The display name falls back from name to email to an empty string, and a null logo becomes an
 * empty string.
 */
private fun MemberModel.toItem() = MultipleItemModel(id, name ?: email ?: "", logo ?: "")

/** One row of the deal settings: the field title, which opens the custom field editor, and its value. */
@Composable
internal fun FieldAttributeItemModel.FieldItem(
    rootNavController: NavController,
    members: List<MemberModel>?,
    currencies: List<CurrencyItemModel>,
    availableFields: List<CustomFieldAdvancedModel>?,
    context: Context,
    userId: String,
    timeZone: String,
    isEditable: Boolean,
    isDateEnabled: Boolean,
    onShowEditorCustomField: (CustomFieldAdvancedModel?) -> Unit,
    onUpdateCustomField: (String, TypeCustomFieldEnum, HashMap<String, Any?>) -> Unit,
    onShowAmount: (Float) -> Unit,
    onShowCustomFieldText: (CustomFieldTextModel) -> Unit,
    onShowCustomFieldNumber: (CustomFieldNumberModel) -> Unit,
    onShowCustomFieldLink: (CustomFieldLinkModel) -> Unit,
    onShowCustomFieldDateTime: (CustomFieldDateTimeModel) -> Unit,
    onShowCustomFieldSelect: (CustomFieldSelectModel<*>) -> Unit,
    onShowCustomFieldMultiSelect: (CustomFieldMultiSelectModel<*>) -> Unit,
    onChangeAssignees: () -> Unit,
    onChangeTags: () -> Unit,
    onChangeAccessories: () -> Unit,
    onShowAttachContact: (ContactFieldModel<*>) -> Unit,
    onShowAttachCompany: (OrganizationFieldModel<*>) -> Unit,
    onShowCustomFieldApproval: (String, List<MemberModel>?) -> Unit,
    onShowCustomFieldMember: (String, List<MemberModel>?) -> Unit,
    onShowCustomFieldContactField: (CustomFieldContactFieldModel<*>) -> Unit,
    onShowCustomFieldOrganizationField: (CustomFieldOrganizationsFieldModel<*>) -> Unit,
    onOpenLink: (String) -> Unit,
    onApprove: (String, Boolean) -> Unit
) {
    // model is matched by type below so each branch can use its own fields. Only the boolean
    // branch checks isEditable before sending an update. The link branch opens the link editor
    // when the link is null or empty, and opens the link itself otherwise.
    val model = this
    // Computed once, then used both for the title's enabled state and for finding the editor's
    // field definition.
    val fieldId = customFieldId
    // The title is enabled only when fieldId is non-null and getIsEnabledEditField is true. A tap
    // passes the matching availableFields entry, or null when the list is null or has no match. An
    // amount of 12.0 shows as 12 and 12.5 as 12.5. A number with currency format shows its value,
    // a space and the code of the currency whose id is formatNumber.second; with percent format it
    // shows "value %".
    FieldAttributeItemContent(
        title = fieldTitle,
        isEnabled = fieldId != null && getIsEnabledEditField(),
        content = {
            when (model) {
                is AmountFieldModel -> TextFieldAttributeItemContent(
                    value = if (model.amount % 1 == 0f) String.format("%.0f", model.amount) else model.amount.toString(),
                    placeholder = "0",
                    onClickListener = { onShowAmount(model.amount) }
                )
                is FunnelFieldModel -> FunnelFieldAttributeItemContent(
                    titleChoose = stringResource(R.string.title_choose),
                    data = model.funnel,
                    columnsIconsAttributes = model.statusName,
                    onClickListener = onChangeAccessories
                )
                is AssigneesFieldModel -> AssigneesFieldAttributeItemContent(
                    hint = stringResource(R.string.title_assign),
                    assignees = model.assignees,
                    onClickListener = onChangeAssignees
                )
                is TagsFieldModel<*> -> TagsFieldAttributeItemContent(
                    titleChoose = stringResource(R.string.title_choose),
                    tags = model.tags.orEmpty(),
                    onClickListener = onChangeTags
                )
                is ContactFieldModel<*> -> EntityList(
                    items = model.contacts.orEmpty().filterIsInstance<ContactItemModel>().map {
                        // Entries that are not ContactItemModel are skipped. The name order is
                        // last, first, middle, and null phones and emails are dropped.
                        EntityRow(it.id, getFullName(it.lastName, it.firstName, it.middleName), it.avatar?.color?.backgroundHex,
                            it.avatar?.images?.medium.orEmpty(), it.phones.mapNotNull { p -> p.phone }, it.emails.mapNotNull { e -> e.email })
                    },
                    route = "contact_manager_screen_route/",
                    addText = stringResource(R.string.title_attach_contact),
                    rootNavController = rootNavController,
                    onAdd = { onShowAttachContact(model) }
                )
                is OrganizationFieldModel<*> -> EntityList(
                    items = model.organizations.orEmpty().filterIsInstance<OrganizationItemModel>().map { it.toRow() },
                    route = "company_manager_screen_route/",
                    addText = stringResource(R.string.title_attach_organization),
                    rootNavController = rootNavController,
                    onAdd = { onShowAttachCompany(model) }
                )
                is CustomFieldTextModel -> TextFieldAttributeItemContent(
                    value = model.value,
                    placeholder = stringResource(R.string.title_enter_text),
                    onClickListener = { onShowCustomFieldText(model) }
                )
                is CustomFieldNumberModel -> TextFieldAttributeItemContent(
                    value = model.value?.let { value ->
                        when (model.formatNumber.first) {
                            "currency" -> "$value " + currencies.find { it.id == model.formatNumber.second }?.code.orEmpty()
                            "percent" -> "$value %"
                            else -> value
                        }
                    },
                    placeholder = stringResource(R.string.title_enter_number),
                    onClickListener = { onShowCustomFieldNumber(model) }
                )
                is CustomFieldBooleanModel -> BooleanFieldAttributeItemContent(
                    value = model.value,
                    isSwitch = model.isSwitch,
                    onClickListener = { if (isEditable) onUpdateCustomField(model.fieldId, TypeCustomFieldEnum.boolean, hashMapOf("value" to it)) }
                )
                is CustomFieldDateTimeModel -> TextFieldAttributeItemContent(
                    value = model.dateTime,
                    placeholder = stringResource(R.string.title_choose),
                    onClickListener = { onShowCustomFieldDateTime(model) }
                )
                is CustomFieldSelectModel<*> -> TagsFieldAttributeItemContent(
                    titleChoose = stringResource(R.string.title_choose),
                    tags = model.options.orEmpty().filterIsInstance<OptionFieldItemModel>()
                        .filter { it.id == model.optionId }.map { TagAttributeItemModel(it.id, it.name, it.color) },
                    onClickListener = { onShowCustomFieldSelect(model) }
                )
                is CustomFieldMultiSelectModel<*> -> TagsFieldAttributeItemContent(
                    titleChoose = stringResource(R.string.title_choose),
                    tags = model.options.orEmpty().filterIsInstance<OptionFieldItemModel>()
                        .filter { model.optionIds?.contains(it.id) == true }.map { TagAttributeItemModel(it.id, it.name, it.color) },
                    onClickListener = { onShowCustomFieldMultiSelect(model) }
                )
                is CustomFieldMemberModel -> {
                    // Keeps the members whose id appears in assignees, in the order of members. A
                    // null members list selects no one.
                    val selected = members.orEmpty().filter { model.assignees.contains(it.id) }
                    // The click passes the already-filtered members, not the raw assignee ids.
                    AssigneesFieldAttributeItemContent(
                        hint = stringResource(R.string.title_choose),
                        assignees = selected.map { it.toItem() },
                        onClickListener = { onShowCustomFieldMember(model.fieldId, selected) }
                    )
                }
                is CustomFieldApprovalModel -> {
                    // Each approver pair of id and approved flag is kept only if members holds
                    // that id. A null members list therefore drops every approver.
                    val selected = model.approvers.orEmpty().mapNotNull { (id, approved) ->
                        members?.find { it.id == id }?.let { it to approved }
                    }
                    // onApprove forwards this field's id and the Boolean from the content. The
                    // user list shows waiting text for pending approvals.
                    ApprovalFieldAttributeItemContent(
                        userId = userId,
                        approveText = stringResource(R.string.text_waiting),
                        titleAssign = stringResource(R.string.title_assign),
                        usersList = selected.map { (member, approved) -> member.toItem() to approved },
                        onChangeUsers = { onShowCustomFieldApproval(model.fieldId, selected.map { it.first }) },
                        onApprove = { onApprove(model.fieldId, it) }
                    )
                }
                is CustomFieldLinkModel -> LinkFieldAttributeItemContent(
                    text = model.link,
                    hint = stringResource(R.string.title_enter_link),
                    onClickListener = {
                        val link = model.link
                        if (link.isNullOrEmpty()) onShowCustomFieldLink(model) else onOpenLink(link)
                    },
                    onEditListener = { onShowCustomFieldLink(model) },
                    onCopyListener = { context.copyText(model.link.orEmpty()) }
                )
                is CustomFieldContactFieldModel<*> -> EntityList(
                    items = model.contacts.orEmpty().filterIsInstance<ContactItemModel>().map {
                        // Same contact mapping as the built-in contact field; only the add
                        // button's callback differs.
                        EntityRow(it.id, getFullName(it.lastName, it.firstName, it.middleName), it.avatar?.color?.backgroundHex,
                            it.avatar?.images?.medium.orEmpty(), it.phones.mapNotNull { p -> p.phone }, it.emails.mapNotNull { e -> e.email })
                    },
                    route = "contact_manager_screen_route/",
                    addText = stringResource(R.string.title_attach_contact),
                    rootNavController = rootNavController,
                    onAdd = { onShowCustomFieldContactField(model) }
                )
                is CustomFieldOrganizationsFieldModel<*> -> EntityList(
                    items = model.organizations.orEmpty().filterIsInstance<OrganizationItemModel>().map { it.toRow() },
                    route = "company_manager_screen_route/",
                    addText = stringResource(R.string.title_attach_organization),
                    rootNavController = rootNavController,
                    onAdd = { onShowCustomFieldOrganizationField(model) }
                )
            }
        },
        onClick = { onShowEditorCustomField(availableFields?.find { it.id == fieldId }) }
    )
}

/**
 * Contact or organization reduced to what the card and navigation need. A null id gives a row that
 * does not navigate.
 */
private class EntityRow(
    val id: String?,
    val title: String,
    val color: String?,
    val url: String,
    val phones: List<String>,
    val emails: List<String>
)

/**
 * A missing name or medium image becomes an empty string; null phone and email entries are
 * dropped.
 */
private fun OrganizationItemModel.toRow() = EntityRow(
    id, name.orEmpty(), avatar?.color?.backgroundHex, avatar?.images?.medium.orEmpty(),
    phones.mapNotNull { it.phone }, emails.mapNotNull { it.email }
)

/** Linked contacts or companies; a tap opens the entity, the button below attaches more. */
@Composable
private fun EntityList(
    items: List<EntityRow>,
    route: String,
    addText: String,
    rootNavController: NavController,
    onAdd: () -> Unit
) {
    // Rows come first, in list order, and the add button always comes last.
    Column {
        // Each row is drawn with CompanyItemContent, and its trailing lambda handles the tap.
        items.forEach { item ->
            CompanyItemContent(item.title, item.color, item.url, item.phones, item.emails) {
                // The id is appended to the route, so "company_manager_screen_route/" with id 42
                // navigates to "company_manager_screen_route/42". A null id makes the tap do
                // nothing.
                item.id?.let { rootNavController.navigate(route + it) }
            }
        }
        // Always enabled and present, even when items is empty.
        ButtonAddContent(text = addText, enabled = true, onClick = onAdd)
    }
}

/** A contact linked to the deal; a tap opens it. */
@Composable
internal fun MemberItem(contact: ContactItemModel, onContactClicked: () -> Unit) = CompanyItemContent(
    title = getFullName(contact.lastName, contact.firstName, contact.middleName),
    color = contact.avatar?.color?.backgroundHex,
    url = contact.avatar?.images?.medium.orEmpty(),
    phones = contact.phones.mapNotNull { it.phone },
    emails = contact.emails.mapNotNull { it.email },
    onClick = onContactClicked
)

/**
 * Attach-contact button placed by the caller's modifier.
 */
@Composable
internal fun ContactAdditionView(modifier: Modifier, text: String, onAddContactClick: () -> Unit) {
    // The modifier goes on the Box, so the button keeps its own size inside it.
    Box(modifier = modifier) {
        // Always enabled; the text comes from the caller.
        ButtonAddContent(text = text, enabled = true, onClick = onAddContactClick)
    }
}
