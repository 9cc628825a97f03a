/*
 * Renders one custom-field row of a lazy list from the FieldAttributeItemModel at a given
 * position. The constructor takes every callback, the user and locale settings, the member and
 * currency lists, and the editor and chooser visibility states once. Each invoke call passes them,
 * with the row's model, into the header content object. It also builds the edit listener from the
 * model, the custom field list and the editor callback. Callers must pass an index within items
 * whose element is a FieldAttributeItemModel.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.norrirel.core.compose.components.attributes.FieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

/**
 * One instance serves every index, so nothing stored here belongs to a single row; per-row data
 * comes only from items inside invoke.
 */
class MainDealSettingsFieldItemContent(
    private val items: List<Any?>,
    private val customFields: List<Any?>,
    private val showEditorCustomField: (Any?) -> Unit,
    private val onChangeAssigneesListener: () -> Unit,
    private val onChangeAccessoriesListener: () -> Unit,
    private val onChangeTagsListener: () -> Unit,
    private val updateCustomFieldListener: (Any?, Any?, Any?) -> Unit,
    private val members: List<Any?>,
    private val onChangeCustomFieldAssignees: (Any?, Any?) -> Unit,
    private val openLinkListener: (Any?) -> Unit,
    private val context: Context,
    private val userId: String,
    private val onChangeCustomFieldApproval: (Any?, Any?) -> Unit,
    private val onApproveListener: (Any?, Any?) -> Unit,
    private val currencies: List<Any?>,
    private val showEditorAmount: MutableState<*>,
    private val showCustomFieldEditorText: MutableState<*>,
    private val timeZone: String,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val showCustomFieldEditorDateTime: MutableState<*>,
    private val showCustomFieldEditorSelect: MutableState<*>,
    private val showCustomFieldEditorMultiSelect: MutableState<*>,
    private val showCustomFieldEditorLink: MutableState<*>,
    private val rootNavController: NavController,
    private val showChooseCustomContacts: MutableState<*>,
    private val showChooseCustomOrganizations: MutableState<*>,
    private val showChooseMultiOrganizations: MutableState<*>,
    private val showChooseMultiContacts: MutableState<*>,
    private val showCustomFieldEditorNumber: MutableState<*>
) {
    // Draws the row at index; an index outside items throws IndexOutOfBoundsException.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This is an unchecked cast: an element of another type throws ClassCastException, and a
        // null element also throws, instead of rendering a row.
        val model = items[index] as FieldAttributeItemModel
        // The header object is built anew on every recomposition. The edit listener is remembered
        // and rebuilt only when model, customFields or showEditorCustomField differ from the
        // previous call, so a new model at the same index yields a new listener.
        FieldAttributeItemContent(
            title = model.fieldTitle,
            isEnabledEditField = model.isEnabledEditField,
            headerFieldContent = MainDealSettingsScreenLambda1_2_1_2_1(
                model,
                onChangeAssigneesListener,
                onChangeAccessoriesListener,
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
                showEditorAmount,
                showCustomFieldEditorText,
                timeZone,
                isDaysComeFirst,
                is24Hours,
                showCustomFieldEditorDateTime,
                showCustomFieldEditorSelect,
                showCustomFieldEditorMultiSelect,
                showCustomFieldEditorLink,
                rootNavController,
                showChooseCustomContacts,
                showChooseCustomOrganizations,
                showChooseMultiOrganizations,
                showChooseMultiContacts,
                showCustomFieldEditorNumber
            ),
            onEditFieldListener = remember(
                model,
                customFields,
                showEditorCustomField
            ) { MainDealSettingsScreenLambda2_2_1(model, customFields, showEditorCustomField) }
        )
    }
}
