/*
 * Carries the filter values chosen for tasks: a list per multi-value field, plus exactly one
 * overdue choice and one status choice.
 */
package com.norrirel.domain.models.taskManager.filter

data class FilteringValuesTaskModel(
    val executors: List<String>,
    val authors: List<String>,
    val projects: List<Long>,
    val overdue: OverdueFilterTaskEnum,
    val status: StatusFilterTaskEnum,
    val priorities: List<Int>,
    val types: List<String>,
    val tags: List<String>
)
