/*
 * Handles effects from the comments screen's view model by turning a successful upload into a file
 * link inside the comment text. The link is built by getFileBuilder and styled with the given
 * context, configuration, density and text color. It is inserted into the shared editable text at
 * the stored cursor. The edited text and a new cursor value then go out through builderState and
 * selectionEditTextState. Any other effect type matches no branch and changes nothing.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import com.norrirel.core.compose.components.markdown.edit.getFileBuilder
import com.norrirel.features.main.crm_manager.settings_deal.R

internal class UploadFileEffect(
    private val context: Context,
    private val configuration: Configuration,
    private val density: Density,
    private val textColor: Color,
    private val editableState: MutableState<Editable>,
    private val selectionStartState: MutableState<Int>,
    private val builderState: MutableState<Editable>,
    private val selectionEditTextState: MutableState<Int>
) : suspend (CommentsDealSettingsContract.Effect) -> Unit {
    override suspend fun invoke(effect: CommentsDealSettingsContract.Effect) {
        when (effect) {
            is CommentsDealSettingsContract.Effect.SuccessUploadFile -> {
                val fileId = effect.fileItem.fileId
                // An upload result without a file id inserts nothing and leaves all four states
                // unchanged. A missing file name falls back to the untitled string resource.
                if (fileId != null) {
                    // Insert a file link at the cursor position
                    editableState.value.insert(
                        selectionStartState.value,
                        getFileBuilder(
                            context,
                            configuration,
                            density,
                            textColor,
                            fileId,
                            effect.fileItem.name
                                ?: context.getString(R.string.text_untitled)
                        )
                    )

                    builderState.value = editableState.value
                    // The cursor is set after the inserted link.
                    selectionEditTextState.value = selectionStartState.value + 1
                }
            }
        }
    }
}
