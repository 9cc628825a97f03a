/*
 * Shows the empty-list placeholder with the invite title, description and button text taken from
 * resources. Pressing the button sets shared state to true, the same signal the header menu item
 * sends to open the invite-workspace view.
 */
package com.norrirel.features.main.services.screens.members.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.components.empty.base.EmptyListContent
import com.norrirel.features.main.services.R

@Composable
internal fun LazyItemScope.MembersEmptyListItem(showInviteWorkspace: MutableState<Boolean>) {
    EmptyListContent(
        title = stringResource(R.string.title_invite_members),
        description = stringResource(R.string.description_invite_members),
        textBtn = stringResource(R.string.title_invite),
        onClick = {
            showInviteWorkspace.value = true
        },
    )
}
