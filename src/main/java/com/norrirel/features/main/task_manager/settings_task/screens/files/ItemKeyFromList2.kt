package com.norrirel.features.main.task_manager.settings_task.screens.files

/**
 * Maps an index to the key of the item at that position.
 */
internal class ItemKeyFromList2(
  private val key: Function1<Any, Any?>,
  private val items: List<Any>,
) : Function1<Int, Any?> {
  /**
   * Passes the item at this position to key. An index outside items throws.
   */
  override fun invoke(index: Int): Any? = key(items[index])
}
