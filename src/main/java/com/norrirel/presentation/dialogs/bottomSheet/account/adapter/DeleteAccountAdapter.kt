/*
 * Keeps the rows of a delete-account list, one per workspace where the user is admin, and turns
 * the members picked for them into request models. appendItems rebuilds the rows, and
 * updateTeamByPosition replaces a row when a member is picked or an error is set.
 * generateDataItems then gathers the workspace and member id pairs. Drawing and clicks go to
 * DeleteAccountDelegate, which gets the same itemClick callback.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.norrirel.domain.models.base.account.DeleteAccountModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

class DeleteAccountAdapter(val itemClick: (position: Int, memberId: String?) -> Unit) :
    ListDelegationAdapter<List<DeleteAccountSealed>>() {

    /**
     * Shares itemClick, so a tap reports the row position and the id of the member currently
     * picked for it.
     */
    private val eventAdapterDelegate = DeleteAccountDelegate(itemClick)

    init {
        // Later methods cast items to MutableList and edit it in place, so it has to start as a
        // mutable list.
        items = mutableListOf()
        delegatesManager.addDelegate(eventAdapterDelegate)
    }

    fun appendItems(
        workspaces: List<WorkspaceItemModel>
    ) {
        (items as MutableList).clear()

        // Only rows with meIsAdmin exactly true are added, so a null or false flag is skipped. For
        // example, flags true, null and false give one row, with no member and no error.
        workspaces.forEach { workspace ->
            if (workspace.meIsAdmin == true) {
                (items as MutableList).add(DeleteAccountSealed.WorkspaceSealed(workspace, null, false))
            }
        }
        notifyItemRangeInserted(items!!.size, 1)
    }


    /**
     * Rows are immutable, so the whole row is replaced and only its workspace is kept. The
     * position must be in range and hold a WorkspaceSealed.
     */
    fun updateTeamByPosition(position: Int, member: MemberModel?, isError: Boolean) {
        (items as MutableList)[position] = DeleteAccountSealed.WorkspaceSealed(
            (items!![position] as DeleteAccountSealed.WorkspaceSealed).item, member, isError
        )
        notifyItemChanged(position)
    }

    // Workspaces without a chosen member are marked as errors and left out of the result
    fun generateDataItems(): List<DeleteAccountModel> {
        val result = mutableListOf<DeleteAccountModel>()
        // Every row is visited, so one call flags all missing picks and returns the rest. Row A
        // with member m1 and row B with none give one model for A and m1, and mark B as an error.
        items!!.forEachIndexed { index, item ->
            if ((item as DeleteAccountSealed.WorkspaceSealed).member?.id == null) {
                updateTeamByPosition(index, null, true)
                notifyItemChanged(index)
            } else {
                result.add(
                    DeleteAccountModel(
                        id = item.item.id,
                        userId = item.member!!.id,
                    )
                )
            }
        }
        return result
    }

    /**
     * Removes only the last row, and does nothing when the list is empty.
     */
    fun removeItem() {
        if (items!!.isNotEmpty()) {
            val itemCount = items!!.size - 1
            (items as MutableList).removeAt(itemCount)
            notifyItemRemoved(itemCount)
        }
    }
    fun clear() {
        (items as MutableList).clear()
        notifyDataSetChanged()
    }
}
