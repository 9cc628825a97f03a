/*
 * Row type for the delete-account list: a workspace, its picked member or null, and an error flag.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.adapter

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

sealed class DeleteAccountSealed {
    class WorkspaceSealed(
        val item: WorkspaceItemModel,
        val member: MemberModel?,
        val isError: Boolean
    ) : DeleteAccountSealed()
}
