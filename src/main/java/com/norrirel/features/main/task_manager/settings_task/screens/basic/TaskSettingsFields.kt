/*
 * Renders the fields of the task settings screen. Each FieldX composable wraps its value view in
 * FieldRow, which takes the title and the enabled flag from the model. The fields hold no state:
 * they format model values for display, such as date ranges in a given zone, minute durations,
 * grouped numbers and priority labels, and pass taps to the callbacks the caller supplies.
 * TaskTitle is the exception, because it writes each edit into the shared titleState before
 * reporting it. SubTaskItem looks up a subtask by id and hands its tap and completion handling to
 * SubTaskOpenAction and SubTaskCompleteAction.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.common.utils.getDateReminderFormat
import com.norrirel.core.common.utils.tm.getIsBlockTaskCompleted
import com.norrirel.core.compose.components.attributes.ApprovalFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.AssigneesFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.AssigneesFieldModel
import com.norrirel.core.compose.components.attributes.BooleanFieldAttributeItemContent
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
import com.norrirel.core.compose.components.attributes.DateFieldModel
import com.norrirel.core.compose.components.attributes.DurationFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.LinkFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.PriorityFieldModel
import com.norrirel.core.compose.components.attributes.ProjectFieldModel
import com.norrirel.core.compose.components.attributes.TagAttributeItemModel
import com.norrirel.core.compose.components.attributes.TagsFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.TagsFieldModel
import com.norrirel.core.compose.components.attributes.TextFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.TypeFieldModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.icons.vectorIconBackRightRepeat
import com.norrirel.core.compose.icons.vectorIconNotificationOn
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.core.compose.ui.taskManager.task.TaskShortItemContent
import com.norrirel.core.compose.ui.taskManager.task.formatTextDateCalendar
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.task_manager.settings_task.R
import com.norrirel.utils.copyText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * One labelled row of the task settings: the field title on the left, its value on the right. A custom
 * field's title opens the field's settings.
 */
@Composable
private fun FieldRow(model: FieldAttributeItemModel, onShowSettingsListener: () -> Unit = {}, content: @Composable () -> Unit) {
    // onShowSettingsListener defaults to an empty lambda. The rows built without one (assignees,
    // project, date, duration, type, priority and tags) therefore get a title tap that does
    // nothing. Whether a row can be edited comes only from model.getIsEnabledEditField().
    FieldAttributeItemContent(
        title = model.fieldTitle,
        isEnabled = model.getIsEnabledEditField(),
        content = content,
        onClick = onShowSettingsListener
    )
}

@Composable
internal fun FieldAssignees(model: AssigneesFieldModel, isFillOut: Boolean, onShowMemberListener: () -> Unit) {
    FieldRow(model) {
        // The assignee list is shown exactly as the model holds it. Any tap on the assignee area
        // goes to onShowMemberListener.
        AssigneesFieldAttributeItemContent(
            hint = stringResource(R.string.title_assign),
            assignees = model.assignees,
            onClickListener = onShowMemberListener
        )
    }
}

/**
 * isFillOut shows the row that adds another project.
 */
@Composable
internal fun FieldProject(
    model: ProjectFieldModel<*>,
    isFillOut: Boolean,
    onChangeProjectAccessoryListener: (Long) -> Unit,
    onAddProjectAccessoryListener: () -> Unit
) {
    FieldRow(model) {
        // Same fixed row heights as the project rows: 38 bare, 62 with a project, 86 with a column.
        val height = (if (isFillOut) 32 else 0) + model.locations.sumOf {
            // Entries that are null or not a LocationAdvancedItemModel add 0 to the height. For
            // example, with isFillOut true, one location with only a project and one with a column
            // give 32 + 62 + 86 = 180 dp. With isFillOut false and no locations the list is 0 dp
            // high.
            val location = it as? com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
            when {
                location == null -> 0
                // This branch is tested before the column one. A location without a project second
                // value therefore takes the bare 38 dp even if a column is set.
                location.project?.second == null -> 38
                location.column?.second != null -> 86
                else -> 62
            }.toInt()
        }
        // The list is given exactly the summed row height in dp, so the heights above must match
        // the row content in LocationsLazyListContent. Otherwise rows are cut off or blank space
        // is left.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().height(height.dp),
            content = LocationsLazyListContent(
                locations = model.locations.filterNotNull(),
                item = model,
                showAddLocation = isFillOut,
                onChangeAccessoriesListener = { it?.let(onChangeProjectAccessoryListener) },
                onAddProjectAccessoryListener = onAddProjectAccessoryListener
            )
        )
    }
}

