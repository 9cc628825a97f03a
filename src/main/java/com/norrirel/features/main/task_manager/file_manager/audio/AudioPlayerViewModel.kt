/*
 * Drives the audio player screen in two chained steps. Init downloads the named file and stores
 * the resulting path in state. It then raises GetAmplitudes, whose request loads the amplitude
 * list into state. Both requests write the same isLoading flag, and failures are only logged.
 */
package com.norrirel.features.main.task_manager.file_manager.audio

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.tools.DownloadFileUseCase
import com.norrirel.domain.usecase.tools.GetAudioAmplitudesUseCase

import javax.inject.Inject

@HiltViewModel
class AudioPlayerViewModel @Inject constructor(
    private val getAudioAmplitudesUseCase: GetAudioAmplitudesUseCase,
    private val downloadFileTaskUseCase: DownloadFileUseCase
) :
    BaseViewModel<AudioPlayerContract.Event, AudioPlayerContract.State, AudioPlayerContract.Effect>() {

    override fun setInitialState(): AudioPlayerContract.State = AudioPlayerContract.State()

    override fun handleEvents(event: AudioPlayerContract.Event) {
        when (event) {
            is AudioPlayerContract.Event.Init -> {
                // Arguments: request, success check, loading, error, completion
                executeRequest(
                    downloadFileTaskUseCase(DownloadFileUseCase.Params.create(event.name, event.url)),
                    {
                        // A null result from the download does not pass this check.
                        it != null
                    },
                    {
                        setState {
                            copy(
                                isLoading = it
                            )
                        }
                    },
                    {
                        // Download errors are only logged; path and amplitudes keep their previous
                        // values.
                        Log.d("e3rt3g3fg", "error 1 = $it")
                    },
                    {
                        // A null path skips both the state update and the amplitude request.
                        it?.let {
                            setState {
                                copy(
                                    path = it
                                )
                            }
                            // The path is stored before this event is raised, so state already
                            // holds it while amplitudes load.
                            setEvent(AudioPlayerContract.Event.GetAmplitudes(it))
                        }

                    }
                )
            }

            is AudioPlayerContract.Event.GetAmplitudes -> {
                executeRequest(
                    getAudioAmplitudesUseCase(event.path),
                    {
                          // An empty amplitude list does not pass this check.
                          it.isNotEmpty()
                    },
                    {
                        // Shares isLoading with the download step, so the flag reflects whichever
                        // request updated it last.
                        setState {
                            copy(
                                isLoading = it
                            )
                        }
                    },
                    {
                        // Amplitude errors are only logged and leave amplitudes as they were.
                        Log.d("e3rt3g3fg", "error 2 = $it")
                    },
                    {
                        setState {
                            copy(
                                amplitudes = it
                            )
                        }
                    }
                )
            }
        }
    }
}
