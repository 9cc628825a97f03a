/*
 * Turns a per-item content type lambda into an index-based one by applying it to items[index].
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

class ItemContentTypeFunction(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
