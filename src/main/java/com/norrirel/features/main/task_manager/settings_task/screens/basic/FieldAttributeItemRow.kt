/*
 * Renders one row of a lazy list of field attributes, picked from items by index. The constructor
 * collects the task, lookup lists, display settings, listeners and many MutableState flags once.
 * invoke then gives FieldAttributeItemContent the chosen item together with a body and an action
 * built from that same item. The body passes nearly every constructor value on to
 * MainTaskSettingsScreenContent, while customFields and showEditorCustomField go only to
 * ShowCustomFieldEditorAction. MutableState values are passed by reference, so the caller and the
 * inner content share the same dialog and editor states.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norrirel.core.compose.components.attributes.CustomFieldContactFieldModel
import com.norrirel.core.compose.components.attributes.CustomFieldDateTimeModel
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.CustomFieldMultiSelectModel
import com.norrirel.core.compose.components.attributes.CustomFieldNumberModel
import com.norrirel.core.compose.components.attributes.CustomFieldOrganizationsFieldModel
import com.norrirel.core.compose.components.attributes.CustomFieldSelectModel
import com.norrirel.core.compose.components.attributes.CustomFieldTextModel
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.norrirel.core.compose.components.attributes.FieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel

/**
 * Every value is a read-only val and none is reassigned here, so one instance can serve every slot
 * of the list, provided items is the same list whose size the lazy list was given. Each Pair state
 * holds a Boolean alongside the model it refers to. Only showChooseCustomContacts allows that
 * model to be null.
 */
class FieldAttributeItemRow(
    val items: List<FieldAttributeItemModel>,
    val customFields: List<CustomFieldAdvancedModel>?,
    val showEditorCustomField: (CustomFieldAdvancedModel) -> Unit,
    val onChangeAssigneesListener: () -> Unit,
    val showAddLocation: Boolean,
    val task: TaskDetailedAdvancedItemModel,
    val onChangeTagsListener: () -> Unit,
    val updateCustomFieldListener: (String, TypeCustomFieldEnum, HashMap<String, Any>) -> Unit,
    val members: List<MemberModel>?,
    val onChangeCustomFieldAssignees: (String, List<MemberModel>) -> Unit,
    val openLinkListener: (String) -> Unit,
    val context: Context,
    val userId: String,
    val onChangeCustomFieldApproval: (String, List<MemberModel>) -> Unit,
    val onApproveListener: (String, Boolean) -> Unit,
    val currencies: List<CurrencyItemModel>,
    val onChangeAccessoriesListener: (Long) -> Unit,
    val onAddProjectAссessoryListener: () -> Unit,
    val timeZone: String,
    val isDaysComeFirst: Boolean,
    val is24Hours: Boolean,
    val showSettingReminderListener: () -> Unit,
    val showSettingRepeatListener: () -> Unit,
    val showCalendarPeriodDialog: MutableState<Boolean>,
    val reminder: ReminderModel?,
    val repeat: RepeatModel?,
    val showDurationDialog: MutableState<Boolean>,
    val showTypeDialog: MutableState<Boolean>,
    val showPriorityDialog: MutableState<Boolean>,
    val showCustomFieldEditorText: MutableState<Pair<Boolean, CustomFieldTextModel>>,
    val showCustomFieldEditorDateTime: MutableState<Pair<Boolean, CustomFieldDateTimeModel>>,
    val showCustomFieldEditorSelect: MutableState<Pair<Boolean, CustomFieldSelectModel<*>>>,
    val showCustomFieldEditorMultiSelect: MutableState<Pair<Boolean, CustomFieldMultiSelectModel<*>>>,
    val showCustomFieldEditorLink: MutableState<Pair<Boolean, CustomFieldLinkModel>>,
    val rootNavController: NavController,
    val showChooseCustomContacts: MutableState<Pair<Boolean, CustomFieldContactFieldModel<*>?>>,
    val showChooseCustomOrganizations: MutableState<Pair<Boolean, CustomFieldOrganizationsFieldModel<*>>>,
    val showCustomFieldEditorNumber: MutableState<Pair<Boolean, CustomFieldNumberModel>>
) {
    // Called for each list slot with that slot's index. The index must lie in 0 until items.size,
    // or items[index] throws IndexOutOfBoundsException. With three items, for example, index 3
    // fails before anything is drawn.
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The title, the edit-enabled flag, the body and the action all read items[index], so all
        // four describe the same element. The body lambda builds a new
        // MainTaskSettingsScreenContent each time it runs and invokes it at once. The action
        // object is built once for each call of invoke.
        FieldAttributeItemContent(
            items[index].fieldTitle,
            items[index].getIsEnabledEditField(),
            { MainTaskSettingsScreenContent(
                items[index],
                onChangeAssigneesListener,
                showAddLocation,
                task,
                onChangeTagsListener,
                updateCustomFieldListener,
                members,
                onChangeCustomFieldAssignees,
                openLinkListener,
                context,
                userId,
                onChangeCustomFieldApproval,
                onApproveListener,
                currencies,
                onChangeAccessoriesListener,
                onAddProjectAссessoryListener,
                timeZone,
                isDaysComeFirst,
                is24Hours,
                showSettingReminderListener,
                showSettingRepeatListener,
                showCalendarPeriodDialog,
                reminder,
                repeat,
                showDurationDialog,
                showTypeDialog,
                showPriorityDialog,
                showCustomFieldEditorText,
                showCustomFieldEditorDateTime,
                showCustomFieldEditorSelect,
                showCustomFieldEditorMultiSelect,
                showCustomFieldEditorLink,
                rootNavController,
                showChooseCustomContacts,
                showChooseCustomOrganizations,
                showCustomFieldEditorNumber
            )() },
            ShowCustomFieldEditorAction(
                items[index],
                customFields,
                showEditorCustomField
            )
        )
    }
}
