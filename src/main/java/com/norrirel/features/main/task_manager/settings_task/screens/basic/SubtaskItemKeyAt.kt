/*
 * Adapts a per-subtask key function into a lookup by list index.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

class SubtaskItemKeyAt(private val key: (Any?) -> Any?, private val listSubtask: List<Any?>) :
    ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        return key.invoke(listSubtask[index])
    }
}
