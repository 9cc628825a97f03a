/*
 * Pairs a date, held as a Long, with a count for that date.
 */
package com.norrirel.core.network.models.task.tasks

import com.norrirel.core.network.models.ModelResponse

data class DailyInMonthResponse(
    var date: Long,
    var count: Int
) : ModelResponse()
