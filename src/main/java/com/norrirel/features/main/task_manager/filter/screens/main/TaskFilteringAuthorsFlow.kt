/*
 * Wraps a stream of members and re-emits each member list as author filter options, one option per
 * member, in the same order.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringAuthorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskFilteringAuthorsFlow(
    private val upstream: Flow<List<MemberModel>>,
    private val selectedIds: List<String>?
) : Flow<List<TaskFilteringAuthorModel>> {
    /**
     * Nothing runs until collection starts, and each upstream list yields one emission.
     */
    override suspend fun collect(collector: FlowCollector<List<TaskFilteringAuthorModel>>) {
        // A missing name, email or logo becomes an empty string, and a null id list leaves every
        // member unselected.
        upstream.collect { members ->
            collector.emit(members.map { member ->
                TaskFilteringAuthorModel(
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
