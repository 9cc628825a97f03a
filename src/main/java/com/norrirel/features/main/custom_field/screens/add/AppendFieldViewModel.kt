/*
 * A Hilt-injected view model built on BaseViewModel with AppendFieldContract's event, state and
 * effect types; its state starts with isLoading false, and each incoming event is routed through
 * handleEvents.
 */
package com.norrirel.features.main.custom_field.screens.add

import dagger.hilt.android.lifecycle.HiltViewModel
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.CreateCustomFieldTaskUseCase

import javax.inject.Inject

@HiltViewModel
class AppendFieldViewModel @Inject constructor(
    private val createCustomFieldUseCase: CreateCustomFieldTaskUseCase
) : BaseViewModel<AppendFieldContract.Event, AppendFieldContract.State, AppendFieldContract.Effect>() {


    override fun setInitialState(): AppendFieldContract.State {
        return AppendFieldContract.State()
    }

    override fun handleEvents(event: AppendFieldContract.Event) {
        // There is one branch for each Event subclass, and AppendField is the only subclass, so a
        // new event type needs its own branch here.
        when (event) {
            is AppendFieldContract.Event.AppendField -> {
                event.projectId?.toString()
                event.boardId?.toString()
            }
        }
    }
}
