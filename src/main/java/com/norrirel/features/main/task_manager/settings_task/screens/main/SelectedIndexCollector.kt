/*
 * Writes each emitted int into a shared MutableIntState, so a collected flow drives Compose state
 * that is read elsewhere.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Named FlowCollector for tracking selected pager index.
 */
internal class SelectedIndexCollector(
    private val selectedIndex: MutableIntState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Setting an equal value does not invalidate the readers of this state.
        selectedIndex.intValue = value
    }
}
