/*
 * Declares the companies screen contract: one search event that carries the query, a state that
 * holds only whether a search is active, and an effect base type.
 */
package com.norrirel.features.main.crm_manager.companies.screens.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CompaniesContract {
	sealed class Event : ViewEvent {
		data class SearchCompanies(val query: String) : Event()
	}

	data class State(
		val isSearch: Boolean
	) : ViewState

	sealed class Effect : ViewSideEffect
}
