/*
 * Builds a no-argument callback that reports an approval field's id together with the members
 * taken from the stored member-flag pairs.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import com.norrirel.core.compose.components.attributes.CustomFieldApprovalModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.base.member.MemberModel

internal class ChangeCustomFieldApproval(
    private val onChangeCustomFieldApproval: (fieldId: String, value: List<MemberModel>) -> Unit,
    private val item: FieldAttributeItemModel,
    private val values: List<Pair<MemberModel, Boolean>>
) : () -> Unit {
    override fun invoke() {
        // Only the members are sent and the flags are dropped, so [(a, true), (b, false)] becomes
        // [a, b]. The item must be a CustomFieldApprovalModel.
        onChangeCustomFieldApproval(
            (item as CustomFieldApprovalModel).fieldId,
            values.map { it.first }
        )
    }
}
