/*
 * Item key function that returns null for every item.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

object NullItemKey : ((Any?) -> Any?){
    override fun invoke(item: Any?): Any? {
        return null
    }

}
