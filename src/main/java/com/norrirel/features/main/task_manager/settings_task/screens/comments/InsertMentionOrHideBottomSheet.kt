/*
 * Handles an @ tap in one of two ways. With the bottom sheet hidden it inserts "@" at the saved
 * caret and passes out the edited text and caret. Otherwise it only hides the sheet.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import android.text.Editable
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

suspend fun insertMentionOrHideBottomSheet(
    state: BottomSheetScaffoldState,
    editableState: MutableState<Editable>,
    selectionStartState: MutableState<Int>,
    builderState: MutableState<Editable>,
    selectionEditTextState: MutableState<Int>
) {
    if (!state.bottomSheetState.isVisible) {
        editableState.value.insert(selectionStartState.value, "@")
        builderState.value = editableState.value
        // The caret moves to just after the inserted "@".
        selectionEditTextState.value = selectionStartState.value + 1
    } else {
        // No text is inserted in this branch.
        state.bottomSheetState.hide()
    }
}
