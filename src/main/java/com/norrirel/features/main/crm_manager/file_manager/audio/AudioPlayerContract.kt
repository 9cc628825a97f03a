/*
 * Holds the audio player screen's state, which tracks loading, a local file path and amplitude
 * values, plus events that request a download or amplitude loading.
 */
package com.norrirel.features.main.crm_manager.file_manager.audio

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.workspace.FileItemModel

class AudioPlayerContract {
    data class State(
        val isLoading: Boolean = false,
        val path: String? = null,
        val amplitudes: List<Int>? = null
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Init(val name: String, val url: String): Event()
        /**
         * The view model sends this itself once a download yields a local path.
         */
        data class GetAmplitudes(val path: String): Event()
    }

    sealed class Effect : ViewSideEffect {
        data class SuccessUploadFile(val fileItem: FileItemModel) : Effect()
    }
}
