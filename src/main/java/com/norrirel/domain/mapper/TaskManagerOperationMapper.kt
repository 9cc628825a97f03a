/*
 * Builds an ordered map of task fields for a save or update request. With type All, every field is
 * written: parent, title, workspace, dates and their time flags, duration, priority, assignees,
 * type, completed and locations. Any other type, including null, writes only the id plus the one
 * field group it names. Dates without a time flag are moved to the user's local start of day
 * through the settings repository. Booleans are written as 1 or 0, and missing values as empty
 * strings.
 */
package com.norrirel.domain.mapper

import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.repository.base.SettingsManagerRepository

class TaskManagerOperationMapper(val settingsManagerRepository: SettingsManagerRepository) {


    suspend fun mapTaskToHashMap(type: TypeUpdateItemEnum?, item: TaskSaveParamsModel): LinkedHashMap<String, Any?> {
        val hashMap: LinkedHashMap<String, Any?> = LinkedHashMap()
        // All fills these keys and then falls through to the shared block after this if/else.
        // Every other type returns early from the else branch, so that shared block is written
        // only for All.
        if(type == TypeUpdateItemEnum.All){
            hashMap["parentId"] = item.parentId?.toString()
            hashMap["title"] = item.title?:""
            hashMap["workspaceId"] = item.workspaceId.toString()
            // With startHasTime true, the raw value is kept. Otherwise the date is rounded to
            // local start of day, and a null date gives "".
            hashMap["startDateTime"] = item.startDateTime?.let {
                if (item.startHasTime == true) item.startDateTime
                else convertToUserLocalStartOfDay(item.startDateTime)
            } ?: ""
        }
        else{
            hashMap["id"] = item.id.toString()
            when(type){
                // Never reached, since All took the branch above.
                TypeUpdateItemEnum.All -> {}
                TypeUpdateItemEnum.Title -> hashMap["title"] = item.title?:""
                TypeUpdateItemEnum.Completed -> hashMap["completed"] = if (item.completed == true) 1 else 0
                // A priority of 0 or above is sent as text. A negative or null priority becomes
                // "", so -1 gives "".
                TypeUpdateItemEnum.Priority -> hashMap["priority"] = item.priority?.let { if(it >= 0) item.priority.toString() else null } ?:""
                // Duration must be positive: 0, negative or null all give "".
                TypeUpdateItemEnum.Duration -> hashMap["duration"] = item.duration?.let { if(it > 0) item.duration.toString() else null } ?:""
                TypeUpdateItemEnum.Date -> {
                    hashMap["startDateTime"] = item.startDateTime?.let {
                        if (item.startHasTime == true) item.startDateTime
                        else convertToUserLocalStartOfDay(item.startDateTime)
                    } ?: ""
                    hashMap["startHasTime"] = if (item.startHasTime == true) 1 else 0
                    hashMap["dueDateTime"] = item.dueDateTime?.let {
                        if (item.dueHasTime == true) item.dueDateTime
                        else convertToUserLocalStartOfDay(item.dueDateTime)
                    } ?: ""
                    hashMap["dueHasTime"] = if (item.dueHasTime == true) 1 else 0
                }

                // A missing type defaults to action.
                TypeUpdateItemEnum.Type -> hashMap["type"] = (item.type?:TypeTaskEnum.action).toString()
                // A null type sends the id alone.
                null -> {}
            }
            return hashMap
        }


        hashMap["startHasTime"] = if (item.startHasTime == true) 1 else 0
        hashMap["dueDateTime"] = item.dueDateTime?.let {
            if (item.dueHasTime == true) item.dueDateTime
            else convertToUserLocalStartOfDay(item.dueDateTime)
        } ?: ""
        hashMap["dueHasTime"] = if (item.dueHasTime == true) 1 else 0
        hashMap["duration"] = item.duration?.let { if(it > 0) item.duration.toString() else null } ?:""
        hashMap["priority"] = item.priority?.let { if(it >= 0) item.priority.toString() else null } ?:""
        // Null assignees are sent as an empty list.
        hashMap["assignees"] = item.assignees?:emptyList<String>()
        hashMap["type"] = (item.type?:TypeTaskEnum.action).toString()
        hashMap["completed"] = if (item.completed == true) 1 else 0
        // The locations key is left out when the list is null or empty. Each location becomes a
        // map holding only boardColumnId and projectId.
        item.locations?.let{ locationList ->
            if(locationList.isNotEmpty()) hashMap["locations"] = locationList.map { location -> linkedMapOf<String, Any?>("boardColumnId" to location.boardColumnId, "projectId" to location.projectId) }
        }
        return hashMap
    }

    /**
     * Dates here are in seconds, but the repository is given milliseconds. The date is multiplied
     * by 1000 and the result divided by 1000, so 1700000000 is passed in as 1700000000000. A null
     * date yields "".
     */
    private suspend fun convertToUserLocalStartOfDay(date: Long?) : Any {
        return if (date != null) {
            settingsManagerRepository.convertToUserLocalStartOfDay(date * 1000) / 1000
        } else ""
    }

    /*TYPE ACTION*/
    enum class TypeUpdateItemEnum{
        /**
         * All selects the full map. Each other constant selects one field group, sent with the id.
         */
        All,
        Title,
        Completed,
        Priority,
        Duration,
        Date,
        Type
    }
}
