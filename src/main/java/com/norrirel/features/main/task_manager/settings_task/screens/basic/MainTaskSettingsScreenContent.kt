/*
 * Renders the value part of one task-settings attribute row in Jetpack Compose, picking the widget
 * by the runtime type of the field model it receives. The class is built with the field, the task,
 * lookup lists (members, currencies), display settings (time zone, day-first order, 24-hour
 * clock), callbacks and MutableState dialog flags, and is then called as a composable through
 * invoke. Built-in fields (assignees, project locations, dates with reminder and repeat, duration,
 * type, priority, tags) and custom fields (text, boolean, date-time, select, multi-select, member,
 * link, approval, contacts, organizations, number) each turn their model into display text, tags
 * or a list. Taps either call a supplied callback or set a dialog flag, often paired with the
 * field model being edited.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.common.utils.getDateReminderFormat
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
import com.norrirel.core.compose.ui.taskManager.task.formatTextDateCalendar
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.features.main.task_manager.settings_task.R
import com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.repeat.getDescriptionRepeat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Holds everything one row needs so that invoke takes no arguments. Dialog visibility comes in as
 * MutableState, so click handlers write to it directly. Editors for custom fields get a Pair of
 * the open flag and the field model, such as Pair(true, item), so one state carries both the
 * request to open and the field to edit. Reminder and repeat are passed separately from the task
 * and drive only the two status rows under the date field.
 */
