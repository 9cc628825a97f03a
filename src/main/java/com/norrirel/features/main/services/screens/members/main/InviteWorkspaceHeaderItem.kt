/*
 * Draws the list header menu, and a click sets shared state to true, which asks for the
 * invite-workspace view.
 */
package com.norrirel.features.main.services.screens.members.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.InviteWorkspaceHeaderItem(showInviteWorkspace: MutableState<Boolean>) {
    HeaderMenuContent(
        onClick = {
            showInviteWorkspace.value = true
        },
    )
}
