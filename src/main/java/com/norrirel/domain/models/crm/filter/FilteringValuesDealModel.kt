/*
 * Chosen filter values: executor and tag string lists, one update period and one status.
 */
package com.norrirel.domain.models.crm.filter

data class FilteringValuesDealModel(
    val executors: List<String>,
    val latestUpdated: LatestUpdatedFilterDealEnum,
    val statuses: StatusFilterDealEnum,
    val tags: List<String>
)
