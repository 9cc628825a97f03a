/*
 * Turns a list of time zone responses into domain models.
 */
package com.norrirel.data.mapper.base.timeZone

import com.norrirel.core.network.models.base.timeZone.TimeZoneItemResponse
import com.norrirel.domain.models.base.timezone.TimeZoneItemModel

class TimeZoneMapper {
    /**
     * Builds a new list in input order, where a missing name or value becomes an empty string, so
     * an empty input gives an empty list.
     */
    fun mapResponseToDomain(items:List<TimeZoneItemResponse>):List<TimeZoneItemModel>{
        val timeZoneModels = mutableListOf<TimeZoneItemModel>()
        items.forEach {
            timeZoneModels.add(
                TimeZoneItemModel(
                    name = it.name ?: "",
                    value = it.value ?: ""
                )
            )
        }
        return timeZoneModels
    }
}
