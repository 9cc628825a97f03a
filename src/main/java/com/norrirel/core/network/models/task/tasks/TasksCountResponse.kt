/*
 * Carries a success flag and a list of per-day task counts across a month.
 */
package com.norrirel.core.network.models.task.tasks

import com.norrirel.core.network.models.ModelResponse

data class TasksCountResponse(
    var success: Boolean,
    var dailyInMonth: List<DailyInMonthResponse>
): ModelResponse()
