/*
 * Gives the currency screen the CRM currency list for the stored workspace, and lets it start a
 * remote refresh. fetchCurrency reads the stored workspace id, converts it to Long and streams the
 * local currency flow for that id into a StateFlow. The StateFlow starts as an empty list and
 * stays active while collected and for five seconds after the last collector leaves. The
 * GetRemoteCurrencies event starts the remote use case's flow in viewModelScope and discards every
 * value and error it emits.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.currency

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase
import com.norrirel.domain.usecase.crm.currencies.GetRemoteCurrenciesCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CurrencyFunnelViewModel @Inject constructor(
    private val getRemoteCurrenciesCrmUseCase: GetRemoteCurrenciesCrmUseCase,
    private val getCurrenciesCrmUseCase: GetFlowCurrenciesCrmUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) :
    BaseViewModel<CurrencyFunnelContract.Event, CurrencyFunnelContract.State, CurrencyFunnelContract.Effect>() {

    override fun setInitialState(): CurrencyFunnelContract.State = CurrencyFunnelContract.State(false)

    /**
     * GetRemoteCurrencies is the only event this handler acts on.
     */
    override fun handleEvents(event: CurrencyFunnelContract.Event) {
        when (event) {
            is CurrencyFunnelContract.Event.GetRemoteCurrencies -> {
                viewModelScope.launch {
                    // Refresh result and errors are ignored; the local flow delivers the data
                    getRemoteCurrenciesCrmUseCase.invoke(Unit).catch { }.onEach { }.launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * The workspace id is read inside the flow builder, so it is looked up when collection starts
     * and again whenever sharing restarts after more than five seconds without collectors, not
     * when the view model is built.
     */
    val fetchCurrency: StateFlow<List<CurrencyItemModel>> = flow {
        emitAll(
            getCurrenciesCrmUseCase.execute(
                getStorageWorkspaceIdUseCase.execute().toLong()
            )
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )
}
