/*
 * Wraps a tag list flow so that collectors receive filter tag models instead of raw tags.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TagsFilteringMapFlow(
    private val sourceFlow: Flow<List<TagItemModel>>,
    private val selectedTagIds: List<Long>?,
) : Flow<List<TaskFilteringTagModel>> {
    /**
     * Each collect starts a new collection of sourceFlow through a fresh
     * TagsFilteringMapCollector, so nothing is mapped until something collects.
     */
    override suspend fun collect(collector: FlowCollector<List<TaskFilteringTagModel>>) =
        sourceFlow.collect(
            TagsFilteringMapCollector(collector, selectedTagIds)
        )
}
