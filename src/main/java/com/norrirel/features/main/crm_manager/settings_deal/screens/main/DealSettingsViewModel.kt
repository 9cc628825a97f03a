/*
 * Backs the deal settings screen. It reads the deal and workspace ids from the SavedStateHandle
 * into two mutable flows. From those ids, together with stored settings flows, it builds read-only
 * StateFlows for the deal, its files, comments, tasks, tags, custom fields, status, members and
 * currencies, each reloading when an id changes. UI events arrive through handleEvents, and each
 * one sends one or two use case calls. Outcomes are reported by changing the isLoading and success
 * flags in the screen state, or by posting an Error effect. The deal and workspace ids must be set
 * before the derived flows yield anything useful, so every data path starts from them.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.domain.usecase.base.account.ApproveCustomFieldDealUseCase
import com.norrirel.domain.usecase.base.account.AttachAssigneeDealUseCase
import com.norrirel.domain.usecase.base.account.AttachContactByDealUseCase
import com.norrirel.domain.usecase.base.account.AttachOrganizationByDealUseCase
import com.norrirel.domain.usecase.base.account.AttachTagByDealUseCase
import com.norrirel.domain.usecase.base.account.CreateCustomFieldDealUseCase
import com.norrirel.domain.usecase.base.account.CreateTaskByDealUseCase
import com.norrirel.domain.usecase.base.account.DetachAssigneeDealUseCase
import com.norrirel.domain.usecase.base.account.DetachContactByDealUseCase
import com.norrirel.domain.usecase.base.account.DetachOrganizationByDealUseCase
import com.norrirel.domain.usecase.base.account.DetachTagByDealUseCase
import com.norrirel.domain.usecase.base.account.DisapproveCustomFieldDealUseCase
import com.norrirel.domain.usecase.base.account.GetDealDetailedUseCase
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase
import com.norrirel.domain.usecase.base.account.GetFlowCustomFieldsDealUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase
import com.norrirel.domain.usecase.base.account.GetFlowTagsByDealIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteDealUseCase
import com.norrirel.domain.usecase.base.account.GetStatusDealCrmUseCase
import com.norrirel.domain.usecase.base.account.GetTasksByDealIdUseCase
import com.norrirel.domain.usecase.base.account.UpdateCustomFieldDealUseCase
import com.norrirel.domain.usecase.base.account.UpdateDealCrmUseCase
import com.norrirel.domain.usecase.base.account.UpdateFunnelByDealCrmUseCase
import com.norrirel.domain.usecase.base.account.UpdateStatusByDealCrmUseCase
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase
import com.norrirel.domain.usecase.base.cusomField.GetFlowCustomFieldsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.crm.attachment.DetachFileDealUseCase
import com.norrirel.domain.usecase.crm.attachment.GetFilesByDealIdUseCase
import com.norrirel.domain.usecase.crm.attachment.UploadFileAttachDealUseCase
import com.norrirel.domain.usecase.crm.comments.CreateCommentDealUseCase
import com.norrirel.domain.usecase.crm.comments.DeleteCommentDealUseCase
import com.norrirel.domain.usecase.crm.comments.GetCommentsByDealIdUseCase
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase
import com.norrirel.domain.usecase.crm.signs.GetSignsFilesByDealIdUseCase
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and supplies the SavedStateHandle and all use cases.
 * savedStateHandle is a plain constructor parameter, not a property, so it can only be used by
 * property initializers and the init block. The use cases marked internal can be reached by any
 * code in the same module that holds this view model; the private ones are only called from
 * handleEvents and the initializers here.
 */
