package com.norrirel.features.main.services.screens.members.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel

internal class MembersItemContentLambda(
    private val items: List<MemberWithRoleItemModel>,
    private val showActionSettings: MutableState<Boolean>,
    private val showChooseRole: MutableState<Boolean>,
    private val showAvailableServices: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items; the lazy list must be sized from this same list.
        val item = items[index]

        // The other two lambdas hold only shared flags, not the member, so unkeyed remember
        // suffices.
        return MemberItemContent(
            member = item,
            actionSettings = remember { ActionSettingsLambda(showActionSettings) },
            // Re-created only when the member changes
            chooseRoles = remember(item) { ChooseRoleLambda(showChooseRole, item) },
            availableServices = remember {
                AvailableServicesLambda(
                    showAvailableServices
                )
            },
        )
    }
}
