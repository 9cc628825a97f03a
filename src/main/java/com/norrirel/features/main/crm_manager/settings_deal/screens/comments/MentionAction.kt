/*
 * Suspend action for the comment editor that inserts "@" into the shared editable text at the
 * stored cursor while the bottom sheet is hidden. It then publishes the edited text through
 * builderState and the cursor through selectionEditTextState.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import android.text.Editable
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
private class MentionAction(
    private val scaffoldState: BottomSheetScaffoldState,
    private val editableState: MutableState<Editable>,
    private val selectionStartState: MutableState<Int>,
    private val builderState: MutableState<Editable>,
    private val selectionEditTextState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Insert a mention marker when the sheet is hidden, otherwise just close the sheet
        if (!scaffoldState.bottomSheetState.isVisible) {
            editableState.value.insert(
                selectionStartState.value,
                "@"
            )

            builderState.value = editableState.value
            // The cursor value is the selection start itself, before the inserted "@"; for
            // example, with a start of 5 the "@" goes to index 5 and the cursor value is 5.
            selectionEditTextState.value = selectionStartState.value
        } else {
            scaffoldState.bottomSheetState.hide()
        }
    }
}
