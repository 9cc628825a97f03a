/*
 * Sits between a tag list source and a downstream collector, turning each emitted tag list into
 * filter tag models that carry a selected flag.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel

import kotlinx.coroutines.flow.FlowCollector

internal class TagsFilteringMapCollector(
    private val collector: FlowCollector<List<TaskFilteringTagModel>>,
    private val selectedTagIds: List<Long>?
) : FlowCollector<List<TagItemModel>> {
    override suspend fun emit(value: List<TagItemModel>) {
        collector.emit(
            value.map {
                // A tag counts as selected when its id is in selectedTagIds, and a null list
                // selects none: ids [2] over tags 1 and 2 gives false, true.
                TaskFilteringTagModel(
                    it,
                    selectedTagIds?.contains(it.id) ?: false
                )
            }
        )
    }
}
