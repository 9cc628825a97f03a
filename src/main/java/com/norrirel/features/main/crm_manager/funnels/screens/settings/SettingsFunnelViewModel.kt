/*
 * ViewModel for a funnel settings screen. The funnel id read from saved state drives a flow that
 * loads and exposes the funnel's details. Field edits are buffered and debounced before they are
 * sent, while deletion and avatar changes call their use cases at once. Every request writes its
 * result into the state's success flag, and every failure is sent out as an Error effect. The
 * observer registered in init must be removed in onCleared.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.settings

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.usecase.crm.funnel.ChangeAvatarFunnelUseCase
import com.norrirel.domain.usecase.crm.funnel.DeleteFunnelUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFunnelUseCase
import com.norrirel.domain.usecase.crm.funnel.UpdateFunnelUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SettingsFunnelViewModel @Inject constructor(
    private val getFunnelUseCase: GetFunnelUseCase,
    private val deleteFunnelUseCase: DeleteFunnelUseCase,
    private val updateFunnelUseCase: UpdateFunnelUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val changeAvatarFunnelUseCase: ChangeAvatarFunnelUseCase
) : BaseViewModel<SettingsFunnelContract.Event, SettingsFunnelContract.State, SettingsFunnelContract.Effect>() {
    /**
     * Holds the id that fetchFunnelDetails loads. The observer below overwrites it whenever the
     * saved-state "id" entry changes.
     */
    private val currentFunnelId = MutableStateFlow("")
    /**
     * Holds the latest edit waiting to be sent, and null means nothing is pending. As a StateFlow,
     * it skips a value equal to the current one.
     */
    private val changeDataFunnel = MutableStateFlow<UpdateFunnelUseCase.Params?>(null)

    private val idLiveData = savedStateHandle.getLiveData<String>("id")
    /**
     * observeForever has no lifecycle owner, so this observer stays attached until onCleared
     * removes it.
     */
    private val idObserver = Observer<String> { id -> currentFunnelId.value = id }

    init {
        idLiveData.observeForever(idObserver)
        // Sends only the last edit after one second with no new edits. For example, edits at 0 ms
        // and 600 ms produce a single update at about 1600 ms that carries the second edit. The
        // initial null is skipped.
        viewModelScope.launch {
            changeDataFunnel
                .debounce(1_000)
                .collectLatest { stage -> if (stage != null) updateFunnelDetailed(stage) }
        }
    }

    override fun onCleared() {
        idLiveData.removeObserver(idObserver)
        super.onCleared()
    }

    /**
     * flatMapLatest drops the previous id's loading flow when the id changes.
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick resubscribe does not restart the load. Collectors see null until the
     * first emission.
     */
    val fetchFunnelDetails: StateFlow<FunnelWithCurrencyItemModel?> = currentFunnelId.flatMapLatest { id ->
        getFunnelUseCase.execute(id)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * Reached only from the debounced collector in init. It passes the use case's result through
     * unchanged into the success field.
     */
    private fun updateFunnelDetailed(funnel: UpdateFunnelUseCase.Params) = executeRequest(
        request = updateFunnelUseCase.invoke(funnel),
        successHandle = { it },
        onSuccess = { success ->
            setState { copy(success = success) }
        },
        setError = {
            setEffect { SettingsFunnelContract.Effect.Error(it) }
        }
    )

    /**
     * success starts false until some request succeeds.
     */
    override fun setInitialState(): SettingsFunnelContract.State {
        return SettingsFunnelContract.State(false)
    }

    override fun handleEvents(event: SettingsFunnelContract.Event) {
        when (event) {
            is SettingsFunnelContract.Event.DeleteFunnel -> {
                // On success, also emits SuccessDelete so the screen can react to the removal.
                viewModelScope.launch {
                    val request = deleteFunnelUseCase.invoke(event.funnelId)

                    executeRequest(
                        request = request,
                        successHandle = { it },
                        onSuccess = { success ->
                            setState { copy(success = success) }
                            setEffect { SettingsFunnelContract.Effect.SuccessDelete }
                        },
                        setError = {
                            setEffect { SettingsFunnelContract.Effect.Error(it) }
                        }
                    )
                }
            }
            is SettingsFunnelContract.Event.ChangeAvatarFunnel -> {
                viewModelScope.launch {
                    // Builds the params from the event's ids and avatar data.
                    val imageRequest = changeAvatarFunnelUseCase.invoke(
                        ChangeAvatarFunnelUseCase.Params.create(
                            funnelId = event.funnelId,
                            workspaceId = event.workspaceId,
                            data = event.avatar
                        )
                    )
                    executeRequest(
                        request = imageRequest,
                        successHandle = { it },
                        onSuccess = { success ->
                            setState { copy(success = success) }
                        },
                        setError = {
                            setEffect { SettingsFunnelContract.Effect.Error(it) }
                        }
                    )
                }
            }

            is SettingsFunnelContract.Event.ChangeFunnel -> {
                // An edit with a null or empty name is dropped whole, so changes to isPrivate,
                // isFavotire or currencyId in that same event are not sent either.
                if(!event.name.isNullOrEmpty()) {
                    changeDataFunnel.value = UpdateFunnelUseCase.Params.create(
                        funnelId = event.funnelId,
                        name = event.name,
                        isPrivate = event.isPrivate,
                        isFavotire = event.isFavotire,
                        currencyId = event.currencyId
                    )
                }
            }
        }
    }
}
