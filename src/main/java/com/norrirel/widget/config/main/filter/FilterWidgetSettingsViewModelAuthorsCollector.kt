/*
 * Turns each member list from a source flow into author filter options and forwards it to the
 * wrapped collector. An author is marked selected when its id is in the triple's second element.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringAuthorModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

import kotlinx.coroutines.flow.FlowCollector

class FilterWidgetSettingsViewModelAuthorsCollector<T>(
    private val collector: FlowCollector<List<TaskFilteringAuthorModel>>,
    private val triple: Triple<Long?, List<String>, ProjectItemModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so every value the source emits must be a List<MemberModel> or
        // emit throws. An empty list forwards an empty list.
        collector.emit((value as List<MemberModel>).map {
            // A null name, email or logo becomes an empty string.
            TaskFilteringAuthorModel(
                id = it.id,
                name = it.name ?: "",
                email = it.email ?: "",
                logo = it.logo ?: "",
                isSelected = triple.second.contains(it.id)
            )
        })
    }
}
