/*
 * Loads avatars when the screen sends Init by launching a coroutine that hands the use case's
 * request to the base class's executeRequest.
 */
package com.norrirel.features.choose.avatar.screens.main.viewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.GetAvatarsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseAvatarViewModel @Inject constructor(
    private val getAvatarsUseCase: GetAvatarsUseCase
) : BaseViewModel<ChooseAvatarContract.Event, ChooseAvatarContract.State, ChooseAvatarContract.Effect>() {

    /**
     * State is a data-free object, so there is nothing to copy or reset.
     */
    override fun setInitialState(): ChooseAvatarContract.State = ChooseAvatarContract.State

    override fun handleEvents(event: ChooseAvatarContract.Event) {
        when (event) {
            is ChooseAvatarContract.Event.Init -> {
                // viewModelScope ties the request to this view model's lifetime, so it is
                // cancelled when the view model is cleared.
                viewModelScope.launch {
                    executeRequest(
                        request = getAvatarsUseCase.invoke(Unit),
                        successHandle = { it }
                    )
                }
            }
        }
    }
}
