/*
 * Keeps a search query for a funnel picker and exposes one workspace's funnels filtered by that
 * query. Search events write the query into a flow, and fetchFunnels rebuilds the filtered list
 * each time the query changes. The list is held as a StateFlow that starts at null.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.usecase.crm.funnel.GetFlowFunnelsByWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FunnelsSelectedViewModel @Inject constructor(
    val getFunnelsByWorkspaceUseCase: GetFlowFunnelsByWorkspaceUseCase,
) :
    BaseViewModel<FunnelsSelectedContract.Event, FunnelsSelectedContract.State, FunnelsSelectedContract.Effect>() {

    /**
     * Starts empty, so every funnel name matches until a Search event arrives.
     */
    private val querySearch = MutableStateFlow("")

    override fun setInitialState(): FunnelsSelectedContract.State {
        return FunnelsSelectedContract.State.Init
    }

    override fun handleEvents(event: FunnelsSelectedContract.Event) {
        viewModelScope.launch {
            // Only Search events change anything; all other events are ignored.
            when(event) {
                is FunnelsSelectedContract.Event.Search -> {
                    querySearch.value = event.query
                }
                else -> {}
            }
        }
    }

    /**
     * Each call builds a new StateFlow, and null means no list has arrived yet, unlike an empty
     * match. The source stays collected for five seconds after the last collector stops.
     */
    fun fetchFunnels(workspaceId: Long): StateFlow<List<FunnelItemModel>?> {
        // flatMapLatest cancels the previous use-case collection on each new query, so typing "ab"
        // after "a" restarts it with the new filter.
        return querySearch.flatMapLatest { query ->
            // Case-insensitive substring match of the funnel name against the current query
            getFunnelsByWorkspaceUseCase.execute(workspaceId).map { list ->
                list.filter { it.name.toString().lowercase().contains(query.lowercase()) }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    }
}