@Composable
internal fun FieldDate(
    model: DateFieldModel,
    timeZone: String,
    is24HourFormat: Boolean,
    isDateFormat: Boolean,
    isFillOut: Boolean,
    reminder: ReminderModel?,
    repeat: RepeatModel?,
    onShowEditorListener: () -> Unit,
    onShowReminderListener: () -> Unit,
    onShowRepeatListener: () -> Unit
) {
    FieldRow(model) {
        // TimeZone.getTimeZone returns GMT for an id it does not recognise. A bad timeZone string
        // therefore computes the years in GMT instead of failing.
        val zone = TimeZone.getTimeZone(timeZone).toZoneId()
        val startYear = model.startDateTime?.let { Instant.ofEpochSecond(it).atZone(zone).year }
        val dueYear = model.dueDateTime?.let { Instant.ofEpochSecond(it).atZone(zone).year }
        // Years are shown only when both dates exist and fall in different years in that zone. A
        // start in one year and a due in the next show the year on both parts. A lone start or
        // lone due never shows its year through this flag.
        val showYears = startYear != null && dueYear != null && startYear != dueYear
        // The stored values are epoch seconds. A null startHasTime or dueHasTime is passed as
        // false.
        val start = model.startDateTime?.let {
            formatTextDateCalendar(true, it, model.startHasTime ?: false, isDateFormat, is24HourFormat, timeZone, showYears)
        }
        // The " - " separator is added only when a start exists, so a due-only value shows without
        // a leading dash. With neither date the text is blank, and takeIf turns it into null so
        // the placeholder shows.
        val due = model.dueDateTime?.let {
            (if (start == null) "" else " - ") +
                formatTextDateCalendar(true, it, model.dueHasTime ?: false, isDateFormat, is24HourFormat, timeZone, showYears)
        }
        val text = "${start ?: ""}${due ?: ""}"
        Column {
            TextFieldAttributeItemContent(
                value = text.takeIf { it.isNotBlank() },
                placeholder = stringResource(R.string.title_choose),
                onClickListener = onShowEditorListener
            )
            // isReminder is true only for a non-null reminder with enabled true. That is why
            // reminder!! in the text branch cannot meet null. A disabled reminder shows the "add
            // reminder" label in the outline colour.
            val isReminder = reminder?.enabled == true
            SmallActionRow(
                icon = { vectorIconNotificationOn(if (isReminder) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline) },
                text = if (isReminder) getDateReminderFormat(reminder!!.day, reminder.time, timeZone, isDateFormat, is24HourFormat)
                else stringResource(R.string.title_add_reminder),
                isActive = isReminder,
                onClick = onShowReminderListener
            )
            // An enabled repeat shows only a fixed label, not the repeat rule. Like the reminder
            // row, it switches between primary and outline colours.
            val isRepeat = repeat?.enabled == true
            SmallActionRow(
                icon = { vectorIconBackRightRepeat(if (isRepeat) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline) },
                text = stringResource(if (isRepeat) R.string.text_repeat else R.string.title_add_repeat),
                isActive = isRepeat,
                onClick = onShowRepeatListener
            )
        }
    }
}

/**
 * icon is a composable lambda because the icon builders above read MaterialTheme colours, and
 * those can only be read inside a composition. It is invoked once per composition at the Image.
 */
@Composable
private fun SmallActionRow(
    icon: @Composable () -> androidx.compose.ui.graphics.vector.ImageVector,
    text: String,
    isActive: Boolean,
    onClick: () -> Unit
) {
    // Modifier order: clip comes before clickable, so the ripple stays inside the medium rounded
    // shape. The 4 dp padding lies inside the touch area.
    Row(
        modifier = Modifier
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick() }
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(modifier = Modifier.size(16.dp), imageVector = icon(), contentDescription = null)
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium,
            color = if (isActive) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.outline
        )
    }
}

