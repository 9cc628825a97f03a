/*
 * Renders the task settings screen in Jetpack Compose. At the top is a strip for an active
 * reminder and a running timer. Below it is a lazy list with the cover, title, built-in
 * attributes, custom fields, description, parent task and subtasks. Built-in attributes, and each
 * custom field definition paired with its stored value, become field models, and a type switch
 * maps each model to its row composable. Rows are given either a listener from the caller or a
 * lambda that sets one of the remembered flags or (flag, field) pairs, which makes the matching
 * bottom sheet after the list appear. Each sheet converts the user's choice back to the stored
 * form, hands it to onUpdateTaskListener or updateCustomFieldListener (unless the date sheet
 * rejects it) and then resets its state so the sheet closes.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.internal.LinkedTreeMap
import com.norrirel.core.common.utils.getDateReminderFormat
import com.norrirel.core.common.utils.getTimerIntervalFormat
import com.norrirel.core.compose.components.attributes.AssigneesFieldModel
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
import com.norrirel.core.compose.components.attributes.PriorityFieldModel
import com.norrirel.core.compose.components.attributes.ProjectFieldModel
import com.norrirel.core.compose.components.attributes.TagAttributeItemModel
import com.norrirel.core.compose.components.attributes.TagsFieldModel
import com.norrirel.core.compose.components.attributes.TypeFieldModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.utils.showToast
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconAction
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconMeet
import com.norrirel.core.compose.icons.vectorIconNotificationOn
import com.norrirel.core.compose.icons.vectorIconPause
import com.norrirel.core.compose.icons.vectorIconPlay
import com.norrirel.core.compose.modals.calendar.CalendarDateTimeBottomSheet
import com.norrirel.core.compose.modals.calendar.CalendarPeriodBottomSheet
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.core.compose.modals.choose.ChoosePriorityOfTaskItemModel
import com.norrirel.core.compose.modals.choose.NotSelectedItemModel
import com.norrirel.core.compose.themes.md_theme_color_priority_flozen
import com.norrirel.core.compose.themes.md_theme_color_priority_high
import com.norrirel.core.compose.themes.md_theme_color_priority_low
import com.norrirel.core.compose.themes.md_theme_color_priority_middle
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.features.choose.multi_companies.ChooseMultiCompaniesBottomSheet
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsBottomSheet
import com.norrirel.features.main.custom_field.screens.editor.CustomFieldMultiSelectBottomSheet
import com.norrirel.features.main.custom_field.screens.editor.CustomFieldNumberBottomSheet
import com.norrirel.features.main.custom_field.screens.editor.CustomFieldSelectBottomSheet
import com.norrirel.features.main.custom_field.screens.editor.CustomFieldTextBottomSheet
import com.norrirel.features.main.task_manager.settings_task.R
import com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.duration.DurationBottomSheet
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Takes the task and everything it refers to as already loaded by the caller, and reports every
 * change through a listener instead of saving anything itself. timeZone is used both as a
 * java.util TimeZone id and as a java.time ZoneId. It must therefore be accepted by ZoneId.of
 * whenever the custom date-time editor opens or a date with time is saved. isEditable is forwarded
 * as isFillOut only to the built-in rows and to the link, member and approval fields.
 */
