/*
 * Turns search events into a debounced stream of paged contacts. Each SearchContacts event sets
 * the isSearch flag and pushes the query into a state flow. The paging flow waits for one second
 * without a new query. It then reads the stored workspace id and asks the paging use case for that
 * query and workspace, cancelling any earlier request.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.contacts.GetPagingContactsCrmUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class ContactsViewModel @Inject constructor(
    val getPagingContactsCrmUseCase: GetPagingContactsCrmUseCase,
    val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<ContactsContract.Event, ContactsContract.State, ContactsContract.Effect>() {

    /**
     * Starts empty, so the first paging request uses an empty query once the debounce ends. A
     * StateFlow ignores a value equal to its current one, so repeating a query starts no new
     * request.
     */
    private val queryParams = MutableStateFlow("")

    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchContactsPaging: Flow<PagingData<ContactItemModel>> =
        queryParams.debounce(1000).flatMapLatest {
            val workspaceSelected = getStorageWorkspaceIdUseCase.execute()
            getPagingContactsCrmUseCase.execute(it, workspaceSelected.toLong())
                .catch {
                }
                .collectPagingRequest()
        }

    override fun setInitialState() = ContactsContract.State(
        isSearch = false
    )

    override fun handleEvents(event: ContactsContract.Event) {
        when (event) {
            is ContactsContract.Event.SearchContacts -> {
                setState {
                    copy(isSearch = !event.query.isNullOrEmpty())
                }
                queryParams.value = event.query
            }
        }
    }
}
