package com.norrirel.features.main.task_manager.settings_task.screens.files

/**
 * Returns null for any item.
 */
internal object ItemKeyDefault : Function1<Any?, Nothing?> {
  /**
   * A null key makes the lazy list key items by position.
   */
  override fun invoke(it: Any?): Nothing? = null
}
