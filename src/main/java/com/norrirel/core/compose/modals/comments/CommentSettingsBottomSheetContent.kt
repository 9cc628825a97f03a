package com.norrirel.core.compose.modals.comments

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.norrirel.core.compose.modals.choose.ChooseItemModel

internal class CommentSettingsBottomSheetContent(
    private val showUsersReactions: Boolean,
    private val reactions: List<Triple<String, String, Boolean>>,
    private val toogleReactionListener: (Triple<String, String, Boolean>) -> Unit,
    private val fullReactions: List<*>,
    private val title: String,
    private val onDismiss: () -> Unit,
    private val values: List<ChooseItemModel>,
    private val applyListener: (ChooseItemModel) -> Unit,
    private val onBackListener: () -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        scope.Content {
            // A new inner content is built and invoked on every call, with all nine arguments
            // passed through unchanged and in declared order.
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