@Composable
fun MainTaskSettingsScreen(
    rootNavController: NavController,
    isEditable: Boolean,
    userId: String,
    accessToken: String,
    is24HourFormat: Boolean,
    isDateFormat: Boolean,
    isSplitTime: Boolean,
    type: TariffType?,
    task: TaskDetailedAdvancedItemModel,
    members: List<MemberModel>?,
    customFields: List<CustomFieldAdvancedModel>?,
    customFieldValues: List<HashMap<String, Any>>?,
    customFieldExtras: List<HashMap<String, Any>>?,
    subTasks: List<SubTaskItemModel>,
    tags: List<TagItemModel>,
    taskInfo: TaskDetailedAdvancedItemModel?,
    timeZone: String,
    defaultTimeZone: String?,
    interval: IntervalPomodoraWithMemberModel?,
    elapsedSeconds: Long,
    reminder: ReminderModel?,
    repeat: RepeatModel?,
    currencies: List<CurrencyItemModel>,
    onLoadCoverListener: () -> Unit,
    onClearCoverListener: () -> Unit,
    showSettingReminderListener: () -> Unit,
    showSettingRepeatListener: () -> Unit,
    onChangeAssigneesListener: () -> Unit,
    onChangeAccessoriesListener: (projectId: Long) -> Unit,
    onAddProjectAссessoryListener: () -> Unit,
    onChangeTagsListener: () -> Unit,
    onChangeTitleListener: (taskId: Long, type: TaskManagerOperationMapper.TypeUpdateItemEnum, params: TaskSaveParamsModel) -> Unit,
    onUpdateTaskListener: (taskId: Long, type: TaskManagerOperationMapper.TypeUpdateItemEnum, params: TaskSaveParamsModel) -> Unit,
    onCreateSubTaskListener: (subTask: CreateTaskUseCase.CreateTaskParamsModel) -> Unit,
    updateStatusPomodoraListener: (Long, Boolean, Long, Long?) -> Unit,
    showEditorCustomField: (CustomFieldAdvancedModel) -> Unit,
    updateCustomFieldListener: (fieldId: String, type: TypeCustomFieldEnum, params: HashMap<String, Any?>) -> Unit,
    showAppendFieldAttribute: () -> Unit,
    onChangeCustomFieldAssignees: (customFieldId: String, assignees: List<MemberModel>) -> Unit,
    onChangeCustomFieldApproval: (customFieldId: String, approvals: List<MemberModel>) -> Unit,
    openLinkListener: (url: String) -> Unit,
    onApproveListener: (customFieldId: String, approved: Boolean) -> Unit,
    showBlockCompletedInfoListener: () -> Unit,
) {

    // The context is read during composition but used later as well. The date sheet's apply
    // callback uses it to show a toast and load a string, and the cover item receives it too.
    val context: Context = LocalContext.current

    // Keyed on task.title, so a new title from the caller replaces whatever the user typed.
    // Recompositions with the same title keep the edit in progress. The state goes to TaskTitle
    // together with onChangeTitleListener.
    val titleState = remember(task.title) {
        mutableStateOf(task.title ?: "")
    }
    // Remembered so the same requester instance survives recomposition and keeps pointing at the
    // title input it was attached to.
    val titleFocusRequester = remember {
        FocusRequester()
    }
    // This text and descriptionFocusRequester are handed to SubTaskItemContent at the end of the
    // list as the new-subtask input's text and focus. The state has no key, so it persists while
    // the screen stays composed.
    val descriptionState = remember {
        mutableStateOf("")
    }
    val descriptionFocusRequester = remember {
        FocusRequester()
    }
    // These four flags control the sheets that edit built-in attributes. A row lambda sets a flag
    // to true, the matching block after the list then shows its sheet, and that sheet's callbacks
    // set the flag back to false. The flags have no key, so an open sheet stays open if the task
    // object changes underneath it.
    val priorityState = remember {
        mutableStateOf(false)
    }
    val durationState = remember {
        mutableStateOf(false)
    }
    val dateState = remember {
        mutableStateOf(false)
    }
    val typeState = remember {
        mutableStateOf(false)
    }
    // Each custom field editor keeps a pair: whether its sheet is open, and which field model it
    // edits. The sheet is drawn only when the flag is true and the model is non-null. Every close
    // writes Pair(false, null), so the next opening carries the model of the row tapped at that
    // time.
    val textFieldEditor = remember {
        mutableStateOf(Pair(false, null as CustomFieldTextModel?))
    }
    val numberFieldEditor = remember {
        mutableStateOf(Pair(false, null as CustomFieldNumberModel?))
    }
    val linkFieldEditor = remember {
        mutableStateOf(Pair(false, null as CustomFieldLinkModel?))
    }
    val dateTimeFieldEditor = remember {
        mutableStateOf(Pair(false, null as CustomFieldDateTimeModel?))
    }
    val selectFieldEditor = remember {
        mutableStateOf(Pair(false, null as CustomFieldSelectModel<*>?))
    }
    val multiSelectFieldEditor = remember {
        mutableStateOf(Pair(false, null as CustomFieldMultiSelectModel<*>?))
    }
    val contactsFieldEditor = remember {
        mutableStateOf(Pair(false, null as CustomFieldContactFieldModel<*>?))
    }

    val organizationsFieldEditor = remember {
        mutableStateOf(Pair(false, null as CustomFieldOrganizationsFieldModel<*>?))
    }

    // The column puts the optional reminder and timer strip above the scrolling LazyColumn, so the
    // strip stays in place while the list scrolls under it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 12.dp, top = 8.dp, end = 16.dp
            )
    ) {
        // Each assignee becomes a display item titled by name, then by email, then by an empty
        // string. A null assignee list gives an empty list, so the assignee row is still shown.
        val assignees = task.assignees?.map {
            MultipleItemModel(
                id = it.id,
                title = it.name ?: it.email ?: "", logo = it.logo ?: ""
            )
        } ?: emptyList()

        // This list is rebuilt on every recomposition rather than remembered, because
        // stringResource can only be called during composition. The first integer of each model is
        // its position: the seven built-in attributes take 0 to 6, and the final flag is false for
        // them while every custom field passes true.
        val fields = mutableListOf<FieldAttributeItemModel>(
            AssigneesFieldModel(
                0, stringResource(R.string.title_executors), assignees, false
            ),
            ProjectFieldModel(
                1,
                stringResource(R.string.title_project),
                task.locations ?: emptyList(),
                false
            ),
            DateFieldModel(
                2,
                stringResource(R.string.title_date_and_time),
                task.startDateTime,
                task.startHasTime,
                task.dueDateTime,
                task.dueHasTime,
                false
            ),
            DurationFieldModel(
                3, stringResource(R.string.title_duration), task.duration, false
            ),
            TypeFieldModel(
                4,
                stringResource(R.string.title_type),
                task.type?.name ?: "action",
                false
            ),
            PriorityFieldModel(
                5, stringResource(R.string.text_priority), task.priority, false
            ),
            TagsFieldModel(
                6,
                stringResource(R.string.text_tags),
                tags.map {
                    // The row shows the tags the caller passed in, not a list read from the task,
                    // and keeps only their id, title and color.
                    TagAttributeItemModel(
                        it.id, it.title, it.color
                    )
                },
                false,
            )
        )

        // Custom fields follow the base attributes, each with its own position
        var index = 7
        // Each definition finds its stored value by comparing its id with the id entry of each
        // value map. When nothing matches, fieldValue is null and the field is still listed, just
        // empty. For example, definitions A and B with a stored value only for B give an empty A
        // row and a filled B row.
        customFields?.forEach { field ->
            val fieldValue = customFieldValues?.find { field.id == it["id"] }
            // The declared type decides how the raw value, typed Any, is read. A value of an
            // unexpected type becomes null through the safe casts instead of failing. When the
            // definition has no name, the label falls back to a per-type string while the raw name
            // is still passed separately.
            when (field.type) {
                TypeCustomFieldEnum.text -> {
                    val value = fieldValue?.get("value") as? String
                    fields.add(
                        CustomFieldTextModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_text) else field.name.toString(),
                            field.name,
                            value,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.boolean -> {
                    val value = fieldValue?.get("value") as? Boolean
                    // toString on a missing config entry yields the text null, so only an explicit
                    // switch setting chooses the switch style. A missing or non-Boolean value
                    // shows as unchecked, because only value == true counts as checked.
                    val isSwitch = field.config?.get("type").toString() == "switch"
                    fields.add(
                        CustomFieldBooleanModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_logical_value) else field.name.toString(),
                            field.name,
                            value == true,
                            isSwitch,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.datetime -> {
                    // The stored text is kept as it is here. It is parsed into a zoned date-time
                    // only when its editor opens below.
                    val value = fieldValue?.get("value") as? String

                    fields.add(
                        CustomFieldDateTimeModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_date_and_time) else field.name.toString(),
                            field.name,
                            value,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.select -> {
                    // Only the chosen option id is stored as the value. The definition's full
                    // option list travels with the model so the select sheet can offer it.
                    val value = fieldValue?.get("value") as? String
                    fields.add(
                        CustomFieldSelectModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_select) else field.name.toString(),
                            field.name,
                            value,
                            field.options,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.multiselect -> {
                    val value = fieldValue?.get("value")
                    // Each element becomes its string form. A missing or non-list value stays null
                    // here, whereas the member field below turns it into an empty list.
                    val list = (value as? List<*>)?.map { it.toString() }

                    fields.add(
                        CustomFieldMultiSelectModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_multiselect) else field.name.toString(),
                            field.name,
                            list,
                            field.options,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.member -> {
                    val value = fieldValue?.get("value")
                    // A missing value gives an empty list of member ids, so the member row always
                    // receives a list.
                    val list = (value as? List<*>)?.map { it.toString() } ?: emptyList()

                    fields.add(
                        CustomFieldMemberModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_users) else field.name.toString(),
                            field.name,
                            list,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.link -> {
                    val value = fieldValue?.get("value") as? String
                    fields.add(
                        CustomFieldLinkModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_link) else field.name.toString(),
                            field.name,
                            value,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.approval -> {
                    val value = fieldValue?.get("value")
                    val list = mutableListOf<Pair<String, Boolean>>()

                    // Each entry's string form is parsed as a JSON object, and its id and approved
                    // keys become a pair. An approved entry that is not a Boolean counts as false.
                    // For example, an entry with id 42 and approved true gives the pair ("42",
                    // true).
                    if (value is List<*>) {
                        value.forEach {
                            val json = JSONObject(it.toString())
                            val id = json["id"]
                            val approved = json["approved"]
                            list.add(Pair(id.toString(), approved as? Boolean ?: false))
                        }
                    }

                    fields.add(
                        CustomFieldApprovalModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_approval) else field.name.toString(),
                            field.name,
                            list,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.contact -> {
                    // Contacts are rebuilt from processedValue, which holds full objects. They are
                    // not read from value, which the contact editor below fills with ids only.
                    val processedValues =
                        fieldValue?.get("processedValue") as? List<*>
                    val list = buildList {
                        processedValues?.forEach {
                            if (it is Map<*, *>) {
                                // The Map check admits any map, but this cast then requires Gson's
                                // LinkedTreeMap. The nested emails and phones entries are cast the
                                // same way, and a missing or non-list emails or phones key leaves
                                // that list empty.
                                val contact = it as LinkedTreeMap<*, *>
                                val emails = mutableListOf<EmailItemModel>()
                                if (contact["emails"] is List<*>) {
                                    (contact["emails"] as List<*>).forEach {
                                        val email = it as LinkedTreeMap<*, *>
                                        emails.add(
                                            EmailItemModel(
                                                id = email["id"].toString(),
                                                email = email["email"].toString()
                                            )
                                        )
                                    }
                                }
                                val phones = mutableListOf<PhoneItemModel>()
                                if (contact["phones"] is List<*>) {
                                    (contact["phones"] as List<*>).forEach {
                                        val phone = it as LinkedTreeMap<*, *>
                                        phones.add(
                                            PhoneItemModel(
                                                id = phone["id"].toString(),
                                                phone = phone["phone"].toString()
                                            )
                                        )
                                    }
                                }
                                // A missing id or name part becomes an empty string. Non-map
                                // entries in processedValue are skipped entirely by the check
                                // above.
                                add(
                                    ContactItemModel(
                                        id = contact["id"]?.toString() ?: "",
                                        firstName = contact["firstName"]?.toString() ?: "",
                                        lastName = contact["lastName"]?.toString() ?: "",
                                        middleName = contact["middleName"]?.toString() ?: "",
                                        emails = emails,
                                        phones = phones,
                                    )
                                )
                            }
                        }
                    }

                    fields.add(
                        CustomFieldContactFieldModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_contacts) else field.name.toString(),
                            field.name,
                            list,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.organization -> {
                    // Organizations are parsed the same way as contacts, from processedValue and
                    // with the same LinkedTreeMap casts, but keep a single name instead of three
                    // name parts.
                    val processedValues =
                        fieldValue?.get("processedValue") as? List<*>
                    val list = buildList {
                        processedValues?.forEach {
                            if (it is Map<*, *>) {
                                val org = it as LinkedTreeMap<*, *>
                                val emails = mutableListOf<EmailItemModel>()
                                if (org["emails"] is List<*>) {
                                    (org["emails"] as List<*>).forEach {
                                        val email = it as LinkedTreeMap<*, *>
                                        emails.add(
                                            EmailItemModel(
                                                id = email["id"].toString(),
                                                email = email["email"].toString(),
                                            )
                                        )
                                    }
                                }
                                val phones = mutableListOf<PhoneItemModel>()
                                if (org["phones"] is List<*>) {
                                    (org["phones"] as List<*>).forEach {
                                        val phone = it as LinkedTreeMap<*, *>
                                        phones.add(
                                            PhoneItemModel(
                                                id = phone["id"].toString(),
                                                phone = phone["phone"].toString(),
                                            )
                                        )
                                    }
                                }
                                add(
                                    OrganizationItemModel(
                                        id = org["id"]?.toString() ?: "",
                                        name = org["name"]?.toString() ?: "",
                                        emails = emails,
                                        phones = phones,
                                    )
                                )
                            }
                        }
                    }
                    fields.add(
                        CustomFieldOrganizationsFieldModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_companies) else field.name.toString(),
                            field.name,
                            list,
                            true
                        )
                    )
                }

                TypeCustomFieldEnum.number -> {
                    val any = fieldValue?.get("value")
                    // The raw number may arrive as a String or as a Number. Any other type gives
                    // an empty string, which takeIf below turns into null, the same result as a
                    // missing value.
                    val value = when (any) {
                        null -> null
                        is String -> any
                        // Whole numbers are shown without a fractional part
                        is Number -> {
                            // For example, 12.0 % 1 is 0.0, so it is shown as "12" through toLong.
                            // 12.5 leaves 0.5 and keeps "12.5".
                            if (any.toDouble() % 1 == 0.0) {
                                any.toLong().toString()
                            } else any.toString()
                        }

                        else -> ""
                    }
                    // The currency is read as a Number and truncated to Int, with 0 when config is
                    // missing or holds another type. Together with the type setting it forms the
                    // pair given to the model, and a missing type setting becomes the text null
                    // there.
                    val currency = (field.config?.get("currency") as? Number)?.toInt() ?: 0
                    fields.add(
                        CustomFieldNumberModel(
                            index,
                            field.id,
                            if (field.name.isNullOrEmpty()) stringResource(R.string.title_number) else field.name.toString(),
                            field.name,
                            value?.takeIf { it.isNotEmpty() },
                            Pair(field.config?.get("type").toString(), currency),
                            true
                        )
                    )
                }

                else -> Unit
            }
            // index grows for every definition, including types the when skips, so skipped fields
            // leave gaps. For example, a text field, an unknown type and a number field get
            // positions 7 and 9.
            index++
        }

        // The strip and its trailing 8 dp spacer appear only when there is an enabled reminder or
        // an interval with seconds. Otherwise the list starts right under the padding.
        if (reminder?.enabled == true || interval?.seconds != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (reminder?.enabled == true) {
                    // Both chips use weight 1, so with a reminder and a timer each takes half the
                    // row, while a single chip fills it alone. Tapping this chip opens the same
                    // reminder settings as the date row does.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .background(
                                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                                shape = MaterialTheme.shapes.medium
                            )
                            .clip(MaterialTheme.shapes.medium)
                            .clickable {
                                showSettingReminderListener()
                            }
                            .padding(start = 8.dp, end = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            imageVector = vectorIconNotificationOn(
                                MaterialTheme.colorScheme.primary
                            ), contentDescription = null, modifier = Modifier.size(20.dp)
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        // Formats the reminder's day and time in the user's zone, with the user's
                        // date order and clock settings. A long result is cut to one line with an
                        // ellipsis.
                        Text(
                            text = getDateReminderFormat(
                                reminder.day,
                                reminder.time,
                                timeZone,
                                isDateFormat,
                                is24HourFormat
                            ),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }

                if (interval?.seconds != null) {
                    // A stopped timer is drawn in the outline color and any other state in a fixed
                    // color. A null stopped value counts as running, here and in the icon choice.
                    val timerColor = if (interval.stopped == true) {
                        MaterialTheme.colorScheme.outline
                    } else Color(0xFFFF9417)
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .background(
                                color = timerColor.copy(alpha = 0.1f),
                                shape = MaterialTheme.shapes.medium
                            )
                            .clip(MaterialTheme.shapes.medium)
                            .clickable {
                                // The second argument is true when the timer is not marked
                                // stopped, so the callee gets the state at the moment of the tap.
                                // elapsedSeconds from the caller and the task's workspace id,
                                // which may be null, go with it.
                                updateStatusPomodoraListener(
                                    task.id,
                                    interval.stopped != true,
                                    elapsedSeconds,
                                    task.workspaceId
                                )
                            }
                            .padding(start = 8.dp, end = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The avatar and its spacer appear only when the interval names a user.
                        // The image hint falls back from name to email to an empty string.
                        interval.user?.let {
                            AppAsyncImage(
                                modifier = Modifier
                                    .size(20.dp)
                                    .background(
                                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                                        shape = CircleShape
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                                        shape = CircleShape
                                    )
                                    .clip(CircleShape),
                                path = it.logo ?: "",
                                hint = it.name ?: it.email ?: "",
                                sizeLoading = 10.dp
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                        // The shown time comes from elapsedSeconds supplied by the caller.
                        // interval.seconds only decides whether the chip exists.
                        Text(
                            text = getTimerIntervalFormat(elapsedSeconds),
                            color = timerColor,
                            style = MaterialTheme.typography.labelMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The weighted spacer pushes the icon to the end of the chip. The icon
                        // shows play while the timer is stopped and pause otherwise, matching the
                        // toggle the tap sends.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            imageVector = if (interval.stopped == true) {
                                vectorIconPlay(timerColor)
                            } else {
                                vectorIconPause(timerColor)
                            },
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Item order is fixed: the optional cover, the title, the attribute and custom field rows,
        // the add-field button, the description, the parent task, the subtask header, one row per
        // subtask id, and the new-subtask input.
        LazyColumn {
            // The cover item exists only when the task has an image URL, so the title is first
            // otherwise.
            task.imageUrl?.let { imageUrl ->
                item {
                    MainTaskSettingsCover(
                        cover = imageUrl,
                        context = context,
                        rootNavController = rootNavController,
                        accessToken = accessToken,
                        onLoadCoverListener = onLoadCoverListener,
                        onClearCoverListener = onClearCoverListener
                    )
                }
            }
            item {
                TaskTitle(
                    focusRequester = titleFocusRequester,
                    task = task,
                    titleState = titleState,
                    onChangeTitleListener = onChangeTitleListener
                )
            }

            /// Fields
            items(fields) { field ->
                when (field) {

                    is AssigneesFieldModel -> {
                        // Built-in rows receive isEditable as isFillOut. The assignee, project and
                        // tag rows call the caller's listeners directly, while date, duration,
                        // type and priority only raise the local flag of their sheet.
                        FieldAssignees(
                            model = field,
                            isFillOut = isEditable,
                            onShowMemberListener = onChangeAssigneesListener
                        )
                    }

                    is ProjectFieldModel<*> -> {
                        FieldProject(
                            model = field,
                            isFillOut = isEditable,
                            onChangeProjectAccessoryListener = { projectId ->
                                onChangeAccessoriesListener(projectId)
                            },
                            onAddProjectAccessoryListener = onAddProjectAссessoryListener
                        )
                    }

                    is DateFieldModel -> {
                        // Besides opening the local date sheet, this row hands the reminder and
                        // repeat models and their settings listeners straight through, so those
                        // settings are edited by the caller, not here.
                        FieldDate(
                            model = field,
                            timeZone = timeZone,
                            is24HourFormat = is24HourFormat,
                            isDateFormat = isDateFormat,
                            isFillOut = isEditable,
                            reminder = reminder,
                            repeat = repeat,
                            onShowEditorListener = { dateState.value = true },
                            onShowReminderListener = showSettingReminderListener,
                            onShowRepeatListener = showSettingRepeatListener
                        )
                    }

                    is DurationFieldModel -> {
                        FieldDuration(
                            model = field,
                            isFillOut = isEditable,
                            onShowEditorListener = { durationState.value = true }
                        )
                    }

                    is TypeFieldModel -> {
                        FieldType(
                            model = field,
                            isFillOut = isEditable,
                            onShowEditorListener = { typeState.value = true }
                        )
                    }

                    is PriorityFieldModel -> {
                        FieldPriority(
                            model = field,
                            isFillOut = isEditable,
                            onShowEditorListener = { priorityState.value = true }
                        )
                    }

                    is TagsFieldModel<*> -> {
                        FieldTags(
                            model = field,
                            isFillOut = isEditable,
                            onShowTagsListener = {
                                onChangeTagsListener()
                            })
                    }

                    is CustomFieldTextModel -> {
                        // Each custom field row gets a settings action built from the field, all
                        // definitions and showEditorCustomField, and an editor lambda that stores
                        // the field in its pair, which opens the sheet drawn after the list.
                        FieldText(model = field, onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField), onShowPopupListener = {
                            textFieldEditor.value = Pair(true, field)
                        })
                    }

                    is CustomFieldLinkModel -> {
                        FieldLink(
                            model = field,
                            isFillOut = isEditable,
                            onOpenLinkListener = openLinkListener,
                            onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField),
                            onShowEditorListener = {
                                linkFieldEditor.value = Pair(true, field)
                            })
                    }

                    is CustomFieldNumberModel -> {
                        FieldNumber(model = field, currencies = currencies, onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField), isShowPopup = {
                            numberFieldEditor.value = Pair(true, field)
                        })
                    }

                    is CustomFieldSelectModel<*> -> {
                        FieldSelect(model = field, onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField), onShowEditorListener = {
                            selectFieldEditor.value = Pair(true, field)
                        })
                    }

                    is CustomFieldBooleanModel -> {
                        // Boolean fields have no sheet. The toggle saves the new checked state at
                        // once through updateCustomFieldListener.
                        FieldBoolean(model = field, onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField), onShowEditorListener = { _, checked ->
                            updateCustomFieldListener(
                                field.fieldId,
                                TypeCustomFieldEnum.boolean,
                                hashMapOf("value" to checked)
                            )
                        })
                    }

                    is CustomFieldMultiSelectModel<*> -> {
                        FieldMultiSelect(model = field, onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField), onShowEditorListener = {
                            multiSelectFieldEditor.value = Pair(true, field)
                        })
                    }

                    is CustomFieldDateTimeModel -> {
                        FieldDateTime(model = field, onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField), onShowEditorListener = {
                            dateTimeFieldEditor.value = Pair(true, field)
                        })
                    }

                    is CustomFieldMemberModel -> {
                        // Member and approval rows save through the caller's own listeners rather
                        // than a local sheet. A null members list is passed as empty.
                        FieldMember(
                            model = field,
                            members = members ?: emptyList(),
                            isFillOut = isEditable,
                            onAddedListener = onChangeCustomFieldAssignees,
                            onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField)
                        )
                    }

                    is CustomFieldApprovalModel -> {
                        // userId and onApproveListener are forwarded unchanged, and the approval
                        // list is the parsed (id, approved) pairs built above.
                        FieldApproval(
                            model = field,
                            members = members ?: emptyList(),
                            userId = userId,
                            isFillOut = isEditable,
                            onAddedListener = onChangeCustomFieldApproval,
                            onApproveListener = onApproveListener,
                            onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField)
                        )
                    }

                    is CustomFieldContactFieldModel<*> -> {
                        FieldContact(
                            model = field,
                            onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField),
                            onShowEditorListener = {
                                contactsFieldEditor.value = Pair(true, field)
                            }
                        )
                    }

                    is CustomFieldOrganizationsFieldModel<*> -> {
                        FieldOrganization(
                            model = field,
                            onShowSettingsListener = ShowCustomFieldEditorAction(field, customFields, showEditorCustomField),
                            onShowEditorListener = {
                                organizationsFieldEditor.value = Pair(true, field)
                            }
                        )
                    }

                    else -> Unit
                }
            }
            item {
                // Asks the caller to open the dialog for adding fields or properties. Nothing
                // changes locally.
                TextButton(modifier = Modifier
                    .defaultMinSize(minHeight = 0.dp), onClick = {
                    showAppendFieldAttribute()
                }) {
                    Text(
                        text = stringResource(R.string.action_task_settings_add_fields_properties),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
            item {
                TaskDescriptionItem(
                    descriptionUrl = defaultTimeZone,
                    task = task,
                    rootNavController = rootNavController
                )
            }
            item {
                // Parent custom field values fall back to an empty list when null. The built
                // item's content is emitted by calling content with this item scope.
                ParentTaskItem(
                    superTask = taskInfo,
                    task = task,
                    customFieldsSuperTask = customFieldExtras ?: emptyList(),
                    isDaysComeFirst = isDateFormat,
                    is24Hours = is24HourFormat,
                    timeZone = timeZone,
                    showBlockCompletedInfoListener = showBlockCompletedInfoListener,
                    onUpdateTaskListener = onUpdateTaskListener,
                    rootNavController = rootNavController
                ).content(this)
            }
            item {
                // The header receives the loaded subtasks and the task, and its content is emitted
                // the same way as the parent item.
                SubtasksTitleItem(subTasks = subTasks, task = task).content(this)
            }
            // One row per id in task.subtaskIds, in that order. Each row gets its id together with
            // the whole subTasks list and the display settings.
            items(task.subtaskIds) { subTaskId ->
                SubTaskItem(
                    subTaskId = subTaskId,
                    subTasks = subTasks,
                    isDateFormat = isDateFormat,
                    is24HourFormat = is24HourFormat,
                    timeZone = timeZone,
                    showBlockCompletedInfoListener = showBlockCompletedInfoListener,
                    onUpdateTaskListener = onUpdateTaskListener,
                    task = task,
                    rootNavController = rootNavController
                )
            }
            item {
                // The new-subtask input is built from the task, descriptionState and its focus
                // requester, and the returned value is invoked with the item scope to emit it.
                // Created subtasks go to onCreateSubTaskListener.
                SubTaskItemContent(
                    focusSubTaskRequester = descriptionFocusRequester,
                    onCreateSubTaskListener = onCreateSubTaskListener,
                    task = task,
                    titleSubTask = descriptionState
                )(this)
            }
        }
    }

    if (priorityState.value) {
        // A null priority maps to -1, so the not-selected entry is checked, while 0 to 3 check
        // low, middle, high and frozen. For example, priority 2 marks only the high entry.
        val priority = task.priority ?: -1
        // On apply, the chosen id, possibly null, is sent as a Priority update carrying only the
        // id, workspace and priority. The flag is cleared whether the user applies or dismisses.
        ChooseBottomSheetDialog(
            title = stringResource(R.string.text_selected_urgent),
            values = mutableListOf(
                NotSelectedItemModel(-1, priority < 0),
                ChoosePriorityOfTaskItemModel(
                    0,
                    stringResource(R.string.text_low),
                    md_theme_color_priority_low,
                    priority == 0
                ),
                ChoosePriorityOfTaskItemModel(
                    1,
                    stringResource(R.string.text_middle),
                    md_theme_color_priority_middle,
                    priority == 1
                ),
                ChoosePriorityOfTaskItemModel(
                    2,
                    stringResource(R.string.text_high),
                    md_theme_color_priority_high,
                    priority == 2
                ),
                ChoosePriorityOfTaskItemModel(
                    3,
                    stringResource(R.string.text_frozen),
                    md_theme_color_priority_flozen,
                    priority == 3
                )
            ),
            applyListener = { newPriority: Int? ->
                onUpdateTaskListener(
                    task.id,
                    TaskManagerOperationMapper.TypeUpdateItemEnum.Priority,
                    TaskSaveParamsModel(
                        id = task.id,
                        workspaceId = task.workspaceId,
                        priority = newPriority
                    )
                )
                priorityState.value = false
            },
            dismissListener = {
                priorityState.value = false
            })
    }

    if (dateState.value) {
        // Task timestamps are stored in seconds
        val startDate = task.startDateTime?.let {
            // Task timestamps arrive as epoch seconds, so they are scaled to milliseconds before
            // becoming a calendar date in the user's zone, or in UTC for a date without time, as it
            // is saved below. TimeZone.getTimeZone falls back to GMT for an unknown id, so a bad
            // zone string shifts the date rather than throwing.
            Instant.ofEpochMilli(it * 1000).atZone(if (task.startHasTime == true) TimeZone.getTimeZone(timeZone).toZoneId() else ZoneId.of("UTC")).toLocalDate()
        }
        // The time of day is read in the user's zone as minutes since midnight: 14:30 gives
        // 14*60+30 = 870. The has-time flags passed below tell the sheet whether to show it.
        val startTime = task.startDateTime?.let {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
            calendar.timeInMillis = it * 1000
            TimeUnit.HOURS.toMinutes(calendar.get(Calendar.HOUR_OF_DAY).toLong()) + calendar.get(Calendar.MINUTE)
        }
        // The due date follows the same zone rule as the start: the user's zone when due has a
        // time, UTC otherwise.
        val dueDate = task.dueDateTime?.let {
            Instant.ofEpochMilli(it * 1000).atZone(if (task.dueHasTime == true) TimeZone.getTimeZone(timeZone).toZoneId() else ZoneId.of("UTC")).toLocalDate()
        }
        val dueTime = task.dueDateTime?.let {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
            calendar.timeInMillis = it * 1000
            TimeUnit.HOURS.toMinutes(calendar.get(Calendar.HOUR_OF_DAY).toLong()) + calendar.get(Calendar.MINUTE)
        }
        // Any tariff other than the three workspace plans, including a null one, counts as
        // limited. The sheet only receives this as a flag.
        val isLimitedTariff = !(type == TariffType.WORKSPACE_LITE || type == TariffType.WORKSPACE_PREMIUM
                || type == TariffType.WORKSPACE_BUSINESS)
        // Arguments are positional: the display settings, the limited flag, three labels, both
        // has-time flags, then the start and due dates and minutes. The trailing lambda is the
        // only callback passed to the sheet.
        CalendarPeriodBottomSheet(
            isDateFormat,
            is24HourFormat,
            isSplitTime,
            isLimitedTariff,
            stringResource(R.string.title_selected_date),
            stringResource(R.string.text_time),
            stringResource(R.string.text_clear_all),
            task.startHasTime == true,
            task.dueHasTime == true,
            startDate,
            startTime,
            dueDate,
            dueTime
        ) { newStartDate: LocalDate?, newStartHasTime: Boolean, newStartTime: Long?,
            newDueDate: LocalDate?, newDueHasTime: Boolean, newDueTime: Long? ->
            if (newStartDate != null && newDueDate == null) {
                // A start without a due date is rejected with a toast and nothing is saved. A due
                // date alone, both dates or neither go on to be saved.
                showToast(context, context.getString(R.string.text_no_save_date_period))
            } else {
                // Dates without time are saved at UTC midnight
                val startZone = ZoneId.of(if (!newStartHasTime) TimeZone.getTimeZone("UTC").id else timeZone)
                // The due zone follows the same rule as the start zone. When a time is set,
                // timeZone goes to ZoneId.of and must be a valid zone id.
                val dueZone = ZoneId.of(if (!newDueHasTime) TimeZone.getTimeZone("UTC").id else timeZone)
                // Each date becomes the epoch seconds of its start of day in its zone, and chosen
                // minutes are added as seconds. For example, a start with time 09:15 gives that
                // day's midnight in the user's zone plus 555*60 = 33300 s.
                var start = newStartDate?.atStartOfDay(startZone)?.toInstant()?.toEpochMilli()?.div(1000)
                var due = newDueDate?.atStartOfDay(dueZone)?.toInstant()?.toEpochMilli()?.div(1000)
                if (start != null && newStartTime != null) {
                    start += TimeUnit.MINUTES.toSeconds(newStartTime)
                }
                if (due != null && newDueTime != null) {
                    due += TimeUnit.MINUTES.toSeconds(newDueTime)
                }
                // A cleared date reaches the Date update as null, next to its has-time flag, in
                // the same seconds unit the task's timestamps are read in.
                onUpdateTaskListener(
                    task.id,
                    TaskManagerOperationMapper.TypeUpdateItemEnum.Date,
                    TaskSaveParamsModel(
                        id = task.id,
                        workspaceId = task.workspaceId,
                        startDateTime = start,
                        startHasTime = newStartHasTime,
                        dueDateTime = due,
                        dueHasTime = newDueHasTime
                    )
                )
            }
            // This runs on both branches, so the sheet closes even when the toast rejects the
            // period.
            dateState.value = false
        }
    }

    // The sheet starts from the task's duration. The first lambda sends the new, possibly null,
    // time as a Duration update and closes the sheet, and the second lambda only closes it.
    if (durationState.value) DurationBottomSheet(
        stringResource(R.string.title_estimate_time),
        task.duration,
        { time: Long? ->
            onUpdateTaskListener(
                task.id,
                TaskManagerOperationMapper.TypeUpdateItemEnum.Duration,
                TaskSaveParamsModel(
                    id = task.id,
                    workspaceId = task.workspaceId,
                    duration = time
                )
            )
            durationState.value = false
        },
        {
            durationState.value = false
        })

    // The model is read into a local value so the non-null check below also covers its use inside
    // the callbacks.
    val textField = textFieldEditor.value.second
    if (textFieldEditor.value.first && textField != null) {
        // The sheet opens with the current text or an empty string. An empty result is saved as
        // null, so clearing the field removes its value instead of storing an empty string.
        CustomFieldTextBottomSheet(
            stringResource(R.string.title_editing_text),
            textField.value ?: "",
            { value: String ->
                updateCustomFieldListener(
                    textField.fieldId,
                    TypeCustomFieldEnum.text,
                    hashMapOf("value" to (if (value.isEmpty()) null else value))
                )
                textFieldEditor.value = Pair(false, null)
            },
            {
                textFieldEditor.value = Pair(false, null)
            })
    }

    // The number sheet edits the string shown in the row and passes its result, null included,
    // straight into the update.
    if (numberFieldEditor.value.first) {
        val numberField = numberFieldEditor.value.second
        if (numberField != null) {
            CustomFieldNumberBottomSheet(
                stringResource(R.string.title_editing_number),
                numberField.value,
                { value: String? ->
                    updateCustomFieldListener(
                        numberField.fieldId, TypeCustomFieldEnum.number, hashMapOf("value" to value)
                    )
                    numberFieldEditor.value = Pair(false, null)
                },
                {
                    numberFieldEditor.value = Pair(false, null)
                })
        }
    }

    if (linkFieldEditor.value.first) {
        val linkField = linkFieldEditor.value.second
        if (linkField != null) {
            // Link fields reuse the text sheet with their own title. As with text, an empty entry
            // is saved as null.
            CustomFieldTextBottomSheet(
                stringResource(R.string.title_editing_link),
                linkField.link ?: "",
                { value: String ->
                    updateCustomFieldListener(
                        linkField.fieldId,
                        TypeCustomFieldEnum.link,
                        hashMapOf("value" to (if (value.isEmpty()) null else value))
                    )
                    linkFieldEditor.value = Pair(false, null)
                },
                {
                    linkFieldEditor.value = Pair(false, null)
                })
        }
    }

    val dateTimeField = dateTimeFieldEditor.value.second
    if (dateTimeFieldEditor.value.first && dateTimeField != null) {
        // A stored value with a space between date and time becomes ISO form once the space is
        // replaced with T. The offset or zone in the text is kept for the conversion below.
        val dateTime = dateTimeField.dateTime?.let {
            ZonedDateTime.parse(it.replace(" ", "T"), DateTimeFormatter.ISO_DATE_TIME)
        }
        // The stored instant is shown in the user's zone, and minutes since midnight come from
        // that local time. For example, 18:05 gives 18*60+5 = 1085.
        val zoneId = ZoneId.of(timeZone)
        val localDateTime = dateTime?.withZoneSameInstant(zoneId)?.toLocalDateTime()
        val minutes = localDateTime?.toLocalTime()?.let { (it.hour * 60 + it.minute).toLong() }
        // A local time of exactly midnight is passed as no time, so such a value opens as date
        // only.
        CalendarDateTimeBottomSheet(
            stringResource(R.string.title_selected_date),
            is24HourFormat,
            isDateFormat,
            isSplitTime,
            localDateTime?.toLocalDate(),
            minutes?.let { if (it == 0L) null else it }
        ) { date: LocalDate?, time: Long? ->
            val millis = date?.atStartOfDay(ZoneId.of(timeZone))?.toInstant()?.toEpochMilli()
            // The date's start of day in the user's zone plus the chosen minutes is formatted in
            // UTC with a literal Z. For example, 10:00 in a zone two hours ahead of UTC is written
            // as 08:00:00Z. A null date yields null, which clears the field.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val value = millis?.let {
                format.format(it + (time?.let { minutesOfDay -> TimeUnit.MINUTES.toMillis(minutesOfDay) } ?: 0L))
            }
            updateCustomFieldListener(
                dateTimeField.fieldId,
                TypeCustomFieldEnum.datetime,
                hashMapOf("value" to (if (value.isNullOrEmpty()) null else value))
            )
            dateTimeFieldEditor.value = Pair(false, null)
        }
    }

    val selectField = selectFieldEditor.value.second
    if (selectFieldEditor.value.first && selectField != null) {
        // The model holds its options with a star type, so they are cast back to
        // OptionFieldItemModel, the element type of the definition's options. The saved value is
        // the chosen option's id, or null when nothing is chosen.
        val options = selectField.options as List<OptionFieldItemModel>
        CustomFieldSelectBottomSheet(
            selectField.optionId,
            options,
            { option: OptionFieldItemModel? ->
                updateCustomFieldListener(
                    selectField.fieldId,
                    TypeCustomFieldEnum.select,
                    hashMapOf("value" to option?.id)
                )
                selectFieldEditor.value = Pair(false, null)
            },
            {
                selectFieldEditor.value = Pair(false, null)
            })
    }

    if (multiSelectFieldEditor.value.first) {
        val multiSelectField = multiSelectFieldEditor.value.second
        if (multiSelectField != null) {
            val options = multiSelectField.options as List<OptionFieldItemModel>
            // Stored ids are resolved to option objects for the initial selection. An id without a
            // matching option is dropped rather than shown.
            val selected = multiSelectField.optionIds?.map { optionId ->
                options.find { it.id == optionId }
            }?.filterNotNull() ?: emptyList()
            // This sheet has a single callback. An empty selection is saved as null, otherwise as
            // the list of option ids.
            CustomFieldMultiSelectBottomSheet(
                selected,
                options
            ) { list: List<OptionFieldItemModel> ->
                updateCustomFieldListener(
                    multiSelectField.fieldId,
                    TypeCustomFieldEnum.multiselect,
                    hashMapOf("value" to (if (list.isEmpty()) null else list.map { it.id }))
                )
                multiSelectFieldEditor.value = Pair(false, null)
            }
        }
    }

    val contactsField = contactsFieldEditor.value.second
    if (contactsFieldEditor.value.first && contactsField != null) {
        // The model's contacts are cast back to ContactItemModel, and a null list becomes empty,
        // giving the sheet its starting selection.
        val contacts = (contactsField.contacts as List<ContactItemModel>?).orEmpty()
        // Attach and detach do nothing here. The whole selection is saved when the sheet is
        // dismissed, so closing it writes the current choice.
        ChooseMultiContactsBottomSheet(
            contacts,
            attachContactListener = {},
            detachContactListener = {},
            dismissListener = { selected: List<ContactItemModel> ->
                val processedValue = mutableListOf<HashMap<String, Any?>>()
                selected.forEach { contact ->
                    val map = HashMap<String, Any?>()
                    // processedValue repeats each contact under the same keys the reading code
                    // above expects, so the row can be rebuilt from it. value holds only the ids,
                    // or null for an empty selection.
                    map["id"] = contact.id
                    map["lastName"] = contact.lastName
                    map["firstName"] = contact.firstName
                    map["middleName"] = contact.middleName
                    map["emails"] = contact.emails.map { hashMapOf("id" to it.id, "email" to it.email) }
                    map["phones"] = contact.phones.map { hashMapOf("id" to it.id, "phone" to it.phone) }
                    processedValue.add(map)
                }
                updateCustomFieldListener(
                    contactsField.fieldId,
                    TypeCustomFieldEnum.contact,
                    hashMapOf(
                        "value" to (if (selected.isEmpty()) null else selected.map { it.id }),
                        "processedValue" to processedValue
                    )
                )
                contactsFieldEditor.value = Pair(false, null)
            })
    }

    if (organizationsFieldEditor.value.first) {
        val organizationsField = organizationsFieldEditor.value.second
        if (organizationsField != null) {
            // Organizations are cast back and defaulted to an empty list, the same way as
            // contacts.
            val organizations = (organizationsField.organizations as List<OrganizationItemModel>?).orEmpty()
            // As with contacts, only dismissal saves. value gets the company ids, or null when
            // none remain, and processedValue gets the id, name, emails and phones of each.
            ChooseMultiCompaniesBottomSheet(
                organizations,
                attachContactListener = {},
                detachContactListener = {},
                dismissListener = { companies: List<OrganizationItemModel> ->
                    val processedValue = mutableListOf<HashMap<String, Any?>>()
                    companies.forEach { company ->
                        val map = HashMap<String, Any?>()
                        map["id"] = company.id
                        map["name"] = company.name
                        map["emails"] = company.emails.map { hashMapOf("id" to it.id, "email" to it.email) }
                        map["phones"] = company.phones.map { hashMapOf("id" to it.id, "phone" to it.phone) }
                        processedValue.add(map)
                    }
                    updateCustomFieldListener(
                        organizationsField.fieldId,
                        TypeCustomFieldEnum.organization,
                        hashMapOf(
                            "value" to (if (companies.isEmpty()) null else companies.map { it.id }),
                            "processedValue" to processedValue
                        )
                    )
                    organizationsFieldEditor.value = Pair(false, null)
                })
        }
    }

    // The type sheet offers action, call and meeting with the current one checked. On apply the
    // chosen enum is saved by its name, or as null if none comes back, and either callback closes
    // the sheet.
    if (typeState.value) ChooseBottomSheetDialog(
        title = stringResource(R.string.title_selected_type),
        values = mutableListOf(
            ChooseActionImageItemModel(
                TypeTaskEnum.action,
                stringResource(R.string.text_action),
                vectorIconAction(MaterialTheme.colorScheme.primary),
                task.type == TypeTaskEnum.action
            ),
            ChooseActionImageItemModel(
                TypeTaskEnum.call,
                stringResource(R.string.text_call),
                vectorIconCall(MaterialTheme.colorScheme.primary),
                task.type == TypeTaskEnum.call
            ),
            ChooseActionImageItemModel(
                TypeTaskEnum.meet,
                stringResource(R.string.text_meeting),
                vectorIconMeet(MaterialTheme.colorScheme.primary),
                task.type == TypeTaskEnum.meet
            )
        ),
        applyListener = { newType: TypeTaskEnum? ->
            onUpdateTaskListener(
                task.id,
                TaskManagerOperationMapper.TypeUpdateItemEnum.Type,
                TaskSaveParamsModel(
                    id = task.id,
                    workspaceId = task.workspaceId,
                    type = newType?.name
                )
            )
            typeState.value = false
        },
        dismissListener = {
            typeState.value = false
        })
}
