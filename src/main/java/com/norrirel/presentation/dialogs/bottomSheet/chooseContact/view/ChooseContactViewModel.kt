/*
 * Exposes a paged contact list that restarts whenever the search query changes. handleEvents
 * writes the query from a LoadContacts event into currentParams. fetchContactsList maps each new
 * query to a fresh paging request for the stored workspace id, so the UI collects a single flow
 * across searches.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.contacts.GetPagingContactsCrmUseCase
import com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view.ChooseContactContract.Effect
import com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view.ChooseContactContract.Event
import com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view.ChooseContactContract.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseContactViewModel @Inject constructor(
    private val getPagingContactsCrmUseCase: GetPagingContactsCrmUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
): BaseViewModel<Event, State, Effect>() {

    override fun setInitialState(): State {
        return State.Init
    }

    /**
     * Holds the current search query. The first request uses this initial value before any
     * LoadContacts event arrives. Because it is a StateFlow, setting the same query twice (e.g.
     * "ab" then "ab") emits once and starts only one request.
     */
    private val currentParams = MutableStateFlow("")

    /**
     * flatMapLatest cancels the previous query's paging flow when a new query arrives. The
     * workspace id is read again for each query rather than once per view model. Errors thrown
     * upstream of catch end that query's flow without reaching the collector.
     */
    fun fetchContactsList(): Flow<PagingData<ContactItemModel>> = currentParams.flatMapLatest { params ->
                    collectPagingRequest(
                        getPagingContactsCrmUseCase.execute(
                            search = params,
                            workspaceId = getStorageWorkspaceIdUseCase.execute()
                        ).catch {}
                    )
    }

    override fun handleEvents(event: Event) {
        // Only LoadContacts changes state. Every other event is ignored.
        viewModelScope.launch {
            when(event) {
                is Event.LoadContacts -> { currentParams.value = event.query }
                else -> {}
            }
        }
    }
}
