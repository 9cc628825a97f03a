/*
 * Lists workspace tariff levels and converts between them and lowercase string ids in both
 * directions.
 */
package com.norrirel.domain.models.base.workspace

enum class TariffType {

    WORKSPACE_PREMIUM,
    WORKSPACE_BUSINESS,
    WORKSPACE_LITE,
    WORKSPACE_TRIAL,
    WORKSPACE_FREE;

    companion object {

        /**
         * Exact, case-sensitive lookup; null or any unknown id returns null rather than a default,
         * so "WORKSPACE_LITE" gives null.
         */
        fun mapToType(tariffId: String?) : TariffType? {
            return when (tariffId) {
                "workspace_trial" -> WORKSPACE_TRIAL
                "workspace_business" -> WORKSPACE_BUSINESS
                "workspace_premium" -> WORKSPACE_PREMIUM
                "workspace_free" -> WORKSPACE_FREE
                "workspace_lite" -> WORKSPACE_LITE
                else -> null
            }
        }

        /**
         * Inverse of mapToType: mapToId(mapToType(s)) returns s for each of the five known ids,
         * and null input gives null.
         */
        fun mapToId(tariffType: TariffType?): String? {
            return when (tariffType) {
                WORKSPACE_TRIAL -> "workspace_trial"
                WORKSPACE_BUSINESS -> "workspace_business"
                WORKSPACE_PREMIUM -> "workspace_premium"
                WORKSPACE_FREE -> "workspace_free"
                WORKSPACE_LITE -> "workspace_lite"
                else -> null
            }
        }
    }
}
