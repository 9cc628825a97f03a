/*
 * Orders subtasks by their completed value using compareValues; for Booleans false sorts before
 * true, so incomplete subtasks come first.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel

import kotlin.comparisons.compareValues

private class SubTaskCompletionComparator : Comparator<SubTaskItemModel> {
    override fun compare(o1: SubTaskItemModel, o2: SubTaskItemModel): Int {
        return compareValues(o1.completed, o2.completed)
    }
}
