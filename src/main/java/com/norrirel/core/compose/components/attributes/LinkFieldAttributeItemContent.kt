/*
 * Draws one 32dp-high row that shows a link value or a hint, followed by edit and copy icon
 * buttons. The row body calls onClickListener, and each icon calls only its own callback. The
 * composable keeps no state: the caller supplies the text and decides what each action does.
 */
package com.norrirel.core.compose.components.attributes

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconCopy
import com.norrirel.core.compose.icons.vectorIconEdit

@Composable
fun LinkFieldAttributeItemContent(
    text: String?,
    hint: String,
    onClickListener: () -> Unit,
    onEditListener: () -> Unit,
    onCopyListener: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClickListener() }
            .padding(start = 4.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null text shows the hint in the outline colour instead of primary. Weight 1f gives the
        // text all width the icons leave, and long values are cut to one line with an ellipsis.
        Text(
            text = text ?: hint,
            modifier = Modifier.weight(1f),
            color = if (text == null) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(Modifier.width(4.dp))

        // Clip comes before clickable, so the touch ripple stays inside the 28dp circle. Padding
        // comes last, so the icon draws at 28 - 2×4 = 20dp while the whole 28dp stays tappable.
        Image(
            vectorIconEdit(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .clickable { onEditListener() }
                .padding(4.dp)
        )

        Image(
            vectorIconCopy(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .clickable { onCopyListener() }
                .padding(4.dp)
        )
    }
}