internal class MainTaskSettingsScreenContent(
    private val item: FieldAttributeItemModel,
    private val onChangeAssigneesListener: () -> Unit,
    private val showAddLocation: Boolean,
    private val task: TaskDetailedAdvancedItemModel,
    private val onChangeTagsListener: () -> Unit,
    private val updateCustomFieldListener: (String, TypeCustomFieldEnum, hashMap: HashMap<String, Any>) -> Unit,
    private val members: List<MemberModel>?,
    private val onChangeCustomFieldAssignees: (String, List<MemberModel>) -> Unit,
    private val openLinkListener: (String) -> Unit,
    private val context: Context,
    private val userId: String,
    private val onChangeCustomFieldApproval: (String, List<MemberModel>) -> Unit,
    private val onApproveListener: (String, approve: Boolean) -> Unit,
    private val currencies: List<CurrencyItemModel>,
    private val onChangeAccessoriesListener: (Long) -> Unit,
    private val onAddProjectAccessoryListener: () -> Unit,
    private val timeZone: String,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val showSettingReminderListener: () -> Unit,
    private val showSettingRepeatListener: () -> Unit,
    private val showCalendarPeriodDialog: MutableState<Boolean>,
    private val reminder: ReminderModel?,
    private val repeat: RepeatModel?,
    private val showDurationDialog: MutableState<Boolean>,
    private val showTypeDialog: MutableState<Boolean>,
    private val showPriorityDialog: MutableState<Boolean>,
    private val showCustomFieldEditorText: MutableState<Pair<Boolean, CustomFieldTextModel>>,
    private val showCustomFieldEditorDateTime: MutableState<Pair<Boolean, CustomFieldDateTimeModel>>,
    private val showCustomFieldEditorSelect: MutableState<Pair<Boolean, CustomFieldSelectModel<*>>>,
    private val showCustomFieldEditorMultiSelect: MutableState<Pair<Boolean, CustomFieldMultiSelectModel<*>>>,
    private val showCustomFieldEditorLink: MutableState<Pair<Boolean, CustomFieldLinkModel>>,
    private val rootNavController: NavController,
    private val showChooseCustomContacts: MutableState<Pair<Boolean, CustomFieldContactFieldModel<*>?>>,
    private val showChooseCustomOrganizations: MutableState<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>>>,
    private val showCustomFieldEditorNumber: MutableState<Pair<Boolean, CustomFieldNumberModel>>
) {
    // As an operator, invoke lets a built instance be called like a composable, as in
    // MainTaskSettingsScreenContent(...)(). The helper classes used below, such as
    // TypeIconContent(item)(), are called the same way.
    @Composable
    operator fun invoke() {
        // The when has no else branch, so a field model of any type not listed here renders
        // nothing.
        when(item) {
            is AssigneesFieldModel -> {
                // The click handler ignores any argument it gets and only calls
                // onChangeAssigneesListener, which chooses how assignees are edited.
                AssigneesFieldAttributeItemContent(
                    hint = stringResource(id = R.string.title_assign),
                    assignees = item.assignees,
                    onClickListener = { onChangeAssigneesListener() }
                )
            }
            is ProjectFieldModel<*> -> {
                // Height per location: 38 without project, 62 with project, 86 with project and column
                var projectHeight = if (showAddLocation) 32 else 0
                // Only LocationAdvancedItemModel entries add height, and any other location type
                // adds 0 dp. For example, with showAddLocation true, one location with project and
                // column and one without a project, the height is 32 + 86 + 38 = 156 dp.
                item.locations.forEach { location ->
                    if(location is LocationAdvancedItemModel) {
                        // A project counts only when its second component is non-null, and the
                        // column is checked only inside that branch, so a column without a project
                        // still counts as 38.
                        projectHeight += if (location.project?.second != null) {
                            if (location.column?.second != null) 86 else 62
                        } else 38
                    }
                }
                // The fixed height computed above gives the LazyColumn a bounded size equal to the
                // summed row heights rather than letting it measure its own content.
                val modifier = Modifier
                    .fillMaxWidth()
                    .height(projectHeight.dp)
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Null locations are removed before the list is built. The accessory callback
                    // takes a nullable id and forwards it only when it is non-null, so
                    // onChangeAccessoriesListener never sees null.
                    LazyColumn(
                        content = LocationsLazyListContent(
                            locations = item.locations.filterNotNull(),
                            item = item,
                            showAddLocation = showAddLocation,
                            onChangeAccessoriesListener = { it?.let(onChangeAccessoriesListener) },
                            onAddProjectAccessoryListener = onAddProjectAccessoryListener
                        )
                    )
                }
            }
            is DateFieldModel -> {
                // Epoch values are in seconds and are multiplied by 1000 for milliseconds, then
                // turned into a local date in the configured time zone. TimeZone.getTimeZone falls
                // back to GMT for an unknown id.
                val fromYear = item.startDateTime?.let {
                    Instant.ofEpochMilli(it * 1000)
                        .atZone(TimeZone.getTimeZone(timeZone).toZoneId()).toLocalDate()
                }
                // Same conversion for the due value. Both dates are needed only to compare their
                // years.
                val toYear = item.dueDateTime?.let {
                    Instant.ofEpochMilli(it * 1000)
                        .atZone(TimeZone.getTimeZone(timeZone).toZoneId()).toLocalDate()
                }
                // The year is shown in both texts only when both ends exist and fall in different
                // calendar years. With only one end, or both in the same year, it is left out.
                val showYearsInText = fromYear != null && toYear != null && fromYear.year != toYear.year
                // hasTime defaults to false when unknown, so a null flag formats the value as a
                // date only.
                val fromDateText = item.startDateTime?.let {
                    formatTextDateCalendar(
                        showDate = true,
                        date = it,
                        hasTime = item.startHasTime ?: false,
                        isDaysComeFirst = isDaysComeFirst,
                        is24Hours = is24Hours,
                        timeZone = timeZone,
                        isShowYear = showYearsInText
                    )
                }
                // The " - " separator is added only when a start exists, so a due date alone
                // renders without a leading dash.
                val toDateText = item.dueDateTime?.let {
                    "${if (item.startDateTime == null) "" else " - "}${formatTextDateCalendar(
                        showDate = true,
                        date = it,
                        hasTime = item.dueHasTime ?: false,
                        isDaysComeFirst = isDaysComeFirst,
                        is24Hours = is24Hours,
                        timeZone = timeZone,
                        isShowYear = showYearsInText
                    )}"
                }
                // Joins start and due text. With both null the result is an empty string.
                val textDateReminderRepeat = "${fromDateText ?: ""}${toDateText ?: ""}"
                // Spaces are removed before the check, so a string that holds nothing but
                // separators still counts as empty. The value then becomes null and the
                // placeholder is shown.
                val showBottomText = textDateReminderRepeat.replace(" ","").isNotEmpty()
                // Local aliases of the reminder and repeat callbacks, used by the two clickable
                // rows below.
                val onAddReminder = showSettingReminderListener
                val onChangeRepeat = showSettingRepeatListener
                // The column stacks the date field over a reminder row and a repeat row. Both rows
                // are always shown, whether or not a date is set.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Tapping the date text sets showCalendarPeriodDialog through the action
                    // object rather than calling a callback.
                    TextFieldAttributeItemContent(
                        value = if (showBottomText) textDateReminderRepeat else null,
                        placeholder = stringResource(id = R.string.title_choose),
                        onClickListener = ShowCalendarPeriodDialogAction(
                            showCalendarPeriodDialog = showCalendarPeriodDialog
                        )
                    )
                    // Clipping comes before clickable so the ripple follows the medium shape.
                    // Padding comes after, so the padded area is part of the tap target.
                    Row(
                        modifier = Modifier
                            .clip(shape = MaterialTheme.shapes.medium)
                            .clickable { onAddReminder() }
                            .padding(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The bell icon is drawn in the primary color only when a reminder exists
                        // and is enabled. A null or disabled reminder uses the outline color.
                        Image(
                            modifier = Modifier.size(16.dp),
                            imageVector = vectorIconNotificationOn(color = if (reminder?.enabled == true) {
                                    MaterialTheme.colorScheme.primary
                                } else MaterialTheme.colorScheme.outline
                            ),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // Inside the enabled branch the check enabled == true has ruled out a null
                        // reminder, so day and time are read directly and formatted with the same
                        // time zone and order settings as the dates. Otherwise the "add reminder"
                        // prompt is shown.
                        Text(
                            text = if (reminder?.enabled == true) getDateReminderFormat(
                                date = reminder.day,
                                time = reminder.time,
                                timeZone = timeZone,
                                isDaysComeFirst = isDaysComeFirst,
                                is24Hours = is24Hours
                            ) else stringResource(id = R.string.title_add_reminder),
                            style = MaterialTheme.typography.labelMedium,
                            color = if (reminder?.enabled == true) MaterialTheme.colorScheme.onSurfaceVariant
                            else MaterialTheme.colorScheme.outline,
                        )
                    }
                    // Mirrors the reminder row: same clip, click and padding order, but it opens
                    // the repeat settings.
                    Row(
                        modifier = Modifier
                            .clip(shape = MaterialTheme.shapes.medium)
                            .clickable { onChangeRepeat() }
                            .padding(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The repeat icon color follows repeat?.enabled the same way as the
                        // reminder icon.
                        Image(
                            modifier = Modifier.size(16.dp),
                            imageVector = vectorIconBackRightRepeat(color = if (repeat?.enabled == true) {
                                    MaterialTheme.colorScheme.primary
                                } else MaterialTheme.colorScheme.outline
                            ),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // An enabled repeat is described by getDescriptionRepeat. A null or
                        // disabled repeat shows the "add repeat" prompt in the outline color.
                        Text(
                            text = if (repeat?.enabled == true) getDescriptionRepeat(repeat) else stringResource(id = R.string.title_add_repeat),
                            style = MaterialTheme.typography.labelMedium,
                            color = if (repeat?.enabled == true) MaterialTheme.colorScheme.onSurfaceVariant
                            else MaterialTheme.colorScheme.outline,
                        )
                    }
                }
            }
            is DurationFieldModel -> {
                // The task duration is treated as minutes. Integer division gives whole hours, and
                // a null duration gives 0.
                val hours = (task.duration?.div(60))?.toInt() ?: 0
                // The remainder after whole hours. For example, 135 gives hours 2 and minutes 15,
                // shown as "2 h. 15 min." using the localized short units.
                val minutes = ((task.duration ?: 0) - (hours * 60)).toInt()
                // A zero part is omitted, so 60 renders only the hours part and 45 only the
                // minutes part.
                val durationStr = if (hours > 0) "$hours ${stringResource(id = R.string.text_short_hours)}. "
                else ""
                val minutesStr = if (minutes > 0) "$minutes ${stringResource(id = R.string.text_short_min)}." else ""
                // With a null or zero duration both parts are empty. The value is then null and
                // the estimate placeholder is shown.
                val textDuration = "$durationStr${minutesStr}"
                TextFieldAttributeItemContent(
                    value = if (textDuration.isNotEmpty()) textDuration else null,
                    placeholder = stringResource(id = R.string.text_estimate),
                    onClickListener = ShowDurationDialogAction(
                        showDurationDialog = showDurationDialog
                    )
                )
            }
            is TypeFieldModel -> {
                // Only the exact strings "call" and "meet" get their own labels. Any other type,
                // including null or unknown values, is shown as an action.
                val currentValueType = stringResource(
                    id =
                    when (item.type) {
                        "call" -> R.string.text_call
                        "meet" -> R.string.text_meeting
                        else -> R.string.text_action
                    }
                )
                // This field has no placeholder, because the when above always yields a label. The
                // icon slot renders TypeIconContent for the same item.
                TextFieldAttributeItemContent(
                    value = currentValueType,
                    onClickListener = ShowTypeDialogAction(
                        showTypeDialog = showTypeDialog
                    ),
                    content = { TypeIconContent(item)() }
                )
            }
            is PriorityFieldModel -> {
                // A null priority gives a null value, so the placeholder is shown. The colored dot
                // from PriorityDotContent is shown either way.
                TextFieldAttributeItemContent(
                    value = item.priority?.let {
                        // The mapping is 1 middle, 2 high, 3 frozen. Any other number, including 0
                        // or negatives, falls to low.
                        stringResource(
                            id = when (it) {
                                1 -> R.string.text_middle
                                2 -> R.string.text_high
                                3 -> R.string.text_frozen
                                else -> R.string.text_low
                            }
                        )
                    },
                    placeholder = stringResource(id = R.string.title_choose),
                    content = { PriorityDotContent(item)() },
                    onClickListener = ShowPriorityDialogAction(
                        showPriorityDialog = showPriorityDialog
                    )
                )
            }
            is TagsFieldModel<*> -> {
                // Tags are copied into TagAttributeItemModel with id, title and color only. A null
                // tag list becomes empty so the choose prompt can appear.
                TagsFieldAttributeItemContent(
                    titleChoose = stringResource(id = R.string.title_choose),
                    tags = item.tags?.map {
                        // Builds one display model per tag, keeping the source order.
                        TagAttributeItemModel(
                            id = it.id,
                            title = it.title,
                            color = it.color
                        )
                    } ?: emptyList(),
                    onClickListener = onChangeTagsListener
                )
            }
            is CustomFieldTextModel -> {
                // Tapping opens the text editor by setting its flag together with this field, so
                // the editor knows which field to change.
                TextFieldAttributeItemContent(
                    modifier = Modifier,
                    value = item.value,
                    placeholder = stringResource(id = R.string.title_enter_text),
                    onClickListener = { showCustomFieldEditorText.value = Pair(true, item) }
                )
            }
            is CustomFieldBooleanModel -> {
                // The toggle saves right away. The listener gets the field id, the boolean type
                // and a map whose only key is "value", holding the new state.
                BooleanFieldAttributeItemContent(
                    value = item.value,
                    isSwitch = item.isSwitch,
                    onClickListener = { updateCustomFieldListener(item.fieldId, TypeCustomFieldEnum.boolean, hashMapOf("value" to it)) }
                )
            }
            is CustomFieldDateTimeModel -> {
                // A null dateTime gives a null value, so the choose placeholder is shown.
                TextFieldAttributeItemContent(
                    value = item.dateTime?.let {
                        // A space between date and time is replaced with "T" so the stored text
                        // fits ISO_DATE_TIME. The instant is then moved into the configured zone.
                        // The pattern is dd.MM.yyyy or MM.dd.yyyy, followed by HH:mm on a 24-hour
                        // clock or hh:mm with an AM/PM marker in parentheses.
                        ZonedDateTime.parse(it.replace(" ", "T"), DateTimeFormatter.ISO_DATE_TIME)
                            .withZoneSameInstant(ZoneId.of(timeZone))
                            .format(
                                DateTimeFormatter.ofPattern("${if (isDaysComeFirst) "dd.MM" else "MM.dd"}.yyyy ${if (is24Hours) "HH:mm" else "hh:mm (a)"}")
                            )
                    },
                    placeholder = stringResource(id = R.string.title_choose),
                    onClickListener = { showCustomFieldEditorDateTime.value = Pair(true, item) }
                )
            }
            is CustomFieldSelectModel<*> -> {
                // Only OptionFieldItemModel entries are searched. If optionId matches none of
                // them, or options is null, no tag is shown.
                val optionSelected = item.options?.filterIsInstance<OptionFieldItemModel>()?.find {
                    it.id == item.optionId
                }
                // Reuses the tags widget to show the single chosen option as a one-element list.
                TagsFieldAttributeItemContent(
                    tags = if (optionSelected != null) listOf(
                        TagAttributeItemModel(
                            id = optionSelected.id,
                            title = optionSelected.name,
                            color = optionSelected.color
                        )
                    ) else emptyList(),
                    titleChoose = stringResource(R.string.title_choose),
                    onClickListener = { showCustomFieldEditorSelect.value = Pair(true, item) }
                )
            }
            is CustomFieldMultiSelectModel<*> -> {
                // The result keeps the order of options, not of optionIds. Ids with no matching
                // option are dropped silently.
                TagsFieldAttributeItemContent(
                    tags = item.options?.mapNotNull {
                        // Options of any other type are skipped. This also lets the code below
                        // read id, name and color.
                        if(it !is OptionFieldItemModel) return@mapNotNull null
                        // A null optionIds list matches nothing, so no tags are shown.
                        if (item.optionIds?.contains(it.id) == true) TagAttributeItemModel(
                            id = it.id,
                            title = it.name,
                            color = it.color
                        ) else null
                    } ?: emptyList(),
                    titleChoose = stringResource(R.string.title_choose),
                    onClickListener = { showCustomFieldEditorMultiSelect.value = Pair(true, item) }
                )
            }
            is CustomFieldMemberModel -> {
                // Selected members follow the order of the members list. Assignee ids with no
                // loaded member are left out, and a null members list gives an empty selection.
                val listMembersSelected = members?.filter {
                    item.assignees?.contains(it.id) == true
                } ?: emptyList()
                // The click action receives the resolved member list, not the raw ids, so the
                // editor starts from the members that could be found.
                AssigneesFieldAttributeItemContent(
                    hint = stringResource(R.string.title_choose),
                    assignees = listMembersSelected.map {
                        // The title falls back from name to email to an empty string. A missing
                        // logo becomes an empty string.
                        MultipleItemModel(
                            id = it.id,
                            title = it.name ?: it.email ?: "",
                            logo = it.logo ?: ""
                        )
                    },
                    onClickListener = ChangeCustomFieldAssignees(
                        onChangeCustomFieldAssignees = onChangeCustomFieldAssignees,
                        item = item,
                        values = listMembersSelected
                    )
                )
            }
            is CustomFieldLinkModel -> {
                // A tap on the text does two different things: with no link it opens the editor,
                // and with a link it hands the link to openLinkListener. The separate edit action
                // always opens the editor.
                LinkFieldAttributeItemContent(
                    text = item.link,
                    hint = stringResource(R.string.title_enter_link),
                    onClickListener = {
                        val link = item.link
                        if (link.isNullOrEmpty()) showCustomFieldEditorLink.value = Pair(true, item) else openLinkListener(link)
                    },
                    onEditListener = { showCustomFieldEditorLink.value = Pair(true, item) },
                    onCopyListener = CopyCustomFieldLink(context = context, item = item)
                )
            }
            is CustomFieldApprovalModel -> {
                // Each approver pair is kept only when its first value matches a loaded member id,
                // and the member then replaces the id. The second value is carried through
                // unchanged, and approver order is kept.
                val listMembersSelected = item.approvers.orEmpty().mapNotNull {
                    val member = members?.find { member -> member.id == it.first }
                    if (member != null) member to it.second
                    else null
                }
                // The current userId is passed so the widget can tell which entry belongs to the
                // viewer. Approving goes through ApproveCustomField, which gets the field and the
                // approval listener.
                ApprovalFieldAttributeItemContent(
                    userId = userId,
                    approveText = stringResource(R.string.text_waiting),
                    titleAssign = stringResource(R.string.title_assign),
                    usersList = listMembersSelected.map {
                        // Converts each member to a display item the same way as the member field
                        // (name, then email, then empty), keeping the paired second value.
                        it.first.id.let { id ->
                            MultipleItemModel(
                                id = id,
                                title = it.first.name ?: it.first.email ?: "",
                                logo = it.first.logo ?: ""
                            ) to it.second
                        }
                    },
                    onChangeUsers = ChangeCustomFieldApproval(
                        onChangeCustomFieldApproval = onChangeCustomFieldApproval,
                        item = item,
                        values = listMembersSelected
                    ),
                    onApprove = ApproveCustomField(
                        onApproveListener = onApproveListener,
                        item = item
                    )
                )
            }
            is CustomFieldContactFieldModel<*> -> {
                // The height is 32 dp plus 58 dp per contact. Three contacts give 32 + 174 = 206
                // dp, and a null list gives 32 dp.
                val contactsHeight = 32 + (58 * (item.contacts?.size ?: 0))
                val modifier = Modifier
                    .fillMaxWidth()
                    .height(contactsHeight.dp)
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Contact rows, navigation and the chooser flag are handled by
                    // ContactsSectionContent. This block only gives the list its bounded height.
                    LazyColumn(
                        content = ContactsSectionContent(
                            attribute = item,
                            navController = rootNavController,
                            showChooseCustomContacts = showChooseCustomContacts
                        )
                    )
                }
            }
            is CustomFieldOrganizationsFieldModel<*> -> {
                // Uses the same sizing rule as contacts: 32 dp plus 58 dp per organization.
                val organizationsHeight = 32 + (58 * (item.organizations?.size ?: 0))
                val modifier = Modifier
                    .fillMaxWidth()
                    .height(organizationsHeight.dp)
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    LazyColumn(
                        content = OrganizationsLazyColumnContent(
                            item = item,
                            rootNavController = rootNavController,
                            showChooseCustomOrganizations = showChooseCustomOrganizations
                        )
                    )
                }
            }
            is CustomFieldNumberModel -> {
                // A currency id with no match in currencies gives no suffix, and so does any
                // format other than "currency" or "percent".
                val currency = when(item.formatNumber.first) {
                    "currency" -> currencies.find { it.id == item.formatNumber.second.toInt() }?.code ?: ""
                    "percent" -> "%"
                    else -> ""
                }
                // The value is read with either comma or dot as the decimal mark. It is shown with
                // spaces for grouping, a comma for decimals and at most three fraction digits,
                // followed by a space and the suffix. For example, "1234567,5" with a percent
                // format becomes "1 234 567,5 %". Text that does not parse gives an empty string.
                val valueStr = item.value?.takeIf { it.isNotEmpty() }?.let {
                    it.replace(",", ".").toBigDecimalOrNull()?.let { number ->
                        DecimalFormat("#,##0.###", DecimalFormatSymbols().apply {
                            groupingSeparator = ' '
                            decimalSeparator = ','
                        }).format(number) + " $currency"
                    }
                }.orEmpty()
                // The value passed on is null, which shows the placeholder, only when the raw
                // value is null or empty. Otherwise it is the formatted text from above.
                TextFieldAttributeItemContent(
                    value = item.value?.takeIf { it.isNotEmpty() }?.let { valueStr },
                    placeholder = stringResource(R.string.title_enter_number),
                    onClickListener = OpenCustomFieldNumberEditorAction(
                        item = item,
                        showCustomFieldEditorNumber = showCustomFieldEditorNumber
                    )
                )
            }
        }
    }
}
