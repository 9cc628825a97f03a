/*
 * Groups by priority; the key is the Int as text, or null.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

data class GroupTasksForPriorityModel(
    var priority: Int?
) : GroupByTaskModel() {
    override fun getGroupById(): String? {
        return priority?.toString()
    }
}
