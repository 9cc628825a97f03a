/*
 * Exposes stored settings for the worker screen as StateFlows and writes the user's choices back
 * to storage. The settings are the service type, the representation type, the task and deal filter
 * flags and sorting, and the selected project, funnel and knowledge-base document. Each property
 * turns a use-case flow into a StateFlow in viewModelScope. The contract State is passed as a
 * value with no data of its own, so the UI reads these properties directly. handleEvents launches
 * one coroutine per event to call the matching setter use case, and construction dispatches Init
 * first.
 */
package com.norrirel.features.main.worker.screens.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentAvatarKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentIdKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageDocumentNameKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageIsMyTaskUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectNameUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageRepresentationTypeUseCase
import com.norrirel.domain.usecase.base.account.SetStorageRepresentationTypeUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.crm.filter.GetFlowFilterIsActiveForDealUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelAvatarUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelNameUseCase
import com.norrirel.domain.usecase.crm.sorting.GetFlowSortingForDealUseCase
import com.norrirel.domain.usecase.crm.sorting.SetSortingForDealUseCase
import com.norrirel.domain.usecase.task.filter.GetFlowFilterIsActiveForTaskUseCase
import com.norrirel.domain.usecase.task.sorting.GetFlowSortingForTaskUseCase
import com.norrirel.domain.usecase.task.sorting.SetSortingForTaskUseCase
import com.norrirel.features.main.worker.screens.main.WorkerRepresentationContract.Event
import com.norrirel.features.main.worker.screens.main.WorkerRepresentationContract.Event.ChangeSortingDeal
import com.norrirel.features.main.worker.screens.main.WorkerRepresentationContract.Event.ChangeSortingTask
import com.norrirel.features.main.worker.screens.main.WorkerRepresentationContract.Event.ChangeTypeRepresentation
import com.norrirel.features.main.worker.screens.main.WorkerRepresentationContract.Event.Init
import com.norrirel.features.main.worker.screens.main.WorkerRepresentationContract.State
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies every use case through the constructor; nothing here creates them or replaces them
 * later.
 */
