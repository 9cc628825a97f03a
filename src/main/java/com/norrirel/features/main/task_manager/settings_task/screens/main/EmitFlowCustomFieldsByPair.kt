package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun TaskSettingsViewModel.emitFlowCustomFieldsByPair(
	collector: FlowCollector<Any?>,
	taskAndWorkspaceId: Pair<Long?, Long?>
) {
	//Объявляем переменную флоу для получения кастомных полей. В результате получаем либо заполненный список, либо пустой
	val flow = if (taskAndWorkspaceId.first != null && taskAndWorkspaceId.second != null) getFlowCustomFieldsTaskUseCase.execute(
		taskId = taskAndWorkspaceId.first!!,
		workspaceId = taskAndWorkspaceId.second!!
	) else emptyFlow()

	// Suspends until the use case flow completes; with a missing id it returns at once, having
	// emitted nothing.
	collector.emitAll(flow)
}
