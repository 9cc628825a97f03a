/*
 * Combines a server-loaded time zone list with a search query and exposes the names that match as
 * a flow the screen can collect. Events only write to the two source flows: Init clears the query,
 * LoadTimeZone sets it, and LoadRemoteTimeZone runs the use case through executeRequest and stores
 * the result. A change to either flow reruns the filter, so loading and typing may happen in any
 * order.
 */
package com.norrirel.features.main.profile.ui.timeZone

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.timezone.TimeZoneItemModel
import com.norrirel.domain.usecase.base.settings.GetRemoteTimeZonesSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseTimeZoneViewModel @Inject constructor(
    private val getRemoteTimeZonesSettingsUseCase: GetRemoteTimeZonesSettingsUseCase,
): BaseViewModel<ChooseTimeZoneContract.Event, ChooseTimeZoneContract.State, ChooseTimeZoneContract.Effect>() {
    /**
     * An empty query matches every name, since every string contains the empty string.
     */
    private val querySearch = MutableStateFlow("")
    private val timeZones = MutableStateFlow(emptyList<TimeZoneItemModel>())

    // Time zones whose name contains the current query, case-insensitively
    val fetchTimeZones: StateFlow<List<TimeZoneItemModel>> = combine(querySearch, timeZones) { query, timeZones ->
        query to timeZones
    }.map { item ->
        item.second.filter { it.name.lowercase().contains(item.first.lowercase()) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    override fun setInitialState() = ChooseTimeZoneContract.State(false)

    override fun handleEvents(event: ChooseTimeZoneContract.Event) {
        viewModelScope.launch {
            when (event) {
                is ChooseTimeZoneContract.Event.Init -> {
                    querySearch.value = ""
                }
                is ChooseTimeZoneContract.Event.LoadTimeZone -> {
                    // Each new query replaces the old one and reruns the filter at once; for
                    // example, "ber" and "BER" both keep a name such as "Berlin".
                    querySearch.value = event.query
                }

                is ChooseTimeZoneContract.Event.LoadRemoteTimeZone -> {
                    // The success check is passed as "list is non-empty". onSuccess replaces the
                    // whole list, so the current query is reapplied to the new data.
                    executeRequest(
                        request = getRemoteTimeZonesSettingsUseCase(Unit),
                        successHandle = { it.isNotEmpty() },
                        setError = { setEffect { ChooseTimeZoneContract.Effect.Error(it) } },
                        onSuccess = {
                            timeZones.value = it
                        }
                    )
                }
            }
        }
    }
}
