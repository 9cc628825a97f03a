package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal class FilterTagsFlatMapLatest(private val viewModel: FilterWidgetSettingsViewModel) {

    // Emits the workspace tags mapped for filtering, or nothing when no workspace id is set.
    suspend operator fun invoke(collector: FlowCollector<List<TaskFilteringTagModel>>, it: Pair<Any?, Any?>) {
        // When first is non-null it must be a Number, or the cast throws. The whole pair is passed
        // on for filtering.
        val flow =
            if (it.first == null) emptyFlow() else fetchTagsFilteringTaskMap(
                viewModel.getTagsByWorkspaceIdUseCase.execute((it.first!! as Number).toLong()),
                it
            )
        collector.emitAll(flow)
    }
}
