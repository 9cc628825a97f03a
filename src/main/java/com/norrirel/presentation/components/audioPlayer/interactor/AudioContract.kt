/*
 * Defines the messages for the audio waveform screen: an event carrying the Uri to parse, one
 * initial state, and an effect carrying the amplitude array or null.
 */
package com.norrirel.presentation.components.audioPlayer.interactor

import android.net.Uri
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class AudioContract {
    sealed class Event : ViewEvent {
        data class ParseWaveAudio(var uri: Uri) : Event()

    }

    sealed class State : ViewState {
        object Init : State()
    }

    sealed class Effect : ViewSideEffect {
        data class SuccessWaveAudio(val array: IntArray?) : Effect()
    }
}
