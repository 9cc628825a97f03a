/*
 * Turns account-section events into coroutine work on viewModelScope and answers the UI only
 * through one-off effects. The state starts at Init, and no event shown here changes it. Init
 * reports the stored time zone, or the device default if none is stored. SetTimeZoneEvent stores a
 * chosen zone. CheckLanguageConfig asks a use case whether to go on and, if not, tells the UI to
 * apply the language. ChoosingTimeZone, SocialUnbindEvent and UpdateDataProfile are accepted and
 * do nothing.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.account

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.usecase.base.account.CheckLanguageConfigUseCase
import com.norrirel.domain.usecase.base.account.GetFlowFirstNameUserUseCase
import com.norrirel.domain.usecase.base.account.UpdateDataUserUseCase
import com.norrirel.domain.usecase.base.settings.GetRemoteTimeZonesSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTimeZoneSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SectionAccountViewModel @Inject constructor(
    private val getFirstNameUserUseCase: GetFlowFirstNameUserUseCase,
    private val getCurrentTimeZoneSettingsUseCase: GetStorageTimeZoneSettingsUseCase,
    private val updateDataUserUseCase: UpdateDataUserUseCase,
    private val checkLanguageConfigUseCase: CheckLanguageConfigUseCase,
    private val setCurrentTimeZoneSettingsUseCase: SetStorageTimeZoneSettingsUseCase,
    private val getTimeZonesSettingsUseCase: GetRemoteTimeZonesSettingsUseCase
) : MviDeplecatedViewModel<SectionAccountContract.Event, SectionAccountContract.State, SectionAccountContract.Effect>() {

    override fun setInitialState(): SectionAccountContract.State {
        return SectionAccountContract.State.Init
    }

    override fun handleEvents(event: SectionAccountContract.Event) {
        // Each event gets its own coroutine, so events sent close together may finish in a
        // different order.
        viewModelScope.launch {
            when(event) {
                SectionAccountContract.Event.Init -> {
                    // For example, when nothing is stored the use case gives null, and a device
                    // set to Europe/Berlin reports "Europe/Berlin".
                    val currentTimeZone = getCurrentTimeZoneSettingsUseCase.execute() ?: java.util.TimeZone.getDefault().id
                    setEffect { SectionAccountContract.Effect.UserInfo.TimeZone(currentTimeZone) }
                }
                is SectionAccountContract.Event.ChoosingTimeZone -> {
                }
                is SectionAccountContract.Event.SetTimeZoneEvent -> {
                    // This only stores the zone; no effect is sent, so the UI is not told the new
                    // value from here.
                    setCurrentTimeZoneSettingsUseCase.execute(event.timeZone)
                }
                is SectionAccountContract.Event.CheckLanguageConfig -> {
                    val needContinue = checkLanguageConfigUseCase.execute(event.language)
                    // A false result sends UpdateLanguageConfig with the requested language; a
                    // true result sends nothing.
                    if (!needContinue) {
                        setEffect { SectionAccountContract.Effect.UpdateLanguageConfig(event.language) }
                    }

                }
                is SectionAccountContract.Event.SocialUnbindEvent -> {

                }
                is SectionAccountContract.Event.UpdateDataProfile -> {

                }
            }
        }
    }
}
