package com.norrirel.domain.models.crm.sorting

enum class SortingDealEnum {
    default,
    createdAt,
    updatedAt;

    companion object {
        /**
         * Null or unknown stored values give null.
         */
        fun mapToSorting(sorting: String?): SortingDealEnum? = entries.firstOrNull { it.name == sorting }
    }
}
