/*
 * Declares the callback that WaveformSeekBar fires when its progress changes.
 */
package com.norrirel.presentation.components.audioPlayer.seekBar

interface SeekBarOnProgressChanged {
    fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Int, fromUser: Boolean)
}
