package com.norrirel.features.main.task_manager.settings_task.screens.comments

import androidx.compose.material3.BottomSheetScaffoldState

/**
 * Hide bottom sheet only if visible. Suspend call.
 */
suspend fun HideBottomSheetIfVisible(state: BottomSheetScaffoldState) {
    // An already hidden sheet returns at once, without suspending.
    if (state.bottomSheetState.isVisible) {
        state.bottomSheetState.hide()
    }
}
