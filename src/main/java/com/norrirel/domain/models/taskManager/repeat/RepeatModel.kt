/*
 * Declares a task's repeat settings as a ModelDomain.
 */
package com.norrirel.domain.models.taskManager.repeat

import com.norrirel.domain.models.ModelDomain

/**
 * Only id is required; every other field is nullable and defaults to null. As a plain class, it
 * has no generated equals or copy, unlike SaveRepeatParams.
 */
class RepeatModel(
    val id: Long,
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
