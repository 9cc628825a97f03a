/*
 * A cold flow of executor filter options over a member-list source. Each collect call collects the
 * source again through FilterWidgetSettingsViewModelExecutorsCollector, using the triple fixed at
 * construction.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterWidgetSettingsViewModelExecutorsFlow(
    private val source: Flow<List<MemberModel>>,
    private val triple: Triple<List<String>, Long?, ProjectItemModel?>
) : Flow<List<TaskFilteringExecutorModel>> {
    override suspend fun collect(collector: FlowCollector<List<TaskFilteringExecutorModel>>) {
        // The triple's nullable workspace id and project are never read here; only its first
        // element decides selection.
        source.collect(FilterWidgetSettingsViewModelExecutorsCollector(collector, triple))
    }
}
