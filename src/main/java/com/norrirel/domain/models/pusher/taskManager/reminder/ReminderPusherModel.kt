/*
 * Holds a reminder's settings in nullable fields. Each field defaults to null except isRepeated,
 * which defaults to false.
 */
package com.norrirel.domain.models.pusher.taskManager.reminder

data class ReminderPusherModel(
    val enabled: Boolean? = null,
    val day: Long? = null,
    val time: Long? = null,
    val isRepeated: Boolean? = false,
    val period: Int? = null,
    val repeatEveryTime: Int? = null,
    val endRepeatCondition: Int? = null,
    val endRepeatConditionDate: Long? = null,
    val endRepeatConditionTime: Long? = null
)
