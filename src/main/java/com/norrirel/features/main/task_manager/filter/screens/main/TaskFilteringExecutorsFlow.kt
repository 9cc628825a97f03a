/*
 * Turns each member list from upstream into executor filter options, keeping member order, with
 * one option per member.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskFilteringExecutorsFlow(
    private val upstream: Flow<List<MemberModel>>,
    private val selectedIds: List<String>?
) : Flow<List<TaskFilteringExecutorModel>> {
    /**
     * Collection is lazy and forwards each upstream list as one emission.
     */
    override suspend fun collect(collector: FlowCollector<List<TaskFilteringExecutorModel>>) {
        // A null name, email or logo maps to an empty string, and a member is selected only when a
        // non-null id list contains its id.
        upstream.collect { members ->
            collector.emit(members.map { member ->
                TaskFilteringExecutorModel(
                    member.id,
                    member.name ?: "",
                    member.email ?: "",
                    member.logo ?: "",
                    selectedIds?.contains(member.id) ?: false
                )
            })
        }
    }
}
