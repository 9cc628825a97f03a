/*
 * Lists the latest-updated periods a deal filter can use and parses their string forms.
 */
package com.norrirel.domain.models.crm.filter

enum class LatestUpdatedFilterDealEnum {
    all,
    today,
    yesterday,
    lastWeek;

    companion object {
        /**
         * Only the exact camel-case names match, so "lastWeek" works but "last_week", null or
         * unknown text return null.
         */
        fun mapToLatestUpdated(status: String?): LatestUpdatedFilterDealEnum?{
            return when(status){
                "yesterday" -> yesterday
                "lastWeek" -> lastWeek
                "all" -> all
                "today" -> today
                else -> null
            }
        }
    }
}
