/*
 * String keys for a task id, its super id, a remind-notification flag and a create-task action.
 */
package com.norrirel.core.common.constants

object TaskConstants {

    const val KEY_TASK_ID = "TASK_ID"
    const val KEY_TASK_SUPER_ID = "TASK_SUPER_ID"
    const val KEY_SHOW_REMIND_NOTIFICATION = "SHOW_REMIND_NOTIFICATION"
    const val ACTION_CREATE_TASK = "ACTION_CREATE_TASK"
}
