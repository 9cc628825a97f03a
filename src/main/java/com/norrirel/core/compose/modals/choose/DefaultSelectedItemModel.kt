/*
 * Holds a choosable item shown as a title with a selected flag.
 */
package com.norrirel.core.compose.modals.choose

data class DefaultSelectedItemModel<T>(
  val id: T,
  val title: String,
  val selected: Boolean,
) : ChooseItemModel<T>() {
  override val itemId: T get() = id
}
