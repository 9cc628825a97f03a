/*
 * Adapts a per-item key function into a lookup by list index.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

class ItemKeyAt(private val key: (Any?) -> Any?, private val items: List<Any?>) : ((Int) -> Any?){
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
