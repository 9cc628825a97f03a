/*
 * A click action that simply forwards the click to the repeat-settings listener it wraps.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

class ShowSettingRepeatAction(
    private val showSettingRepeatListener: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showSettingRepeatListener()
    }
}
