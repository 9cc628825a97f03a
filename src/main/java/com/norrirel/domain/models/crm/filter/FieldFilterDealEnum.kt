/*
 * Names the four filterable deal fields and parses their string forms back into constants.
 */
package com.norrirel.domain.models.crm.filter

enum class FieldFilterDealEnum {
    executors,
    latest_updated,
    statuses,
    tags;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name; null or any other string returns null
         * instead of throwing as valueOf would.
         */
        fun mapToTypeFilter(type: String?): FieldFilterDealEnum?{
            return when(type){
                "executors" -> executors
                "tags" -> tags
                "latest_updated" -> latest_updated
                "statuses" -> statuses
                else -> null
            }
        }
    }
}
