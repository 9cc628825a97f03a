/*
 * Lists the completion-status filter choices and parses them from their string names.
 */
package com.norrirel.domain.models.taskManager.filter

enum class StatusFilterTaskEnum {
    all, completed, unfulfilled;

    companion object {
        /**
         * Only an exact lowercase name matches, so "Completed", an unknown word or null all return
         * null.
         */
        fun mapToStatus(status: String?): StatusFilterTaskEnum? {
            return when (status) {
                "all" -> all
                "completed" -> completed
                "unfulfilled" -> unfulfilled
                else -> null
            }
        }
    }
}
