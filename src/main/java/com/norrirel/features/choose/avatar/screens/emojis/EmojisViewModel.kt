/*
 * Exposes emoji groups from GetEmojisAvatarUseCase as a StateFlow the screen collects directly,
 * while the contract state stays the fixed State object and events trigger nothing.
 */
package com.norrirel.features.choose.avatar.screens.emojis

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.avatar.EmojiGroupsItemModel
import com.norrirel.domain.usecase.base.account.GetEmojisAvatarUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.collections.emptyList
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EmojisViewModel @Inject constructor(
    val getEmojisAvatarUseCase: GetEmojisAvatarUseCase
) : BaseViewModel<EmojisContract.Event, EmojisContract.State, EmojisContract.Effect>() {

    override fun setInitialState() = EmojisContract.State

    /**
     * Emits an empty list until the use case first emits; upstream runs only while subscribed and
     * survives five seconds after the last subscriber leaves, so brief detaches don't restart it.
     */
    val fetchEmojis: StateFlow<List<EmojiGroupsItemModel>> = getEmojisAvatarUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList<EmojiGroupsItemModel>()
        )

    /**
     * Init is accepted but ignored; loading depends on collecting fetchEmojis, not on this event.
     */
    override fun handleEvents(event: EmojisContract.Event) {
        when(event) {
            is EmojisContract.Event.Init -> { }
        }
    }

}