@HiltViewModel
class DealSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getRemoteDealUseCase: GetRemoteDealUseCase,
    private val getFlowStorageFunnelIdUseCase: GetFlowStorageFunnelIdUseCase,
    internal val getDealDetailedUseCase: GetDealDetailedUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    internal val getFilesByDealIdUseCase: GetFilesByDealIdUseCase,
    internal val getSignsFilesByDealIdUseCase: GetSignsFilesByDealIdUseCase,
    internal val getCommentsByDealIdUseCase: GetCommentsByDealIdUseCase,
    internal val getTasksByDealIdUseCase: GetTasksByDealIdUseCase,
    internal val getFlowTagsByDealIdUseCase: GetFlowTagsByDealIdUseCase,
    internal val getStatusDealCrmUseCase: GetStatusDealCrmUseCase,
    private val updateDealCrmUseCase: UpdateDealCrmUseCase,
    private val getFlowUserIdUseCase: GetFlowUserIdUseCase,
    private val createCommentDealUseCase: CreateCommentDealUseCase,
    private val deleteCommentDealUseCase: DeleteCommentDealUseCase,
    private val uploadFileUseCase: UploadFileAttachDealUseCase,
    private val detachFileUseCase: DetachFileDealUseCase,
    private val createTaskByDealUseCase: CreateTaskByDealUseCase,
    private val updateTaskUseCase: UpdateTaskUseCase,
    private val getFlowAccessTokenUseCase: GetFlowAccessTokenUseCase,
    internal val getFlowCustomFieldsUseCase: GetFlowCustomFieldsUseCase,
    private val updateCustomFieldDealUseCase: UpdateCustomFieldDealUseCase,
    private val createCustomFieldDealUseCase: CreateCustomFieldDealUseCase,
    private val approveCustomFieldDealUseCase: ApproveCustomFieldDealUseCase,
    private val disapproveCustomFieldDealUseCase: DisapproveCustomFieldDealUseCase,
    internal val getFlowCustomFieldsDealUseCase: GetFlowCustomFieldsDealUseCase,
    internal val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val attachTagByDealUseCase: AttachTagByDealUseCase,
    private val detachTagByDealUseCase: DetachTagByDealUseCase,
    private val attachAssigneeDealUseCase: AttachAssigneeDealUseCase,
    private val detachAssigneeDealUseCase: DetachAssigneeDealUseCase,
    private val attachContactByDealUseCase: AttachContactByDealUseCase,
    private val detachContactByDealUseCase: DetachContactByDealUseCase,
    private val attachOrganizationByDealUseCase: AttachOrganizationByDealUseCase,
    private val detachOrganizationByDealUseCase: DetachOrganizationByDealUseCase,
    private val updateFunnelByDealCrmUseCase: UpdateFunnelByDealCrmUseCase,
    private val updateStatusByDealCrmUseCase: UpdateStatusByDealCrmUseCase,
    private val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    private val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    private val getFlowIsStartWeekSundaySettingsUseCase: GetFlowIsStartWeekSundaySettingsUseCase,
    private val getFlowIsDevAppUseCase: GetFlowIsDevAppUseCase,
    internal val getCurrenciesCrmUseCase: GetFlowCurrenciesCrmUseCase,
) : BaseViewModel<DealSettingsContract.Event, DealSettingsContract.State, DealSettingsContract.Effect>() {
    // Holds the deal id for the screen and starts as null. It is written only by dealIdObserver
    // when the saved "dealId" entry arrives. The reload collector and every combine(dealId,
    // workspaceId) flow below read it, so a new id restarts all of them.
    val dealId = MutableStateFlow<String?>(null)
    // Holds the workspace id as a Long; the saved handle keeps it as a String and
    // workspaceIdObserver parses it. Every workspace-scoped flow keys off this value, so members,
    // currencies and the per-deal flows wait on or restart from it.
    val workspaceId = MutableStateFlow<Long?>(null)

    // Starts as null. It is public and mutable, so code outside the class can write it as well as
    // read it.
    val descriptionUrl = MutableStateFlow<String?>(null)

    // Exposes the stored user id as a StateFlow, with an empty string until the first stored value
    // arrives. WhileSubscribed(5000) keeps the upstream running for five seconds after the last
    // collector leaves, so a quick screen rotation does not restart it. After those five seconds
    // the upstream stops, but the last value is kept.
    val userId: StateFlow<String> = getFlowUserIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ""
    )

    // Maps a null stored token to an empty string, so readers of accessToken never handle null. An
    // empty string is also the value before the first emission, so "no token yet" and "no token
    // stored" look the same.
    val accessToken: StateFlow<String> = getFlowAccessTokenUseCase.execute().map { it.orEmpty() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ""
    )

    // Until the stored time zone setting loads, falls back to the device's default zone id, such
    // as "Europe/Berlin". A time formatter reading this value therefore always gets a zone id.
    val timeZone: StateFlow<String> = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = TimeZone.getDefault().id
    )

    // Defaults to true, meaning a 24-hour clock, until the stored preference emits.
    val is24Hours: StateFlow<Boolean> = getFlowIs24HoursSettingsUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = true
    )

    // Defaults to true until the stored date order preference emits.
    val isDaysComeFirst: StateFlow<Boolean> =
        getFlowIsDaysComeFirstSettingsUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = true
        )

    // Defaults to false until the stored week start preference emits.
    val isStartWeekSunday: StateFlow<Boolean> =
        getFlowIsStartWeekSundaySettingsUseCase.execute().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = false
        )

    // The funnel id from local storage, null until it loads. It is private and collected by the
    // reload combine in init, which counts as a subscriber. So this flow stays active for the
    // whole life of the view model, not just while the UI observes.
    private val funnelId: StateFlow<String?> = getFlowStorageFunnelIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    // The environment flag, read only as a trigger. A change in it restarts the reload in init,
    // even though the combine lambda drops its value.
    private val isDev: StateFlow<Boolean> = getFlowIsDevAppUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = false
    )

    // Wraps the "dealId" entry of the saved state in LiveData. The observer therefore also sees
    // later writes to that key through the same handle, not only the value present at creation.
    private val dealIdLiveData = savedStateHandle.getLiveData<String?>("dealId")
    // Mirrors each LiveData value into the dealId flow. A repeated identical value does not
    // re-trigger collectors, because MutableStateFlow ignores equal assignments.
    private val dealIdObserver = Observer<String?> { dealId.value = it }
    private val workspaceIdLiveData = savedStateHandle.getLiveData<String?>("workspaceId")
    // Converts the saved workspace id string into a Long before storing it. For example, "42"
    // becomes 42L in workspaceId.
    private val workspaceIdObserver = Observer<String?> {
        workspaceId.value = it!!.toLong()
    }

    init {
        // observeForever delivers the saved value at once, so dealId and workspaceId are filled
        // before any flow declared below this init block is first collected. The observers are
        // removed in onCleared.
        dealIdLiveData.observeForever(dealIdObserver)
        workspaceIdLiveData.observeForever(workspaceIdObserver)

        // Reload the deal from the server whenever the deal, funnel, workspace or environment changes
        viewModelScope.launch {
            // Declared after funnelId and isDev, so those initializers have already run.
            // viewModelScope dispatches on the main thread immediately, so collection can begin
            // inside init. combine emits only after all four flows have a value, which StateFlows
            // provide at once. It then re-emits whenever any one of them changes. Each emission
            // goes to the collector from handleTripleRequest(), and collectLatest cancels that
            // collector's work on the previous triple when a newer one arrives.
            combine(dealId, funnelId, workspaceId, isDev) { id, funnel, workspace, _ ->
                Triple(id, funnel, workspace)
            }
                .collectLatest(handleTripleRequest())
        }
    }

    // observeForever has no lifecycle owner, so the observers are removed by hand here. Otherwise
    // the LiveData held by the SavedStateHandle would keep references to observers that capture
    // this view model after it is cleared. super.onCleared() runs last, after both observers are
    // removed.
    override fun onCleared() {
        dealIdLiveData.removeObserver(dealIdObserver)
        workspaceIdLiveData.removeObserver(workspaceIdObserver)
        super.onCleared()
    }

    // Switches to a new member stream each time workspaceId changes. flatMapLatest cancels the
    // stream for the previous workspace, so members of an old workspace never arrive late. The
    // value is null, not an empty list, until the first result, so "not loaded" can be told apart
    // from "no members".
    val fetchMembers: StateFlow<List<MemberModel>?> = workspaceId
        .flatMapLatest { teamWorkspaceFlatMap(it) }
        .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    // Same pattern as fetchMembers, but keyed only on the workspace and starting from an empty
    // list. Until the first result, an unloaded list and a workspace with no currencies look the
    // same.
    val fetchCurrencies: StateFlow<List<CurrencyItemModel>> = workspaceId
        .flatMapLatest {
            currenciesFlatMap(it)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList()
        )

    // Pairs the two ids, so a change in either one restarts the status lookup through
    // flatMapLatest. For example, if the deal id moves from "a" to "b" while workspace 7 stays,
    // the pair ("a", 7) becomes ("b", 7) and the lookup for "a" is cancelled. The value is null
    // until a status string arrives.
    val statusDeal: StateFlow<String?> = combine(
        dealId,
        workspaceId
    ){ id, workspace ->
        Pair(id, workspace)
    }
        .flatMapLatest {
            statusFlatMap(it)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )

    // Emits a pair of lists: plain attachments first, signed files second. Both start empty. For
    // each id pair, DealFilesTransform is built with this view model, and the result is invoked
    // with the flow collector and the pair, so whatever it emits becomes this flow's value.
    // transformLatest cancels that work when a newer pair comes in.
    val fetchFilesByDealId: StateFlow<Pair<List<FileDealItemModel>, List<SignFileDealAdvancedModel>>> = combine(
        dealId,
        workspaceId
    ){ id, workspace ->
        Pair(id, workspace)
    }
        .transformLatest { DealFilesTransform(this@DealSettingsViewModel)(this, it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = Pair(emptyList(), emptyList())
        )

    // Each collection here runs its own combine of the ids, separate from the other fetch flows.
    // On each id pair, DealCommentsTransform builds the comment list, and a newer pair cancels the
    // work still running for the old one.
    val fetchCommentsByDealId: StateFlow<List<CommentDealAdvancedUIModel>> = combine(
        dealId,
        workspaceId
    ){ id, workspace ->
        Pair(id, workspace)
    }
        .transformLatest { DealCommentsTransform(this@DealSettingsViewModel)(this, it) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList()
        )

    // The detailed deal record, null until the first emission from DealDetailedTransform.
    // fetchCustomFields below is derived from this flow. Subscribing to that one keeps this one
    // active as well.
    val fetchDealDetailed: StateFlow<DealDetailedAdvancedItemModel?> = combine(
        dealId,
        workspaceId
    ){ id, workspace ->
        Pair(id, workspace)
    }
        .transformLatest { DealDetailedTransform(this@DealSettingsViewModel)(this, it) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )

    // Despite its name, this flow is keyed on the deal and workspace ids, not on a task id. Its
    // list comes from DealTasksTransform for the current pair.
    val fetchSubsByTaskId: StateFlow<List<SubTaskItemModel>> = combine(
        dealId,
        workspaceId
    ){ id, workspace ->
        Pair(id, workspace)
    }
        .transformLatest { DealTasksTransform(this@DealSettingsViewModel)(this, it) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList()
        )

    // The tags attached to the current deal, produced by DealFlowTagsTransform and reset to follow
    // each new id pair.
    val fetchTags: StateFlow<List<TagItemModel>> = combine(
        dealId,
        workspaceId
    ){ id, workspace ->
        Pair(id, workspace)
    }
        .transformLatest { DealFlowTagsTransform(this@DealSettingsViewModel)(this, it) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList()
        )

    // Custom field values for the deal as loosely typed maps, one HashMap per field. Values are
    // typed Any, so readers must cast each entry themselves.
    val fetchCustomFieldsDeal: StateFlow<List<HashMap<String, Any>>> = combine(
        dealId,
        workspaceId
    ){ id, workspace ->
        Pair(id, workspace)
    }
        .transformLatest { DealCustomFieldsTransform(this@DealSettingsViewModel)(this, it) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList()
        )

    // Derived from the deal record, not from the ids directly. It first sees the null initial
    // value of fetchDealDetailed, then one value per record. It stays null until
    // customFieldsFlatMap emits a list.
    val fetchCustomFields: StateFlow<List<CustomFieldAdvancedModel>?> = fetchDealDetailed
        .flatMapLatest { customFieldsFlatMap(it) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )

    // The first screen state has no success, no general loading and no update loading.
    // isLoadingUpdate is set only here; no event branch below changes it.
    override fun setInitialState(): DealSettingsContract.State {
        return DealSettingsContract.State(
            success = false,
            isLoading = false,
            isLoadingUpdate = false,
        )
    }

    // Maps each UI event to one request. Most branches pass executeRequest the use case call, a
    // successHandle that turns the result into a Boolean, a setIsLoading that copies the flag into
    // state.isLoading, and a setError that posts an Error effect. Only UpdateAccessoriesByDealId
    // builds its flow pipeline by hand.
    override fun handleEvents(event: DealSettingsContract.Event) {
        when (event) {
            is DealSettingsContract.Event.Init -> {
                // Starts a reload collector over the deal, funnel and workspace ids, using the
                // same handleTripleRequest() handler as init but without isDev. It lives in
                // viewModelScope until the view model is cleared.
                viewModelScope.launch {
                    combine(
                        dealId,
                        funnelId,
                        workspaceId
                    ) { id, funnel, workspace ->
                        Triple(id, funnel, workspace)
                    }
                        .collectLatest(handleTripleRequest())
                }
                viewModelScope.launch {
                    // Five-flow combine overload: descriptionUrlBuilder is the transform over
                    // deal, funnel, workspace, environment flag and the fifth source. The value it
                    // returns goes to the collector returned by descriptionUrlSetter().
                    // collectLatest drops the previous handling when any input changes.
                    combine(dealId, funnelId, workspaceId, isDev, descriptionUrlBuilder).collectLatest(descriptionUrlSetter())
                }
            }

            is DealSettingsContract.Event.UpdateDeal -> {
                viewModelScope.launch {
                    // Sends a general deal update, where event.type tells the use case which part
                    // of event.data to apply. Only a result equal to true counts as success;
                    // false, null or any other value gives false.
                    executeRequest(
                        updateDealCrmUseCase.invoke(
                            UpdateDealCrmUseCase.Params.create(
                                dealId = event.dealId,
                                workspaceId = event.workspaceId,
                                type = event.type,
                                deal = event.data
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest when (res) {

                                true -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.UpdateTask -> {
                viewModelScope.launch {
                    // A task update takes no deal or workspace id, only the task id, the update
                    // type and the new task data. The success rule is the same as for deal
                    // updates: only true counts.
                    executeRequest(
                        updateTaskUseCase.invoke(
                            UpdateTaskUseCase.Params.create(
                                taskId = event.taskId,
                                type = event.type,
                                task = event.data
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest when (res) {

                                true -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.CreateTask -> {
                viewModelScope.launch {
                    // Creates a task linked to the deal from a title alone. The new task is not
                    // added to fetchSubsByTaskId here; that list changes only when its own source
                    // emits again.
                    executeRequest(
                        createTaskByDealUseCase.invoke(
                            CreateTaskByDealUseCase.Params.create(
                                dealId = event.id,
                                title = event.title,
                                workspaceId = event.workspaceId
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest when (res) {

                                true -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.UploadFile -> {
                viewModelScope.launch {
                    // Unlike the Boolean branches, the upload result is judged on whether it is
                    // present. The value itself is never inspected.
                    executeRequest(
                        uploadFileUseCase.invoke(
                            UploadFileAttachDealUseCase.Params.create(
                                dealId = event.dealId,
                                workspaceId = event.workspaceId,
                                file = event.file
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest when (res) {

                                // Any non-null upload result means success and a null result means
                                // failure. For example, a returned file model gives true, and a
                                // missing result gives false.
                                null -> {
                                    false
                                }

                                else -> {
                                    true
                                }
                            }
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.DetachFile -> {
                viewModelScope.launch {
                    // Removes one file from the deal. The deal id and workspace id identify where
                    // the file sits, and only a true result is counted as success.
                    executeRequest(
                        detachFileUseCase.invoke(
                            DetachFileDealUseCase.Params.create(
                                fileId = event.fileId,
                                dealId = event.dealId,
                                workspaceId = event.workspaceId
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest when (res) {

                                true -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.AttachAssignee -> {
                // This branch and DetachAssignee call executeRequest straight from handleEvents,
                // without wrapping it in viewModelScope.launch as most other branches do. memberId
                // picks the member to assign.
                executeRequest(
                    attachAssigneeDealUseCase.invoke(
                        AttachAssigneeDealUseCase.Params.create(
                            dealId = event.dealId,
                            workspaceId = event.workspaceId,
                            memberId = event.memberId
                        )
                    ),
                    successHandle = { res ->
                        return@executeRequest when (res) {

                            true -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    },
                    setIsLoading = {
                        setState {
                            this.copy(
                                isLoading = it
                            )
                        }
                    },
                    setError = {
                        setEffect {
                            DealSettingsContract.Effect.Error(it)
                        }
                    }
                )
            }

            is DealSettingsContract.Event.DetachAssignee -> {
                // The reverse of AttachAssignee, with the same parameters and the same rule that
                // only true is success.
                executeRequest(
                    detachAssigneeDealUseCase.invoke(
                        DetachAssigneeDealUseCase.Params.create(
                            dealId = event.dealId,
                            workspaceId = event.workspaceId,
                            memberId = event.memberId
                        )
                    ),
                    successHandle = { res ->
                        return@executeRequest when (res) {

                            true -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    },
                    setIsLoading = {
                        setState {
                            this.copy(
                                isLoading = it
                            )
                        }
                    },
                    setError = {
                        setEffect {
                            DealSettingsContract.Effect.Error(it)
                        }
                    }
                )
            }

            is DealSettingsContract.Event.CreateComment -> {
                viewModelScope.launch {
                    // If the event has no workspace id, -1L is sent in its place. For example, an
                    // event with workspaceId = null reaches the use case as workspaceId = -1.
                    // parentId is passed through unchanged and decides what the comment answers.
                    executeRequest(
                        createCommentDealUseCase.invoke(
                            CreateCommentDealUseCase.Params.create(
                                dealId = event.dealId,
                                parentId = event.parentId,
                                text = event.text,
                                workspaceId = event.workspaceId ?: -1L
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest when (res) {

                                true -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.DeleteComment -> {
                viewModelScope.launch {
                    // Deletes a comment by id. It uses the same -1L fallback for a missing
                    // workspace id as comment creation.
                    executeRequest(
                        deleteCommentDealUseCase.invoke(
                            DeleteCommentDealUseCase.Params.create(
                                dealId = event.dealId,
                                commentId = event.commentId,
                                workspaceId = event.workspaceId ?: -1L
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest when (res) {

                                true -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.AttachTagByDealId -> {
                viewModelScope.launch {
                    // The use case result is passed through unchanged as the success flag, so it
                    // must already be a Boolean. Both tagId and autoTagId are forwarded, and a
                    // null workspace id becomes -1L.
                    executeRequest(
                        attachTagByDealUseCase.invoke(
                            AttachTagByDealUseCase.Params.create(
                                dealId = event.dealId,
                                tagId = event.tagId,
                                autoTagId = event.autoTagId,
                                workspaceId = event.workspaceId ?: -1L
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest res
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.DetachTagByDealId -> {
                viewModelScope.launch {
                    // Mirror of AttachTagByDealId, with the same pass-through of the result and
                    // the same -1L fallback.
                    executeRequest(
                        detachTagByDealUseCase.invoke(
                            DetachTagByDealUseCase.Params.create(
                                dealId = event.dealId,
                                tagId = event.tagId,
                                autoTagId = event.autoTagId,
                                workspaceId = event.workspaceId ?: -1L
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest res
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.CreateCustomField -> {
                viewModelScope.launch {
                    // Creates a custom field with service fixed to "crm". Entity type and id come
                    // from the event, next to the deal id. The new field shows up in the custom
                    // field flows only when their own sources emit again.
                    executeRequest(
                        createCustomFieldDealUseCase.invoke(
                            CreateCustomFieldDealUseCase.Params.create(
                                workspaceId = event.workspaceId,
                                type = event.type,
                                config = event.config,
                                service = "crm",
                                dealId = event.dealId,
                                entityType = event.entityType,
                                entityId = event.entityId
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest when (res) {

                                true -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.UpdateCustomField -> {
                viewModelScope.launch {
                    // Writes one field value, where event.type describes how to read event.value.
                    // The result is returned as the success flag without mapping.
                    executeRequest(
                        updateCustomFieldDealUseCase.invoke(
                            UpdateCustomFieldDealUseCase.Params.create(
                                dealId = event.dealId,
                                workspaceId = event.workspaceId,
                                fieldId = event.fieldId,
                                type = event.type,
                                value = event.value
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest res
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.UpdateWinStatusDeal -> {
                // Reuses the general deal update with the WinStatus operation type. It sends a
                // DealSaveParamsModel that fills in only the id, the win status and the workspace,
                // so the WinStatus type tells the use case which field to apply.
                executeRequest(
                    updateDealCrmUseCase.invoke(
                        UpdateDealCrmUseCase.Params.create(
                            dealId = event.dealId,
                            workspaceId = event.workspaceId,
                            type = DealManagerOperationMapper.TypeUpdateItemEnum.WinStatus,
                            deal = DealSaveParamsModel(
                                id = event.dealId,
                                winStatus = event.winStatus,
                                workspaceId = event.workspaceId,
                            )
                        )
                    ),
                    successHandle = { res ->
                        return@executeRequest when (res) {

                            true -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    },
                    setIsLoading = {
                        setState {
                            this.copy(
                                isLoading = it
                            )
                        }
                    },
                    setError = {
                        setEffect {
                            DealSettingsContract.Effect.Error(it)
                        }
                    }
                )
            }

            is DealSettingsContract.Event.ApproveCustomField -> {
                // Approves a single custom field on the deal, using the workspace, deal and field
                // ids. Only a true result counts as success.
                executeRequest(
                    approveCustomFieldDealUseCase.invoke(
                        ApproveCustomFieldDealUseCase.Params.create(
                            workspaceId = event.workspaceId,
                            dealId = event.dealId,
                            fieldId = event.fieldId
                        )
                    ),
                    successHandle = { res ->
                        return@executeRequest when (res) {

                            true -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    },
                    setIsLoading = {
                        setState {
                            this.copy(
                                isLoading = it
                            )
                        }
                    },
                    setError = {
                        setEffect {
                            DealSettingsContract.Effect.Error(it)
                        }
                    }
                )
            }

            is DealSettingsContract.Event.DisapproveCustomField -> {
                // Reverses ApproveCustomField with the same three ids and the same true-only rule.
                executeRequest(
                    disapproveCustomFieldDealUseCase.invoke(
                        DisapproveCustomFieldDealUseCase.Params.create(
                            workspaceId = event.workspaceId,
                            dealId = event.dealId,
                            fieldId = event.fieldId
                        )
                    ),
                    successHandle = { res ->
                        return@executeRequest when (res) {

                            true -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    },
                    setIsLoading = {
                        setState {
                            this.copy(
                                isLoading = it
                            )
                        }
                    },
                    setError = {
                        setEffect {
                            DealSettingsContract.Effect.Error(it)
                        }
                    }
                )
            }

            is DealSettingsContract.Event.AttachContact -> {
                viewModelScope.launch {
                    // Links a contact to the deal and passes the use case result through unchanged
                    // as the success flag.
                    executeRequest(
                        attachContactByDealUseCase.invoke(
                            AttachContactByDealUseCase.Params.create(
                                dealId = event.dealId,
                                contactId = event.contactId,
                                workspaceId = event.workspaceId,
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest res
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.DetachContact -> {
                viewModelScope.launch {
                    // Unlinks a contact from the deal, with the same pass-through result as
                    // AttachContact.
                    executeRequest(
                        detachContactByDealUseCase.invoke(
                            DetachContactByDealUseCase.Params.create(
                                dealId = event.dealId,
                                contactId = event.contactId,
                                workspaceId = event.workspaceId,
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest res
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.AttachOrganization -> {
                viewModelScope.launch {
                    // Links an organization to the deal. The result is passed through as the
                    // success flag.
                    executeRequest(
                        attachOrganizationByDealUseCase.invoke(
                            AttachOrganizationByDealUseCase.Params.create(
                                dealId = event.dealId,
                                organizationId = event.organizationId,
                                workspaceId = event.workspaceId,
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest res
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.DetachOrganization -> {
                viewModelScope.launch {
                    // Unlinks an organization from the deal, with the same pass-through handling
                    // as the attach branch.
                    executeRequest(
                        detachOrganizationByDealUseCase.invoke(
                            DetachOrganizationByDealUseCase.Params.create(
                                dealId = event.dealId,
                                organizationId = event.organizationId,
                                workspaceId = event.workspaceId,
                            )
                        ),
                        successHandle = { res ->
                            return@executeRequest res
                        },
                        setIsLoading = {
                            setState {
                                this.copy(
                                    isLoading = it
                                )
                            }
                        },
                        setError = {
                            setEffect {
                                DealSettingsContract.Effect.Error(it)
                            }
                        }
                    )
                }
            }

            is DealSettingsContract.Event.UpdateAccessoriesByDealId -> {
                viewModelScope.launch {
                    // Runs the funnel move and the status change together. combine emits a pair
                    // only after both flows have emitted at least once, then again on every later
                    // emission from either. Each result is cast to BaseResult.Success, so any
                    // other kind of result becomes null in the pair. The pipeline is started with
                    // launchIn, so it runs as its own job in viewModelScope, and the surrounding
                    // launch ends as soon as it has started it.
                    combine(
                        updateFunnelByDealCrmUseCase.invoke(UpdateFunnelByDealCrmUseCase.Params.create(
                            dealId = event.dealId,
                            workspaceId = event.workspaceId,
                            funnelId = event.funnelId
                        )),
                        updateStatusByDealCrmUseCase.invoke(UpdateStatusByDealCrmUseCase.Params.create(
                            dealId = event.dealId,
                            workspaceId = event.workspaceId,
                            statusId = event.statusId
                        ))
                    ){ funnelResult, statusResult ->
                        return@combine Pair(
                            funnelResult as? BaseResult.Success,
                            statusResult as? BaseResult.Success
                        )
                    }
                        .onStart {
                            // Turns loading on once, before either use case flow is collected.
                            setState {
                                copy(
                                    isLoading = true
                                )
                            }
                        }
                        .catch {
                            // Any exception from either flow only switches loading off. success is
                            // left as it was, and no Error effect is posted, unlike the
                            // executeRequest branches.
                            setState {
                                copy(
                                    isLoading = false
                                )
                            }
                        }
                        .onEach {
                            // success is set only when both results are Success and both carry
                            // data equal to true. For example, a funnel result of Success(true)
                            // with a status result of Success(false) fails this check. So does a
                            // failed funnel call, because its cast gives null.
                            if (it.first != null &&
                                it.first!!.data &&
                                it.second != null &&
                                it.second!!.data
                            ) {
                                setState {
                                    copy(
                                        isLoading = false,
                                        success = true
                                    )
                                }
                            }
                            else {
                                // On any partial or failed pair, loading stops but success is not
                                // reset to false. A true left by an earlier event therefore stays
                                // in the state.
                                setState {
                                    copy(
                                        isLoading = false
                                    )
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }

            }
        }
    }
}
