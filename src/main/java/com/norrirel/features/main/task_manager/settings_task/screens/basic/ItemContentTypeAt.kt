/*
 * Adapts a per-item content-type function into a lookup by list index.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

class ItemContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (
    (Int) -> Any?){
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