@HiltViewModel
class WorkerRepresentationViewModel @Inject constructor(
    private val getFlowStorageTypeServiceSettingsUseCase: GetFlowStorageTypeServiceSettingsUseCase,
    private val getFlowStorageIsMyTaskUseCase: GetFlowStorageIsMyTaskUseCase,
    private val getFlowStorageProjectIdUseCase: GetFlowStorageProjectIdUseCase,
    private val getFlowStorageProjectNameUseCase: GetFlowStorageProjectNameUseCase,
    private val getFlowStorageProjectAvatarUseCase: GetFlowStorageProjectAvatarUseCase,
    private val getFlowStorageFunnelIdUseCase: GetFlowStorageFunnelIdUseCase,
    private val getFlowStorageFunnelNameUseCase: GetFlowStorageFunnelNameUseCase,
    private val getFlowStorageFunnelAvatarUseCase: GetFlowStorageFunnelAvatarUseCase,
    private val getFlowStorageDocumentIdKnowledgeBaseUseCase: GetFlowStorageDocumentIdKnowledgeBaseUseCase,
    private val getFlowStorageDocumentNameKnowledgeBaseUseCase: GetFlowStorageDocumentNameKnowledgeBaseUseCase,
    private val getFlowStorageDocumentAvatarKnowledgeBaseUseCase: GetFlowStorageDocumentAvatarKnowledgeBaseUseCase,
    private val getFlowStorageRepresentationTypeUseCase: GetFlowStorageRepresentationTypeUseCase,
    private val getStorageTypeServiceSettingsUseCase: GetStorageTypeServiceSettingsUseCase,
    private val setStorageTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
    private val setStorageRepresentationTypeUseCase: SetStorageRepresentationTypeUseCase,
    private val getFlowFilterIsActiveForTaskUseCase: GetFlowFilterIsActiveForTaskUseCase,
    private val getFlowFilterIsActiveForDealUseCase: GetFlowFilterIsActiveForDealUseCase,
    private val getFlowSortingForDealUseCase: GetFlowSortingForDealUseCase,
    private val getFlowSortingForTaskUseCase: GetFlowSortingForTaskUseCase,
    private val setSortingForTaskUseCase: SetSortingForTaskUseCase,
    private val setSortingForDealUseCase: SetSortingForDealUseCase,
) : BaseViewModel<WorkerRepresentationContract.Event, WorkerRepresentationContract.State, WorkerRepresentationContract.Effect>() {

    // Kotlin runs init blocks and property initializers in declaration order, so every StateFlow
    // property below is still unassigned when this runs. The Init branch of handleEvents uses only
    // constructor-injected use cases, and it must stay that way unless Init is moved below the
    // properties.
    init {
        setEvent(Init)
    }

    // WhileSubscribed(5000L) collects the storage flow only while the UI observes it and keeps it
    // alive for 5 seconds after the last collector leaves. A collector that returns within that
    // window keeps the same upstream instead of restarting it. The value is null until storage
    // first emits.
    val typeService = getFlowStorageTypeServiceSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        null
    )

    // Starts as null until storage emits; ChangeTypeRepresentation writes the value this flow
    // reads back.
    val representationType =
        getFlowStorageRepresentationTypeUseCase.execute().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null
        )


    // Reads false until storage emits, so the UI briefly shows the "not my task" case on first
    // subscription.
    val isMyTask = getFlowStorageIsMyTaskUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = false
    )

    // Holds -1L until storage emits an id. It pairs with projectName and projectAvatar, but the
    // three come from separate flows and can briefly disagree, for example with a new id shown
    // next to an old name.
    val projectId = getFlowStorageProjectIdUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = -1L
    )
    val projectName = getFlowStorageProjectNameUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = ""
    )

    val projectAvatar = getFlowStorageProjectAvatarUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    // Unlike projectId and documentId, the funnel id is a String, and its initial value is an
    // empty string rather than -1L.
    val funnelId = getFlowStorageFunnelIdUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = ""
    )
    val funnelName = getFlowStorageFunnelNameUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = ""
    )

    val funnelAvatar = getFlowStorageFunnelAvatarUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    // Holds -1L before the first emission, like projectId; the name and avatar below update
    // independently of it.
    val documentId = getFlowStorageDocumentIdKnowledgeBaseUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = -1L
    )
    val documentName = getFlowStorageDocumentNameKnowledgeBaseUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = ""
    )

    val documentAvatar = getFlowStorageDocumentAvatarKnowledgeBaseUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = null,
    )

    // Holds false until storage emits; it is read-only here, with no event in this class that
    // changes it.
    val isActiveFilteringTask = getFlowFilterIsActiveForTaskUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = false,
    )

    val isActiveFilteringDeal = getFlowFilterIsActiveForDealUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = false,
    )

    // Holds SortingDealEnum.default until storage emits. ChangeSortingDeal persists a new value,
    // and it appears here only after the storage flow re-emits.
    val sortingDeal = getFlowSortingForDealUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = SortingDealEnum.default,
    )

    // Holds SortingTaskEnum.default until storage emits and is updated only through storage after
    // ChangeSortingTask.
    val sortingTask = getFlowSortingForTaskUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        initialValue = SortingTaskEnum.default,
    )

    // Returns the State object itself, which carries no fields, so BaseViewModel's state never
    // holds screen data.
    override fun setInitialState(): WorkerRepresentationContract.State = State

    // Each branch only launches a coroutine and returns, so handleEvents does not wait for any
    // write. Two quick events of the same kind run concurrently, and the order in which their
    // writes land is not set by this code. Launched writes are cancelled when viewModelScope is
    // cleared.
    override fun handleEvents(event: Event) {
        when (event) {
            is Init -> {
                viewModelScope.launch {
                    // This local shadows the typeService property and reads storage once instead
                    // of using the StateFlow, which may still hold null at this point.
                    val typeService = getStorageTypeServiceSettingsUseCase.execute()
                    // Only the users value is rewritten. For example, a stored users becomes
                    // taskManager, while a stored taskManager or any other type is left as it is.
                    if (typeService == ServiceTypeEnum.users) {
                        setStorageTypeServiceSettingsUseCase.execute(serviceType = ServiceTypeEnum.taskManager)
                    }
                }
            }

            is ChangeTypeRepresentation -> {
                viewModelScope.launch {
                    // Only persists the choice; representationType picks it up when its storage
                    // flow emits.
                    setStorageRepresentationTypeUseCase.execute(type = event.type)
                }
            }

            is ChangeSortingTask -> {
                viewModelScope.launch {
                    // Passes event.sorting straight through without comparing it to sortingTask,
                    // so selecting the current option still triggers a write.
                    setSortingForTaskUseCase.execute(event.sorting)
                }
            }

            is ChangeSortingDeal -> {
                viewModelScope.launch {
                    // Mirrors ChangeSortingTask for deals; sortingDeal reflects the result once
                    // storage emits.
                    setSortingForDealUseCase.execute(event.sorting)
                }
            }
        }
    }
}
