/*
 * Draws a 32dp tappable row for an assignees attribute and picks its content from the list size.
 * One assignee shows an avatar and name, two or more go to MultipleValuesContent, and an empty
 * list shows the hint. Taps anywhere on the row call onClickListener.
 */
package com.norrirel.core.compose.components.attributes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleValuesContent
import com.norrirel.core.compose.components.image.AppAsyncImage

@Composable
fun AssigneesFieldAttributeItemContent(
    hint: String,
    assignees: List<MultipleItemModel>,
    onClickListener: () -> Unit
) {
    // Clip comes before clickable so the press ripple stays inside the medium shape, and padding
    // comes after it so the 4dp side insets are also tappable.
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClickListener() }
            .padding(start = 4.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (assignees.size) {
            1 -> {
                // The background and the faint white border are drawn on the circle, then the
                // content is clipped to it; the title doubles as the image hint.
                AppAsyncImage(
                    modifier = Modifier
                        .size(20.dp)
                        .background(MaterialTheme.colorScheme.surfaceContainerLow, CircleShape)
                        .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
                        .clip(CircleShape),
                    path = assignees[0].logo,
                    hint = assignees[0].title,
                    sizeLoading = 10.dp,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = assignees[0].title,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            in 1..Int.MAX_VALUE -> {
                // Because size 1 is matched above, only lists of two or more reach this branch,
                // and each item is passed on with 20dp size, -6dp spacing and maxVisible 3.
                MultipleValuesContent(
                    size = 20.dp,
                    spacing = (-6).dp,
                    maxVisible = 3,
                    items = assignees
                )
            }

            else -> {
                // A list size is never negative, so only an empty list lands here, and the hint is
                // shown in the outline color.
                Text(
                    text = hint,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.outline
                )
            }
        }
    }
}
