/*
 * Defines the audio player screen's messages: Init names a file to download, GetAmplitudes carries
 * the path whose amplitudes are loaded, and State holds the results.
 */
package com.norrirel.features.main.task_manager.file_manager.audio

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.workspace.FileItemModel

class AudioPlayerContract {
    sealed class Event : ViewEvent {
        data class Init(val name: String, val url: String) : Event()
        data class GetAmplitudes(val path: String) : Event()
    }

    /**
     * Null path and amplitudes mean nothing is loaded yet; the defaults form the initial state.
     */
    data class State(
        val isLoading: Boolean = false,
        val path: String? = null,
        val amplitudes: List<Int>? = null
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class SuccessUploadFile(val fileItem: FileItemModel) : Effect()
    }

}
