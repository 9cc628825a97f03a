/*
 * Immutable holder of the parameters for a task-list query: date, workspace and project scope,
 * filter lists for executors, authors, projects, priorities, types and tags, overdue and status
 * filters, board index and grouping type.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum

/**
 * Every argument has a default, so callers name only what they set; numbers default to 0, lists to
 * empty, overdue and status to all, grouping to type. As a plain class, equality is by identity.
 */
class TasksContractParams(
    val date: Long = 0,
    val workspaceId: Long = 0,
    val projectId: Long = 0,
    val filterExecutors: List<String> = listOf(),
    val filterAuthors: List<String> = listOf(),
    val filterProjects: List<Long> = listOf(),
    val filterOverdue: OverdueFilterTaskEnum = OverdueFilterTaskEnum.all,
    val filterStatus: StatusFilterTaskEnum = StatusFilterTaskEnum.all,
    val filterPriorities: List<Int> = listOf(),
    val filterTypes: List<TypeTaskEnum> = listOf(),
    val filterTags: List<Long> = listOf(),
    val boardIndex: Long = 0,
    val groupingType: TypeGroupingEnum = TypeGroupingEnum.type
) : ModelDomain()
