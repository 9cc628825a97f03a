/*
 * Renders the member row at a given index of a lazy list and routes its menu, role and service
 * clicks to openers that write into caller-owned dialog states, so a click here changes state the
 * caller reads.
 */
package com.norrirel.features.main.services.screens.members.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel
import com.norrirel.features.main.services.screens.members.action.ActionMemberModel

internal class MembersIndexedItemContent(
    private val items: List<MemberWithRoleItemModel>,
    private val showActionSettings: MutableState<Pair<Boolean, ActionMemberModel>>,
    private val showChooseRole: MutableState<Triple<Boolean, String, Int>>,
    private val showAvailableServices: MutableState<Triple<Boolean, String, String>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the list's count must equal items.size.
        val item = items[index]

        return MemberItemContent(
            model = item,
            onMenuClick = remember { MemberActionSettingsOpener(showActionSettings) },
            // Re-created only when the member changes
            onRoleClick = remember(item) { MemberRoleChooser(showChooseRole, item) },
            onServiceClick = remember {
                // Null id or name become empty strings before reaching the opener.
                AvailableServicesOpener(
                    showAvailableServices
                ).let { open -> { id: String?, name: String? -> open(id.orEmpty(), name.orEmpty()) } }
            },
        )
    }
}
