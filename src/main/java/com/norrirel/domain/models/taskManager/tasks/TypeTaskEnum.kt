package com.norrirel.domain.models.taskManager.tasks

enum class TypeTaskEnum {
    call, action, meet;

    companion object {
        // Unknown or missing types fall back to action
        fun mapToType(type: String?): TypeTaskEnum {
            // Matching is exact and case-sensitive, so "Call" and null both resolve to action.
            return when (type) {
                "call" -> call
                "action" -> action
                "meet" -> meet
                else -> action
            }
        }
    }
}
