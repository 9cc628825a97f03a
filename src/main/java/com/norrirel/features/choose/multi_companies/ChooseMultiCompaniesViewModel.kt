/*
 * Drives a paged organization list from a query flow: events write the query into queryParams, and
 * fetchCompaniesPaging re-runs the paging use case with the stored workspace id whenever the query
 * changes. SearchCompanies also updates isSearch in state.
 */
package com.norrirel.features.choose.multi_companies

import androidx.compose.runtime.Stable
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.organizations.GetPagingOrganizationsCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@Stable
@HiltViewModel
class ChooseMultiCompaniesViewModel @Inject constructor(
    val getPagingOrganizationsCrmUseCase: GetPagingOrganizationsCrmUseCase,
    val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
): BaseViewModel<ChooseMultiCompaniesContract.Event, ChooseMultiCompaniesContract.State, ChooseMultiCompaniesContract.Effect>() {
    /**
     * Starts empty, so the first collection requests unfiltered results; StateFlow skips equal
     * values, so repeating the same query does not restart paging.
     */
    private val queryParams = MutableStateFlow("")
    /**
     * flatMapLatest cancels the previous paging flow when a new query arrives, so only the newest
     * search's pages are emitted.
     */
    val fetchCompaniesPaging = queryParams.flatMapLatest { query ->
        getPagingOrganizationsCrmUseCase.execute(
            search = query,
            workspaceId = getStorageWorkspaceIdUseCase.execute().toLong()
        ).catch {

        }.collectPagingRequest()
    }

    override fun setInitialState(): ChooseMultiCompaniesContract.State {
        return ChooseMultiCompaniesContract.State(
            isSearch = false
        )
    }

    override fun handleEvents(event: ChooseMultiCompaniesContract.Event) {
        viewModelScope.launch {
            when(event) {
                is ChooseMultiCompaniesContract.Event.Init -> {
                    queryParams.value = ""
                }

                is ChooseMultiCompaniesContract.Event.SearchCompanies -> {
                    setState {
                        // An empty query sets isSearch to false, while "ab" sets it to true.
                        copy(isSearch = event.query.isNotEmpty())
                    }

                    queryParams.value = event.query

                }
            }
        }
    }

}
