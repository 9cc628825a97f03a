/*
 * Draws one email row of a lazy invite list. It takes the entry at the given index, builds its
 * callbacks and shows InputFieldInviteEmail with an 8 dp gap below. Edits leave the row as copies
 * of the item, sent through onValueChange.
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

class InviteGuestsItemContent(
    val items: List<Any?>,
    val emailsInviteGuests: List<InviteEmailItemModel>,
    val enabled: Boolean,
    val onDeleteListener: (Int) -> Unit,
    val onValueChange: (InviteEmailItemModel) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws ClassCastException if the entry is not an InviteEmailItemModel, so call this only
        // for email entries.
        val model = items[index] as InviteEmailItemModel

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The delete button shows only while more than one email exists, so a single remaining
            // field offers no delete.
            val canRender = emailsInviteGuests.size > 1
            val onSelectedImage: (InviteEmailItemModel) -> Unit = remember { InviteGuestsItemNoOp }
            // Keyed on both values so the wrapper is rebuilt and captures the current item
            // whenever either changes.
            val onEmailChange = remember(onValueChange, model) {
                InviteGuestsEmailChange(onValueChange, model)
            }
            InputFieldInviteEmail(
                item = model,
                isEnabled = enabled,
                isDeleteButton = canRender,
                onDeleteListener = onDeleteListener,
                onChooseRoleListener = onSelectedImage,
                onValueChange = onEmailChange
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}
