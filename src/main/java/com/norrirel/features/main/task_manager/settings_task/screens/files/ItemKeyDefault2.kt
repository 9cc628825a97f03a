package com.norrirel.features.main.task_manager.settings_task.screens.files

/**
 * Returns null for any item.
 */
internal object ItemKeyDefault2 : Function1<Any?, Nothing?> {
  /**
   * Returning null for every item leaves keys to the item positions.
   */
  override fun invoke(it: Any?): Nothing? = null
}
