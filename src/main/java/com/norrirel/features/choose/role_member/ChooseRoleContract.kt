/*
 * Defines the screen contract: a State holding a list of member models, plus Event and Effect
 * sealed classes that have no subclasses here.
 */
package com.norrirel.features.choose.role_member

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.member.MemberModel

class ChooseRoleContract {
    data class State(
        val items: List<MemberModel>
    ) : ViewState

    sealed class Event : ViewEvent {
    }

    sealed class Effect: ViewSideEffect {
    }
}
