/*
 * Groups by date; the key is the Long date as text, null when absent.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

data class GroupTasksForDateModel(
    var date: Long?,
    var type: String?,
) : GroupByTaskModel() {
    override fun getGroupById(): String? {
        return date?.toString()
    }
}
