/*
 * Lists the overdue filter choices and parses them from their string names.
 */
package com.norrirel.domain.models.taskManager.filter

enum class OverdueFilterTaskEnum {
    all, overdue, pending;

    companion object {
        /**
         * Only an exact lowercase name matches, so "Overdue", an unknown word or null all return
         * null.
         */
        fun mapToOverdue(value: String?): OverdueFilterTaskEnum? {
            return when (value) {
                "all" -> all
                "overdue" -> overdue
                "pending" -> pending
                else -> null
            }
        }
    }
}
