/*
 * Groups by task type; the key is the enum constant's name, so it is never null.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

data class GroupTasksForTypeModel(
    var type: TypeTaskEnum
) : GroupByTaskModel() {
    override fun getGroupById(): String {
        return type.name
    }
}
