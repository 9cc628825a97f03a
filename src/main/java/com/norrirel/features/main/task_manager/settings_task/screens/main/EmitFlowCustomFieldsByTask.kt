package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Same lookup as emitFlowCustomFieldsByPair, but the ids come from the task's parentId and
 * workspaceId; a null task emits nothing.
 */
internal suspend fun TaskSettingsViewModel.emitFlowCustomFieldsByTask(
	collector: FlowCollector<Any?>,
	task: TaskDetailedAdvancedItemModel?,
) {
	//Объявляем переменную флоу для получения кастомных полей. В результате получаем либо заполненный список, либо пустой
	val flow = if (task != null && task.parentId != null && task.workspaceId != null) getFlowCustomFieldsTaskUseCase.execute(
		task.parentId!!,
		task.workspaceId!!
	) else emptyFlow()

	collector.emitAll(flow)
}
