package com.norrirel.features.main.task_manager.settings_task.screens.basic

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.norrirel.core.compose.components.attributes.FieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel

/**
 * Draws one row of the attribute list. The index picks the entry in items, and every other
 * property is passed through unchanged. The MutableState properties belong to the caller, so any
 * write to them is seen wherever the same state object is read. The same instance serves every
 * row, and only the index changes between them.
 */
class FieldAttributeItemRow(
    val items: List<FieldAttributeItemModel>,
    val customFields: List<PropertyModel>,
    val showEditorCustomField: (FieldAttributeItemModel) -> Unit,
    val onChangeAssigneesListener: () -> Unit,
    val showAddLocation: Boolean,
    val task: TaskDetailedAdvancedItemModel,
    val onChangeTagsListener: () -> Unit,
    val updateCustomFieldListener: UpdateCallbackCustomFields,
    val members: List<PropertyChoicesModel>,
    val onChangeCustomFieldAssignees: UpdateCallbackCustomFields,
    val openLinkListener: (String?) -> Unit,
    val context: Context,
    val userId: String,
    val onChangeCustomFieldApproval: UpdateCallbackCustomFields,
    val onApproveListener: UpdateCallbackCustomFields,
    val currencies: List<CurrencySuggestModel>,
    val onChangeAccessoriesListener: (List<CurrencyValueModel>) -> Unit,
    val onAddProjectAссessoryListener: () -> Unit,
    val timeZone: String,
    val isDaysComeFirst: Boolean,
    val is24Hours: Boolean,
    val showSettingReminderListener: () -> Unit,
    val showSettingRepeatListener: () -> Unit,
    val showCalendarPeriodDialog: MutableState<ShowCalendarPeriodDialogState?>,
    val reminder: ReminderModel,
    val repeat: RepeatModel,
    val showDurationDialog: MutableState<ShowDateDialog?>,
    val showTypeDialog: MutableState<Boolean>,
    val showPriorityDialog: MutableState<Boolean>,
    val showCustomFieldEditorText: MutableState<PropertyModel?>,
    val showCustomFieldEditorDateTime: MutableState<PropertyModel?>,
    val showCustomFieldEditorSelect: MutableState<PropertyModel?>,
    val showCustomFieldEditorMultiSelect: MutableState<PropertyModel?>,
    val showCustomFieldEditorLink: MutableState<PropertyModel?>,
    val rootNavController: NavController,
    val showChooseCustomContacts: MutableState<CustomFieldContactsModel?>,
    val showChooseCustomOrganizations: MutableState<CustomFieldOrganizationModel?>,
    val showCustomFieldEditorNumber: MutableState<PropertyModel?>
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // The index must be within items, because items[index] is read for the title, the enabled
    // flag, the editor and the opener. An index outside that range throws
    // IndexOutOfBoundsException.
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The editor content and the opener get the same item. Only the opener gets customFields
        // and showEditorCustomField, and the editor gets everything else.
        FieldAttributeItemContent(
            items[index].fieldTitle,
            items[index].isEnabledEditField,
            FieldAttributeEditorContent(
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
            ),
            OpenFieldAttributeEditor(
                items[index],
                customFields,
                showEditorCustomField
            )
        )
    }
}
