/*
 * Opens action settings for a member by writing a true flag and an ActionMemberModel built from
 * the given id and name into shared state.
 */
package com.norrirel.features.main.services.screens.members.main

import androidx.compose.runtime.MutableState
import com.norrirel.features.main.services.screens.members.action.ActionMemberModel

internal class MemberActionSettingsOpener(
    private val showActionSettings: MutableState<Pair<Boolean, ActionMemberModel>>,
) : (String, String) -> Unit {
    override fun invoke(memberId: String, name: String) {
        showActionSettings.value = true to ActionMemberModel(
            id = memberId,
            name = name,
        )
    }
}
