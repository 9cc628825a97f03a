/*
 * MVI view model base for Compose. Events pass through a shared flow into handleEvents, state
 * lives in a Compose MutableState replaced by reducers, and one-off effects pass through a channel
 * exposed as a flow. executeRequest turns a BaseResult flow into loading, error and success
 * callbacks. The paging helpers cache pages in viewModelScope.
 */
package com.norrirel.core.common.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

interface ViewEvent

interface ViewState

interface ViewSideEffect

abstract class BaseViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> : ViewModel() {

    abstract fun setInitialState(): UiState

    abstract fun handleEvents(event: Event)

    /**
     * Lazy, so setInitialState runs on first read, after subclass fields are set rather than
     * during this constructor.
     */
    private val _viewState: MutableState<UiState> by lazy { mutableStateOf(setInitialState()) }
    val viewState: State<UiState> get() = _viewState

    /**
     * With no replay or buffer, emit suspends until the collector started in init takes the event,
     * so events are handled one at a time in order.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    /**
     * This is a rendezvous channel: each effect reaches a single collector, and send waits until
     * one takes it, so effects sent while no screen collects are held rather than dropped.
     */
    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        viewModelScope.launch {
            _event.collect { handleEvents(it) }
        }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    /**
     * The reducer gets the current state and its result replaces the state whole, for example
     * setState { copy(isLoading = true) } for a data class state.
     */
    fun setState(reducer: UiState.() -> UiState) {
        _viewState.value = viewState.value.reducer()
    }

    /**
     * The builder runs at once on the caller's thread, and only the send is deferred.
     */
    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    /**
     * Collects the request in viewModelScope. A Success whose data fails successHandle is reported
     * through setError like a failed request.
     */
    fun <T> executeRequest(
        request: Flow<BaseResult<T>>,
        successHandle: (T) -> Boolean,
        setIsLoading: (Boolean) -> Unit = {},
        setError: (ErrorResult) -> Unit = {},
        onSuccess: (T) -> Unit = {},
    ): Job = request
        .onStart { setIsLoading(true) }
        .catch {
            // Only failures upstream of this point are caught. An exception thrown by the
            // callbacks in onEach below is not caught here.
            setIsLoading(false)
            setError(ErrorResult.Exception(it))
        }
        .onEach { result ->
            setIsLoading(false)
            // With successHandle { it.isNotEmpty() }, a Success holding an empty list reports
            // ErrorAnother with the message "result = []".
            when (result) {
                is BaseResult.Success ->
                    if (successHandle(result.data)) onSuccess(result.data)
                    else setError(ErrorResult.ErrorAnother(message = "result = ${result.data}"))

                is BaseResult.Error -> setError(result.error)
            }
        }
        .launchIn(viewModelScope)

    /**
     * Caches the pages in viewModelScope, so a screen that collects again gets the loaded pages.
     */
    fun <T : Any> collectPagingRequest(flow: Flow<PagingData<T>>): Flow<PagingData<T>> =
        flow.cachedIn(viewModelScope)

    /**
     * The JvmName keeps this extension apart on the JVM from the function above, which takes the
     * same Flow parameter.
     */
    @JvmName("collectPagingRequestOf")
    fun <T : Any> Flow<PagingData<T>>.collectPagingRequest(): Flow<PagingData<T>> =
        collectPagingRequest(this)
}
