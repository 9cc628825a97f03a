/*
 * Renders a deal's comments as a lazy list split into groups with optional headers, or an
 * empty-state message when there are no groups. All data, state holders and callbacks come in
 * through the constructor, and invoking the instance during composition builds the UI. Each row
 * works out its grouping flags from its neighbours in the same group and turns its reactions into
 * display triples. Long-press, reaction toggles, file downloads and gallery previews are handed to
 * action objects that are remembered, so recomposition reuses them rather than rebuilding them.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import android.content.Context
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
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
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.features.main.crm_manager.settings_deal.R

/**
 * The map key names a group and its value holds that group's comments in display order; a null key
 * puts its comments in the list without a header. userId, isDevApp and emojisDelegate are State
 * holders whose current value is read when a row composes.
 */
internal class CommentsListContent(
    private val commentsItems: Map<String?, List<CommentDealAdvancedUIModel>>,
    private val padding: PaddingValues,
    private val listState: LazyListState,
    private val userId: State<String>,
    private val isDevApp: State<Boolean>,
    private val emojisDelegate: State<List<Pair<String, String>>>,
    private val workspaceId: Long?,
    private val timeZone: String,
    private val accessToken: String,
    private val viewModel: CommentsDealSettingsViewModel,
    private val context: Context,
    private val showPreviewGalleryListener: (Int, String, String, List<Pair<String, String>>) -> Unit,
    private val showActionCommentSettings: MutableState<Triple<Boolean, Boolean, Long?>>,
) {
    /**
     * Composing the instance picks between the empty state and the list based only on whether the
     * map has entries.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        // Only an empty map reaches this branch; a map whose only group has an empty list still
        // builds the list and shows just that group's header.
        if (commentsItems.isEmpty()) {
            EmptyCommentsContent(
                stringResource(id = R.string.text_empty_comments)
            )
        } else {
            // The constructor padding is applied to the list, and rows are 4dp apart before any
            // per-row top padding.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                content = remember<LazyListScope.() -> Unit>(
                    commentsItems,
                    userId,
                    isDevApp,
                    emojisDelegate,
                    workspaceId,
                    timeZone,
                    accessToken,
                    viewModel,
                    context,
                    showPreviewGalleryListener
                ) {
                    {
                        // Because the builder lambda is remembered against the listed inputs, it
                        // is rebuilt only when one of them changes identity; State keys compare by
                        // holder, so a change of value alone does not rebuild it.
                        commentsItems.forEach { initialsMap ->
                            initialsMap.key?.let {
                                // Headers are separate list items, emitted only for groups with a
                                // non-null key.
                                item {
                                    CommentsGroupHeader(it)
                                }
                            }

                            // The index lets each row look at the comments just before and after
                            // it within the same group, never across groups.
                            itemsIndexed(initialsMap.value) { index, comment ->
                                val before = index - 1
                                val last = index + 1

                                // Both flags default to true so that a comment at a group's edge,
                                // with no neighbour on that side, counts as a group boundary.
                                var isFirstInGroup = true
                                var isLastInGroup = true

                                // Consecutive comments by the same author form one group
                                if (before > -1) {
                                    // Author ids are compared as nullable values, so two
                                    // neighbouring comments that both lack an author count as the
                                    // same author. For authors A, A, B: row 0 is first but not
                                    // last, row 1 is last but not first, and row 2 is both.
                                    isFirstInGroup =
                                        initialsMap.value[before].author?.id != comment.author?.id
                                }

                                if (last < initialsMap.value.size) {
                                    isLastInGroup =
                                        initialsMap.value[last].author?.id != comment.author?.id
                                }

                                // A reaction with null or empty users is dropped; each one kept
                                // becomes its id, whether the current user is among its users, and
                                // a label of the emoji, a space and the user count, so two users
                                // give "emoji 2". A null reactions list gives an empty list.
                                val reactions = comment.reactions?.map {
                                    if (it.users.isNullOrEmpty().not()) {
                                        Triple(
                                            it.id,
                                            it.users?.find { it.id == userId.value } != null,
                                            it.emoji + " " + it.users?.size.toString()
                                        )
                                    } else null
                                }?.filterNotNull() ?: emptyList()


                                // The grouping flags drive the layout: only the first comment of a
                                // run gets 8dp top padding and shows the author name, and only the
                                // last shows the avatar.
                                CommentItemContent(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .combinedClickable(
                                            onLongClick = remember(comment) {
                                                // Keyed on the comment, so a row keeps the same
                                                // long-press action until its comment changes; the
                                                // action receives the shared settings state and the
                                                // comment.
                                                ShowCommentSettingsAction(
                                                    showActionCommentSettings,
                                                    comment
                                                )
                                            },
                                            onClick = remember { {} }
                                        )
                                        .padding(
                                            top = if (isFirstInGroup) 8.dp else 0.dp,
                                            bottom = 0.dp,
                                            start = 8.dp,
                                            end = 8.dp
                                        ),
                                    baseUrl = if (isDevApp.value) "https://api-dev.example" else "https://api.example",
                                    accessToken = accessToken,
                                    textSize = 14,
                                    text = comment.text,
                                    nameAuthor = comment.author?.name ?: comment.author?.email ?: "",
                                    logoAuthor = comment.author?.logo ?: "",
                                    parentComment = comment.parent?.let {
                                        // The quoted parent shows empty text when the parent's
                                        // text is null, and the author's name, or else the email,
                                        // or else an empty string.
                                        Pair(
                                            it.text.orEmpty(),
                                            it.author?.name ?: it.author?.email ?: ""
                                        )
                                    },
                                    date = comment.createdAt?.let {
                                        // A comment with no creation time gets a null date rather
                                        // than a formatted one.
                                        getFormatTime(
                                            it, true, timeZone
                                        )
                                    },
                                    emojis = emojisDelegate.value,
                                    reactions = reactions,
                                    showAuthorName = isFirstInGroup,
                                    hasAvatar = isLastInGroup,
                                    toogleReactionListener = remember(
                                        comment,
                                        workspaceId,
                                        viewModel,
                                        userId
                                    ) {
                                        // The action gets the userId holder itself rather than its
                                        // value.
                                        ToggleReactionAction(
                                            comment, workspaceId, viewModel, userId
                                        )
                                    },
                                    downloadFileListener = remember(context, accessToken) {
                                        // The keys do not include the comment, so every row shares
                                        // one remembered action per context and token.
                                        DownloadFileAction(
                                            context, accessToken
                                        )
                                    },
                                    showPreviewListener = remember(
                                        isDevApp,
                                        workspaceId,
                                        comment,
                                        timeZone,
                                        showPreviewGalleryListener
                                    ) {
                                        // Rebuilt when the comment, environment flag holder,
                                        // workspace, time zone or gallery callback changes.
                                        PreviewGalleryAction(
                                            isDevApp,
                                            workspaceId,
                                            comment,
                                            showPreviewGalleryListener,
                                            timeZone
                                        )
                                    },
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
