/*
 * Holds a choosable item whose look comes from a caller-supplied composable.
 */
package com.norrirel.core.compose.modals.choose

import androidx.compose.runtime.Composable

data class CustomSelectedItemModel<T>(
  val id: T,
  val content: @Composable () -> Unit,
) : ChooseItemModel<T>() {
  override val itemId: T get() = id
}
