/*
 * ViewModel for the custom field settings screen: it turns screen events into use-case calls and
 * reports results back as state changes and one-off effects. The stored workspace id drives three
 * derived lists: currencies, funnels filtered by a search query, and the field's options. The
 * options list also waits for the field id, which only the Init event supplies. Field edits pass
 * through a state flow and are sent only after a one-second pause, while delete, transfer and
 * option creation run at once through executeRequest.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.usecase.base.account.CreateOptionCustomFieldUseCase
import com.norrirel.domain.usecase.base.account.DeleteCustomFieldUseCase
import com.norrirel.domain.usecase.base.account.TransferCustomFieldUseCase
import com.norrirel.domain.usecase.base.account.UpdateCustomFieldUseCase
import com.norrirel.domain.usecase.base.cusomField.options.GetFlowOptionsCustomFieldUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowFunnelsByWorkspaceUseCase
import com.norrirel.domain.usecase.crm.funnel.GetRemoteFunnelsByWorkspaceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 *
 * This class is responsible for managing the custom field settings.
 * It provides functions to delete a custom field, handle errors and success operations.
 * It also interacts with the UseCases and exposes the results through state flows.
 *
 */
@HiltViewModel
class CustomFieldSettingsViewModel @Inject constructor(
    private val deleteCustomFieldUseCase: DeleteCustomFieldUseCase,
    private val updateCustomFieldUseCase: UpdateCustomFieldUseCase,
    private val transferCustomFieldUseCase: TransferCustomFieldUseCase,
    private val getFlowOptionsCustomFieldUseCase: GetFlowOptionsCustomFieldUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val createOptionCustomFieldUseCase: CreateOptionCustomFieldUseCase,
    private val getFlowFunnelsByWorkspaceUseCase: GetFlowFunnelsByWorkspaceUseCase,
    private val getRemoteFunnelsByWorkspaceUseCase: GetRemoteFunnelsByWorkspaceUseCase,
    private val getCurrenciesCrmUseCase: GetFlowCurrenciesCrmUseCase
) : BaseViewModel<CustomFieldSettingsContract.Event, CustomFieldSettingsContract.State, CustomFieldSettingsContract.Effect>() {

    /**
     * Holds the latest pending field edit, and null means nothing has been queued yet. Being a
     * StateFlow, a value equal to the current one is not re-emitted, so an identical edit repeated
     * in a row is not sent again.
     */
    private val updateCustomField = MutableStateFlow<UpdateCustomFieldUseCase.Params?>(null)
    /**
     * Stays null until the Init event arrives, and while it is null the options list stays empty.
     */
    private val fieldId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Starts as null until storage emits. WhileSubscribed(5000) keeps the storage flow running for
     * 5 s after the last collector leaves, but the funnel-refresh collector in init keeps it
     * subscribed for the whole viewModelScope.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * flatMapLatest cancels the previous workspace's currency query when the id changes. A null id
     * maps to an empty flow, which emits nothing, so stateIn keeps the last list rather than
     * clearing it.
     */
    val fetchCurrencies: StateFlow<List<CurrencyItemModel>> = workspaceId.flatMapLatest {
        if(it == null) emptyFlow()
        else getCurrenciesCrmUseCase.execute(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        // Field updates are sent only after the input has settled for a second
        viewModelScope.launch {
            // Only the value that survives a full second of quiet is sent: edits at 0, 400 and 900
            // ms produce a single update at about 1900 ms. The initial null is skipped, and each
            // accepted value launches its own request, so collectLatest does not cancel requests
            // already started.
            updateCustomField.debounce(1000).collectLatest {
                if(it != null) updateCustomField(it)
            }
        }

        viewModelScope.launch {
            // Each new non-null workspace id triggers a remote funnel fetch, and successHandle
            // returns the response unchanged with no success callback attached.
            workspaceId.collectLatest {
                if(it != null){
                    executeRequest(getRemoteFunnelsByWorkspaceUseCase.invoke(it), successHandle = { it })
                }
            }
        }
    }


    /*
    *
    * Flow of a list of funnels that match
    * the [fetchFunnels] is the StateFlow object that will receive the list of funnels.
    * This Flow depends on two parameters: [workspaceId] and [queryFunnelSearch].
    *
    * [workspaceId], when changing, performs the entire query chain again
    *
    * [queryFunnelSearch], is a filter by which we check
    *
    **/
    private var queryFunnelSearch: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * The search is a case-insensitive substring match: query "sal" keeps "Sales Pipeline", and
     * the initial empty query keeps every funnel because every string contains "". Each change of
     * the query or workspace restarts the local funnel query through flatMapLatest.
     */
    val fetchFunnels: StateFlow<List<FunnelItemModel>> = combine(workspaceId, queryFunnelSearch) { it, query ->
        Pair(it, query)
    }.flatMapLatest { params ->
        if(params.first == null) emptyFlow()
        else getFlowFunnelsByWorkspaceUseCase.execute(params.first!!).map { funnels ->
            funnels.filter { it.name.toString().lowercase().contains(params.second.lowercase()) }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())


    /**
     * Both the workspace id and the field id must be non-null before options are requested. Until
     * then the flow is empty and the list keeps its previous value, which starts as an empty list.
     */
    val fetchOptionsCustomField: StateFlow<List<OptionFieldItemModel>> =
        combine(workspaceId, fieldId){workspaceId, fieldId ->
            Pair(workspaceId, fieldId)
        }.flatMapLatest {
            if(it.first == null || it.second == null) emptyFlow()
            else {
                getFlowOptionsCustomFieldUseCase.execute(
                    fieldId = it.second!!,
                    workspaceId = it.first!!
                )
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())



    /**
     * Every screen starts from a default State, and loading updates later copy it.
     */
    override fun setInitialState() = CustomFieldSettingsContract.State()

    /**
     * Each event type either updates an input flow or starts a request, and event types not
     * matched here fall through to the empty else branch.
     */
    override fun handleEvents(event: CustomFieldSettingsContract.Event) {
        when(event) {
            is CustomFieldSettingsContract.Event.Init -> {
                // Setting the field id starts or restarts the options query for the current
                // workspace.
                fieldId.value = event.fieldId
            }

            is CustomFieldSettingsContract.Event.SearchFunnels -> {
                queryFunnelSearch.value = event.query
            }

            is CustomFieldSettingsContract.Event.DeleteCustomField -> {
                viewModelScope.launch {
                    // Loading goes into the screen state, while failure and success are delivered
                    // as effects, so the screen can react to a completed delete exactly once.
                    val flow = deleteCustomFieldUseCase.invoke(DeleteCustomFieldUseCase.Params.create(event.workspaceId, event.fieldId))
                    executeRequest(
                        flow, successHandle = { it },
                        setIsLoading = { loading ->
                            setState { copy(loading) }
                        },
                        setError = { result ->
                            setEffect { CustomFieldSettingsContract.Effect.Error(error = result) }
                        },
                        onSuccess = {
                            setEffect { CustomFieldSettingsContract.Effect.SuccessDelete }
                        }
                    )
                }
            }

            is CustomFieldSettingsContract.Event.UpdateCustomField -> {
                // The edit is not sent here; replacing the value restarts the one-second debounce
                // in init.
                updateCustomField.value = UpdateCustomFieldUseCase.Params.create(event.workspaceId, event.name, event.type, event.fieldId, event.config)
            }

            is CustomFieldSettingsContract.Event.UpdateEntityProjectField -> {
                // A missing item or an id below 1 sends a transfer with null entity type and id.
                // For example, item id 42 sends "project" with "42", and a null item falls back to
                // 0 and sends null with null.
                val projectId = event.item?.id ?: 0L
                val entity = if (projectId < 1) null else "project"
                val entityId = if (projectId < 1) null else projectId.toString()
                executeRequest(
                    transferCustomFieldUseCase.invoke(
                        TransferCustomFieldUseCase.Params.create(
                            workspaceId = event.workspaceId,
                            fieldId = event.fieldId,
                            service = "task_manager",
                            entityType = entity,
                            entityId = entityId
                        )
                    ),
                    successHandle = { it },
                    setIsLoading = { loading ->
                        setState { copy(loading) }
                    },
                    setError = { error ->
                        setEffect { CustomFieldSettingsContract.Effect.Error(error) }
                    },
                    onSuccess = {
                        setEffect { CustomFieldSettingsContract.Effect.SuccessSelectProject(event.item) }
                    }
                )
            }

            is CustomFieldSettingsContract.Event.UpdateEntityBoardField -> {
                // A board id below 1 falls back to the enclosing project. For example, board id 0
                // with projectId 7 sends "project" with "7", and board id 15 sends "board" with
                // "15".
                val entity = if (event.item.id < 1) "project" else "board"
                val entityId = if (event.item.id < 1) event.projectId else event.item.id
                executeRequest(
                    transferCustomFieldUseCase.invoke(
                        TransferCustomFieldUseCase.Params.create(
                            workspaceId = event.workspaceId,
                            fieldId = event.fieldId,
                            service = "task_manager",
                            entityType = entity,
                            entityId = entityId.toString()
                        ),
                    ),
                    successHandle = { it },
                    setIsLoading = { loading ->
                        setState { copy(loading) }
                    },
                    setError = { error ->
                        setEffect { CustomFieldSettingsContract.Effect.Error(error) }
                    },
                    onSuccess = {
                        setEffect { CustomFieldSettingsContract.Effect.SuccessSelectBoard(event.item) }
                    }
                )
            }

            is CustomFieldSettingsContract.Event.UpdateEntityFunnelField -> {
                // The funnel transfer goes to the "crm" service rather than "task_manager", and a
                // null funnel id sends null for both entity type and id.
                val entity = if (event.item.id != null) "funnel" else null
                val entityId = event.item.id
                executeRequest(
                    transferCustomFieldUseCase.invoke(
                        TransferCustomFieldUseCase.Params.create(
                            workspaceId = event.workspaceId,
                            fieldId = event.fieldId,
                            service = "crm",
                            entityType = entity,
                            entityId = entityId
                        ),
                    ),
                    successHandle = { it },
                    setIsLoading = { loading ->
                        setState { copy(loading) }
                    },
                    setError = { error ->
                        setEffect { CustomFieldSettingsContract.Effect.Error(error) }
                    },
                    onSuccess = {
                        setEffect { CustomFieldSettingsContract.Effect.SuccessSelectFunnel(event.item) }
                    }
                )
            }

            is CustomFieldSettingsContract.Event.CreateOptionCustomField -> {
                viewModelScope.launch {
                    // Only loading and errors are reported for option creation, and no success
                    // effect is emitted.
                    val flow = createOptionCustomFieldUseCase.invoke(CreateOptionCustomFieldUseCase.Params.create(event.workspaceId, event.fieldId, event.name, event.color))
                    executeRequest(
                        flow, successHandle = { it },
                        setIsLoading = { loading ->
                            setState { copy(loading) }
                        },
                        setError = { result ->
                            setEffect { CustomFieldSettingsContract.Effect.Error(error = result) }
                        }
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only the debounced collector in init calls this. No loading handler is passed, so a
     * background save does not change the screen's loading state, and failures still surface as
     * Error effects.
     */
    private fun updateCustomField(params: UpdateCustomFieldUseCase.Params) {
        viewModelScope.launch {
            val flow = updateCustomFieldUseCase.invoke(params)
            executeRequest(
                flow, successHandle = { it },
                setError = { result ->
                    setEffect { CustomFieldSettingsContract.Effect.Error(error = result) }
                },
            )
        }
    }
}
