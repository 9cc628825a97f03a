/*
 * Wraps a flow of tag lists so that collecting it yields tag filter entries; each collect call
 * collects the source once, sending every emitted list through a TagsFilteringCollector given the
 * same pair.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsFilteringFlow(
    private val source: Flow<List<TagItemModel>>,
    private val pair: Pair<Long, List<String?>>
) : Flow<List<TaskFilteringTagModel>> {
    override suspend fun collect(collector: FlowCollector<List<TaskFilteringTagModel>>) {
        source.collect(TagsFilteringCollector(collector, pair))
    }
}