/**
 * The duration is kept in minutes, e.g. 135 shows as "2 h. 15 min.".
 */
@Composable
internal fun FieldDuration(model: DurationFieldModel, isFillOut: Boolean, onShowEditorListener: () -> Unit) {
    FieldRow(model) {
        // A null duration counts as 0. Integer division splits minutes: 135 gives 2 hours and 135
        // − 120 = 15 minutes. A negative value such as −90 gives −1 and −30, both of which are
        // skipped below.
        val hours = (model.duration ?: 0) / 60
        val minutes = (model.duration ?: 0) - hours * 60
        // Each part is added only when positive. So 60 yields only the hours part (ending in a
        // space), and 0, null or a negative value yields "". takeIf turns "" into null so the
        // placeholder shows.
        val text = (if (hours > 0) "$hours ${stringResource(R.string.text_short_hours)}. " else "") +
            (if (minutes > 0) "$minutes ${stringResource(R.string.text_short_min)}." else "")
        TextFieldAttributeItemContent(
            value = text.takeIf { it.isNotEmpty() },
            placeholder = stringResource(R.string.text_estimate),
            onClickListener = onShowEditorListener
        )
    }
}

@Composable
internal fun FieldType(model: TypeFieldModel, isFillOut: Boolean, onShowEditorListener: () -> Unit) {
    FieldRow(model) {
        // Only "call" and "meet" have their own labels. Any other type value reads as action, so
        // this row never shows a placeholder.
        TextFieldAttributeItemContent(
            value = stringResource(
                when (model.type) {
                    "call" -> R.string.text_call
                    "meet" -> R.string.text_meeting
                    else -> R.string.text_action
                }
            ),
            content = { TypeIconContent(model)() },
            onClickListener = onShowEditorListener
        )
    }
}

@Composable
internal fun FieldPriority(model: PriorityFieldModel, isFillOut: Boolean, onShowEditorListener: () -> Unit) {
    FieldRow(model) {
        TextFieldAttributeItemContent(
            value = model.priority?.let {
                stringResource(
                    when (it) {
                        1 -> R.string.text_middle
                        2 -> R.string.text_high
                        3 -> R.string.text_frozen
                        else -> R.string.text_low
                    }
                )
            },
            content = { PriorityDotContent(model)() },
            placeholder = stringResource(R.string.title_choose),
            onClickListener = onShowEditorListener
        )
    }
}

@Composable
internal fun FieldTags(model: TagsFieldModel<*>, isFillOut: Boolean, onShowTagsListener: () -> Unit) {
    FieldRow(model) {
        // A null tag list is passed as an empty one.
        TagsFieldAttributeItemContent(
            titleChoose = stringResource(R.string.title_choose),
            tags = model.tags ?: emptyList(),
            onClickListener = onShowTagsListener
        )
    }
}

@Composable
internal fun FieldText(model: CustomFieldTextModel, onShowPopupListener: () -> Unit, onShowSettingsListener: () -> Unit) {
    FieldRow(model, onShowSettingsListener) {
        // The text value is shown as stored. A tap on the value opens the popup, and a tap on the
        // title goes to the field settings through FieldRow.
        TextFieldAttributeItemContent(
            value = model.value,
            placeholder = stringResource(R.string.title_enter_text),
            onClickListener = onShowPopupListener
        )
    }
}

/**
 * A tap opens the link; with no link yet the editor opens instead.
 */
@Composable
internal fun FieldLink(
    model: CustomFieldLinkModel,
    isFillOut: Boolean,
    onOpenLinkListener: (String) -> Unit,
    onShowEditorListener: () -> Unit,
    onShowSettingsListener: () -> Unit
) {
    // The context is read here, in composition, because the copy lambda runs later on a tap, where
    // LocalContext cannot be read. A null link copies an empty string.
    val context = LocalContext.current
    FieldRow(model, onShowSettingsListener) {
        LinkFieldAttributeItemContent(
            text = model.link,
            hint = stringResource(R.string.title_enter_link),
            onClickListener = {
                val link = model.link
                if (link.isNullOrEmpty()) onShowEditorListener() else onOpenLinkListener(link)
            },
            onEditListener = onShowEditorListener,
            onCopyListener = { context.copyText(model.link ?: "") }
        )
    }
}

