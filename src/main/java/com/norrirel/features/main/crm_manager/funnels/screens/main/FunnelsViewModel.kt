/*
 * Holds the state of a funnel-picking screen, fed by the stored workspace id and selected funnel
 * id, which are both exposed as StateFlows. Whenever the workspace id is non-null, the locally
 * held funnels and currencies for it are joined into UI models. Init also starts a remote refresh
 * of funnels and currencies for each workspace id, and executeRequest turns each request into
 * isLoading changes and Error effects. Picking a funnel stores its fields, clears deal sorting and
 * filters, and then emits Finish.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase
import com.norrirel.domain.usecase.crm.currencies.GetRemoteCurrenciesCrmUseCase
import com.norrirel.domain.usecase.crm.filter.ClearAllFilterForDealUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowFunnelsByWorkspaceUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase
import com.norrirel.domain.usecase.crm.funnel.GetRemoteFunnelsByWorkspaceUseCase
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelAvatarUseCase
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelIdUseCase
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelIsPrivateUseCase
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelNameUseCase
import com.norrirel.domain.usecase.crm.sorting.ClearSortingForDealUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

@HiltViewModel
class FunnelsViewModel @Inject constructor(
    private val getFlowStorageFunnelIdUseCase: GetFlowStorageFunnelIdUseCase,
    private val setStorageFunnelIdUseCase: SetStorageFunnelIdUseCase,
    private val setStorageFunnelNameUseCase: SetStorageFunnelNameUseCase,
    private val setStorageFunnelLogoUseCase: SetStorageFunnelAvatarUseCase,
    private val setStorageFunnelIsPrivateUseCase: SetStorageFunnelIsPrivateUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getRemoteFunnelsByWorkspaceUseCase: GetRemoteFunnelsByWorkspaceUseCase,
    private val getRemoteCurrenciesCrmUseCase: GetRemoteCurrenciesCrmUseCase,
    private val getFunnelsByWorkspaceUseCase: GetFlowFunnelsByWorkspaceUseCase,
    private val getCurrenciesCrmUseCase: GetFlowCurrenciesCrmUseCase,
    private val clearSortingForDealUseCase: ClearSortingForDealUseCase,
    private val clearAllFilterForDealUseCase: ClearAllFilterForDealUseCase
) : BaseViewModel<FunnelsContract.Event, FunnelsContract.State, FunnelsContract.Effect>() {

    //LOCAL STORAGE
    private val workspaceId = getFlowStorageWorkspaceIdUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // Starts as null until storage emits, and keeps its upstream running for 5 seconds after the
    // last collector leaves.
    val funnelId = getFlowStorageFunnelIdUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    //REMOTE STORAGE
    val fetchFunnels = workspaceId.flatMapLatest { id ->
        if (id == null) return@flatMapLatest emptyFlow()
        // flatMapLatest drops the previous workspace's flows when the id changes, and combine
        // pairs the latest funnels and currencies only once both have emitted. Each funnel takes
        // the currency whose id matches its currencyId, or null if none matches, and a null funnel
        // id becomes an empty string.
        combine(
            getFunnelsByWorkspaceUseCase.execute(id),
            getCurrenciesCrmUseCase.execute(id)
        ) { funnels, currencies ->
            funnels to currencies
        }
    }.map { (funnels, currencies) ->
        funnels.map { funnel ->
            FunnelItemUIModel(
                id = funnel.id ?: "",
                workspaceId = funnel.workspaceId,
                name = funnel.name,
                avatar = funnel.avatar,
                funnel.color,
                currency = currencies.find { it.id == funnel.currencyId },
                dealsCount = funnel.dealsCount,
                dealsAmount = funnel.dealsAmount,
                defaultPermission = funnel.defaultPermission,
                isPrivate = funnel.isPrivate,
                isFavorite = funnel.isFavorite,
                canEdit = funnel.canEdit,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // This collector subscribes to workspaceId for the whole life of viewModelScope, so its
    // WhileSubscribed upstream stays active while the ViewModel lives.
    init {
        //REMOTE
        viewModelScope.launch {
            // collectLatest cancels only this block on a new id. executeRequest launches its own
            // job in viewModelScope, so a request that is already running keeps going.
            workspaceId.collectLatest {
                if (it != null) {
                    // Only the funnels result is passed on, so a currencies BaseResult.Error is
                    // not reported. However, a thrown currencies failure still reaches
                    // executeRequest's catch. Nothing is emitted until both requests have produced
                    // a value.
                    getRemoteFunnelsByWorkspaceUseCase.invoke(
                        it,
                    ).combine(getRemoteCurrenciesCrmUseCase.invoke(Unit)) { t1, t2 ->
                        t1
                    }.executeRequest()
                }
            }
        }
    }

    // The spinner stays off until a request's onStart sets isLoading.
    override fun setInitialState(): FunnelsContract.State = FunnelsContract.State(isLoading = false)

    override fun handleEvents(event: FunnelsContract.Event) {
        when (event) {
            is FunnelsContract.Event.SetSelectedFunnel -> {
                viewModelScope.launch {
                    // These writes run one after another in a single coroutine, and sorting and
                    // filters are cleared only after the new funnel is stored. Finish is sent only
                    // after all of them, as closing the screen cancels this scope.
                    setStorageFunnelIdUseCase.execute(event.id)
                    setStorageFunnelNameUseCase.execute(event.name)
                    setStorageFunnelLogoUseCase.execute(event.avatar)
                    setStorageFunnelIsPrivateUseCase.execute(event.isPrivate)
                    clearSortingForDealUseCase.execute()
                    clearAllFilterForDealUseCase.execute()
                    setEffect { FunnelsContract.Effect.Finish }
                }
            }

            is FunnelsContract.Event.GetRemoteFunnels -> {
                viewModelScope.launch {
                    // This refreshes funnels only, not currencies, for the workspace id carried by
                    // the event rather than the stored one.
                    getRemoteFunnelsByWorkspaceUseCase.invoke(event.workspaceId).executeRequest()
                }
            }
        }
    }

    // Runs the request, toggling the loading state and reporting failures as effects.
    private fun Flow<BaseResult<Boolean>>.executeRequest() = this
        .onStart { setState { copy(isLoading = true) } }
        .catch {
            // Because catch comes before onEach, it handles failures thrown by the request flow or
            // onStart, but not failures inside onEach.
            setState { copy(isLoading = false) }
            setEffect {
                // A throwable with a null message yields the text "null" through toString.
                FunnelsContract.Effect.Error(
                    ErrorResult.ErrorAnother(message = it.message.toString())
                )
            }
        }
        .onEach { result ->
            setState { copy(isLoading = false) }
            // Any emission, success or error, clears the loading flag first.
            when (result) {
                is BaseResult.Error -> {
                    setEffect {
                        FunnelsContract.Effect.Error(result.error)
                    }
                }

                is BaseResult.Success -> {
                    // A Success carrying false is still reported as an error, with the message
                    // "result = false".
                    if (!result.data) {
                        setEffect {
                            FunnelsContract.Effect.Error(
                                ErrorResult.ErrorAnother(
                                    message = "result = ${result.data}"
                                )
                            )
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
}
