/*
 * Forwards the CRM currencies for the given id into the collector, or completes without emitting
 * when id is null.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun TaskSettingsViewModel.emitCurrencies(
	collector: FlowCollector<Any?>,
	id: Long?,
) {
	val flow =
		if (id == null) emptyFlow() else getCurrenciesCrmUseCase.execute(id)

	collector.emitAll(flow)
}
