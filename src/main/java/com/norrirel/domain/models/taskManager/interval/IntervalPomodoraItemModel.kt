/*
 * Holds one pomodoro interval tied to a user id; every field is nullable.
 */
package com.norrirel.domain.models.taskManager.interval

import com.norrirel.domain.models.ModelDomain

class IntervalPomodoraItemModel(
    var id: Long?,
    var stopped: Boolean?,
    var seconds: Long?,
    var userId: String?,
) : ModelDomain()
