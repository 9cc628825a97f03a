package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel

// Orders subtasks so that uncompleted ones come first
internal object SubTaskCompletedComparator : Comparator<SubTaskItemModel> {
    /**
     * Boolean ordering puts false before true, which yields the order above.
     */
    override fun compare(o1: SubTaskItemModel, o2: SubTaskItemModel): Int =
        compareValues(o1.completed, o2.completed)
}
