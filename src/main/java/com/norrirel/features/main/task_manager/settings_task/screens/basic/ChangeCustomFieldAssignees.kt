/*
 * Builds a no-argument callback that sends a member field's id and the stored member list,
 * unchanged, to the listener.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import com.norrirel.core.compose.components.attributes.CustomFieldMemberModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.base.member.MemberModel

internal class ChangeCustomFieldAssignees(
    private val onChangeCustomFieldAssignees: (fieldId: String, value: List<MemberModel>) -> Unit,
    private val item: FieldAttributeItemModel,
    private val values: List<MemberModel>
) : () -> Unit {
    override fun invoke() {
        // The item must be a CustomFieldMemberModel, or the cast throws. An empty list is sent as
        // is.
        onChangeCustomFieldAssignees((item as CustomFieldMemberModel).fieldId, values)
    }
}
