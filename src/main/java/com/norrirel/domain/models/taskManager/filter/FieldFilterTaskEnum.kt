/*
 * Names the task fields a filter can target and turns their string names back into constants.
 */
package com.norrirel.domain.models.taskManager.filter

enum class FieldFilterTaskEnum {
    executors,
    authors,
    projects,
    overdue,
    statuses,
    priorities,
    types_of_tasks,
    tags;

    companion object {
        /**
         * Only the exact lowercase constant name matches, so "types_of_tasks" gives
         * types_of_tasks, while null, "Tags" or any unknown text returns null instead of throwing
         * as valueOf would.
         */
        fun mapToTypeFilter(type: String?): FieldFilterTaskEnum? {
            return when (type) {
                "executors" -> executors
                "authors" -> authors
                "projects" -> projects
                "overdue" -> overdue
                "statuses" -> statuses
                "priorities" -> priorities
                "types_of_tasks" -> types_of_tasks
                "tags" -> tags
                else -> null
            }
        }
    }
}
