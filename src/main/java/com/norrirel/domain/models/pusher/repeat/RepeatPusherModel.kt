/*
 * Read-only repeat settings covering the interval kind, week days, month values and an end
 * condition, either by date or by count.
 */
package com.norrirel.domain.models.pusher.repeat

import com.norrirel.domain.models.ModelDomain

/**
 * Every field defaults to null, so RepeatPusherModel() gives all-null settings; weekDays holds one
 * Boolean per entry, and its length is not checked here.
 */
class RepeatPusherModel(
    val enabled: Boolean? = null,
    val repeatType: Int? = null,
    val intervalType: String? = null,
    val skipHoliday: Boolean? = null,
    val weekDays: List<Boolean>? = null,
    val month: Int? = null,
    val monthDay: Int? = null,
    val intervalNumber: Int? = null,
    val customIntervalType: String? = null,
    val endCondition: Int? = null,
    val endDate: Long? = null,
    val endRepeatNumber: Long? = null,
) : ModelDomain()
