package com.norrirel.features.main.task_manager.settings_task.screens.files

/**
 * Maps an index to the key of the item at that position.
 */
internal class ItemKeyFromList(
  private val key: Function1<Any, Any?>,
  private val items: List<Any>,
) : Function1<Int, Any?> {
  /**
   * Throws IndexOutOfBoundsException when index is outside the bounds of items.
   */
  override fun invoke(index: Int): Any? = key(items[index])
}
