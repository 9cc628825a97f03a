/*
 * Shows the bottom sheet only when it is not already visible, suspending while it opens.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import androidx.compose.material3.BottomSheetScaffoldState

suspend fun ShowBottomSheetIfHidden(state: BottomSheetScaffoldState) {
    if (!state.bottomSheetState.isVisible) {
        state.bottomSheetState.show()
    }
}
