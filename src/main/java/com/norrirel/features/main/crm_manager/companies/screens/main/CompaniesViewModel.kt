/*
 * Exposes a paged company list that follows the latest search query. A SearchCompanies event sets
 * the isSearch flag and pushes the query into a state flow. flatMapLatest then starts a new paging
 * request with the stored workspace id and drops the previous request.
 */
package com.norrirel.features.main.crm_manager.companies.screens.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.organizations.GetPagingOrganizationsCrmUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class CompaniesViewModel @Inject constructor(
	val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
	val getPagingOrganizationsCrmUseCase: GetPagingOrganizationsCrmUseCase
) : BaseViewModel<CompaniesContract.Event, CompaniesContract.State, CompaniesContract.Effect>() {

	/**
	 * Starts empty, so the first load runs with an empty search. StateFlow skips a value equal to
	 * the current one, so repeating a query does not restart paging.
	 */
	private val queryParams = MutableStateFlow<String>("")

	val fetchCompaniesPaging: Flow<PagingData<OrganizationItemModel>> = queryParams
		.flatMapLatest {
			// The workspace id is read again for each new query. catch with an empty body ends
			// that request's stream silently on error.
			getPagingOrganizationsCrmUseCase.execute(
				search = it,
				workspaceId = getStorageWorkspaceIdUseCase.execute()
			).catch { }
				.collectPagingRequest()
		}

	override fun setInitialState(): CompaniesContract.State = CompaniesContract.State(
		isSearch = false
	)

	override fun handleEvents(event: CompaniesContract.Event) {
		when (event) {
			is CompaniesContract.Event.SearchCompanies -> {
				// Any non-empty query, even one made only of spaces, counts as a search.
				setState { copy(isSearch = event.query.isNotEmpty()) }
				queryParams.value = event.query
			}
		}
	}

}
