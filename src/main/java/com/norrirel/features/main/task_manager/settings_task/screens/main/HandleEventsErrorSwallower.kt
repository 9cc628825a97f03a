/*
 * Takes a collector and an error raised while handling events, and drops both without emitting or
 * rethrowing.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.core.common.result.BaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class HandleEventsErrorSwallower {
    operator fun invoke(flowCollector: FlowCollector<BaseResult<String>>, throwable: Throwable) {}
}
