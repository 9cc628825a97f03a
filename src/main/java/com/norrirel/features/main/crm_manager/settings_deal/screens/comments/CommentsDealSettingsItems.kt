/*
 * Turns an upload-success effect into a file reference spliced into the comment editor at the
 * cursor. Also draws the comment screen parts: attached-file thumbnails, day headers and the
 * grouped comment list. The list reports a long-pressed comment through a one-shot state, which an
 * effect forwards to commentSettingsListener and then clears, so each request is delivered once.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import com.norrirel.core.compose.components.markdown.edit.getFileBuilder
import com.norrirel.core.compose.ui.base.comments.UploadImageItemContent
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.features.main.crm_manager.settings_deal.R

/** An uploaded file is inserted into the comment text at the cursor; onUpdated hands back the text and cursor. */
internal fun handleEffect(
    effect: CommentsDealSettingsContract.Effect,
    context: Context,
    configuration: Configuration,
    density: Density,
    textColor: Color,
    editable: Editable,
    selectionStart: Int,
    onUpdated: (Editable, Int) -> Unit
) {
    // Only the upload-success effect is handled; every other effect passes through without any
    // change. When the uploaded file has no fileId, nothing is inserted and onUpdated is not
    // called.
    when (effect) {
        is CommentsDealSettingsContract.Effect.SuccessUploadFile -> effect.fileItem.fileId?.let { fileId ->
            val lengthBefore = editable.length
            // selectionStart must lie between 0 and the current text length, otherwise the insert
            // into the Editable throws. A file without a name is shown with the untitled string.
            editable.insert(
                selectionStart,
                getFileBuilder(
                    context, configuration, density, textColor, fileId,
                    effect.fileItem.name ?: context.getString(R.string.text_untitled)
                )
            )
            // The new cursor sits just after the inserted text. For example, with 10 characters,
            // the cursor at 4 and a builder that adds 7, the length becomes 17, so the cursor is 4
            // + 17 - 10 = 11.
            onUpdated(editable, selectionStart + editable.length - lengthBefore)
        }
    }
}

/**
 * A file with no link passes an empty string as the image address, along with the token used to
 * load it.
 */
@Composable
internal fun AttachedFileItemContent(file: FileDealItemModel, accessToken: String, onDeleteListener: () -> Unit) =
    UploadImageItemContent(accessToken, file.link.orEmpty(), onDeleteListener)

/**
 * Draws the day header by calling Content on a CommentDateItem built from the date string.
 */
@Composable
internal fun LazyItemScope.CommentsGroupHeader(date: String) = with(CommentDateItem(date)) { Content() }

/** The comments of the deal grouped by day; a long press reports the comment id for its actions. */
@Composable
internal fun CommentsDealSettingsContent(
    modifier: Modifier,
    commentsItems: Map<String?, List<CommentDealAdvancedUIModel>>,
    contentPadding: PaddingValues,
    listState: LazyListState,
    userId: String,
    isDevApp: Boolean,
    emojis: List<Pair<String, String>>,
    workspaceId: Long?,
    timeZone: String,
    accessToken: String,
    viewModel: CommentsDealSettingsViewModel,
    context: Context,
    showPreviewGalleryListener: (Int, String, String, List<Pair<String, String>>) -> Unit,
    commentSettingsListener: (Long) -> Unit
) {
    // Holds the shown flag, a second flag that is not read here, and the comment id. The list
    // writes it through showActionCommentSettings.
    val settings = remember { mutableStateOf(Triple<Boolean, Boolean, Long?>(false, false, null)) }
    // Keyed on the value, so each new triple restarts the effect. The reset to (false, false,
    // null) restarts it once more, but the guard then stops it. Because of this reset between
    // requests, the same id can be reported twice in a row.
    LaunchedEffect(settings.value) {
        val (show, _, id) = settings.value
        if (show && id != null) {
            commentSettingsListener(id)
            settings.value = Triple(false, false, null)
        }
    }
    Box(modifier = modifier) {
        // CommentsListContent returns a function, which is then called with contentPadding. The
        // padding is therefore supplied both as an argument and in that call.
        CommentsListContent(
            commentsItems = commentsItems,
            padding = contentPadding,
            listState = listState,
            userId = rememberUpdatedState(userId),
            isDevApp = rememberUpdatedState(isDevApp),
            emojisDelegate = rememberUpdatedState(emojis),
            workspaceId = workspaceId,
            timeZone = timeZone,
            accessToken = accessToken,
            viewModel = viewModel,
            context = context,
            showPreviewGalleryListener = showPreviewGalleryListener,
            showActionCommentSettings = settings
        )(contentPadding)
    }
}
