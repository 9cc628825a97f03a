/*
 * Renders one row of the invite-by-email lazy list. It takes the item at the given index and shows
 * an email input with role-choice and delete actions, then adds 8dp of spacing below it. The
 * delete button is offered only while emailsInviteMembers holds more than one entry, so a single
 * remaining row shows no delete action. Text edits go through an InviteMembersEmailChange that is
 * built from onValueChange and the current item.
 */
package com.norrirel.features.main.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class InviteMembersItemContent(
    private val items: List<InviteEmailItemModel>,
    private val enabled: Boolean,
    private val emailsInviteMembers: List<*>,
    private val onChooseRoleListener: (InviteEmailItemModel) -> Unit,
    private val onDeleteListener: (Int) -> Unit,
    private val onValueChange: (InviteEmailItemModel) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The value-change callback is kept across recompositions while the listener and item stay the same
            val valueChange = remember(onValueChange, item) {
                InviteMembersEmailChange(onValueChange, item)
            }
            InputFieldInviteEmail(
                isEnabled = enabled,
                isDeleteButton = emailsInviteMembers.size > 1,
                item = item,
                onChooseRoleListener = onChooseRoleListener,
                onDeleteListener = onDeleteListener,
                onValueChange = valueChange,
            )
            Spacer(
                modifier = Modifier.height(8.dp),
            )
        }
    }
}
