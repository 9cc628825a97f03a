/*
 * Exposes lists of funnels and funnel statuses for the stored workspace, filtered by a search
 * query. The workspace id and the query are combined, and each change restarts the use-case flow
 * and filters again by name. Screen events only write to the mutable flows that feed these lists.
 */
package com.norrirel.features.main.crm_manager.accessories

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.usecase.base.account.GetFlowAllFunnelStatusesByWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowFunnelsByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The StateFlows stop their upstream collection five seconds after the last collector leaves.
 */
@HiltViewModel
class ChooseAccessoriesViewModel @Inject constructor(
    private val getFlowFunnelsByWorkspaceUseCase: GetFlowFunnelsByWorkspaceUseCase,
    private val getFlowAllFunnelStatusesByWorkspaceUseCase: GetFlowAllFunnelStatusesByWorkspaceUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
) : BaseViewModel<ChooseAccessoriesContract.Event, ChooseAccessoriesContract.State, ChooseAccessoriesContract.Effect>() {
    /**
     * The state has no fields, so the initial state is the State object itself.
     */
    override fun setInitialState(): ChooseAccessoriesContract.State =
        ChooseAccessoriesContract.State

    /**
     * Declared before the fetch flows because their initializers read it. It starts as null, and
     * while it is null no list is emitted, so each list keeps its last value, which is empty at
     * first.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Starts empty, and every name contains the empty string, so at first all items pass the
     * filter.
     */
    private var querySearch = MutableStateFlow("")

    /**
     * Stays null until an Init event arrives.
     */
    private var funnelId = MutableStateFlow<String?>(null)

    /**
     * Each branch only writes a flow value, so nothing is loaded here.
     */
    override fun handleEvents(event: ChooseAccessoriesContract.Event) = when (event) {
        is ChooseAccessoriesContract.Event.Init -> {
            funnelId.value = event.funnelId
        }
        is ChooseAccessoriesContract.Event.Search -> {
            // A new query restarts both use-case flows through flatMapLatest. Both sides are
            // lowercased, so "Sal" matches "sales".
            querySearch.value = event.query
        }
    }

    // Funnels of the current workspace whose name contains the search query, case-insensitively
    val fetchFunnels: StateFlow<List<FunnelItemModel>> = combine(workspaceId, querySearch) { id, query ->
        id to query
    }.flatMapLatest { (id, query) ->
        if (id == null) emptyFlow()
        else getFlowFunnelsByWorkspaceUseCase.execute(id).map { list ->
            list.filter { it.name.toString().lowercase().contains(query.lowercase()) }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Funnel statuses of the current workspace whose name contains the search query, case-insensitively
    val fetchStatuses: StateFlow<List<FunnelStatusesItemModel>> = combine(workspaceId, querySearch) { id, query ->
        id to query
    }.flatMapLatest { (id, query) ->
        if (id == null) emptyFlow()
        else getFlowAllFunnelStatusesByWorkspaceUseCase.execute(id)
            .map { list -> list.filter { it.name.toString().lowercase().contains(query.lowercase()) } }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
}
