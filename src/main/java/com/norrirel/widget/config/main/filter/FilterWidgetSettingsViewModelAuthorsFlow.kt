/*
 * A cold flow of author filter options over a member-list source. Each collect call collects the
 * source again through FilterWidgetSettingsViewModelAuthorsCollector, which maps and forwards
 * every list.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringAuthorModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterWidgetSettingsViewModelAuthorsFlow(
    private val source: Flow<List<MemberModel>>,
    private val triple: Triple<Long?, List<String>, ProjectItemModel>
) : Flow<List<TaskFilteringAuthorModel>> {
    override suspend fun collect(collector: FlowCollector<List<TaskFilteringAuthorModel>>) {
        // The triple is fixed when the flow is built, so each emission reuses the same selected
        // ids.
        source.collect(FilterWidgetSettingsViewModelAuthorsCollector(collector, triple))
    }
}
