/*
 * Shows a comment's action sheet as a transparent modal bottom sheet with two pages chosen by
 * isBack. The normal page has a pill of quick reaction emojis above a toolbar and a list of
 * choosable actions. The users page lists each user's reaction under a header with back and close
 * buttons. The public composable adapts its callbacks and passes them on to
 * CommentSettingsBottomSheetContent. CommentSettingsBottomSheetInnerContent draws the pages and
 * builds its lazy rows and columns from item content and content-type lookup helpers. The lists
 * are read by index, so the order on screen follows the order of the given lists.
 */
package com.norrirel.core.compose.modals.comments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.toolbar.ToolbarDialogComponent
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.icons.vectorIconClose
import com.norrirel.core.compose.modals.choose.ChooseItemModel
import com.norrirel.core.compose.themes.heightTopAppBar

/**
 * Actions sheet of a comment. reactions are (id, emoji, chosen by me); fullReactions are one
 * (user, emoji) per user reaction and are listed while isBack. Choosing an item passes its id to
 * onReactionClick; tapping an emoji passes the reaction id to onEmojiClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentSettingsBottomSheet(
    title: String,
    reactions: List<Triple<String, String, Boolean>>,
    fullReactions: List<Pair<MultipleItemModel, String>>,
    isBack: Boolean,
    items: List<Any>,
    onBackClick: () -> Unit,
    onReactionClick: (Any?) -> Unit,
    onEmojiClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The container is transparent and there is no drag handle, so only the content's own rounded
    // backgrounds show. onDismiss is also used by the close and toolbar buttons inside the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color.Transparent,
        dragHandle = null
    ) {
        // BoxWithConstraints supplies the scope passed as this below, and that scope carries the
        // sheet's available maxHeight.
        BoxWithConstraints {
            // Only the ChooseItemModel entries of items are kept, and other values are dropped.
            // Tapping an emoji sends the first element of its triple, the reaction id. Choosing an
            // action sends that item's itemId.
            CommentSettingsBottomSheetContent(
                showUsersReactions = isBack,
                reactions = reactions,
                toogleReactionListener = { onEmojiClick(it.first) },
                fullReactions = fullReactions,
                title = title,
                onDismiss = onDismiss,
                values = items.filterIsInstance<ChooseItemModel<*>>(),
                applyListener = { onReactionClick(it.itemId) },
                onBackListener = onBackClick
            )(this)
        }
    }
}

/**
 * Keeps the sheet within the height the box offers.
 */
@Composable
internal fun BoxWithConstraintsScope.Content(content: @Composable () -> Unit) {
    // heightIn sets a maximum but no minimum, so short content keeps its own height.
    Box(modifier = Modifier.heightIn(max = maxHeight)) {
        content()
    }
}

/**
 * Holds the data and callbacks of one sheet and draws them when invoked as a composable.
 * fullReactions is untyped, so each entry is cast to a (MultipleItemModel, String) pair only when
 * its row is composed.
 */
internal class CommentSettingsBottomSheetInnerContent(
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
    operator fun invoke() {
        Column {
            // The quick reaction pill is hidden on the users' reactions page.
            if (!showUsersReactions) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // Created once here, then invoked with the item scope and the index for every
                    // reaction in the row below.
                    val reactionItem = ReactionItemContent(reactions, toogleReactionListener)
                    // wrapContentWidth inside the centered Row keeps a short set of emojis as a
                    // centered 48 dp pill, and the 24 dp corners round its ends fully.
                    LazyRow(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(48.dp)
                            .background(MaterialTheme.colorScheme.surfaceContainerLowest, RoundedCornerShape(24.dp))
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        items(
                            count = reactions.size,
                            contentType = ReactionItemContentTypeLookup({ null }, reactions)::invoke
                        ) { index -> reactionItem(this, index) }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Only the top corners are rounded, by 16 dp. navigationBarsPadding keeps the last
            // rows above the system navigation bar.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceBright, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                    .navigationBarsPadding()
            ) {
                // The users page shows the back and close header and then one row per user
                // reaction. Otherwise the page shows the toolbar and the action list.
                if (showUsersReactions) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(heightTopAppBar())
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Back leaves the users page through onBackListener. The title takes the
                        // remaining width and is cut to one line.
                        HeaderIcon(vectorIconBack(MaterialTheme.colorScheme.outlineVariant), onBackListener)
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelLarge
                        )
                        HeaderIcon(vectorIconClose(MaterialTheme.colorScheme.outlineVariant), onDismiss)
                    }
                    LazyColumn {
                        // Every entry must be a pair of MultipleItemModel and String, because each
                        // one is cast when its row is composed.
                        items(fullReactions.size) { index ->
                            val (user, emoji) = fullReactions[index] as Pair<*, *>
                            UserReactionRow(user as MultipleItemModel, emoji as String)
                        }
                    }
                } else {
                    // The toolbar's close action calls onDismiss, the same callback used when the
                    // sheet itself is dismissed.
                    ToolbarDialogComponent(title) { onDismiss() }
                    // Built once and invoked per index. applyListener is handed to it, and it
                    // forwards the chosen item's itemId.
                    val chooseItem = ChooseItemContent(values, applyListener)
                    LazyColumn {
                        items(
                            count = values.size,
                            contentType = ChooseItemContentTypeLookup({ null }, values)::invoke
                        ) { index -> chooseItem(this, index) }
                    }
                }
                // The 16 dp bottom space lies inside the rounded background and above the
                // navigation bar padding.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun HeaderIcon(image: androidx.compose.ui.graphics.vector.ImageVector, onClick: () -> Unit) {
    // A 36 dp box with 6 dp padding draws the icon at 24 dp. clip and clickable come after the
    // padding, so the ripple and the click area cover only the inner 24 dp.
    Image(
        imageVector = image,
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .padding(6.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick() }
    )
}

@Composable
private fun UserReactionRow(user: MultipleItemModel, emoji: String) {
    // Fixed 40 dp rows: the avatar, then the name taking the remaining width on one line, then the
    // emoji at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppAsyncImage(
            modifier = Modifier
                .size(24.dp)
                .clip(MaterialTheme.shapes.small),
            path = user.logo,
            hint = user.title
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = user.title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1
        )
        Text(text = emoji, style = MaterialTheme.typography.titleMedium)
    }
}
