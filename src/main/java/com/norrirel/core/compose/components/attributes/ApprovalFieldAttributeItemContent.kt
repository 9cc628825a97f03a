/*
 * Stateless view of an approval field's approvers. It shows exactly the pairs it is given, so a
 * tap changes nothing on screen until the caller passes a new usersList. Rows follow list order in
 * a full-width column, with the assign link placed last.
 */
package com.norrirel.core.compose.components.attributes

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconCheck

/**
 * One row per approver with a check once approved, else approveText. Only the row of userId can
 * be tapped, and it reports the opposite of its approval. The titleAssign row changes approvers.
 */
@Composable
fun ApprovalFieldAttributeItemContent(
    userId: String,
    approveText: String,
    titleAssign: String,
    usersList: List<Pair<MultipleItemModel, Boolean>>,
    onChangeUsers: () -> Unit,
    onApprove: (Boolean) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each pair holds a user and whether that user has approved. Rows have no key, so Compose
        // matches them by position.
        usersList.forEach { (user, approved) ->
            val isMe = user.id == userId
            // With userId "u1" and pairs (u1, false) and (u2, true), only the first row reacts,
            // calling onApprove(true). Clipping before clickable keeps the ripple inside the
            // rounded shape, and the padding after it keeps the touch area full size.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(enabled = isMe) { onApprove(!approved) }
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppAsyncImage(
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape),
                    path = user.logo,
                    hint = user.title
                )
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) gives the name all width left after the avatar and status, and long
                // names are ellipsized on one line.
                Text(
                    text = user.title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The check mark is tinted primary and has no content description.
                if (approved) {
                    Image(
                        imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                } else {
                    Text(
                        text = approveText,
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.outline
                    )
                }
            }
        }
        // Always shown, even for an empty usersList, so approvers can be assigned from none.
        Text(
            text = titleAssign,
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .clickable { onChangeUsers() }
                .padding(4.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary
        )
    }
}
