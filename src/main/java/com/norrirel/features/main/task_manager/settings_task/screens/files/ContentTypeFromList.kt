package com.norrirel.features.main.task_manager.settings_task.screens.files

/**
 * Maps an index to the content type of the item at that position.
 */
internal class ContentTypeFromList(
  private val contentType: Function1<Any, Any?>,
  private val items: List<Any>,
) : Function1<Int, Any?> {
  /**
   * The index must be within items, or the list lookup throws.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
