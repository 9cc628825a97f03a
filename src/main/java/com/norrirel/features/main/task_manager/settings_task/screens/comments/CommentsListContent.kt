/*
 * Renders a task's comments as a scrollable list grouped by map key, or an empty-state message
 * when there are no groups. The class keeps its inputs as constructor fields and is drawn by
 * calling it as a composable through invoke. Each group emits an optional header item followed by
 * one row per comment. For each row it compares neighbouring authors in the same group to decide
 * spacing, name and avatar display, and builds the reaction chips for the current user. It also
 * wires the reaction toggle, file download, gallery preview and long-press settings listeners from
 * the shared view model and state holders.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.common.utils.getFormatTime
import com.norrirel.core.compose.ui.base.comments.CommentItemContent
import com.norrirel.core.compose.ui.base.comments.EmptyCommentsContent
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedUIModel
import com.norrirel.features.main.task_manager.settings_task.R

/**
 * Lazy column with comments in groups, each group under an optional header
 */
@OptIn(ExperimentalFoundationApi::class)
internal class CommentsListContent(
    // props
    private val commentsItems: Map<String?, List<CommentTaskAdvancedUIModel>>,
    private val padding: PaddingValues,
    private val listState: LazyListState,
    private val workspaceId: Long?,
    private val isDevApp: State<Boolean>,
    private val accessToken: String,
    private val viewModel: CommentsTaskSettingsViewModel,
    private val userId: State<String>,
    private val context: Context,
    private val timeZone: String,
    private val showPreviewGalleryListener: (Int, String, String, List<Pair<String, String>>) -> Unit,
    private val showActionCommentSettings: MutableState<Triple<Boolean, Boolean, Long?>>,
    // internal data
    private val emojis: State<List<Pair<String, String>>>
) {
    /**
     * The isDevApp, userId and emojis values are read during composition, so a change to any of
     * those states recomposes the affected rows.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only an empty map shows the placeholder; a map whose groups all hold empty lists still
        // takes the list branch and shows just the headers.
        if (commentsItems.isEmpty()) {
            EmptyCommentsContent(stringResource(R.string.text_empty_comments))
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                state = listState,
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Groups appear in the map's iteration order, so grouping and ordering are decided
                // by whoever builds the map.
                for ((author, comment) in commentsItems) {
                    // A null key emits no header, so that group's comments follow the previous
                    // group directly.
                    if (author != null) item { CommentDateLabel(author) }

                    items(
                        count = comment.size
                    ) { index ->
                        val item = comment[index]
                        // Neighbour checks stay inside the current group, so the first and last
                        // comment of each group always count as an author change.
                        val previousValue = index - 1
                        val nextValue = index + 1
                        // Nullable equals treats two null author ids as the same author. Example:
                        // for authors A, A, B the first row gets top padding and a name but no
                        // avatar, the second gets only the avatar, and the third gets name,
                        // padding and avatar.
                        val isNextAuthorChangePrevious = if (previousValue > -1) {
                            !comment[previousValue].author?.id.equals(item.author?.id)
                        } else true
                        val isNextAuthorChangeNext = if (nextValue < comment.size) {
                            !comment[nextValue].author?.id.equals(item.author?.id)
                        } else true

                        // A comment with null reactions gets an empty chip list.
                        val emojiList = item.reactions?.map {
                            // Reactions with no users are dropped, so a zero-count chip is never
                            // shown.
                            if (it.users.isNullOrEmpty()) return@map null
                            // The chip holds the reaction id, whether the current user is among
                            // its users, and the emoji followed by its user count. For example,
                            // three users including the current one give true and a label ending
                            // in 3.
                            Triple(
                                it.id,
                                it.users?.firstOrNull { item -> item.id == userId.value } != null,
                                "${it.emoji} ${it.users?.size}"
                            )
                        }?.filterNotNull() ?: emptyList()
                        // The author label falls back from name to email to an empty string. A
                        // comment with no creation time gets a null date; otherwise the date is
                        // formatted in the given time zone.
                        CommentItemContent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .combinedClickable(
                                    onLongClick = ShowCommentSettingsAction(
                                        showActionCommentSettings,
                                        item
                                    ),
                                    onClick = remember { NoOpAction }
                                )
                                .padding(
                                    start = 8.dp,
                                    top = if (isNextAuthorChangePrevious) 8.dp else 0.dp,
                                    end = 8.dp,
                                    bottom = 0.dp
                                ),
                            baseUrl = if (isDevApp.value) "https://apidev.taskhub.example" else "https://api.taskhub.example",
                            accessToken = accessToken,
                            textSize = workspaceId ?: -1L,
                            text = item.text,
                            nameAuthor = item.author?.name ?: item.author?.email ?: "",
                            logoAuthor = item.author?.logo ?: "",
                            parentComment = item.parent?.let {
                                // The parent preview pairs the parent text (or empty) with its
                                // author name, falling back to email. It is null when the comment
                                // has no parent.
                                Pair(
                                    it.text ?: "", it.author?.name ?: it.author?.email ?: ""
                                )
                            },
                            date = item.createdAt?.let { getFormatTime(it, true, timeZone) },
                            emojis = emojis.value,
                            reactions = emojiList,
                            showAuthorName = isNextAuthorChangePrevious,
                            hasAvatar = isNextAuthorChangeNext,
                            toogleReactionListener = remember(
                                item,
                                workspaceId,
                                viewModel,
                                userId
                            ) { ToggleReactionAction(item, workspaceId, viewModel, userId) },
                            downloadFileListener = remember(context, accessToken) {
                                // Rebuilt only when the context or token changes, so rows keep the
                                // same listener instance across recompositions.
                                DownloadAction(context, accessToken)
                            },
                            showPreviewListener = remember(
                                isDevApp,
                                workspaceId,
                                item,
                                timeZone,
                                showPreviewGalleryListener
                            ) {
                                // The action is keyed on every value it captures, so a new one is
                                // built only when the item, workspace, flag state, time zone or
                                // callback instance changes.
                                PreviewGalleryAction(
                                    isDevApp,
                                    workspaceId,
                                    item,
                                    showPreviewGalleryListener,
                                    timeZone
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
