/*
 * Wraps a two-argument key function so a lazy list can call it with only an index.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

internal fun LocationItemKey(
    key: ((index: Int, item: Any) -> Any),
    items: List<Any>
): ((index: Int) -> Any) = { index -> key(index, items[index]) }
