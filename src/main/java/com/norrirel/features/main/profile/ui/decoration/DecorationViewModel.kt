/*
 * Holds the display settings screen's state: theme style, accent color, 24-hour time, day order,
 * week start, main and additional text size, and line spacing. Each value is read from a get-flow
 * use case and turned into a StateFlow with stateIn on viewModelScope. That StateFlow shows a
 * fixed default until the source emits. UI events reach handleEvents, which launches one coroutine
 * per event to call the matching setter use case. A written value reaches the exposed flows only
 * when the source flow emits it again; handleEvents never assigns to these flows itself.
 */
package com.norrirel.features.main.profile.ui.decoration

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetDistanceBetweenLinesSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetIsStartWeekSundaySettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetSizeAdditionalTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetSizeMainTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetThemeStyleSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DecorationViewModel @Inject constructor(
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase,
    private val setAccentColorSettingsUseCase: SetAccentColorSettingsUseCase,
    private val setThemeStyleSettingsUseCase: SetThemeStyleSettingsUseCase,

    private val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    private val setIs24HoursSettingsUseCase: SetIs24HoursSettingsUseCase,

    private val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    private val setDaysComeFirstSettingsUseCase: SetIsDaysComeFirstSettingsUseCase,

    private val getFlowIsStartWeekSundaySettingsUseCase: GetFlowIsStartWeekSundaySettingsUseCase,
    private val setIsStartWeekSundaySettingsUseCase: SetIsStartWeekSundaySettingsUseCase,

    private val getFlowSizeMainTextSettingsUseCase: GetFlowSizeMainTextSettingsUseCase,
    private val getFlowSizeAdditionalTextSettingsUseCase: GetFlowSizeAdditionalTextSettingsUseCase,
    private val getFlowDistanceBetweenLinesSettingsUseCase: GetFlowDistanceBetweenLinesSettingsUseCase,
    private val setSizeMainTextSettingsUseCase: SetSizeMainTextSettingsUseCase,
    private val setSizeAdditionalTextSettingsUseCase: SetSizeAdditionalTextSettingsUseCase,
    private val setDistanceBetweenLinesSettingsUseCase: SetDistanceBetweenLinesSettingsUseCase
) : BaseViewModel<DecorationContract.Event, DecorationContract.State, DecorationContract.Effect>() {
    // The contract state holds a single boolean that starts as false; nothing in this class
    // updates it, so the settings travel through the separate StateFlows below rather than through
    // State.
    override fun setInitialState(): DecorationContract.State = DecorationContract.State(false)


    // WhileSubscribed(5000) starts collecting the use case flow on the first subscriber and stops
    // it 5 seconds after the last one leaves. A screen rotation that resubscribes within that
    // window keeps the cached value without restarting the source. "default" is shown until the
    // first emission.
    val themeStyle: StateFlow<String> = getFlowThemeStyleSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        "default"
    )
    // The initial value 1 is shown until the stored accent color id arrives; it is the same kind
    // of id that ChangeAccentColor passes to the setter.
    val accentColor: StateFlow<Int> = getFlowAccentColorSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        1
    )

    // Kept private and exposed through is24Hours(), which returns this same instance on every
    // call, so repeated calls share one upstream collection instead of creating new ones.
    private val is24HoursFlow: StateFlow<Boolean> = getFlowIs24HoursSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        true
    )
    fun is24Hours(): StateFlow<Boolean> = is24HoursFlow

    private val isDaysComeFirstFlow: StateFlow<Boolean> = getFlowIsDaysComeFirstSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        true
    )
    fun isDaysComeFirst(): StateFlow<Boolean> = isDaysComeFirstFlow

    // Starts as false, unlike the two boolean flows above, until the stored value is emitted.
    private val isStartWeekSundayFlow: StateFlow<Boolean> = getFlowIsStartWeekSundaySettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )
    fun isStartWeekSunday(): StateFlow<Boolean> = isStartWeekSundayFlow
    // The three size flows start at 14, 10 and 4 respectively until their stored values arrive;
    // this class never checks or clamps their range.
    val sizeMainText: StateFlow<Int> = getFlowSizeMainTextSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        14
    )
    val sizeAdditionalText: StateFlow<Int> = getFlowSizeAdditionalTextSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        10
    )
    val distanceBetweenLines: StateFlow<Int> = getFlowDistanceBetweenLinesSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        4
    )


    // Every branch starts its own coroutine in viewModelScope, so writes are not serialized. For
    // two quick ChangeSizeMainText events, such as 14 then 16, the finishing order depends on the
    // setter. Coroutines still running are cancelled when the view model is cleared.
    override fun handleEvents(event: DecorationContract.Event) {
        when (event) {
            is DecorationContract.Event.ChangeAccentColor ->
                viewModelScope.launch {
                    // After this write, accentColor changes only if the settings source re-emits;
                    // with no subscriber, it picks up the value on the next subscription.
                    setAccentColorSettingsUseCase.execute(event.accentColorId)
                }

            is DecorationContract.Event.ChangeThemeStyle ->
                viewModelScope.launch {
                    setThemeStyleSettingsUseCase.execute(event.themeStyle)
                }

            is DecorationContract.Event.ChangeFormatTime ->
                viewModelScope.launch {
                    // ChangeFormatTime is the event that maps onto the 24-hour flag read by
                    // is24Hours().
                    setIs24HoursSettingsUseCase.execute(event.is24Hours)
                }

            is DecorationContract.Event.ChangeStartWeekSunday ->
                viewModelScope.launch {
                    setIsStartWeekSundaySettingsUseCase.execute(event.isStartWeekSunday)
                }

            is DecorationContract.Event.ChangeDaysComeFirst ->
                viewModelScope.launch {
                    // The injected field is named setDaysComeFirstSettingsUseCase but holds a
                    // SetIsDaysComeFirstSettingsUseCase, the counterpart of the isDaysComeFirst()
                    // flow.
                    setDaysComeFirstSettingsUseCase.execute(event.isDaysComeFirst)
                }

            is DecorationContract.Event.ChangeSizeMainText ->
                viewModelScope.launch {
                    setSizeMainTextSettingsUseCase.execute(event.size)
                }

            is DecorationContract.Event.ChangeSizeAdditionalText ->
                viewModelScope.launch {
                    setSizeAdditionalTextSettingsUseCase.execute(event.size)
                }

            is DecorationContract.Event.ChangeDistanceBetweenLines ->
                viewModelScope.launch {
                    // The distance value goes to the setter unchanged and reaches
                    // distanceBetweenLines only through the source flow.
                    setDistanceBetweenLinesSettingsUseCase.execute(event.distance)
                }
        }
    }


}
