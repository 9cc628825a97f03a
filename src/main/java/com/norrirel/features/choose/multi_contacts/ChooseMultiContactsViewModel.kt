/*
 * Streams paged contacts for the stored workspace, filtered by a search query that events update.
 * handleEvents writes the query into queryParams, and fetchContactsPaging uses flatMapLatest to
 * switch to a new paging request whenever that value changes, dropping the previous one. State
 * only tracks whether a non-empty query is active.
 */
package com.norrirel.features.choose.multi_contacts

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.contacts.GetPagingContactsCrmUseCase
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsContract.Effect
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsContract.Event
import com.norrirel.features.choose.multi_contacts.ChooseMultiContactsContract.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseMultiContactsViewModel @Inject constructor(
    val getPagingContactsCrmUseCase: GetPagingContactsCrmUseCase,
    val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,

    ) : BaseViewModel<Event, State, Effect>() {

    /**
     * Starts empty, so collecting fetchContactsPaging loads an unfiltered list before any event
     * arrives; a StateFlow skips equal values, so sending the same query again does not reload.
     */
    private val queryParams = MutableStateFlow("")
    override fun setInitialState() = State(false)

    // Reloads the contacts page source each time the search query changes
    val fetchContactsPaging: Flow<PagingData<ContactItemModel>> =
        queryParams.flatMapLatest { queryParams ->
            val workspaceId = getStorageWorkspaceIdUseCase.execute()

            // The empty catch below swallows errors from the use case flow, so a failed load ends
            // that inner stream quietly instead of reaching the collector.
            collectPagingRequest(
                getPagingContactsCrmUseCase.execute(
                    search = queryParams,
                    workspaceId = workspaceId
                ).catch { }
            )
        }

    override fun handleEvents(event: Event) {
        viewModelScope.launch {
            when (event) {
                is Event.Init -> {
                    queryParams.value = ""
                }

                is Event.SearchContacts -> {

                    // For example, query "ab" sets isSearch to true, while "" sets it to false.
                    setState { State(isSearch = !event.query.isNullOrEmpty()) }
                    queryParams.value = event.query
                }
            }
        }
    }
}
