/*
 * Converts each received list of tags into tag filter entries and forwards it to the wrapped
 * collector as one list.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel
import kotlinx.coroutines.flow.FlowCollector

class TagsFilteringCollector(
    private val collector: FlowCollector<List<TaskFilteringTagModel>>,
    private val pair: Pair<Long, List<String?>>
) : FlowCollector<List<TagItemModel>> {
    override suspend fun emit(value: List<TagItemModel>) {
        // Selection compares the string form of the tag id against pair.second; for example, id 5
        // matches "5", and null entries in the list never match.
        collector.emit(
            value = value.map { tagItemModel ->
                TaskFilteringTagModel(
                    tag = tagItemModel,
                    isSelected = pair.second.contains(tagItemModel.id.toString())
                )
            }
        )
    }
}
