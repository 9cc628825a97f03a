/*
 * Lists three placements, Top, Center and Bottom, as plain enum constants.
 */
package com.norrirel.core.compose.components.audio

enum class WaveformAlignment { Top, Center, Bottom }
