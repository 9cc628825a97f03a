/*
 * View model for a deal screen, built on two stored IDs: the current funnel ID and the workspace
 * ID, each exposed as a StateFlow that starts as null. The funnel and the funnel's statuses are
 * derived from those two flows. The init block watches the ID pair and, once both are present,
 * looks up the funnel for that workspace, clears the current funnel if the lookup returns null,
 * and starts a remote status refresh. Events from the screen are turned into a request that moves
 * a deal to another status and position.
 */
package com.norrirel.features.main.crm_manager.deals.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.usecase.base.account.GetFlowFunnelStatusesByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteFunnelStatusesByWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.deals.ChangeDealStatusAndPositionUseCase
import com.norrirel.domain.usecase.crm.funnel.ClearCurrentFunnelUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFunnelItemUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFunnelUseCase
import com.norrirel.features.main.crm_manager.deals.main.DealRepresentationContract.Effect
import com.norrirel.features.main.crm_manager.deals.main.DealRepresentationContract.Event
import com.norrirel.features.main.crm_manager.deals.main.DealRepresentationContract.State
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DealRepresentationViewModel @Inject constructor(
    private val getFlowFunnelStatusesUseCase: GetFlowFunnelStatusesByWorkspaceUseCase,
    private val getFlowStorageFunnelIdUseCase: GetFlowStorageFunnelIdUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getFunnelItemUseCase: GetFunnelItemUseCase,
    private val clearCurrentFunnelUseCase: ClearCurrentFunnelUseCase,
    private val getRemoteFunnelStatusesByWorkspaceUseCase: GetRemoteFunnelStatusesByWorkspaceUseCase,
    private val getFunnelUseCase: GetFunnelUseCase,
    private val changeDealStatusAndPositionUseCase: ChangeDealStatusAndPositionUseCase
) : BaseViewModel<Event, State, Effect>() {

    /**
     * WhileSubscribed(5000) keeps the storage flow running for five seconds after the last
     * collector leaves, so short gaps in collection don't restart it.
     */
    val funnelId: StateFlow<String?> = getFlowStorageFunnelIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    /**
     * flatMapLatest switches to the funnel flow for each new ID. A null ID maps to an empty flow,
     * which emits nothing, so the StateFlow keeps its last funnel rather than going back to null.
     */
    val funnel: StateFlow<FunnelWithCurrencyItemModel?> = funnelId.flatMapLatest {
        if (it == null) emptyFlow<FunnelWithCurrencyItemModel?>()
        else getFunnelUseCase.execute(it)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    /**
     * This block runs in declaration order, after funnelId and workspaceId are set. It needs both
     * flows, so it must stay below them.
     */
    init {
        viewModelScope.launch {
            // collectLatest cancels the unfinished work for the previous ID pair when a new pair
            // arrives.
            combine(funnelId, workspaceId) { first, second -> Pair(first, second) }
                .collectLatest {
                    val funnelId = it.first
                    val workspaceId = it.second
                    // Both IDs start as null, so nothing happens until both storage flows have
                    // emitted a value.
                    if (funnelId == null || workspaceId == null) return@collectLatest

                    val currentFunnel = getFunnelItemUseCase.execute(
                        funnelId = funnelId,
                        workspaceId = workspaceId
                    )
                    if (currentFunnel == null) clearCurrentFunnelUseCase.execute()

                    // The refresh runs in its own coroutine in viewModelScope and is not awaited,
                    // so this block finishes at once. Errors are caught and dropped, and emitted
                    // values are not used here.
                    getRemoteFunnelStatusesByWorkspaceUseCase.invoke(
                        parameters = GetRemoteFunnelStatusesByWorkspaceUseCase.Params.create(
                            workspaceId = workspaceId,
                            funnelId = funnelId
                        )
                    )
                        .catch { }
                        .onEach { }
                        .launchIn(viewModelScope)
                }
        }
    }

    /**
     * This starts as an empty list. While either ID is null, the inner flow is empty, so the last
     * list stays in place.
     */
    val fetchStatuses: StateFlow<List<FunnelStatusesItemModel>> =
        combine(funnelId, workspaceId) { first, second ->
            Pair(first, second)
        }.flatMapLatest {
            if (it.first != null && it.second != null) getFlowFunnelStatusesUseCase.execute(
                workspaceId = it.second!!,
                funnelId = it.first!!
            ) else emptyFlow<List<FunnelStatusesItemModel>>()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList()
        )

    /**
     * State is a single object with no fields, so the screen's data comes from the exposed flows.
     */
    override fun setInitialState(): State = State

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.ChangeDealStatusAndPosition -> {
                viewModelScope.launch {
                    // The use case result goes to executeRequest from BaseViewModel, with a
                    // success handler that returns the result unchanged.
                    executeRequest(
                        changeDealStatusAndPositionUseCase.invoke(
                            ChangeDealStatusAndPositionUseCase.Params.create(
                                dealId = event.dealId,
                                upperId = event.upperId,
                                statusId = event.statusId,
                                workspaceId = event.workspaceId
                            )
                        ), successHandle = { it }
                    )
                }
            }
        }
    }
}