/**
 * Thousands are grouped with a space and up to three decimals are kept; a currency code or "%"
 * follows the number.
 */
@Composable
internal fun FieldNumber(model: CustomFieldNumberModel, currencies: List<CurrencyItemModel>, isShowPopup: () -> Unit, onShowSettingsListener: () -> Unit) {
    FieldRow(model, onShowSettingsListener) {
        // formatNumber is a pair. first is the format kind, and for "currency" second is the id
        // matched against currencies. An unknown id or an empty currencies list gives no code.
        val suffix = when (model.formatNumber.first) {
            "currency" -> currencies.find { it.id == model.formatNumber.second }?.code ?: ""
            "percent" -> "%"
            else -> ""
        }
        // Commas become dots before parsing. For example, "1234567,5" parses as 1234567.5 and
        // shows as "1 234 567,5" followed by a space and the suffix. DecimalFormat rounds extra
        // digits half-even, so "0,12345" shows "0,123". Text that does not parse, such as "12a",
        // is shown raw. An empty or null value gives null and the placeholder.
        val text = model.value?.takeIf { it.isNotEmpty() }?.let { value ->
            value.replace(",", ".").toBigDecimalOrNull()?.let { number ->
                DecimalFormat("#,##0.###", DecimalFormatSymbols().apply {
                    groupingSeparator = ' '
                    decimalSeparator = ','
                }).format(number) + " $suffix"
            } ?: value
        }
        TextFieldAttributeItemContent(
            value = text,
            placeholder = stringResource(R.string.title_enter_number),
            onClickListener = isShowPopup
        )
    }
}

@Composable
internal fun FieldSelect(model: CustomFieldSelectModel<*>, onShowEditorListener: () -> Unit, onShowSettingsListener: () -> Unit) {
    FieldRow(model, onShowSettingsListener) {
        // Only OptionFieldItemModel entries are considered. If no option matches optionId, or
        // options is null, an empty tag list is passed and the choose title is shown.
        val option = model.options?.filterIsInstance<OptionFieldItemModel>()?.find { it.id == model.optionId }
        TagsFieldAttributeItemContent(
            titleChoose = stringResource(R.string.title_choose),
            tags = listOfNotNull(option?.let { TagAttributeItemModel(it.id, it.name, it.color) }),
            onClickListener = onShowEditorListener
        )
    }
}

@Composable
internal fun FieldBoolean(model: CustomFieldBooleanModel, onShowEditorListener: (CustomFieldBooleanModel, Boolean) -> Unit, onShowSettingsListener: () -> Unit) {
    FieldRow(model, onShowSettingsListener) {
        // The content reports the new boolean, which is handed on together with the model itself.
        BooleanFieldAttributeItemContent(
            value = model.value,
            isSwitch = model.isSwitch,
            onClickListener = { onShowEditorListener(model, it) }
        )
    }
}

@Composable
internal fun FieldMultiSelect(model: CustomFieldMultiSelectModel<*>, onShowEditorListener: () -> Unit, onShowSettingsListener: () -> Unit) {
    FieldRow(model, onShowSettingsListener) {
        // Selected tags follow the order of options, not of optionIds. A null optionIds or options
        // selects nothing.
        TagsFieldAttributeItemContent(
            titleChoose = stringResource(R.string.title_choose),
            tags = model.options?.filterIsInstance<OptionFieldItemModel>()
                ?.filter { model.optionIds?.contains(it.id) == true }
                ?.map { TagAttributeItemModel(it.id, it.name, it.color) } ?: emptyList(),
            onClickListener = onShowEditorListener
        )
    }
}

/**
 * The stored value is "yyyy-MM-dd HH:mm:ss+zone"; it is shown in the device zone.
 */
