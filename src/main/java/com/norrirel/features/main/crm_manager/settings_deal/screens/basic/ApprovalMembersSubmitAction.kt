/*
 * Turns a list of member/flag pairs into a no-argument submit action that reports the approval
 * field's id and its chosen members through onChangeCustomFieldApproval.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import com.norrirel.core.compose.components.attributes.CustomFieldApprovalModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.domain.models.base.member.MemberModel

import kotlin.Pair

internal class ApprovalMembersSubmitAction(
    private val onChangeCustomFieldApproval: (String, List<MemberModel>) -> Unit,

    private val item: FieldAttributeItemModel,

    private val values: List<Pair<MemberModel, Boolean>>

) : () -> Unit {

    override fun invoke() {
        // Only the first element of each pair is forwarded, so every member in values is sent
        // whatever its Boolean flag, in the same order.
        onChangeCustomFieldApproval(
            (item as CustomFieldApprovalModel).fieldId,
            values.map { it.first })
    }
}
