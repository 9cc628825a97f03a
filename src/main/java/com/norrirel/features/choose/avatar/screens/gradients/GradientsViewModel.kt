/*
 * Provides gradient avatars from GetGradientsAvatarUseCase as a StateFlow; the list bypasses the
 * contract State, which never changes, and the use case runs only while the screen collects.
 */
package com.norrirel.features.choose.avatar.screens.gradients

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.avatar.GradientsAvatarsModel
import com.norrirel.domain.usecase.base.account.GetGradientsAvatarUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GradientsViewModel @Inject constructor(
    val getGradientsAvatarUseCase: GetGradientsAvatarUseCase
) : BaseViewModel<GradientsContract.Event, GradientsContract.State, GradientsContract.Effect>() {

    override fun setInitialState() = GradientsContract.State


    /**
     * A null from the use case is mapped to an empty list; collectors see an empty list first, and
     * the upstream stays alive five seconds after unsubscription before stopping.
     */
    val fetchGradients: StateFlow<List<GradientsAvatarsModel>> = getGradientsAvatarUseCase.execute().map { it.orEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList<GradientsAvatarsModel>()
        )

    /**
     * Init is a no-op; gradients arrive through fetchGradients regardless of events sent.
     */
    override fun handleEvents(event: GradientsContract.Event) {
        when(event) {
            is GradientsContract.Event.Init -> {

            }
        }
    }

}
