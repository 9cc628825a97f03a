/*
 * Chooses where bars sit vertically: top, centred, or bottom-aligned.
 */
package com.norrirel.presentation.components.audioPlayer.seekBar

enum class WaveGravity { TOP, CENTER, BOTTOM }
