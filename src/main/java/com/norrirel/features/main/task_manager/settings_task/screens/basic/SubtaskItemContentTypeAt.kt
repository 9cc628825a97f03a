/*
 * Adapts a per-subtask content-type function into a lookup by list index.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

class SubtaskItemContentTypeAt(private val contentType : (Any?) -> Any?, private val listSubtask: List<Any?>) : (
    (Int) -> Any?){
    override fun invoke(index: Int): Any? {
        return contentType.invoke(listSubtask[index])
    }
}
