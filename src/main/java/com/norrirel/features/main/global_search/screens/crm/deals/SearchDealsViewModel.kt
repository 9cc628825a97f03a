/*
 * Turns typed search queries into a paged stream of deals for the current workspace. Search events
 * write the query into a state flow. The stream waits for typing to settle, reads the workspace
 * id, then swaps in a new paged request. Request errors are swallowed, so the stream stays open
 * for later queries.
 */
package com.norrirel.features.main.global_search.screens.crm.deals

import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.usecase.base.account.SearchDealsPagingUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchDealsViewModel @Inject constructor(
    val searchDealsPagingUseCase: SearchDealsPagingUseCase,
    val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<SearchDealsContract.Event, SearchDealsContract.State, SearchDealsContract.Effect>() {
    override fun setInitialState() = SearchDealsContract.State(
        isSearch = false
    )

    /**
     * Starts empty, so once collected the blank query also reaches the use case after the
     * debounce; StateFlow skips a value equal to the current one, so resubmitting the same query
     * starts no new request.
     */
    private val queryParams = MutableStateFlow("")
    val fetchDealsPaging: Flow<PagingData<DealAdvancedItemModel>> = queryParams.debounce(1000)
        .transformLatest { query ->
            val workspaceId = getWorkspaceIdUseCase.execute()
            // transformLatest cancels this block whenever a newer query settles, so a stale
            // workspace lookup or page stream is dropped and never mixes with fresh results.
            emitAll(
                collectPagingRequest(
                    searchDealsPagingUseCase.execute(
                        search = query,
                        workspaceId = workspaceId
                    )
                        .catch {
                            // Errors are ignored; the flow simply completes
                        }
                )
            )
        }


    override fun handleEvents(event: SearchDealsContract.Event) {
        when (event) {
            is SearchDealsContract.Event.Search -> {
                queryParams.value = event.query
            }
        }
    }

}
