/*
 * Renders a deal's main settings as one scrolling Compose screen and turns every edit into a call
 * on one of the listener parameters; it never saves anything itself. On each composition it
 * rebuilds a list of field models: six fixed deal fields, then one model per selected custom field
 * that has a matching definition in availableFields. Each model draws itself through FieldItem,
 * and its callbacks either call a parent listener or set one of the remembered Pair states. A Pair
 * whose first value is true, with a non-null model, opens the matching bottom sheet below the
 * list. Applying or dismissing the sheet calls the listener and resets its Pair to false to null.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.internal.LinkedTreeMap
import com.norrirel.core.compose.components.attributes.AmountFieldModel
import com.norrirel.core.compose.components.attributes.AssigneesFieldModel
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
import com.norrirel.core.compose.components.attributes.FunnelFieldModel
import com.norrirel.core.compose.components.attributes.OrganizationFieldModel
import com.norrirel.core.compose.components.attributes.TagAttributeItemModel
import com.norrirel.core.compose.components.attributes.TagsFieldModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.modals.calendar.CalendarDateTimeBottomSheet
import com.norrirel.core.compose.ui.crm.deal.AmountBottomSheet
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.choose.multi_companies.ChooseMultiCompaniesBottomSheet
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsBottomSheet
import com.norrirel.features.main.crm_manager.settings_deal.R
import com.norrirel.features.main.custom_field.screens.editor.CustomFieldMultiSelectBottomSheet
import com.norrirel.features.main.custom_field.screens.editor.CustomFieldNumberBottomSheet
import com.norrirel.features.main.custom_field.screens.editor.CustomFieldSelectBottomSheet
import com.norrirel.features.main.custom_field.screens.editor.CustomFieldTextBottomSheet
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@Composable
fun MainDealSettingsScreen(
    rootNavController: NavController,
    isEditable: Boolean,
    isDateEnabled: Boolean,
    isTimeEnabled: Boolean,
    userId: String,
    deal: DealDetailedAdvancedItemModel,
    members: List<MemberModel>?,
    currencies: List<CurrencyItemModel>,
    availableFields: List<CustomFieldAdvancedModel>?,
    selectedFields: List<HashMap<String, Any?>>?,
    subTasks: List<SubTaskItemModel>,
    tags: List<TagItemModel>,
    timeZone: String,
    focusTitle: String?,
    onChangeAssigneesListener: () -> Unit,
    onChangeTagsListener: () -> Unit,
    onUpdateDealListener: (
        String, DealManagerOperationMapper.TypeUpdateItemEnum, DealSaveParamsModel
    ) -> Unit,
    onUpdateTaskListener: (
        Long, TaskManagerOperationMapper.TypeUpdateItemEnum, TaskSaveParamsModel
    ) -> Unit,
    onCreateTaskListener: (String, String, Long) -> Unit,
    showEditorCustomField: (CustomFieldAdvancedModel?) -> Unit,
    updateCustomFieldListener: (String, TypeCustomFieldEnum, HashMap<String, Any?>) -> Unit,
    showAppendFieldAttribute: () -> Unit,
    onChangeCustomFieldAssignees: (String, List<MemberModel>?) -> Unit,
    onChangeCustomFieldApproval: (String, List<MemberModel>?) -> Unit,
    openLinkListener: (String) -> Unit,
    onApproveListener: (String, Boolean) -> Unit,
    attachContactListener: (String) -> Unit,
    detachContactListener: (String) -> Unit,
    attachOrganizationListener: (String) -> Unit,
    detachOrganizationListener: (String) -> Unit,
    onChangeAccessoriesListener: () -> Unit,
) {
    // Captured once here and handed to every FieldItem call, because the field models take a
    // Context but are not composables that could read it themselves.
    val context = LocalContext.current

    // Seeded from deal.title only on the first composition: remember has no key, so a later deal
    // with a different title does not reset what the user is typing. A null title becomes an empty
    // string.
    val titleField =
        remember { mutableStateOf(deal.title.orEmpty()) }
    // Handed to the header so the title input has a focus target that lasts across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Draft text of the create-subtask input. It lives here rather than inside CreateSubTaskField
    // so that it is kept while the lazy list recycles that item.
    val subTasksField = remember { mutableStateOf("") }
    // Focus target for the create-subtask input, remembered for the same reason as the title's.
    val focusSubTaskRequester = remember { FocusRequester() }

    // Each of these Pairs drives one bottom sheet. The first value means the sheet is open and the
    // second is the field model it edits. The sheet is shown only when both are set, so true
    // paired with null shows nothing.
    val textField = remember { mutableStateOf<Pair<Boolean, CustomFieldTextModel?>>(false to null) }
    // Opened from onShowCustomFieldNumber; it holds the model whose string value seeds the number
    // editor.
    val numberField = remember { mutableStateOf<Pair<Boolean, CustomFieldNumberModel?>>(false to null) }
    // Link fields reuse the text editor sheet further down, so only the model type differs from
    // textField.
    val linkField = remember { mutableStateOf<Pair<Boolean, CustomFieldLinkModel?>>(false to null) }
    // Holds the datetime model, whose raw ISO string is parsed only once the sheet opens.
    val dateTimeField = remember { mutableStateOf<Pair<Boolean, CustomFieldDateTimeModel?>>(false to null) }
    // Star-projected because the select model is generic. The options are cast back to
    // OptionFieldItemModel when the sheet is built.
    val selectField = remember { mutableStateOf<Pair<Boolean,CustomFieldSelectModel<*>?>>(false to null) }
    val multiSelectField = remember { mutableStateOf<Pair<Boolean, CustomFieldMultiSelectModel<*>?>>(false to null) }
    // Holds the plain Float amount rather than a model, because the amount is saved to the deal
    // itself and not as a custom field.
    val amountField = remember { mutableStateOf<Pair<Boolean, Float?>>(false to null) }
    // The base contact and company fields open their sheets without the isEditable check that the
    // custom-field editors apply.
    val contactField = remember { mutableStateOf<Pair<Boolean, ContactFieldModel<*>?>>(false to null) }
    val organizationField = remember { mutableStateOf<Pair<Boolean, OrganizationFieldModel<*>?>>(false to null) }
    // Contact- and organization-type custom fields get their own states. Their sheets save the
    // whole selection through updateCustomFieldListener instead of attaching items one by one.
    val customFieldContactField = remember { mutableStateOf<Pair<Boolean, CustomFieldContactFieldModel<*>?>>(false to null) }
    val customFieldOrganizationField = remember { mutableStateOf<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>?>>(false to null) }

    // Built fresh on every composition and not remembered, so it always reflects the current deal,
    // tags and selectedFields. Ids 0 to 5 are fixed for the basic fields and custom fields start
    // at 6. Every basic field has isEnabledEditField false, while each custom field below sets it
    // to true.
    val listFields = mutableListOf<FieldAttributeItemModel>(
        AmountFieldModel(
            id = 0,
            title = stringResource(R.string.title_sum_deal),
            deal.amount ?: 0f,
            isEnabledEditField = false
        ),
        FunnelFieldModel(
            id = 1,
            title = stringResource(R.string.title_funnel),
            deal.funnel?.let { Triple(it.name.orEmpty(), it.avatar?.color?.backgroundHex, it.avatar?.images?.medium.orEmpty()) },
            deal.status?.name,
            isEnabledEditField = false
        ),
        AssigneesFieldModel(
            id = 2,
            title = stringResource(R.string.text_responsible),
            assignees = deal.assignees?.map { MultipleItemModel(
                id = it.id,
                title = it.name ?: it.email.orEmpty(),
                logo = it.logo.orEmpty()
            ) } ?: emptyList(),
            isEnabledEditField = false
        ),
        ContactFieldModel(
            id = 3,
            title = stringResource(R.string.title_contact),
            contacts = deal.contacts,
            isEnabledEditField = false
        ),
        OrganizationFieldModel(
            id = 4,
            title = stringResource(R.string.title_company),
            organizations = deal.organizations,
            isEnabledEditField = false
        ),
        TagsFieldModel(
            id = 5,
            title = stringResource(R.string.text_tags),
            tags = tags.map {
                // Maps only id, title and colour from each TagItemModel. The tags parameter is
                // used as given, not taken from the deal.
                TagAttributeItemModel(
                    id = it.id,
                    title = it.title,
                    color = it.color
                )
            },
            isEnabledEditField = false
        ),
    )

    // Custom fields follow the six basic fields; selected fields without a known definition are skipped
    var position = 6
    // Each entry is a raw map read by the keys "id", "value" and, for contact and organization
    // fields, "processedValue". The definition is found by comparing its id with the untyped "id"
    // entry. An entry with no match is skipped before position is incremented, so no id is used
    // up: with three entries where only the second has no definition, the first gets 6 and the
    // third gets 7.
    selectedFields?.forEach { customField ->
        val customFieldModel = availableFields?.find { it.id == customField["id"] } ?: return@forEach

        // Picks a model class from the definition's type. Each branch falls back to a localized
        // default title when the definition's name is null or empty.
        when(customFieldModel.type) {
            // The value is kept only if it is a String; any other type becomes null, which the
            // text sheet later shows as an empty string.
            TypeCustomFieldEnum.text -> listFields.add(
                CustomFieldTextModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_text),
                    name = customFieldModel.name,
                    value = customField["value"] as? String,
                    isEnabledEditField = true,
                )
            )

            // The value is true only when the stored value is the Boolean true; strings or null
            // give false. isSwitch compares the string form of config["type"], so a missing config
            // gives "null" and a checkbox style.
            TypeCustomFieldEnum.boolean -> listFields.add(
                CustomFieldBooleanModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_logical_value),
                    name = customFieldModel.name,
                    value = customField["value"] as? Boolean == true,
                    isSwitch = customFieldModel.config?.get("type").toString() == "switch",
                    isEnabledEditField = true
                )
            )

            // The raw string is kept and parsed only when the datetime sheet opens, where it must
            // be an ISO date-time with an offset or zone.
            TypeCustomFieldEnum.datetime -> listFields.add(
                CustomFieldDateTimeModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_date_and_time),
                    name = customFieldModel.name,
                    dateTime = customField["value"] as? String,
                    isEnabledEditField = true
                )
            )

            // Stores just the chosen option's id; the definition's option list is passed along so
            // the sheet can show and match options.
            TypeCustomFieldEnum.select -> listFields.add(
                CustomFieldSelectModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_select),
                    name = customFieldModel.name,
                    optionId = customField["value"] as? String,
                    options = customFieldModel.options,
                    isEnabledEditField = true
                )
            )

            // Every element is turned into a string with toString, so the ids must compare equal
            // as text to the option ids in the sheet. A missing or non-list value gives null
            // rather than an empty list.
            TypeCustomFieldEnum.multiselect -> listFields.add(
                CustomFieldMultiSelectModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_multiselect),
                    name = customFieldModel.name,
                    optionIds = (customField["value"] as? List<*>)?.map { it.toString() },
                    options = customFieldModel.options,
                    isEnabledEditField = true
                )
            )

            // Member ids go through the same toString conversion, but a missing value becomes an
            // empty list so the model always has a list.
            TypeCustomFieldEnum.member -> listFields.add(
                CustomFieldMemberModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_users),
                    name = customFieldModel.name,
                    assignees = (customField["value"] as? List<*>)?.map { it.toString() } ?: emptyList(),
                    isEnabledEditField = true
                )
            )

            // The URL is kept only if it is a String. FieldItem reports taps through onOpenLink
            // and edits through the link sheet.
            TypeCustomFieldEnum.link -> listFields.add(
                CustomFieldLinkModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_link),
                    name = customFieldModel.name,
                    link = customField["value"] as? String,
                    isEnabledEditField = true
                )
            )

            // Builds one (id, approved) pair per list element. A non-list value gives an empty
            // approver list.
            TypeCustomFieldEnum.approval -> listFields.add(
                CustomFieldApprovalModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_approval),
                    name = customFieldModel.name,
                    approvers = buildList { (customField["value"] as? List<*>)?.forEach {
                        // Rebuilds each element from its string form with org.json, so an element
                        // whose toString is not parseable by JSONObject makes this throw. "id" is
                        // required here, since get throws on a missing key.
                        val json = JSONObject(it.toString())
                        // approved becomes true only when the key holds a real Boolean; a string
                        // "true" or any other type counts as not approved.
                        add(Pair(json.get("id").toString(), if(json.get("approved") is Boolean) json.get("approved") as Boolean else false))
                    } },
                    isEnabledEditField = true
                )
            )

            // Reads "processedValue", the expanded contact records, not "value". The ids alone in
            // "value" could not fill the names, emails and phones shown here.
            TypeCustomFieldEnum.contact -> listFields.add(
                CustomFieldContactFieldModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_contact),
                    name = customFieldModel.name,
                    contacts = buildList { (customField["processedValue"] as? List<*>)?.forEach {
                        // The unchecked cast expects each element to be a Gson LinkedTreeMap, the
                        // shape the deal data is read into. Top-level keys go through
                        // ?.toString().orEmpty(), so missing names become empty strings.
                        val json = it as LinkedTreeMap<String, Any?>
                        add(ContactItemModel(
                            json["id"]?.toString().orEmpty(),
                            firstName = json["firstName"]?.toString().orEmpty(),
                            lastName = json["lastName"]?.toString().orEmpty(),
                            middleName = json["middleName"]?.toString().orEmpty(),
                            emails = buildList { (json["emails"] as? List<*>)?.forEach {
                                // Email and phone entries use a plain toString, so a missing "id"
                                // or "email" becomes the text "null" rather than an empty string.
                                // The keys match those written back when the contact custom-field
                                // sheet closes.
                                val json = it as LinkedTreeMap<String, Any?>
                                add(EmailItemModel(
                                    json["id"].toString(),
                                    json["email"].toString()
                                ))
                            } },
                            phones = buildList { (json["phones"] as? List<*>)?.forEach {
                                // Same cast and key rules as the email entries, with "phone" as
                                // the value key.
                                val json = it as LinkedTreeMap<String, Any?>
                                add(PhoneItemModel(
                                    json["id"].toString(),
                                    json["phone"].toString()
                                ))
                            } },
                        ))
                    } },
                    isEnabledEditField = true
                )
            )

            // Same reading of processedValue as the contact branch, with "name" in place of the
            // three name parts. Its keys match the maps written when the organization custom-field
            // sheet closes.
            TypeCustomFieldEnum.organization -> listFields.add(
                CustomFieldOrganizationsFieldModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_company),
                    name = customFieldModel.name,
                    organizations = buildList { (customField["processedValue"] as? List<*>)?.forEach {
                        // Each element must again be a LinkedTreeMap; the id and name fall back to
                        // empty strings when missing.
                        val json = it as LinkedTreeMap<String, Any?>
                        add(OrganizationItemModel(
                            id = json["id"]?.toString().orEmpty(),
                            name = json["name"]?.toString().orEmpty(),
                            emails = buildList { (json["emails"] as? List<*>)?.forEach {
                                // A missing key here gives the text "null", as in the contact
                                // branch.
                                val json = it as LinkedTreeMap<String, Any?>
                                add(EmailItemModel(
                                    json["id"].toString(),
                                    json["email"].toString()
                                ))
                            } },
                            phones = buildList { (json["phones"] as? List<*>)?.forEach {
                                // Same rules for phones: "id" and "phone" go through a plain
                                // toString.
                                val json = it as LinkedTreeMap<String, Any?>
                                add(PhoneItemModel(
                                    json["id"].toString(),
                                    json["phone"].toString()
                                ))
                            } },
                        ))
                    } },
                    isEnabledEditField = true
                )
            )

            // The value is normalised to a display string or null. formatNumber pairs the string
            // form of config["type"] with config["currency"] as an Int, defaulting to 0 when
            // missing or not a number.
            TypeCustomFieldEnum.number -> listFields.add(
                CustomFieldNumberModel(
                    id = position,
                    fieldId = customFieldModel.id,
                    title = customFieldModel.name.takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.title_number),
                    name = customFieldModel.name,
                    value = when(val value = customField["value"]) {
                        // Null stays null. Whole numbers drop their fraction (5.0 gives "5") while
                        // others keep it (5.5 gives "5.5"). Any other type gives "", and the
                        // trailing ifEmpty turns "" into null, so an empty stored string also
                        // becomes null.
                        null -> null
                        is String -> value.ifEmpty { value }
                        is Number -> if(value.toDouble() % 1 == 0.0) value.toLong().toString() else value.toString()
                        else -> ""
                    }?.ifEmpty { null },
                    formatNumber = Pair(
                        customFieldModel.config?.get("type").toString(),
                        (customFieldModel.config?.get("currency") as? Number)?.toInt() ?: 0,
                    ),
                    isEnabledEditField = true
                )
            )

            else -> {}
        }
        // Runs for every matched definition, including types the when ignores, so an unhandled
        // type leaves a gap in the ids.
        position++
    }

    // The padding leaves the bottom edge at zero, so the list can scroll to the screen's bottom
    // edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 12.dp,
                top = 8.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // The items come in a fixed order: title header, the field list, the add-field button,
        // footer, subtask heading, one row per subtask, then the new-subtask input.
        LazyColumn {
            item {
                // Each keystroke updates titleField at once. An update goes out only when the text
                // differs from the deal's stored title, so typing back to the original text sends
                // nothing.
                BasicDealHeaderContent(
                    title = titleField.value,
                    focusRequester = focusRequester,
                    onTitleChange = {
                        titleField.value = it
                        if (titleField.value != deal.title) {
                            // A deal with no id never sends a title update. The save params carry
                            // only id, workspaceId and title, and the Title operation enum selects
                            // which field the handler updates.
                            deal.id?.let { id ->
                                onUpdateDealListener.invoke(
                                    id,
                                    DealManagerOperationMapper.TypeUpdateItemEnum.Title,
                                    DealSaveParamsModel(
                                        id = id,
                                        workspaceId = deal.workspaceId,
                                        title = titleField.value
                                    )
                                )
                            }
                        }
                    }
                )
            }
            // Indexed over the list built above. The list is rebuilt on each composition, so an
            // index always points into the current build.
            items(listFields.size) {
                // Each model draws itself and reports user intent through these callbacks. The
                // onShow callbacks for custom-field editors and amount open sheets only when
                // isEditable is true. Contact, company, approval and member callbacks are passed
                // on with no such check.
                listFields[it].FieldItem(
                    rootNavController,
                    members,
                    currencies,
                    availableFields = availableFields,
                    context = context,
                    userId = userId,
                    timeZone = timeZone,
                    isEditable = isEditable,
                    isDateEnabled = isDateEnabled,
                    onShowEditorCustomField = { showEditorCustomField.invoke(it) },
                    onUpdateCustomField = { id, type, value ->
                        updateCustomFieldListener.invoke(id, type, value)
                    },
                    onShowAmount = {
                        if(isEditable) amountField.value = true to it
                    },
                    onShowCustomFieldText = {
                        if(isEditable) textField.value = true to it
                    },
                    onShowCustomFieldNumber = { if(isEditable) numberField.value = true to it },
                    onShowCustomFieldLink = {
                        if(isEditable) linkField.value = true to it
                    },
                    onShowCustomFieldDateTime = {
                        if(isEditable) dateTimeField.value = true to it
                    },
                    onShowCustomFieldSelect = {
                        if(isEditable) selectField.value = true to it
                    },
                    onShowCustomFieldMultiSelect = {
                        if(isEditable) multiSelectField.value = true to it
                    },
                    onChangeAssignees = { onChangeAssigneesListener.invoke() },
                    onChangeTags = { onChangeTagsListener.invoke() },
                    onChangeAccessories = { onChangeAccessoriesListener.invoke() },
                    onShowAttachContact = { contactField.value = true to it },
                    onShowAttachCompany = { organizationField.value = true to it },
                    onShowCustomFieldApproval = { fieldId, approvers -> onChangeCustomFieldApproval.invoke(fieldId, approvers) },
                    onShowCustomFieldMember = { fieldId, assignees -> onChangeCustomFieldAssignees.invoke(fieldId, assignees) },
                    onShowCustomFieldContactField = { customFieldContactField.value = true to it },
                    onShowCustomFieldOrganizationField = { customFieldOrganizationField.value = true to it },
                    onOpenLink = { openLinkListener.invoke(it) },
                    onApprove = { fieldId, approved -> onApproveListener.invoke(fieldId, approved) }
                )
            }
            // Only reports the tap; the screen that holds this one decides how to add a field.
            item {
                AppendFieldAttributeButton(
                    onClick = { showAppendFieldAttribute.invoke() }
                )
            }
            // Given the whole deal plus focusTitle. focusTitle is used only here and is not tied
            // to the title field's focusRequester.
            item {
                BasicDealFooterContent(
                    focusTitle = focusTitle,
                    data = deal,
                    rootNavController = rootNavController
                )
            }
            // Placed as its own item so the subtask heading scrolls with the rest of the list.
            item {
                SubTasksTitle(subTasks = subTasks)
            }
            // One row per subtask. Task edits go straight to onUpdateTaskListener, keyed by the
            // subtask's Long id, not by the deal.
            items(subTasks.size) {
                SubTaskItem(
                    subTask = subTasks[it],
                    isEditable = isEditable,
                    isDateEnabled = isDateEnabled,
                    timeZone = timeZone,
                    deal = deal,
                    rootNavController = rootNavController,
                    onUpdateTaskListener = onUpdateTaskListener
                )
            }
            // The draft text is stored in subTasksField, so the input keeps it while scrolled off
            // screen. Creating the task is left to onCreateTaskListener.
            item {
                CreateSubTaskField(
                    value = subTasksField.value,
                    focusRequester = focusSubTaskRequester,
                    deal = deal,
                    onValueChange = { title -> subTasksField.value = title },
                    onCreateTaskListener = onCreateTaskListener
                )
            }
        }
    }

    // The sheets are composed after the Column and outside the lazy list, so an open sheet does
    // not depend on which list items are currently composed.
    if (textField.value.first) {
        val customField = textField.value.second

        if (customField != null) {
            // Applying an empty string sends null as the value, which clears the field instead of
            // storing "".
            CustomFieldTextBottomSheet(
                title = stringResource(R.string.title_editing_text),
                text = customField.value.orEmpty(),
                onApplyListener = {
                    updateCustomFieldListener(customField.fieldId, TypeCustomFieldEnum.text, hashMapOf("value" to it.ifEmpty { null }))
                    textField.value = false to null
                },
                onDissmisListener = { textField.value = false to null }
            )
        }
    }
    // The number sheet's result is passed on unchanged; only the display value it starts from was
    // normalised when the model was built.
    if (numberField.value.first) {
        val customField = numberField.value.second

        if (customField != null) {
            CustomFieldNumberBottomSheet(
                title = stringResource(R.string.title_editing_number),
                initialValue = customField.value,
                onApplyListener = { value ->
                    updateCustomFieldListener(customField.fieldId, TypeCustomFieldEnum.number, hashMapOf("value" to value))
                    numberField.value = false to null
                },
                onDissmisListener = { numberField.value = false to null }
            )
        }
    }
    // Reuses the text editor with a link title. An empty result is sent as null, just as in the
    // text sheet.
    if (linkField.value.first) {
        val customField = linkField.value.second
        if (customField != null) {
            CustomFieldTextBottomSheet(
                title = stringResource(R.string.title_editing_link),
                text = customField.link.orEmpty(),
                onApplyListener = {
                    updateCustomFieldListener(customField.fieldId, TypeCustomFieldEnum.link, hashMapOf("value" to it.ifEmpty { null }))
                    linkField.value = false to null
                },
                onDissmisListener = { linkField.value = false to null }
            )
        }
    }
    // Converts between the stored UTC-style ISO string and a local date plus minutes-of-day in the
    // timeZone parameter, in both directions.
    if (dateTimeField.value.first) {
        val customField = dateTimeField.value.second

        if (customField != null) {
            // A field with no stored value opens with no initial date. parse throws on a string
            // that is not an ISO date-time, and ZoneId.of throws on an unknown zone id.
            val dateTimeInit = customField.dateTime?.let {
                ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME)
                    .withZoneSameInstant(ZoneId.of(timeZone))
                    .toLocalDateTime()
            }

            // The time is passed as minutes since midnight: 14:30 gives 14 * 60 + 30 = 870.
            // Exactly midnight maps to null, so a stored value at local 00:00 opens with no time
            // preselected.
            CalendarDateTimeBottomSheet(
                stringResource(R.string.title_selected_date),
                isDateEnabled,
                isEditable,
                isTimeEnabled,
                dateTimeInit?.toLocalDate(),
                dateTimeInit?.toLocalTime()?.let { time -> (time.hour * 60 + time.minute).toLong() }?.let { if (it == 0L) null else it },
            ) { date, time ->
                val instant = date
                    ?.atStartOfDay(ZoneId.of(timeZone))
                    ?.toInstant()
                    ?.toEpochMilli()

                // Formats in UTC with a literal Z, so the string always ends in Z whatever the
                // device's zone.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                    this.timeZone = TimeZone.getTimeZone("UTC")
                }

                // With no date picked the result is null and the field is cleared. Otherwise the
                // local midnight instant plus the chosen minutes is formatted: with a zone three
                // hours ahead of UTC and 570 minutes (09:30), the stored time is 06:30Z.
                val newDateTime = instant?.let {
                    // A missing time adds nothing, so the value is local midnight of the chosen
                    // day.
                    val timeMinutesInstant = time?.let { TimeUnit.MINUTES.toMillis(it) } ?: 0
                    dateFormat.format(it + timeMinutesInstant)
                }

                // A null or empty result is sent as null. The sheet closes after every confirm,
                // including ones that cleared the value.
                updateCustomFieldListener(customField.fieldId, TypeCustomFieldEnum.datetime, hashMapOf("value" to newDateTime.takeUnless { it.isNullOrEmpty() }))
                dateTimeField.value = false to null
            }
        }
    }
    // Edits store only the chosen option's id.
    if (selectField.value.first) {
        val customField = selectField.value.second

        if (customField != null) {
            // The options list is cast without a check, so the definition's options are expected
            // to hold OptionFieldItemModel. A null selection sends a null value and clears the
            // field.
            CustomFieldSelectBottomSheet(
                optionId = customField.optionId,
                values = customField.options as List<OptionFieldItemModel>,
                applyListener = {
                    updateCustomFieldListener(customField.fieldId, TypeCustomFieldEnum.select, hashMapOf("value" to it?.id))
                    selectField.value = false to null
                },
                dismissListener = { selectField.value = false to null }
            )
        }
    }
    // This is the deal's own contacts, not a custom field. Each attach or detach in the sheet is
    // sent at once, and dismissing only closes the sheet.
    if (contactField.value.first) {
        val customField = contactField.value.second

        if (customField != null) {
            // Casts the model's star-projected list; a null list opens the sheet with nothing
            // selected.
            val contacts = (customField.contacts as List<ContactItemModel>?).orEmpty()
            ChooseMultiContactsBottomSheet(
                selectedMultiContacts = contacts,
                attachContactListener = {
                    it.id?.let { id -> attachContactListener(id) }
                },
                detachContactListener = {
                    it.id?.let { id -> detachContactListener(id) }
                },
                dismissListener = {
                    contactField.value = false to null
                }
            )
        }
    }
    // The contact custom field works the other way round: attach and detach do nothing and the
    // final selection is saved once, when the sheet is dismissed.
    if (customFieldContactField.value.first) {
        val customField = customFieldContactField.value.second

        if (customField != null) {
            // The starting selection comes from the processedValue read when the model was built.
            val contacts = (customField.contacts as List<ContactItemModel>?).orEmpty()
            // Dismissing always saves, so closing without changes still sends the current
            // selection again.
            ChooseMultiContactsBottomSheet(
                selectedMultiContacts = contacts,
                attachContactListener = { },
                detachContactListener = { },
                dismissListener = { contactList ->
                updateCustomFieldListener.invoke(
                    customField.fieldId, TypeCustomFieldEnum.contact,
                    hashMapOf(
                        "value" to contactList.ifEmpty { null }?.map { it.id },
                        "processedValue" to buildList {
                            // Writes the three name parts separately, matching the firstName,
                            // lastName and middleName keys read back into ContactItemModel.
                            contactList.forEach { model ->
                                add(
                                    hashMapOf(
                                        "id" to model.id,
                                        "lastName" to model.lastName,
                                        "firstName" to model.firstName,
                                        "middleName" to model.middleName,
                                        "emails" to buildList {
                                            // Each email becomes an id/email map, the same two
                                            // keys the reading side takes.
                                            model.emails.forEach {
                                                add(
                                                    hashMapOf(
                                                        "id" to it.id,
                                                        "email" to it.email
                                                    )
                                                )
                                            }
                                        },
                                        "phones" to buildList {
                                            // Each phone becomes an id/phone map, mirroring the
                                            // emails.
                                            model.phones.forEach {
                                                add(
                                                    hashMapOf(
                                                        "id" to it.id,
                                                        "phone" to it.phone
                                                    )
                                                )
                                            }
                                        }
                                    )
                                )
                            }
                        }
                    ))
                    customFieldContactField.value = false to null
                }
            )
        }
    }
    // Organization custom fields save the whole selection on dismiss, the same way as contact
    // custom fields.
    if (customFieldOrganizationField.value.first) {
        val customField = customFieldOrganizationField.value.second

        if (customField != null) {
            val organizations = (customField.organizations as List<OrganizationItemModel>?).orEmpty()
            // The attach and detach callbacks do nothing here; only the dismiss handler writes to
            // the field.
            ChooseMultiCompaniesBottomSheet(
                selectedMultiCompanies = organizations,
                attachContactListener = { },
                detachContactListener = { },
                dismissListener = { companyList ->
                updateCustomFieldListener.invoke(
                    customField.fieldId, TypeCustomFieldEnum.organization,
                    hashMapOf(
                        "value" to companyList.ifEmpty { null }?.map { it.id },
                        "processedValue" to buildList {
                            // Only id and name are written at the top level, because
                            // OrganizationItemModel is read back from just those keys plus emails
                            // and phones.
                            companyList.forEach { model ->
                                add(
                                    hashMapOf(
                                        "id" to model.id,
                                        "name" to model.name,
                                        "emails" to buildList {
                                            // Written with the id and email keys the reading side
                                            // expects.
                                            model.emails.forEach {
                                                add(
                                                    hashMapOf(
                                                        "id" to it.id,
                                                        "email" to it.email
                                                    )
                                                )
                                            }
                                        },
                                        "phones" to buildList {
                                            // Written with the id and phone keys the reading side
                                            // expects.
                                            model.phones.forEach {
                                                add(
                                                    hashMapOf(
                                                        "id" to it.id,
                                                        "phone" to it.phone
                                                    )
                                                )
                                            }
                                        }
                                    )
                                )
                            }
                        }
                    ))
                    customFieldOrganizationField.value = false to null
                }
            )
        }
    }
    // This is the deal's own companies. Like the deal's contacts, each attach or detach is sent at
    // once through the organization listeners.
    if (organizationField.value.first) {
        val customField = organizationField.value.second

        if (customField != null) {
            // A null list opens the sheet with no companies selected.
            val organizations = (customField.organizations as List<OrganizationItemModel>?).orEmpty()
            // The listener parameters keep the contact names from the shared sheet, but here they
            // are tied to the organization listeners.
            ChooseMultiCompaniesBottomSheet(
                selectedMultiCompanies = organizations,
                attachContactListener = {
                    it.id?.let { id -> attachOrganizationListener(id) }
                },
                detachContactListener = {
                    it.id?.let { id -> detachOrganizationListener(id) }
                },
                dismissListener = {
                    organizationField.value = false to null
                }
            )
        }
    }
    // The multi-select sheet has no separate apply step; the selection is saved whenever it is
    // dismissed.
    if (multiSelectField.value.first) {
        val customField = multiSelectField.value.second

        if (customField != null) {
            // Cast without a check, as in the single-select sheet.
            val options = customField.options as List<OptionFieldItemModel>
            // Stored ids are matched to options by string equality. Ids with no matching option
            // are dropped, and a null id list starts with nothing selected.
            val selectedOptions = customField.optionIds?.mapNotNull { id -> options.find { it.id == id } } ?: emptyList()
            // Lists both the preselected options and every option the definition offers.
            CustomFieldMultiSelectBottomSheet(
                selectedItems = selectedOptions,
                values = options,
                dismissListener = {
                    updateCustomFieldListener(customField.fieldId, TypeCustomFieldEnum.multiselect, hashMapOf("value" to it.ifEmpty { null }?.map { it.id }))
                    multiSelectField.value = false to null
                },
            )
        }
    }
    // Amount edits change the deal itself through onUpdateDealListener, not a custom field.
    if (amountField.value.first) {
        // The Float stored when the amount field's sheet was opened.
        val customField = amountField.value.second

        if (customField != null) {
            // Seeded with that amount and titled with the same string as the amount row in the
            // field list.
            AmountBottomSheet(
                textHeader = stringResource(R.string.title_editing_amount),
                amount = customField,
                title = stringResource(R.string.title_sum_deal),
                textApply = stringResource(R.string.text_apply),
                onApplyListener = { amount ->
                    deal.id?.let {
                        // Sends only id, workspaceId and the new amount under the Amount
                        // operation. A deal without an id sends nothing, but the sheet still
                        // closes below.
                        onUpdateDealListener.invoke(
                            it,
                            DealManagerOperationMapper.TypeUpdateItemEnum.Amount,
                            DealSaveParamsModel(
                                id = it,
                                workspaceId = deal.workspaceId,
                                amount = amount
                            )
                        )
                    }

                    amountField.value = false to null
                },
                onDissmisListener = { amountField.value = false to null }
            )
        }
    }
}
