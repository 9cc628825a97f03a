/*
 * Asks for the role chooser for one fixed member by storing a true flag, the member's id (empty if
 * null) and the given index.
 */
package com.norrirel.features.main.services.screens.members.main

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel

internal class MemberRoleChooser(
    private val showChooseRole: MutableState<Triple<Boolean, String, Int>>,
    private val item: MemberWithRoleItemModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        showChooseRole.value = Triple(true, item.id.orEmpty(), index)
    }
}
