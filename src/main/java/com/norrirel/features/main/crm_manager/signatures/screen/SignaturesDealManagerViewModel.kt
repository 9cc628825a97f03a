/*
 * Shows the signatures attached to one file of a CRM deal and sends sign, send and delete requests
 * for them. Navigation arguments come from SavedStateHandle and are copied into MutableStateFlows.
 * fetchSignatures combines the file, deal and workspace ids and queries signatures only once all
 * three are non-null. User id, funnel id and the funnel privacy flag are read-only flows, shared
 * while something collects them. Screen events reach handleEvents, which hands the matching use
 * case to executeRequest with a callback that turns failures into an Error effect.
 */
package com.norrirel.features.main.crm_manager.signatures.screen

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIsPrivateUseCase
import com.norrirel.domain.usecase.crm.signs.DeleteSignFileDealUseCase
import com.norrirel.domain.usecase.crm.signs.GetSignsFilesByDealIdUseCase
import com.norrirel.domain.usecase.crm.signs.SendSignDealFileUseCase
import com.norrirel.domain.usecase.crm.signs.SignDealFileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt supplies the SavedStateHandle holding the navigation arguments and every use case; the
 * three type parameters bind handleEvents and setEffect to this screen's contract.
 */
@HiltViewModel
class SignaturesDealManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getSignsFilesByDealIdUseCase: GetSignsFilesByDealIdUseCase,
    private val getFlowUserIdUseCase: GetFlowUserIdUseCase,
    private val signFileUseCase: SignDealFileUseCase,
    private val sendSignDealFileUseCase: SendSignDealFileUseCase,
    private val deleteSignFileDealUseCase: DeleteSignFileDealUseCase,
    private val getFlowStorageFunnelIdUseCase: GetFlowStorageProjectIdUseCase,
    private val getFlowStorageFunnelIsPrivateUseCase: GetFlowStorageFunnelIsPrivateUseCase
) : BaseViewModel<SignaturesDealManagerContract.Event, SignaturesDealManagerContract.State, SignaturesDealManagerContract.Effect>() {

    /**
     * Public and mutable, so it can also be set from outside; the saved-state observer overwrites
     * it whenever the dealId key changes.
     */
    val dealId = MutableStateFlow<String?>(null)
    val workspaceId = MutableStateFlow<Long?>(null)
    val fileId = MutableStateFlow<String?>(null)
    val fileName = MutableStateFlow<String?>(null)
    /**
     * Holds the empty string until the use case emits. WhileSubscribed(5000) keeps the upstream
     * running for five seconds after the last collector leaves, so a quick resubscription such as
     * a configuration change does not restart it.
     */
    val userId: StateFlow<String> = getFlowUserIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ""
    )

    /**
     * Null covers both the time before the first emission and any null the use case emits.
     */
    val funnelId: StateFlow<Long?> =
        getFlowStorageFunnelIdUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Null until the stored flag is first read, so callers must treat null as unknown rather than
     * false.
     */
    val isPrivate: StateFlow<Boolean?> =
        getFlowStorageFunnelIsPrivateUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * getLiveData without a default holds no value when the key is absent, so observeForever
     * delivers nothing and the matching flow stays null.
     */
    private val dealIdLiveData = savedStateHandle.getLiveData<String?>("dealId")
    /**
     * Observers are kept in fields so onCleared can pass the same instances to removeObserver; a
     * fresh lambda there would not match the registered one.
     */
    private val dealIdObserver = Observer<String?> { dealId.value = it }
    private val workspaceIdLiveData = savedStateHandle.getLiveData<Long?>("workspaceId")
    private val workspaceIdObserver = Observer<Long?> { workspaceId.value = it }
    private val fileIdLiveData = savedStateHandle.getLiveData<String?>("fileId")
    private val fileIdObserver = Observer<String?> { fileId.value = it }
    private val fileNameLiveData = savedStateHandle.getLiveData<String?>("fileName")
    private val fileNameObserver = Observer<String?> { fileName.value = it }

    init {
        // Each saved-state key is copied into its StateFlow, so the signature query starts as soon
        // as the navigation arguments are present. These observers have no lifecycle owner, so
        // onCleared removes them.
        dealIdLiveData.observeForever(dealIdObserver)
        workspaceIdLiveData.observeForever(workspaceIdObserver)
        fileIdLiveData.observeForever(fileIdObserver)
        fileNameLiveData.observeForever(fileNameObserver)
    }

    override fun onCleared() {
        // Removing the observers stops further writes into the flows after the ViewModel is
        // cleared, before the base class cleanup runs.
        dealIdLiveData.removeObserver(dealIdObserver)
        workspaceIdLiveData.removeObserver(workspaceIdObserver)
        fileIdLiveData.removeObserver(fileIdObserver)
        fileNameLiveData.removeObserver(fileNameObserver)
        super.onCleared()
    }

    // Signatures of the deal that belong to the selected file; stays empty until all ids are known.
    val fetchSignatures: StateFlow<List<SignFileDealAdvancedModel>?> =
        combine(fileId, dealId, workspaceId) { id, deal, wsId -> Triple(id, deal, wsId) }
            .flatMapLatest { (id, deal, wsId) ->
                if (id != null && deal != null && wsId != null) {
                    // Any change to one of the three ids cancels the running query through
                    // flatMapLatest and starts a new one. The use case returns every signature of
                    // the deal and only those whose fileId equals the selected file pass; for
                    // signatures on files A, A and B with fileId A, two items remain.
                    getSignsFilesByDealIdUseCase.execute(deal, wsId)
                        .map { list -> list.filter { it.fileId == id } }
                } else {
                    // emptyFlow emits nothing, so the state stays at its initial null, or keeps
                    // the last list if an id was set and later became null again.
                    emptyFlow()
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )


    override fun setInitialState() = SignaturesDealManagerContract.State()

    /**
     * Every branch builds its Params from the event's own ids, not from the saved-state flows, so
     * the screen must put them in the event. A failure from any request becomes an Effect.Error
     * carrying the error.
     */
    override fun handleEvents(event: SignaturesDealManagerContract.Event) {
        when (event) {
            is SignaturesDealManagerContract.Event.Init -> {

            }

            is SignaturesDealManagerContract.Event.SignFile -> {
                // Signing needs only the file, deal and workspace ids; the success handler passes
                // the boolean result through unchanged.
                executeRequest(
                    request = signFileUseCase(
                        SignDealFileUseCase.Params.create(
                            event.fileId,
                            event.dealId,
                            event.workspaceId

                        )
                    ),
                    successHandle = {
                        if (it) true else false
                    },
                    setError = { error -> setEffect { SignaturesDealManagerContract.Effect.Error(error) } }
                )
            }


            is SignaturesDealManagerContract.Event.SendSign -> {
                // Sending also passes the event's userId, between the deal and workspace ids.
                // Params.create takes positional arguments, so this order must match its
                // declaration.
                executeRequest(
                    request = sendSignDealFileUseCase(
                        SendSignDealFileUseCase.Params.create(
                            event.fileId,
                            event.dealId,
                            event.userId,
                            event.workspaceId
                        )
                    ),
                    successHandle = {
                        if (it) true else false
                    },
                    setError = { error -> setEffect { SignaturesDealManagerContract.Effect.Error(error) } }
                )
            }

            is SignaturesDealManagerContract.Event.DeleteSign -> {
                // Deleting targets one signature by signId but still sends the file, deal and
                // workspace ids, in the positional order Params.create expects.
                executeRequest(
                    request = deleteSignFileDealUseCase(
                        DeleteSignFileDealUseCase.Params.create(
                            event.fileId,
                            event.dealId,
                            event.signId,
                            event.workspaceId
                        )
                    ),
                    successHandle = {
                        if (it) true else false
                    },
                    setError = { error -> setEffect { SignaturesDealManagerContract.Effect.Error(error) } }
                )
            }

        }
    }

}
