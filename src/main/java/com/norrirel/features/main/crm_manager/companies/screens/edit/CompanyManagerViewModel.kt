/*
 * Edits one CRM organization record, identified by the "id" entry in saved state. A new id starts
 * a fetch request, and fetchCompanyDetails exposes that organization's data for the current
 * workspace. Name, email, phone and address edits go into StateFlows that are debounced and sent
 * after a pause in typing. Deletes and contact attach/detach are sent at once. Every request flow
 * goes through executeRequest, which toggles isLoading and turns failures or false results into
 * Error effects.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.invalidEmail
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.organizations.AttachContactOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.ChangeAddressOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.ChangeEmailOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.ChangePhoneOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.DeleteAddressOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.DeleteEmailOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.DeletePhoneOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.DetachContactOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.GetOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.GetRemoteOrganizationCrmUseCase
import com.norrirel.domain.usecase.crm.organizations.UpdateOrganizationCrmUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * The screen sends its events to handleEvents. Results come back through state, effects and
 * fetchCompanyDetails.
 */
@HiltViewModel
class CompanyManagerViewModel @Inject constructor(
        private val getRemoteOrganizationCrmUseCase : GetRemoteOrganizationCrmUseCase,
        private val getOrganizationCrmUseCase: GetOrganizationCrmUseCase,
        private val updateOrganizationCrmUseCase : UpdateOrganizationCrmUseCase,
        private val changeEmailCrmUseCase : ChangeEmailOrganizationCrmUseCase,
        private val deleteEmailCrmUseCase : DeleteEmailOrganizationCrmUseCase,
        private val changePhoneCrmUseCase : ChangePhoneOrganizationCrmUseCase,
        private val deletePhoneCrmUseCase : DeletePhoneOrganizationCrmUseCase,
        private val changeAddressCrmUseCase : ChangeAddressOrganizationCrmUseCase,
        private val deleteAddressCrmUseCase : DeleteAddressOrganizationCrmUseCase,
        private val attachContactOrganizationCrmUseCase: AttachContactOrganizationCrmUseCase,
        private val detachContactOrganizationCrmUseCase: DetachContactOrganizationCrmUseCase,
        private val getFlowStorageWorkspaceIdUseCase : GetFlowStorageWorkspaceIdUseCase,
        private val savedStateHandle: SavedStateHandle
): BaseViewModel<CompanyManagerContract.Event, CompanyManagerContract.State, CompanyManagerContract.Effect>() {

    /**
     * Mirrors the saved-state "id" and is null until that key is set. It drives both the fetch in
     * init and the fetchCompanyDetails pipeline.
     */
    private val currentCompanyId = MutableStateFlow<String?>(null)

    /**
     * With WhileSubscribed(5000), the workspace source is only collected while someone collects
     * this flow, and for 5 s after the last collector leaves. Until its first emission the value
     * is null, which keeps fetchCompanyDetails empty.
     */
    val workspaceId = getFlowStorageWorkspaceIdUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val updateDataCompany = MutableStateFlow<UpdateOrganizationCrmUseCase.Params?>(null)
    /**
     * Each holds the latest unsent edit for one entry. The collectors in init reset it to null
     * after sending, and handleEvents reads it to flush an edit when the user moves to a different
     * entry.
     */
    private val changeEmailCompany = MutableStateFlow<ChangeEmailOrganizationCrmUseCase.Params?>(null)
    private val changePhoneCompany = MutableStateFlow<ChangePhoneOrganizationCrmUseCase.Params?>(null)
    private val changeAddressCompany = MutableStateFlow<ChangeAddressOrganizationCrmUseCase.Params?>(null)
    /**
     * Holds the id of the entry whose edit is waiting in the matching flow above. A new event with
     * a different id means the waiting edit belongs to another entry and must be sent before it is
     * overwritten.
     */
    private var pendingEmailId: String? = null
    private var pendingPhoneId: String? = null
    private var pendingAddressId: String? = null


    override fun setInitialState(): CompanyManagerContract.State = CompanyManagerContract.State(
            isLoading = false,
    )

    /**
     * These two are declared above init on purpose, because property initializers and init run in
     * declaration order. If they were moved below init, init would see them still null.
     */
    private val idLiveData = savedStateHandle.getLiveData<String?>("id")
    private val idObserver = Observer<String?> { currentCompanyId.value = it }

    init {
        idLiveData.observeForever(idObserver)

        viewModelScope.launch {
            // Null or empty ids are ignored. getCompanyDetails only launches a job and returns at
            // once, so collectLatest has nothing long-running to cancel when the id changes.
            currentCompanyId.collectLatest { id ->
                if (!id.isNullOrEmpty()) {
                    getCompanyDetails(id)
                }
            }
        }


        viewModelScope.launch {
            // Edits to the same entry that arrive less than 1000 ms apart replace each other, so only the last value
            // is sent. The initial null is skipped. The three flows below work the same way.
            updateDataCompany.debounce(1000).collectLatest { params ->
                if (params != null && !params.name.isNullOrEmpty()) {
                    // handleEvents turns a null name into "", so a cleared name is never sent.
                    updateDataOrganization(params)
                }
            }
        }

        viewModelScope.launch {
            changeEmailCompany.debounce(1000).collectLatest { params ->
                if (params != null) {
                    changeEmailDataOrganization(params)
                    // compareAndSet clears the flow only if no newer edit replaced params in the
                    // meantime. This is possible because changeEmailDataOrganization returns right
                    // after launching. Once cleared, a later edit to another email finds null and
                    // does not send this one again. For example, edit email A, wait more than 1 s
                    // so A is sent and cleared, then edit email B: nothing is flushed.
                    changeEmailCompany.compareAndSet(params, null)
                }
            }
        }

        viewModelScope.launch {
            changePhoneCompany.debounce(1000).collectLatest { params ->
                if (params != null) {
                    changePhoneDataOrganization(params)
                    changePhoneCompany.compareAndSet(params, null)
                }
            }
        }

        viewModelScope.launch {
            changeAddressCompany.debounce(1000).collectLatest { params ->
                if (params != null) {
                    changeAddressDataOrganization(params)
                    changeAddressCompany.compareAndSet(params, null)
                }
            }
        }
    }

    /**
     * observeForever has no lifecycle owner, so the observer must be removed here. Otherwise the
     * LiveData keeps holding it, and the view model it captures, after clearing.
     */
    override fun onCleared() {
        idLiveData.removeObserver(idObserver)
        super.onCleared()
    }

    /**
     * combine waits until both flows have a value. flatMapLatest cancels the previous lookup
     * whenever the id or workspace changes. If either is null, emptyFlow is used, and the
     * StateFlow keeps whatever value it last held.
     */
    val fetchCompanyDetails: StateFlow<OrganizationAdvancedItemModel?> = combine(
        currentCompanyId,
        workspaceId
    ) { companyId, ws -> companyId to ws }
        .flatMapLatest { (companyId, ws) ->
            if (companyId != null && ws != null) {
                getOrganizationCrmUseCase.execute(companyId, ws)
            } else {
                emptyFlow()
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)


    /**
     * The returned Job covers only the short launch. executeRequest starts its own collection in
     * viewModelScope, so this Job completes before the request does.
     */
    fun getCompanyDetails(companyId: String): Job = viewModelScope.launch {
        executeRequest(getRemoteOrganizationCrmUseCase.invoke(companyId))
    }

    /**
     * These four wrappers return immediately, because executeRequest launches its own collection.
     * That lets the debounce collectors clear their flow right after the call.
     */
    private fun changeEmailDataOrganization(params: ChangeEmailOrganizationCrmUseCase.Params) {
        viewModelScope.launch {
            executeRequest(changeEmailCrmUseCase.invoke(params))
        }
    }

    private fun changePhoneDataOrganization(params: ChangePhoneOrganizationCrmUseCase.Params) {
        viewModelScope.launch {
            executeRequest(changePhoneCrmUseCase.invoke(params))
        }
    }

    private fun changeAddressDataOrganization(params: ChangeAddressOrganizationCrmUseCase.Params) {
        viewModelScope.launch {
            executeRequest(changeAddressCrmUseCase.invoke(params))
        }
    }

    private fun updateDataOrganization(params: UpdateOrganizationCrmUseCase.Params) {
        viewModelScope.launch {
            executeRequest(updateOrganizationCrmUseCase.invoke(params))
        }
    }

    /**
     * onStart sets isLoading. catch sits before onEach, so it handles only exceptions from the use
     * case flow: it clears loading and emits an error. An exception with no message becomes the
     * text "null". Each emitted result clears loading. A Success with false data still counts as
     * failure, giving the message "result = false". launchIn means callers never wait for the
     * request.
     */
    private fun executeRequest(
            flow: Flow<BaseResult<Boolean>>
    ): Job = flow.onStart {
                setState { copy(isLoading = true) }
            }.catch {
                setState { copy(isLoading = false) }
                setEffect { CompanyManagerContract.Effect.Error(ErrorResult.ErrorAnother(message = it.message.toString())) }
            }.onEach {result ->
                setState { copy(isLoading = false) }
                when(result){
                    is BaseResult.Success -> {
                        if(!result.data) {
                            setEffect {
                                CompanyManagerContract.Effect.Error(
                                        ErrorResult.ErrorAnother(message = "result = ${result.data}")
                                )
                            }
                        }
                    }
                    is BaseResult.Error -> setEffect { CompanyManagerContract.Effect.Error(result.error) }
                }
            }.launchIn(viewModelScope)

    override fun handleEvents(event: CompanyManagerContract.Event) {
        when (event) {
            is CompanyManagerContract.Event.UpdateContact -> {
                // A null name becomes "", which the debounced collector skips. A new value simply
                // replaces an unsent one, since all name edits target the same organization.
                updateDataCompany.value = UpdateOrganizationCrmUseCase.Params.create(
                        organizationId = event.organizationId,
                        name = event.name ?: "",
                        responsibleId = event.responsibleId
                )
            }

            is CompanyManagerContract.Event.ChangeEmail -> if (!event.organizationId.isNullOrEmpty()) {
                // The edit is queued only when invalidEmail returns false for the text, with null
                // treated as "". A null emailId is stored as "", unlike phone and address, where
                // an empty id drops the event.
                if (!invalidEmail(event.email ?: "")) {
                    // Example: the user types in email 1 and, within 1 s, edits email 2. Email 1's
                    // waiting params go out now, and email 2's value waits for the debounce. Edits
                    // to the same id just replace each other. The first edit finds null and
                    // flushes nothing.
                    changeEmailCompany.value?.let { if (pendingEmailId != (event.emailId ?: "")) changeEmailDataOrganization(it) }
                    pendingEmailId = event.emailId ?: ""
                    changeEmailCompany.value = ChangeEmailOrganizationCrmUseCase.Params.create(
                            organizationId = event.organizationId,
                            emailId = event.emailId ?: "",
                            email = event.email ?: ""
                    )
                }
            }

            is CompanyManagerContract.Event.DeleteEmail -> if (!event.organizationId.isNullOrEmpty() && !event.emailId.isNullOrEmpty()) {
                // Deletes skip the debounce and are sent as soon as both ids are non-empty.
                executeRequest(
                        deleteEmailCrmUseCase.invoke(DeleteEmailOrganizationCrmUseCase.Params.create(organizationId = event.organizationId, emailId = event.emailId))
                )
            }

            is CompanyManagerContract.Event.ChangePhone -> if (!event.organizationId.isNullOrEmpty() && !event.phoneId.isNullOrEmpty()) {
                // Same flush-then-queue steps as for email, keyed by phoneId. A null phone number
                // is sent as "".
                changePhoneCompany.value?.let { if (pendingPhoneId != event.phoneId) changePhoneDataOrganization(it) }
                pendingPhoneId = event.phoneId
                changePhoneCompany.value = ChangePhoneOrganizationCrmUseCase.Params.create(
                        organizationId = event.organizationId,
                        phoneId = event.phoneId,
                        phone = event.phone ?: ""
                )
            }

            is CompanyManagerContract.Event.DeletePhone -> if (!event.organizationId.isNullOrEmpty() && !event.phoneId.isNullOrEmpty()) {
                executeRequest(
                        deletePhoneCrmUseCase.invoke(DeletePhoneOrganizationCrmUseCase.Params.create(organizationId = event.organizationId, phoneId = event.phoneId))
                )
            }

            is CompanyManagerContract.Event.ChangeAddress -> if (!event.organizationId.isNullOrEmpty() && !event.addressId.isNullOrEmpty()) {
                // Same steps, keyed by addressId. A null address is sent as "".
                changeAddressCompany.value?.let { if (pendingAddressId != event.addressId) changeAddressDataOrganization(it) }
                pendingAddressId = event.addressId
                changeAddressCompany.value = ChangeAddressOrganizationCrmUseCase.Params.create(
                        organizationId = event.organizationId,
                        addressId = event.addressId,
                        address = event.address ?: ""
                )
            }

            is CompanyManagerContract.Event.DeleteAddress -> if (!event.organizationId.isNullOrEmpty() && !event.addressId.isNullOrEmpty()) {
                executeRequest(
                        deleteAddressCrmUseCase.invoke(DeleteAddressOrganizationCrmUseCase.Params.create(organizationId = event.organizationId, addressId = event.addressId))
                )
            }

            is CompanyManagerContract.Event.AttachContact -> {
                // Attach and detach pass the event's values straight to the use case, with no
                // emptiness check here.
                executeRequest(
                        attachContactOrganizationCrmUseCase.invoke(
                                AttachContactOrganizationCrmUseCase.Params.create(
                                        organizationId = event.organizationId,
                                        contact = event.contact
                                )
                        )
                )
            }
            is CompanyManagerContract.Event.DetachContact -> {
                executeRequest(
                        detachContactOrganizationCrmUseCase.invoke(
                                DetachContactOrganizationCrmUseCase.Params.create(
                                        organizationId = event.organizationId,
                                        contact = event.contact
                                )
                        )
                )
            }
        }
    }
}
