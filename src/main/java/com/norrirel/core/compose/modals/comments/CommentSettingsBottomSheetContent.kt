/*
 * Builds the comment settings bottom sheet, which shows one of two views chosen by
 * showUsersReactions. When the flag is false, a centred quick-reaction strip sits above the sheet,
 * and the body holds a dialog toolbar and a tappable list of values that reports the chosen one to
 * applyListener. When it is true, the strip is hidden and the body holds a back/close header and a
 * plain list of fullReactions. The class form stores the same settings, with reactions as triples,
 * and hands them to CommentSettingsBottomSheetInnerContent inside scope.Content.
 */
package com.norrirel.core.compose.modals.comments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.toolbar.ToolbarDialogComponent
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.icons.vectorIconClose
import com.norrirel.core.compose.modals.choose.ChooseItemModel
import com.norrirel.core.compose.themes.heightTopAppBar

/**
 * Holds every setting of the sheet so it can be drawn later from a BoxWithConstraintsScope; unlike
 * the string-based composable below, reactions and their listener use Triple<String, String,
 * Boolean> entries and fullReactions is untyped.
 */
internal class CommentSettingsBottomSheetContent(
    private val showUsersReactions: Boolean,
    private val reactions: List<Triple<String, String, Boolean>>,
    private val toogleReactionListener: (Triple<String, String, Boolean>) -> Unit,
    private val fullReactions: List<*>,
    private val title: String,
    private val onDismiss: () -> Unit,
    private val values: List<ChooseItemModel<*>>,
    private val applyListener: (ChooseItemModel<*>) -> Unit,
    private val onBackListener: () -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // All nine values go to CommentSettingsBottomSheetInnerContent in the order they were
        // given, and the new object is invoked at once, so a fresh instance is built each time
        // this lambda runs.
        scope.Content {
            CommentSettingsBottomSheetInnerContent(
                showUsersReactions,
                reactions,
                toogleReactionListener,
                fullReactions,
                title,
                onDismiss,
                values,
                applyListener,
                onBackListener
            )()
        }
    }
}

/**
 * Holds no state of its own: the view depends only on showUsersReactions, so the caller keeps that
 * flag and must change it from its listeners to move between the two views.
 */
@Composable
fun CommentSettingsBottomSheetContent(
    title: String,
    values: List<ChooseItemModel<*>>,
    applyListener: (ChooseItemModel<*>) -> Unit,
    onDismiss: () -> Unit,
    showUsersReactions: Boolean,
    reactions: List<String>,
    toogleReactionListener: (String) -> Unit,
    fullReactions: List<String>,
    onBackListener: () -> Unit,
) {
    // The outer Column stacks the optional reaction strip over the sheet body, so the strip sits
    // outside the sheet's rounded background.
    Column {
        // Quick reaction bar above the sheet, hidden while the users' reactions list is shown
        if (!showUsersReactions) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // wrapContentWidth inside a centred full-width Row keeps the pill only as wide as
                // its reactions, and 24.dp corners on a 48.dp height are half the height, which
                // gives fully round ends.
                LazyRow(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(48.dp)
                        .background(
                            MaterialTheme.colorScheme.surfaceContainerLowest,
                            RoundedCornerShape(24.dp),
                        )
                        .padding(start = 8.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each reaction string is both the text shown and the value passed back to
                    // toogleReactionListener; with no key given, rows are keyed by position.
                    items(reactions) { reaction ->
                        Text(
                            text = reaction,
                            modifier = Modifier.clickable { toogleReactionListener(reaction) },
                        )
                    }
                }
            }
            // The 8.dp gap between strip and sheet exists only while the strip is shown.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Only the two top corners are rounded, 16.dp each, while the bottom corners stay square.
        Box(
            modifier = Modifier.background(
                MaterialTheme.colorScheme.surfaceBright,
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            ),
        ) {
            // navigationBarsPadding keeps both lists and the closing spacer clear of the system
            // navigation bar.
            Column(
                modifier = Modifier.navigationBarsPadding(),
            ) {
                if (showUsersReactions) {
                    // Header for the reactions view, with back on the left, the title in the
                    // middle and close on the right.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(heightTopAppBar())
                            .padding(start = 10.dp, end = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // size(36.dp) then padding(6.dp) leaves a 24.dp inner area, and because
                        // clip and clickable come after the padding, the tap target and ripple
                        // cover only that inner area.
                        Image(
                            imageVector = vectorIconBack(MaterialTheme.colorScheme.outlineVariant),
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .padding(6.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .clickable { onBackListener() },
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        // weight(1f) gives the title all the width left after the two 36.dp icons
                        // and the 2.dp spacer, which pushes the close icon to the far end; a long
                        // title stays on one line.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        // Close ends in onDismiss while back goes to onBackListener, so leaving
                        // the sheet and returning to the settings view stay separate actions.
                        Image(
                            imageVector = vectorIconClose(MaterialTheme.colorScheme.outlineVariant),
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .padding(6.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .clickable { onDismiss() },
                        )
                    }

                    // Rows here are plain text with no tap handling.
                    LazyColumn {
                        itemsIndexed(fullReactions) { _, reaction ->
                            Text(text = reaction)
                        }
                    }
                } else {
                    // The toolbar's close action also ends in onDismiss, matching the close icon
                    // of the reactions view.
                    ToolbarDialogComponent(title) { onDismiss() }

                    LazyColumn {
                        // itemId strings must be unique across values, because LazyColumn rejects
                        // duplicate keys; each row shows item.toString(), and a tap hands that
                        // same item to applyListener.
                        items(values, key = { it.itemId.toString() }) { item ->
                            Text(
                                text = item.toString(),
                                modifier = Modifier.clickable { applyListener(item) },
                            )
                        }
                    }
                }
                // A 16.dp bottom space closes both views and sits inside the navigation bar
                // padding.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
