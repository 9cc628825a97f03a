/*
 * Same event, state and effect plumbing as BaseViewModel, but the state is a StateFlow, so views
 * collect it instead of reading Compose state. setInitialState again runs lazily on first read.
 */
package com.norrirel.core.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class MviDeplecatedViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> : ViewModel() {

    abstract fun setInitialState(): UiState

    abstract fun handleEvents(event: Event)

    /**
     * A StateFlow skips a value equal to the current one, so a reducer that returns an equal state
     * triggers no update.
     */
    private val _viewState: MutableStateFlow<UiState> by lazy { MutableStateFlow(setInitialState()) }
    val viewState: StateFlow<UiState> get() = _viewState

    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        // Events are handled sequentially in viewModelScope, and collection ends when the view
        // model is cleared.
        viewModelScope.launch {
            _event.collect { handleEvents(it) }
        }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    fun setState(reducer: UiState.() -> UiState) {
        _viewState.value = viewState.value.reducer()
    }

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    fun <T : Any> collectPagingRequest(flow: Flow<PagingData<T>>): Flow<PagingData<T>> =
        flow.cachedIn(viewModelScope)
}
