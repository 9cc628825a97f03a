/*
 * A shared stateless callback for places that need an action but should do nothing.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
