/*
 * Exposes the stored workspace's currency list as a StateFlow fed by a flow use case, and runs a
 * remote currency fetch when the screen sends GetRemoteCurrencies. The two paths share no state in
 * this class; the list reaches fetchCurrency only through the flow use case.
 */
package com.norrirel.features.choose.currency

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase
import com.norrirel.domain.usecase.crm.currencies.GetRemoteCurrenciesCrmUseCase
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
class CurrencyFunnelViewModel  @Inject constructor(
    private val getRemoteCurrenciesCrmUseCase: GetRemoteCurrenciesCrmUseCase,
    private val getCurrenciesCrmUseCase: GetFlowCurrenciesCrmUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
) : BaseViewModel<CurrencyFunnelContract.Event, CurrencyFunnelContract.State,
        CurrencyFunnelContract.Effect>() {

    /**
     * Upstream starts on the first collector and reads the workspace id once per start.
     * WhileSubscribed(5000) keeps it running 5 s after the last collector leaves. A later
     * subscriber restarts it and reads the id again. The list is empty until the first emission.
     */
    val fetchCurrency: StateFlow<List<CurrencyItemModel>> = flow<List<CurrencyItemModel>> {
        val workspaceId = getStorageWorkspaceIdUseCase.execute()
        emitAll(getCurrenciesCrmUseCase.execute(workspaceId))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    /**
     * Overrides the contract default, so the screen starts not loading.
     */
    override fun setInitialState(): CurrencyFunnelContract.State {
        return CurrencyFunnelContract.State(
            isLoading = false
        )
    }

    override fun handleEvents(event: CurrencyFunnelContract.Event) {
        when(event){
            CurrencyFunnelContract.Event.GetRemoteCurrencies -> {
                // Collection runs in viewModelScope, so the remote fetch is cancelled when the
                // view model is cleared.
                viewModelScope.launch {
                    getRemoteCurrenciesCrmUseCase.invoke(Unit)
                        .catch {  }
                        .onEach {  }
                        .launchIn(viewModelScope)
                }
            }
        }
    }


}
