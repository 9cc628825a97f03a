package com.norrirel.domain.models.taskManager.sorting

enum class SortingTaskEnum {
    default,
    date,
    type,
    priority,
    duration;

    companion object {
        /**
         * Null or unknown stored values give null.
         */
        fun mapToSorting(sorting: String?): SortingTaskEnum? = entries.firstOrNull { it.name == sorting }
    }
}
