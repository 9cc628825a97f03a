/*
 * Reacts to a successful upload effect by inserting a file span into the comment text at the saved
 * caret position. It then passes the edited text and the new caret position out through the shared
 * states. Other effects are ignored.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import com.norrirel.core.compose.components.markdown.edit.getFileBuilder
import com.norrirel.features.main.task_manager.settings_task.R

suspend fun handleFileUploadEffect(
    effect: CommentsTaskSettingsContract.Effect,
    context: Context,
    configuration: Configuration,
    density: Density,
    textColor: Color,
    editableState: MutableState<Editable>,
    selectionStartState: MutableState<Int>,
    builderState: MutableState<Editable>,
    selectionEditTextState: MutableState<Int>
) {
    when (effect) {
        is CommentsTaskSettingsContract.Effect.SuccessUploadFile -> {
            // Files without an id are skipped entirely, and a missing name falls back to the
            // untitled string resource.
            effect.fileItem.fileId?.let { fileId ->
                editableState.value.insert(
                    selectionStartState.value,
                    getFileBuilder(
                        context,
                        configuration,
                        density,
                        textColor,
                        fileId,
                        effect.fileItem.name ?: context.getString(R.string.text_untitled)
                    )
                )
                // The caret is the start plus one whatever the inserted builder's length, so a
                // start of 5 becomes 6.
                builderState.value = editableState.value
                // The caret goes after the inserted file.
                selectionEditTextState.value = selectionStartState.value + 1
            }
        }
        else -> {}
    }
}
