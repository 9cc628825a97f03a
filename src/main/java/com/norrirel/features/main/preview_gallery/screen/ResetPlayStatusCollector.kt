/*
 * A flow collector that sets isPlayStatus to false on every emitted Int and ignores the value
 * itself.
 */
package com.norrirel.features.main.preview_gallery.screen

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

private class ResetPlayStatusCollector(
    private val isPlayStatus: MutableState<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        isPlayStatus.value = false
    }
}
