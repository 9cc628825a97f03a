/*
 * Enumerates services whose names match the member access flags and maps raw strings onto those
 * constants.
 */
package com.norrirel.domain.models.base.service

enum class ServiceTypeEnum {
    taskManager,
    knowledgeBase,
    crm,
    users,
    analytics;

    companion object {
        /**
         * Exact, case-sensitive match; null or unknown strings fall back to taskManager, so
         * "Analytics" also yields taskManager.
         */
        fun mapToServiceType(type: String?): ServiceTypeEnum {
            return when (type) {
                "analytics" -> analytics
                "taskManager" -> taskManager
                "crm" -> crm
                "knowledgeBase" -> knowledgeBase
                "users" -> users
                else -> taskManager
            }
        }
    }
}
