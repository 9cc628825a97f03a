/*
 * Holds a choosable item carrying only its id and selected flag.
 */
package com.norrirel.core.compose.modals.choose

data class NotSelectedItemModel<T>(
  val id: T,
  val selected: Boolean,
) : ChooseItemModel<T>() {
  override val itemId: T get() = id
}
