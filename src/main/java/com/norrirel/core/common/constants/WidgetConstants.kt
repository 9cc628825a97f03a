package com.norrirel.core.common.constants

object WidgetConstants {

    /**
     * Key values carry the com.norrirel.widget prefix, which keeps them apart from other extras.
     */
    const val KEY_ID = "com.norrirel.widget.widgetId"
    const val KEY_CREATE_TASK_ACTION = "com.norrirel.widget.createTaskAction"
    const val KEY_CALENDAR_ACTION = "com.norrirel.widget.calendaerAction"
    const val KEY_PROJECT_ACTION = "com.norrirel.widget.projectAction"
    const val KEY_MAIN_SCREEN = "com.norrirel.widget.mainScreen"
    const val KEY_NAVIGATION_TASK_SCREEN = "com.norrirel.widget.taskScreen"
}