@Composable
internal fun FieldDateTime(model: CustomFieldDateTimeModel, onShowEditorListener: () -> Unit, onShowSettingsListener: () -> Unit) {
    FieldRow(model, onShowSettingsListener) {
        TextFieldAttributeItemContent(
            value = model.dateTime?.let {
                // Every space becomes "T" so the stored text forms an ISO date-time. For example,
                // a value at 10:30 with offset +03:00 shows as 07:30 on a device set to UTC. The
                // system default zone is used here, not a passed timeZone like FieldDate's. Any
                // text that fails to parse, such as one without an offset, is shown unchanged.
                runCatching {
                    ZonedDateTime.parse(it.replace(" ", "T"), DateTimeFormatter.ISO_DATE_TIME)
                        .withZoneSameInstant(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
                }.getOrDefault(it)
            },
            placeholder = stringResource(R.string.title_choose),
            onClickListener = onShowEditorListener
        )
    }
}

@Composable
internal fun FieldMember(
    model: CustomFieldMemberModel,
    members: List<MemberModel>,
    isFillOut: Boolean,
    onAddedListener: (customFieldId: String, assignees: List<MemberModel>) -> Unit,
    onShowSettingsListener: () -> Unit
) {
    FieldRow(model, onShowSettingsListener) {
        // The selection keeps the order of members and silently drops assignee ids missing from
        // members. A tap hands the current selection and the field id to onAddedListener.
        val selected = members.filter { model.assignees.contains(it.id) }
        AssigneesFieldAttributeItemContent(
            hint = stringResource(R.string.title_choose),
            assignees = selected.map { MultipleItemModel(it.id, it.name ?: it.email ?: "", it.logo ?: "") },
            onClickListener = { onAddedListener(model.fieldId, selected) }
        )
    }
}

@Composable
internal fun FieldApproval(
    model: CustomFieldApprovalModel,
    members: List<MemberModel>,
    userId: String,
    isFillOut: Boolean,
    onAddedListener: (customFieldId: String, approvals: List<MemberModel>) -> Unit,
    onApproveListener: (customFieldId: String, approved: Boolean) -> Unit,
    onShowSettingsListener: () -> Unit
) {
    FieldRow(model, onShowSettingsListener) {
        // Each approver is a pair of member id and approved flag. Ids not found in members are
        // dropped, and order follows approvers. Names fall back to email and then to "".
        val selected = model.approvers.orEmpty().mapNotNull { approver ->
            members.find { it.id == approver.first }?.let { it to approver.second }
        }
        // onChangeUsers passes only the members, without their approved flags. onApprove passes
        // the boolean reported by the content, together with the field id.
        ApprovalFieldAttributeItemContent(
            userId = userId,
            approveText = stringResource(R.string.text_waiting),
            titleAssign = stringResource(R.string.title_assign),
            usersList = selected.map { (member, approved) ->
                MultipleItemModel(member.id, member.name ?: member.email ?: "", member.logo ?: "") to approved
            },
            onChangeUsers = { onAddedListener(model.fieldId, selected.map { it.first }) },
            onApprove = { onApproveListener(model.fieldId, it) }
        )
    }
}

@Composable
internal fun FieldContact(model: CustomFieldContactFieldModel<*>, onShowEditorListener: () -> Unit, onShowSettingsListener: () -> Unit) {
    FieldRow(model, onShowSettingsListener) {
        Column {
            // Entries that are not ContactItemModel are skipped. The title joins last, first and
            // middle names and skips nulls, so a contact without a middle name reads "Last First".
            // Every card and the add button open the same editor.
            model.contacts?.filterIsInstance<ContactItemModel>()?.forEach { contact ->
                CompanyItemContent(
                    title = listOfNotNull(contact.lastName, contact.firstName, contact.middleName).joinToString(" "),
                    color = contact.avatar?.color?.backgroundHex,
                    url = contact.avatar?.images?.medium ?: "",
                    phones = contact.phones.mapNotNull { it.phone },
                    emails = contact.emails.mapNotNull { it.email },
                    onClick = onShowEditorListener
                )
            }
            ButtonAddContent(
                text = stringResource(R.string.title_attach_contact),
                enabled = true,
                onClick = onShowEditorListener
            )
        }
    }
}

@Composable
internal fun FieldOrganization(model: CustomFieldOrganizationsFieldModel<*>, onShowEditorListener: () -> Unit, onShowSettingsListener: () -> Unit) {
    FieldRow(model, onShowSettingsListener) {
        Column {
            // A null organization name gives an empty title. Phones and emails with null values
            // are dropped, as for contacts.
            model.organizations?.filterIsInstance<OrganizationItemModel>()?.forEach { organization ->
                CompanyItemContent(
                    title = organization.name ?: "",
                    color = organization.avatar?.color?.backgroundHex,
                    url = organization.avatar?.images?.medium ?: "",
                    phones = organization.phones.mapNotNull { it.phone },
                    emails = organization.emails.mapNotNull { it.email },
                    onClick = onShowEditorListener
                )
            }
            ButtonAddContent(
                text = stringResource(R.string.title_attach_organization),
                enabled = true,
                onClick = onShowEditorListener
            )
        }
    }
}

/**
 * Task title; each edit is handed on at once, the view model debounces the save.
 */
@Composable
internal fun TaskTitle(
    focusRequester: FocusRequester,
    task: TaskDetailedAdvancedItemModel,
    titleState: MutableState<String>,
    onChangeTitleListener: (taskId: Long, type: TaskManagerOperationMapper.TypeUpdateItemEnum, params: TaskSaveParamsModel) -> Unit
) {
    // titleState is written before the callback, so the field shows the keystroke at once. Each
    // change sends a TaskSaveParamsModel built from task.id, task.workspaceId and the new text,
    // with the Title update type.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 4.dp, bottom = 8.dp)
            .focusRequester(focusRequester),
        value = titleState.value,
        onValueChange = {
            titleState.value = it
            onChangeTitleListener(
                task.id,
                TaskManagerOperationMapper.TypeUpdateItemEnum.Title,
                TaskSaveParamsModel(id = task.id, workspaceId = task.workspaceId, title = it)
            )
        },
        textStyle = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSurface),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            if (titleState.value.isEmpty()) {
                // The hint is composed only while titleState is empty. innerTextField is always
                // composed after it, so the cursor and typing still work over the hint.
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
 * One subtask row, looked up by id in subTasks; an id not loaded yet shows nothing.
 */
@Composable
internal fun LazyItemScope.SubTaskItem(
    subTaskId: Long,
    subTasks: List<SubTaskItemModel>,
    isDateFormat: Boolean,
    is24HourFormat: Boolean,
    timeZone: String,
    showBlockCompletedInfoListener: () -> Unit,
    onUpdateTaskListener: (Long, TaskManagerOperationMapper.TypeUpdateItemEnum, TaskSaveParamsModel) -> Unit,
    task: TaskDetailedAdvancedItemModel,
    rootNavController: NavController
) {
    // Every composition searches subTasks linearly by id. A missing id returns before anything is
    // emitted, so the lazy item stays empty.
    val item = subTasks.find { it.id == subTaskId } ?: return
    // The same flag drives the locked look and is given to SubTaskCompleteAction along with
    // showBlockCompletedInfoListener, so completion handling can take the block into account.
    val isBlockCompleted = getIsBlockTaskCompleted(item.customFieldsTask)
    TaskShortItemContent(
        isShortFormat = isDateFormat,
        is24Hour = is24HourFormat,
        title = item.title.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.text_untitled),
        isCompleted = item.completed,
        isLocked = isBlockCompleted,
        startDate = item.startDateTime,
        isStartAllDay = item.startHasTime,
        endDate = item.dueDateTime,
        isEndAllDay = item.dueHasTime,
        timeZone = timeZone,
        assignees = item.assignees.orEmpty().map { MultipleItemModel(it.id, it.name ?: it.email ?: "", it.logo ?: "") },
        onCompletedListener = SubTaskCompleteAction(isBlockCompleted, showBlockCompletedInfoListener, item, onUpdateTaskListener, task),
        onClickListener = SubTaskOpenAction(item, rootNavController, task)
    )
}
