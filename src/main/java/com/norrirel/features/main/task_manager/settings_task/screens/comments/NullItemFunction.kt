/*
 * Returns null for every item, null included, ignoring its argument.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

object NullItemFunction : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
