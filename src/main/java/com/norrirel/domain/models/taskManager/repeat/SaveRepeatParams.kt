/*
 * Carries repeat values, keyed by a nullable taskId, as a ModelDomain.
 */
package com.norrirel.domain.models.taskManager.repeat

import com.norrirel.domain.models.ModelDomain

/**
 * As a data class it compares by value; its eight fields have no defaults, so each must be passed.
 */
data class SaveRepeatParams(
    val taskId: Long?,
    val enabled: Boolean?,
    val intervalNumber: Int?,
    val customIntervalType: String?,
    val endCondition: Int?,
    val endDate: Long?,
    val endRepeatNumber: Long?,
    val weekDays: List<Boolean>?,
) : ModelDomain()
