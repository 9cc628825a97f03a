/*
 * Exposes the files attached to a deal, with their signature records, and the details of one
 * selected file, as state flows for a screen. Deal, workspace and file ids come from saved state,
 * are copied into mutable flows by forever-observers, and drive the loading chain. Deal and
 * workspace ids select the two list queries, and the file id picks one entry out of the loaded
 * pair. Detaching a file runs a request and then either selects another file or finishes the
 * screen. The observers are attached in init and removed in onCleared, since observeForever has no
 * lifecycle to end it.
 */
package com.norrirel.features.main.crm_manager.file_manager.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.crm.attachment.DetachFileDealUseCase
import com.norrirel.domain.usecase.crm.attachment.GetFilesByDealIdUseCase
import com.norrirel.domain.usecase.crm.signs.GetSignsFilesByDealIdUseCase
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class FileDealManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val getFilesByDealIdUseCase: GetFilesByDealIdUseCase,
    private val getSignsFilesByDealIdUseCase: GetSignsFilesByDealIdUseCase,
    private val getFlowAccessTokenUseCase: GetFlowAccessTokenUseCase,
    private val detachFileDealUseCase: DetachFileDealUseCase
) :
    BaseViewModel<FileDealManagerContract.Event, FileDealManagerContract.State, FileDealManagerContract.Effect>() {

    /**
     * Public mutable mirrors of the saved-state ids; they start null and are overwritten whenever
     * the matching saved-state entry changes.
     */
    val dealId: MutableStateFlow<String?> = MutableStateFlow(null)
    val workspaceId: MutableStateFlow<Long?> = MutableStateFlow(null)
    val fileId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * A null token becomes an empty string, so subscribers always read a non-null value; upstream
     * stays active five seconds after the last subscriber leaves.
     */
    val accessToken: StateFlow<String> = getFlowAccessTokenUseCase.execute().map { it.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    private val dealIdLiveData = savedStateHandle.getLiveData<String?>("dealId")
    private val workspaceIdLiveData = savedStateHandle.getLiveData<Long?>("workspaceId")
    private val fileIdLiveData = savedStateHandle.getLiveData<String?>("fileId")
    private val dealIdObserver = Observer<String?> { dealId.value = it }
    private val workspaceIdObserver = Observer<Long?> { workspaceId.value = it }
    private val fileIdObserver = Observer<String?> { fileId.value = it }

    /**
     * observeForever delivers the current saved value at once if one is set, so the mirrors hold
     * it before any collector starts.
     */
    init {
        dealIdLiveData.observeForever(dealIdObserver)
        workspaceIdLiveData.observeForever(workspaceIdObserver)
        fileIdLiveData.observeForever(fileIdObserver)
    }

    /**
     * Until the settings flow emits, the device's default time-zone id is the value.
     */
    val timeZone = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        TimeZone.getDefault().id
    )

    /**
     * Both queries start only when deal and workspace ids are non-null, and transformLatest
     * cancels the running queries whenever either id changes. With a null id the inner combine
     * gets empty flows and emits nothing, so the state keeps its last pair. combine emits only
     * after each query has emitted at least once.
     */
    val fetchFilesByDealId =
        combine(dealId, workspaceId) { dealId, workspaceId ->
            dealId to workspaceId
        }.transformLatest { dealIdAndWorkspaceId: Pair<String?, Long?> ->
            emitAll(
                combine(
                    if (dealIdAndWorkspaceId.first != null && dealIdAndWorkspaceId.second != null)
                        getFilesByDealIdUseCase.execute(
                            dealIdAndWorkspaceId.first!!,
                            dealIdAndWorkspaceId.second!!
                        )
                    else emptyFlow(),
                    if (dealIdAndWorkspaceId.first != null && dealIdAndWorkspaceId.second != null)
                        getSignsFilesByDealIdUseCase.execute(
                            dealIdAndWorkspaceId.first!!,
                            dealIdAndWorkspaceId.second!!
                        )
                    else emptyFlow(),
                ) { files, signsFiles -> files to signsFiles }
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
            emptyList<FileDealItemModel>() to emptyList<SignFileDealAdvancedModel>()
        )

    /**
     * Finds the first loaded file whose id equals the selected one and pairs it with the signature
     * records filtered to that id; with no match the value is null, while before the first
     * combination it is null to null. For example, fileId "a" with files [a, b] gives a paired
     * with only a's signature records.
     */
    val fileDetail = combine(fetchFilesByDealId, fileId) { filesShort, fileId ->
        filesShort.first.firstOrNull { file ->
            file.fileId.equals(fileId)
        }?.let { file ->
            file to filesShort.second.filter { it.fileId.equals(fileId) }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        null to null
    )

    override fun setInitialState() = FileDealManagerContract.State()

    override fun handleEvents(event: FileDealManagerContract.Event) {
        when (event) {
            is FileDealManagerContract.Event.DetachFile -> {
                // After the detach request, a given setupFileId switches the screen to that file
                // through the SetupFile event; without one the screen finishes.
                executeRequest(detachFileDealUseCase(
                    DetachFileDealUseCase.Params.create(
                        event.fileId,
                        event.dealId,
                        event.workspaceId
                    )
                ), { it }) {
                    if (event.setupFileId != null) {
                        setEvent(FileDealManagerContract.Event.SetupFile(event.setupFileId))
                    } else {
                        setEffect { FileDealManagerContract.Effect.Finish }
                    }
                }
            }

            is FileDealManagerContract.Event.SetupFile -> {
                // Changing fileId recomputes fileDetail from the already loaded lists without
                // starting a new query.
                fileId.value = event.fileId
            }
        }
    }

    /**
     * Removes the forever-observers before the base cleanup; otherwise the saved-state LiveData
     * would keep referencing this cleared view model.
     */
    override fun onCleared() {
        dealIdLiveData.removeObserver(dealIdObserver)
        workspaceIdLiveData.removeObserver(workspaceIdObserver)
        fileIdLiveData.removeObserver(fileIdObserver)
        super.onCleared()
    }

}
