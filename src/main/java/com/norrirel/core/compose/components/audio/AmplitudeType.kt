/*
 * Names three amplitude modes, Avg, Min and Max, as plain enum constants.
 */
package com.norrirel.core.compose.components.audio

enum class AmplitudeType {
    Avg, Min, Max
}
