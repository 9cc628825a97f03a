/*
 * Builds a seconds counter for an interval model: a running interval counts up once a second from
 * its stored seconds, and a stopped or null model emits its seconds once.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal fun ticksFlow(model: IntervalPomodoraWithMemberModel?) = run {
    val seconds = model?.seconds ?: 0L
    // A null model gives null here, not false, so it takes the single-value branch with 0.
    if (model?.stopped == false) {
        // A running interval keeps counting up from the stored seconds
        flow {
            // Stored 30 emits 30, 31, 32 about a second apart, until the collector cancels.
            var elapsed = seconds
            while (true) {
                emit(elapsed)
                delay(1000L)
                elapsed++
            }
        }
    } else {
        flowOf(seconds)
    }
}
