/*
 * Returns its two nullable ids, unchanged and in order, as a Pair.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

internal class SubsTaskIdsPair() {
    suspend operator fun invoke(firstId: Long?, secondId: Long?): Pair<Long?, Long?> {
        return Pair(firstId, secondId)
    }
}
