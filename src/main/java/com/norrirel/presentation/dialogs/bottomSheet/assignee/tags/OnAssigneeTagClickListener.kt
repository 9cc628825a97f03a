/*
 * Callback for assignee chips: a detach tap by position and member, and a boolean state update.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.tags

import com.norrirel.domain.models.base.member.MemberModel

interface OnAssigneeTagClickListener {
    fun onTagCrossClick(position: Int, item: MemberModel)
    fun updateState(state: Boolean)
}
