/*
 * Declares a reminder's settings as a ModelDomain.
 */
package com.norrirel.domain.models.taskManager.reminder

import com.norrirel.domain.models.ModelDomain

/**
 * Only id is required; every other field is nullable and defaults to null, except isRepeated,
 * which defaults to false.
 */
class ReminderModel(
    val id: Long,
    val enabled: Boolean? = null,
    val day: Long? = null,
    val time: Long? = null,

    val isRepeated: Boolean? = false,
    val period: Int? = null,
    val repeatEveryTime: Int? = null,
    val endRepeatCondition: Int? = null,
    val endRepeatConditionDate: Long? = null,
    val endRepeatConditionTime: Long? = null,
) : ModelDomain()
