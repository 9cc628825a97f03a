/*
 * Holds one priority option with its title, colour and selected flag, keyed by id.
 */
package com.norrirel.core.compose.modals.choose

import androidx.compose.ui.graphics.Color

data class ChoosePriorityOfTaskItemModel<T>(
  val id: T,
  val title: String,
  val color: Color,
  val selected: Boolean
) : ChooseItemModel<T>() {
  override val itemId: T get() = id
}
