package com.norrirel.features.main.crm_manager.deals.paging

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.filter.FilteringValuesDealModel
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.usecase.base.account.GetPagingDealsByStatusFunnelUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.filter.GetFlowFilteringValuesForDealUseCase
import com.norrirel.domain.usecase.crm.funnel.GetFlowStorageFunnelIdUseCase
import com.norrirel.domain.usecase.crm.sorting.GetFlowSortingForDealUseCase
import com.norrirel.features.main.crm_manager.deals.paging.DealsByStatusFunnelPagingContract.Effect
import com.norrirel.features.main.crm_manager.deals.paging.DealsByStatusFunnelPagingContract.Event
import com.norrirel.features.main.crm_manager.deals.paging.DealsByStatusFunnelPagingContract.State
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel для получения сделок по статусу воронки с использованием пагинации.
 *
 * Этот ViewModel выполняет следующие функции:
 * - Управляет состоянием экрана (состояние, события, побочные эффекты).
 * - Отслеживает ID рабочего пространства с помощью useCase [getFlowStorageWorkspaceIdUseCase].
 * - Отслеживает ID воронки с помощью useCase [getFlowStorageFunnelIdUseCase].
 * - Использует useCase [getPagingDealsByStatusFunnelUseCase] для получения пагинированных данных
 * для статуса воронки.
 * - Использует useCase [getFlowFilteringValuesForDealUseCase] для отслеживания фильтрации.
 * - Использует useCase [getFlowSortingForDealUseCase] для отслеживания сортировки.
 * - Генерирует [fetchPagingTasksByColumnBoard], который объединяет все эти потоки
 * в PagingData для статуса воронки.
 */
@HiltViewModel
class DealsByStatusFunnelPagingViewModel @Inject constructor(
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getPagingDealsByStatusFunnelUseCase: GetPagingDealsByStatusFunnelUseCase,
    private val getFlowFilteringValuesForDealUseCase: GetFlowFilteringValuesForDealUseCase,
    private val getFlowSortingForDealUseCase: GetFlowSortingForDealUseCase,
    private val getFlowStorageFunnelIdUseCase: GetFlowStorageFunnelIdUseCase
) : BaseViewModel<Event, State, Effect>() {

    /**
     * WhileSubscribed(5_000) keeps the source collected for 5 s after the last collector leaves,
     * so a brief resubscribe does not restart it; null is the value before the first emission.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val funnelId: StateFlow<String?> = getFlowStorageFunnelIdUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Null until SetupStatus arrives; the paging flow stays empty until then.
     */
    val statusId = MutableStateFlow<String?>(null)

    /**
     * Each of these starts as null, which lets combine emit before storage answers; null filters
     * and sorting are passed on unchanged.
     */
    val filteringValues: StateFlow<FilteringValuesDealModel?> = getFlowFilteringValuesForDealUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val sorting: StateFlow<SortingDealEnum?> = getFlowSortingForDealUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Поток для получения пагинированной информации о сделках.
     *
     * Этот поток:
     * - Отслеживает ID статуса воронки [statusId].
     * - Отслеживает ID рабочего пространства [workspaceId] из [getFlowStorageWorkspaceIdUseCase].
     * - Отслеживает ID воронки [funnelId].
     * - Отслеживает фильтры [filteringValues].
     * - Отслеживает сортировку [sorting].
     * - Вызывает [getPagingDealsByStatusFunnelUseCase] с параметрами, созданными из потоков, для получения
     * соответствующих пагинированных данных по сделкам.
     * - Если [statusId] равен null или ID рабочего пространства меньше 1 (при отсутствии
     * ID рабочего пространства используется -1), возвращает пустой поток.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchPagingTasksByColumnBoard: Flow<PagingData<DealAdvancedItemModel>> = collectPagingRequest(
        combine(
            statusId,
            workspaceId,
            filteringValues,
            sorting,
            funnelId
        ) { column, workspace, filters, sort, funnel -> column to GetPagingDealsByStatusFunnelUseCase.Params.create(workspace ?: -1L, funnel ?: "", filters, sort) }
            .flatMapLatest { (_column, params) ->
                if (_column != null && params.workspaceId >= 1) {
                    // flatMapLatest cancels the previous paging flow whenever any of the five
                    // inputs changes, so a new status, filter, sort, workspace or funnel starts a
                    // fresh paging flow.
                    getPagingDealsByStatusFunnelUseCase.execute(_column, params)

                } else {
                    // Taken while no status is set or the workspace id is below 1; a missing
                    // workspace becomes -1 and lands here. Nothing is emitted, so no request is
                    // made.
                    emptyFlow()
                }
            }

    )

    /**
     * The screen keeps no state of its own; all data comes through the paging flow.
     */
    override fun setInitialState(): State = State

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SetupStatus -> {
                viewModelScope.launch {
                    // StateFlow skips equal values, so sending the same status again does not
                    // restart paging.
                    statusId.value = event.statusId
                }
            }
        }

    }
}
