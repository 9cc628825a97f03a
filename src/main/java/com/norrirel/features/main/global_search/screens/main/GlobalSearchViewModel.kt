/*
 * Tracks which service type global search uses. Construction posts Init, which loads the stored
 * type through a use case inside a coroutine, while SetupServiceType sets the type directly. The
 * state holds taskManager until that load finishes.
 */
package com.norrirel.features.main.global_search.screens.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.usecase.base.settings.GetStorageTypeServiceSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class GlobalSearchViewModel @Inject constructor(
    private val getTypeServiceSettingsUseCase: GetStorageTypeServiceSettingsUseCase
) : BaseViewModel<GlobalSearchContract.Event, GlobalSearchContract.State, GlobalSearchContract.Effect>() {


    init {
        setEvent(GlobalSearchContract.Event.Init)
    }

    /**
     * This default is what observers see before the Init load returns.
     */
    override fun setInitialState(): GlobalSearchContract.State {
        return GlobalSearchContract.State(
            serviceType = ServiceTypeEnum.taskManager
        )
    }

    override fun handleEvents(event: GlobalSearchContract.Event) {
        when (event) {
            is GlobalSearchContract.Event.SetupServiceType -> {
                setState {
                    copy(serviceType = event.serviceType)
                }
            }
            is GlobalSearchContract.Event.Init -> {
                viewModelScope.launch {
                    val ste = getTypeServiceSettingsUseCase.execute()
                    // A new State is built instead of copied, so a SetupServiceType handled before
                    // this load completes is overwritten by the stored value.
                    setState { GlobalSearchContract.State(ste) }
                }
            }
        }
    }
}
