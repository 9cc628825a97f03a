/*
 * Keeps one composable lambda that draws a full-width 1 dp divider coloured from the current
 * theme's surfaceContainerHigh.
 */
package com.norrirel.features.choose.avatar.screens.main.avatar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ChooseAvatarBottomSheetSingletons {
  /**
   * Held in an object, so each caller reuses one lambda instance.
   */
  val divider: @Composable () -> Unit = {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
    )
  }
}
