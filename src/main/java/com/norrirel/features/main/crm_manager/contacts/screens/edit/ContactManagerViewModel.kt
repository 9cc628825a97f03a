/*
 * View model for the contact edit screen: it reads the contact id from saved state, fetches that
 * contact from the remote source, and exposes the stored contact for the current workspace. Name,
 * email and phone edits are held in state flows and sent only after one second without a newer
 * edit. Deletes and organization attach or detach are sent at once. Every request runs through
 * executeRequest, which sets isLoading and turns failures into Error effects.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.invalidEmail
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.contacts.AttachOrganizationContactCrmUseCase
import com.norrirel.domain.usecase.crm.contacts.ChangeEmailContactCrmUseCase
import com.norrirel.domain.usecase.crm.contacts.ChangePhoneContactCrmUseCase
import com.norrirel.domain.usecase.crm.contacts.DeleteEmailContactCrmUseCase
import com.norrirel.domain.usecase.crm.contacts.DeletePhoneContactCrmUseCase
import com.norrirel.domain.usecase.crm.contacts.DetachOrganizationContactCrmUseCase
import com.norrirel.domain.usecase.crm.contacts.GetContactCrmUseCase
import com.norrirel.domain.usecase.crm.contacts.GetRemoteContactCrmUseCase
import com.norrirel.domain.usecase.crm.contacts.UpdateContactCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ContactManagerViewModel @Inject constructor(
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getContactCrmUseCase: GetContactCrmUseCase,
    private val getRemoteContactCrmUseCase: GetRemoteContactCrmUseCase,
    private val updateContactCrmUseCase: UpdateContactCrmUseCase,
    private val changeEmailCrmUseCase: ChangeEmailContactCrmUseCase,
    private val deleteEmailCrmUseCase: DeleteEmailContactCrmUseCase,
    private val changePhoneCrmUseCase: ChangePhoneContactCrmUseCase,
    private val deletePhoneCrmUseCase: DeletePhoneContactCrmUseCase,
    private val attachOrganizationContactCrmUseCase: AttachOrganizationContactCrmUseCase,
    private val detachOrganizationContactCrmUseCase: DetachOrganizationContactCrmUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ContactManagerContract.Event, ContactManagerContract.State, ContactManagerContract.Effect>() {

    /**
     * Set only by contactIdObserver. While it is null, fetchContactDetails emits nothing and stays
     * null.
     */
    private val currentContactId = MutableStateFlow<String?>(null)

    /**
     * Null until the workspace storage flow emits. WhileSubscribed(5000) keeps the upstream
     * running for five seconds after the last collector leaves.
     */
    val workspaceId: StateFlow<Long?> =
        getFlowStorageWorkspaceIdUseCase.execute()
            .stateIn(
                viewModelScope, SharingStarted.WhileSubscribed(5000),
                null
            )

    /**
     * Holds the latest name edit for the debounced collector in init. The firstName check happens
     * at send time, not when the value is set.
     */
    private val updateDataContact = MutableStateFlow<UpdateContactCrmUseCase.Params?>(null)

    private val changeEmailContact = MutableStateFlow<ChangeEmailContactCrmUseCase.Params?>(null)

    private val changePhoneContact = MutableStateFlow<ChangePhoneContactCrmUseCase.Params?>(null)
    /**
     * Ids of the email and phone whose change is waiting in changeEmailContact and
     * changePhoneContact. A change for a different id flushes the waiting one instead of
     * overwriting it.
     */
    private var pendingEmailId: String? = null
    private var pendingPhoneId: String? = null

    /**
     * The id under the "id" key in saved state. Each value it delivers updates currentContactId
     * and starts a remote fetch.
     */
    private val contactIdLiveData = savedStateHandle.getLiveData<String>("id")

    private val contactIdObserver = Observer<String> {
        currentContactId.value = it
        getContactDetails(it)
    }

    init {

        // observeForever is used because a ViewModel has no lifecycle owner, so the observer must
        // be removed in onCleared.
        contactIdLiveData.observeForever(contactIdObserver)

        viewModelScope.launch {
            // Only a value that stays unchanged for one second reaches the collector. For example,
            // "A", "An" and "Ann" sent less than a second apart result in one request, for "Ann".
            updateDataContact
                .debounce(1000)
                .collectLatest {
                    // A null value or an empty first name is never sent.
                    if (it != null && !it.firstName.isNullOrEmpty()) {
                        updateDataContact(it)

                    }
                }

        }

        viewModelScope.launch {
            changeEmailContact
                .debounce(1000)
                .collectLatest {
                    if (it != null) {
                        changeEmailDataContact(it)
                        // Clears the flow only if it still holds the params just sent. A newer
                        // edit that arrived meanwhile stays and is sent after its own debounce.
                        // Clearing also stops handleEvents from flushing a change that was already
                        // sent.
                        changeEmailContact.compareAndSet(it, null)
                    }
                }

        }

        viewModelScope.launch {
            changePhoneContact
                .debounce(1000)
                .collectLatest {
                    if (it != null) {
                        changePhoneDataContact(it)
                        // Same clearing rule as for email, applied to the phone flow.
                        changePhoneContact.compareAndSet(it, null)

                    }
                }

        }
    }


    /**
     * flatMapLatest cancels the previous contact flow whenever the contact id or the workspace id
     * changes. It starts a new one only once both are non-null.
     */
    val fetchContactDetails: StateFlow<ContactItemModel?> = combine(currentContactId, workspaceId) { contactId, workspaceId ->
        contactId to workspaceId
    }
        .flatMapLatest { (contactId, workspaceId) ->
            if (contactId != null && workspaceId != null) {
                getContactCrmUseCase.execute(contactId, workspaceId)
            } else {
                emptyFlow()
            }
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            null
        )

    override fun setInitialState(): ContactManagerContract.State {
        // The screen starts with isLoading false; executeRequest sets it to true when a request
        // starts.
        return ContactManagerContract.State(isLoading = false)
    }

    override fun onCleared() {
        // Removes the observer added in init; without this, the LiveData would keep a reference to
        // this view model after it is cleared.
        contactIdLiveData.removeObserver(contactIdObserver)
        super.onCleared()
    }

    /**
     * Returns the outer Job; the request itself is collected in a separate job started by
     * executeRequest.
     */
    fun getContactDetails(contactId: String): Job = viewModelScope.launch {
        getRemoteContactCrmUseCase.invoke(contactId).executeRequest()
    }

    private fun changeEmailDataContact(params: ChangeEmailContactCrmUseCase.Params) {
        viewModelScope.launch {
            changeEmailCrmUseCase.invoke(params).executeRequest()
        }
    }

    private fun changePhoneDataContact(params: ChangePhoneContactCrmUseCase.Params) {
        viewModelScope.launch {
            changePhoneCrmUseCase.invoke(params).executeRequest()
        }
    }

    private fun updateDataContact(params: UpdateContactCrmUseCase.Params) {
        viewModelScope.launch {
            updateContactCrmUseCase.invoke(params).executeRequest()
        }
    }


    /**
     * Runs the request in viewModelScope, so it is cancelled when the view model is cleared. It
     * returns that Job. A thrown exception with no message gives the error message "null".
     */
    private fun Flow<BaseResult<Boolean>>.executeRequest(
    ) = this.onStart { setState { copy(isLoading = true) } }
        .catch {
            setState { copy(isLoading = false) }
            setEffect {
                ContactManagerContract.Effect.Error(
                    error = ErrorResult.ErrorAnother(
                        message = it.message.toString()
                    )
                )
            }
        }
        .onEach {
            // Each emitted result ends the loading state, whatever the outcome.
            setState { copy(isLoading = false) }
            when (it) {
                is BaseResult.Success -> {
                    // A Success carrying false is reported as an error with the message "result =
                    // false".
                    if (!it.data) {
                        setEffect { ContactManagerContract.Effect.Error(error = ErrorResult.ErrorAnother(message = "result = ${it.data}")) }
                    }
                }

                is BaseResult.Error -> {
                    setEffect { ContactManagerContract.Effect.Error(error = it.error) }
                }
            }
        }.launchIn(viewModelScope)

    override fun handleEvents(event: ContactManagerContract.Event) {
        when (event) {
            is ContactManagerContract.Event.UpdateContact -> {
                updateDataContact.value = UpdateContactCrmUseCase.Params.create(
                    contactId = event.contactId,
                    firstName = event.firstName,
                    lastName = event.lastName,
                    middleName = event.middleName,
                )

            }

            is ContactManagerContract.Event.ChangeEmail -> {
                // The change is accepted only when contactId is present and invalidEmail does not
                // flag the email. A null email is checked as an empty string.
                if (!event.contactId.isNullOrEmpty() && !invalidEmail(event.email.orEmpty())) {
                    // If a change for a different email id is still waiting, it is sent now. For
                    // example, editing email A and then email B within one second sends A
                    // immediately and B after the debounce. Repeated edits of the same id only
                    // replace the waiting value.
                    changeEmailContact.value?.let { if (pendingEmailId != event.emailId.orEmpty()) changeEmailDataContact(it) }
                    pendingEmailId = event.emailId.orEmpty()
                    changeEmailContact.value = ChangeEmailContactCrmUseCase.Params.create(
                        contactId = event.contactId,
                        emailId = event.emailId.orEmpty(),
                        email = event.email.orEmpty()
                    )
                }
            }

            is ContactManagerContract.Event.DeleteEmail -> {
                // Deletes skip the debounce and require both ids to be non-empty.
                if (!event.contactId.isNullOrEmpty() && !event.emailId.isNullOrEmpty()) {
                    deleteEmailCrmUseCase.invoke(
                        DeleteEmailContactCrmUseCase.Params.create(
                            contactId = event.contactId,
                            emailId = event.emailId
                        )
                    ).executeRequest()
                }

            }

            is ContactManagerContract.Event.ChangePhone -> {
                // Here the phoneId, not the phone number, must be non-empty. The number itself is
                // not validated, and a null phone becomes an empty string.
                if (!event.contactId.isNullOrEmpty() && !event.phoneId.isNullOrEmpty()) {
                    // Same flush rule as for email: a waiting change for another phone id is sent
                    // before it is replaced.
                    changePhoneContact.value?.let { if (pendingPhoneId != event.phoneId) changePhoneDataContact(it) }
                    pendingPhoneId = event.phoneId
                    changePhoneContact.value = ChangePhoneContactCrmUseCase.Params.create(
                        contactId = event.contactId,
                        phoneId = event.phoneId,
                        phone = event.phone.orEmpty()
                    )
                }
            }

            is ContactManagerContract.Event.DeletePhone -> {
                if (!event.contactId.isNullOrEmpty() && !event.phoneId.isNullOrEmpty()) {
                    deletePhoneCrmUseCase.invoke(
                        DeletePhoneContactCrmUseCase.Params.create(
                            contactId = event.contactId,
                            phoneId = event.phoneId
                        )
                    ).executeRequest()
                }
            }

            is ContactManagerContract.Event.AttachCompany -> {
                // Attach and detach pass the event values through without emptiness checks and are
                // sent immediately.
                attachOrganizationContactCrmUseCase.invoke(
                    AttachOrganizationContactCrmUseCase.Params.create(
                        contactId = event.contactId,
                        organization = event.organization
                    )
                ).executeRequest()
            }

            is ContactManagerContract.Event.DetachCompany -> {
                detachOrganizationContactCrmUseCase.invoke(
                    DetachOrganizationContactCrmUseCase.Params.create(
                        contactId = event.contactId,
                        organization = event.organization
                    )
                ).executeRequest()
            }
        }
    }

}
