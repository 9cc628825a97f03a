/*
 * Lists the ways tasks can be grouped and maps stored strings onto them.
 */
package com.norrirel.domain.models.taskManager.tasks.grouping

enum class TypeGroupingEnum {
    date,
    project,
    priority,
    user,
    type;

    companion object {
        /**
         * Matching is exact and case-sensitive: null or any unknown string, such as "User", falls
         * back to type.
         */
        fun mapToTypeGroup(groupType: String?): TypeGroupingEnum {
            return when (groupType) {
                "priority" -> priority
                "project" -> project
                "date" -> date
                "user" -> user
                else -> type
            }
        }
    }
}
