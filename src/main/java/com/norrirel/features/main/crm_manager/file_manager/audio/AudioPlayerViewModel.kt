/*
 * Drives the audio player screen by chaining two requests. Init downloads the file to a local
 * path. On success, the view model stores that path and sends GetAmplitudes for it to load
 * waveform values into state. Both requests write the same isLoading flag.
 */
package com.norrirel.features.main.crm_manager.file_manager.audio

import android.util.Log

import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.tools.DownloadFileUseCase
import com.norrirel.domain.usecase.tools.GetAudioAmplitudesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AudioPlayerViewModel @Inject constructor(
    private val getAudioAmplitudesUseCase: GetAudioAmplitudesUseCase,
    private val downloadFileTaskUseCase: DownloadFileUseCase,
) : BaseViewModel<AudioPlayerContract.Event, AudioPlayerContract.State, AudioPlayerContract.Effect>() {
    override fun setInitialState(): AudioPlayerContract.State {
        return AudioPlayerContract.State()
    }

    override fun handleEvents(event: AudioPlayerContract.Event) {
        when (event) {
            is AudioPlayerContract.Event.Init -> {
                // A null local path counts as an unsuccessful result here. Errors are only logged,
                // so state keeps its previous path and amplitudes.
                executeRequest(
                    downloadFileTaskUseCase(DownloadFileUseCase.Params.create(event.name, event.url)),
                    { it != null },
                    { loading -> setState { copy(isLoading = loading) } },
                    { Log.d("e3rt3g3fg", "error 1 = $it") },
                    { localPath ->
                        if (localPath != null) {
                            // The path is stored before amplitude loading is sent, so the file
                            // path reaches the UI even if amplitude loading later fails.
                            setState { copy(path = localPath) }
                            setEvent(AudioPlayerContract.Event.GetAmplitudes(path = localPath))
                        }
                    }
                )
            }
            is AudioPlayerContract.Event.GetAmplitudes -> {
                // The predicate passed here treats an empty amplitude list as an unsuccessful
                // result.
                executeRequest(
                    getAudioAmplitudesUseCase(parameters = event.path),
                    { it.isNotEmpty() },
                    { loading -> setState { copy(isLoading = loading) } },
                    { Log.d("e3rt3g3fg", "error 2 = $it") },
                    { amplitudes -> setState { copy(amplitudes = amplitudes) } }
                )
            }
        }
    }
}
