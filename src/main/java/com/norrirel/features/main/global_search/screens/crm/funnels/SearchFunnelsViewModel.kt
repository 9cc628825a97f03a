/*
 * Backs a funnel search screen: search events write the query into a state flow, and
 * fetchFunnelsPaging debounces it and starts a paged search for each query that survives, mapping
 * results to FunnelItemUIModel with their currency resolved. Selecting a funnel stores its id,
 * name, avatar and privacy flag, sets the service type to CRM, clears deal sorting and filters,
 * and only then emits Finish. Results arrive only while something collects fetchFunnelsPaging.
 */
package com.norrirel.features.main.global_search.screens.crm.funnels

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel
import com.norrirel.domain.usecase.base.account.SearchFunnelsPagingUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.currencies.GetCurrenciesCrmUseCase
import com.norrirel.domain.usecase.crm.filter.ClearAllFilterForDealUseCase
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelAvatarUseCase
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelIdUseCase
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelIsPrivateUseCase
import com.norrirel.domain.usecase.crm.funnel.SetStorageFunnelNameUseCase
import com.norrirel.domain.usecase.crm.sorting.ClearSortingForDealUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SearchFunnelsViewModel @Inject constructor(
    private val searchFunnelsPagingUseCase: SearchFunnelsPagingUseCase,
    private val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val getCurrenciesCrmUseCase: GetCurrenciesCrmUseCase,
    private val setStorageFunnelIdUseCase: SetStorageFunnelIdUseCase,
    private val setStorageFunnelNameUseCase: SetStorageFunnelNameUseCase,
    private val setStorageFunnelAvatarUseCase: SetStorageFunnelAvatarUseCase,
    private val setStorageFunnelIsPrivateUseCase: SetStorageFunnelIsPrivateUseCase,
    private val setTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
    private val clearSortingForDealUseCase: ClearSortingForDealUseCase,
    private val clearAllFilterForDealUseCase: ClearAllFilterForDealUseCase
): BaseViewModel<SearchFunnelsContract.Event, SearchFunnelsContract.State, SearchFunnelsContract.Effect>() {

    override fun setInitialState(): SearchFunnelsContract.State = SearchFunnelsContract.State(false)

    /**
     * Starts empty, so a search with an empty query runs one second after the flow is first
     * collected, before any typing.
     */
    private val queryParams = MutableStateFlow("")

    /**
     * With a 1000 ms debounce, typing "ab" and then "abc" within a second searches only for "abc".
     * transformLatest cancels a running block when a newer query gets through.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val fetchFunnelsPaging: Flow<PagingData<FunnelItemUIModel>> =
        queryParams
            .debounce(1000)
            .transformLatest { query ->

                val workspaceId = getWorkspaceIdUseCase.execute()

                // The workspace id read just above is used only to scope the search request.
                val fetchFunnels = searchFunnelsPagingUseCase
                    .execute(search = query, workspaceId = workspaceId)
                    .map {
                        // Each PagingData emitted by the search reads the workspace id again and
                        // loads that workspace's currency list before its items are mapped.
                        val workspaceId = getWorkspaceIdUseCase.execute()
                        val currencies = getCurrenciesCrmUseCase.execute(workspaceId)

                        it.map {
                            // A null id becomes an empty string. The currency is null when no
                            // loaded currency has a matching id.
                            FunnelItemUIModel(
                                id = it.id ?: "",
                                workspaceId = it.workspaceId,
                                name = it.name,
                                avatar = it.avatar,
                                color = it.color,
                                currency = currencies.find { element -> element.id == it.currencyId },
                                dealsAmount = it.dealsAmount,
                                dealsCount = it.dealsCount,
                                defaultPermission = it.defaultPermission,
                                isPrivate = it.isPrivate,
                                isFavorite = it.isFavorite,
                                canEdit = it.canEdit
                            )
                        }
                    }
                    .catch { e -> Log.e("SearchFunnelsViewModel", "Search failed", e) }

                // The mapped flow, with errors logged by catch, is passed through
                // collectPagingRequest and forwarded until a newer query cancels this block.
                emitAll(collectPagingRequest(fetchFunnels))
            }

    /*
    * Contract
    * */
    override fun handleEvents(event: SearchFunnelsContract.Event) {
        // A Search event only replaces the query; the search runs through the debounced flow, not
        // here.
        when(event) {
            is SearchFunnelsContract.Event.Search -> queryParams.value = event.query
            is SearchFunnelsContract.Event.SetSelectedFunnel -> {
                val id = event.id
                val name = event.name
                val avatar = event.avatar
                val isPrivate = event.isPrivate

                // The suspend setters run one after another in a single coroutine. Each write
                // completes before the next starts, and deal sorting and filters are cleared only
                // after the funnel and CRM service type are stored.
                viewModelScope.launch {
                    setStorageFunnelIdUseCase.execute(id)
                    setStorageFunnelNameUseCase.execute(name)
                    setStorageFunnelAvatarUseCase.execute(avatar)
                    setStorageFunnelIsPrivateUseCase.execute(isPrivate)
                    setTypeServiceSettingsUseCase.execute(ServiceTypeEnum.crm)

                    clearSortingForDealUseCase.execute()
                    clearAllFilterForDealUseCase.execute()

                    // Finish is sent only after those writes, as closing the screen cancels this scope.
                    setEffect { SearchFunnelsContract.Effect.Finish }
                }
            }
        }
    }
}
