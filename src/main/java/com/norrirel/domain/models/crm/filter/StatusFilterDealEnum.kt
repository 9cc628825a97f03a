/*
 * Lists the deal statuses a filter can pick, including all, and parses their string forms.
 */
package com.norrirel.domain.models.crm.filter

enum class StatusFilterDealEnum {
    all,
    won,
    lost,
    active,
    archived;

    companion object{
        /**
         * Case-sensitive match on the constant name; "Won", null or any unknown string return null
         * rather than throwing.
         */
        fun mapToStatus(status: String?): StatusFilterDealEnum?{
            return when(status){
                "won" -> won
                "lost" -> lost
                "active" -> active
                "all" -> all
                "archived" -> archived
                else -> null
            }
        }
    }
}
