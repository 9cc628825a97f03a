/*
 * Maps each member list from a source flow into executor filter options and forwards it to the
 * wrapped collector. This triple puts the selected executor ids first, not second as in the
 * authors triple.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

import kotlinx.coroutines.flow.FlowCollector

class FilterWidgetSettingsViewModelExecutorsCollector<T>(
    private val collector: FlowCollector<List<TaskFilteringExecutorModel>>,
    private val triple: Triple<List<String>, Long?, ProjectItemModel?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so every value the source emits must be a List<MemberModel> or
        // emit throws.
        collector.emit(
            (value as List<MemberModel>).map {
                // A null name, email or logo becomes an empty string. A member is selected when
                // its id is in triple.first, so ids ["a"] with members a and b mark only a.
                TaskFilteringExecutorModel(
                    id = it.id,
                    name = it.name ?: "",
                    email = it.email ?: "",
                    logo = it.logo ?: "",
                    isSelected = triple.first.contains(it.id)
                )
            }
        )
    }
}
