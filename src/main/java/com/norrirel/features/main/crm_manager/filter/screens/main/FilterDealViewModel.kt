/*
 * Turns screen events into calls on use cases that write the deal filter, and reads that filter
 * back as flows to build the selectable lists shown on screen. Executor, status, last-updated and
 * tag filters each pass through flatMapLatest, which marks the matching rows as selected, and
 * stateIn then turns them into a StateFlow. That StateFlow starts as an empty list and stays
 * active for 5 seconds after its last collector leaves. handleEvents never sets state itself: the
 * writes run in their own coroutines, and the lists change when the filter flows emit again.
 */
package com.norrirel.features.main.crm_manager.filter.screens.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.filter.DealFilteringExecutorModel
import com.norrirel.domain.models.crm.filter.DealFilteringLatestUpdatedModel
import com.norrirel.domain.models.crm.filter.DealFilteringStatusModel
import com.norrirel.domain.models.crm.filter.DealFilteringTagModel
import com.norrirel.domain.models.crm.filter.LatestUpdatedFilterDealEnum
import com.norrirel.domain.models.crm.filter.StatusFilterDealEnum
import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.filter.ClearAllFilterForDealUseCase
import com.norrirel.domain.usecase.crm.filter.ClearFieldFilterForDealUseCase
import com.norrirel.domain.usecase.crm.filter.GetExecutorsFilteringDealUseCase
import com.norrirel.domain.usecase.crm.filter.GetFilterAttributesForDealUseCase
import com.norrirel.domain.usecase.crm.filter.GetLatestUpdatedFilteringDealUseCase
import com.norrirel.domain.usecase.crm.filter.GetStatusesFilteringDealUseCase
import com.norrirel.domain.usecase.crm.filter.GetTagsFilteringDealUseCase
import com.norrirel.domain.usecase.crm.filter.SetFieldFilterForDealUseCase
import com.norrirel.domain.usecase.crm.filter.SetSelectingFilterForDealUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FilterDealViewModel @Inject constructor(
    private val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val getTagsByWorkspaceIdUseCase: GetTagsByWorkspaceIdUseCase,
    private val getExecutorsFilteringDealUseCase: GetExecutorsFilteringDealUseCase,
    private val getStatusesFilteringDealUseCase: GetStatusesFilteringDealUseCase,
    private val getLatestUpdatedFilteringDealUseCase: GetLatestUpdatedFilteringDealUseCase,
    private val getTagsFilteringDealUseCase: GetTagsFilteringDealUseCase,
    private val setSelectingFilterForDealUseCase :SetSelectingFilterForDealUseCase,
    private val setFieldFilterForDealUseCase : SetFieldFilterForDealUseCase,
    private val getFilterAttributesForDealUseCase : GetFilterAttributesForDealUseCase,
    private val clearFieldFilterForDealUseCase : ClearFieldFilterForDealUseCase,
    private val clearAllFilterForDealUseCase : ClearAllFilterForDealUseCase,
    private val getWorkspaceIdUseCase : GetStorageWorkspaceIdUseCase
    ) : BaseViewModel<FilterDealContract.Event, FilterDealContract.State, FilterDealContract.Effect>(){


    /**
     * Kotlin runs init blocks and property initializers in textual order, so this runs before the
     * flow properties below exist; handling Init must not read them.
     */
    init {
        setEvent(FilterDealContract.Event.Init)
    }

    /**
     * Screen data is held in the StateFlow properties below, not in this State value.
     */
    override fun setInitialState() = FilterDealContract.State

    override fun handleEvents(event: FilterDealContract.Event) {
        when(event){
            is FilterDealContract.Event.ChangeFieldsFilteringDeal -> {
                // Each event starts its own coroutine, so quick repeated toggles are not
                // serialized here; their order depends on the use cases.
                viewModelScope.launch {
                    setFieldFilterForDealUseCase.execute(event.type, event.isSelected)
                }
            }
            is FilterDealContract.Event.Init -> {

            }
            is FilterDealContract.Event.SelectingFilteringDeal -> {
                viewModelScope.launch {
                    setSelectingFilterForDealUseCase.execute(event.item)
                }
            }
            is FilterDealContract.Event.ClearFieldFilteringDeal -> {
                viewModelScope.launch {
                    clearFieldFilterForDealUseCase.execute(event.type)
                }
            }
            is FilterDealContract.Event.ClearAllFilteringDeal -> {
                viewModelScope.launch {
                    clearAllFilterForDealUseCase.execute()
                }
            }
        }
    }

    /**
     * These use-case flows are created once per view model, and the tasks below are derived from
     * them.
     */
    val filterFieldsFilteringDeal = getFilterAttributesForDealUseCase.execute()

    val executorsFilteringDeal = getExecutorsFilteringDealUseCase.execute()

    val statusesFilteringDeal = getStatusesFilteringDealUseCase.execute()

    val latestUpdatedFilteringDeal = getLatestUpdatedFilteringDealUseCase.execute()

    val tagsFilteringDeal = getTagsFilteringDealUseCase.execute()

    // Team members of the current workspace, marked as selected when their id is in the executor filter
    val fetchExecutorsFilteringTask = executorsFilteringDeal.flatMapLatest { item ->
        val workspaceId = getWorkspaceIdUseCase.execute()
        // Every new executor-filter value reads the workspace id again and restarts the team
        // query, and flatMapLatest cancels the query started for the previous value.
        getTeamWorkspaceUseCase.execute(workspaceId, "").map { list ->
            list.map {
                // Null name, email or logo become empty strings, so the model always holds
                // non-null text. A member is selected when the filter contains its id: with filter
                // ids [3, 7], member 7 is selected and member 5 is not.
                DealFilteringExecutorModel(
                    it.id,
                    it.name ?: "",
                    it.email ?: "",
                    it.logo ?: "",
                    item.contains(it.id)
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), initialValue = emptyList())

    val fetchStatusesFilteringTask = statusesFilteringDeal.flatMapLatest { sfde ->
        flow<List<DealFilteringStatusModel>> {
            // The `all` value is not offered as a row; it stands for no status being chosen.
            val response = listOf(StatusFilterDealEnum.won, StatusFilterDealEnum.lost,
                    StatusFilterDealEnum.active, StatusFilterDealEnum.archived)
                    .map {
                        // With `all`, every row is unselected. Otherwise only the row equal to the
                        // filter value is selected: for `lost` the result is won false, lost true,
                        // active false, archived false.
                        if (sfde == StatusFilterDealEnum.all){
                            DealFilteringStatusModel(it, false)
                        }else{
                            if (sfde == it) DealFilteringStatusModel(it,true) else DealFilteringStatusModel(it,
                                false
                            )
                        }
                    }
            // Emits once per filter value, and flowOn moves this list building onto the IO
            // dispatcher.
            emit(response)
        }.flowOn(Dispatchers.IO)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), initialValue = emptyList())

    val fetchLatestUpdatedFilteringTask = latestUpdatedFilteringDeal.flatMapLatest { lufde ->
        flow<List<DealFilteringLatestUpdatedModel>> {
            // Three periods are offered, and `all` again means none of them is selected.
            val response = listOf(LatestUpdatedFilterDealEnum.today, LatestUpdatedFilterDealEnum.yesterday,
                    LatestUpdatedFilterDealEnum.lastWeek)
                        .map {
                            // For `yesterday`, the result is today false, yesterday true, lastWeek
                            // false.
                            if (lufde == LatestUpdatedFilterDealEnum.all){
                                DealFilteringLatestUpdatedModel(it, false)
                            }else{
                                if (lufde == it) DealFilteringLatestUpdatedModel(it, true) else
                                    DealFilteringLatestUpdatedModel(it, false)
                            }
                        }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), initialValue = emptyList())

    /**
     * Like the executors, each tag-filter change reads the workspace id again and switches to a
     * fresh tag query for that workspace.
     */
    val fetchTagsFilteringTask = tagsFilteringDeal.flatMapLatest { item ->
        val workspaceId = getWorkspaceIdUseCase.execute()
        getTagsByWorkspaceIdUseCase.execute(workspaceId = workspaceId)
            .map {
                // Each tag is wrapped with a selected flag that is true when the filter contains
                // its id. The flag is recomputed on every tag-list emission, and on every filter
                // change through the restarted query.
                it.map { m ->
                    DealFilteringTagModel(m, item.contains(m.id))
                }
            }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), initialValue = emptyList())
}
