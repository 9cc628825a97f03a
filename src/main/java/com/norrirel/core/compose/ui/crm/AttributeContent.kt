/*
 * Renders two Compose rows for editing attributes. The first is a list of text values tied
 * directly to a caller-owned SnapshotStateList. The second is a single clickable row showing a
 * title with an optional avatar. In the list, each field writes its edits and removals back into
 * the shared list by index, and the add button appends to it, so the caller sees every change
 * through that list. The second composable keeps no state and passes taps back through its
 * callback.
 */
package com.norrirel.core.compose.ui.crm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.input.ConfirmationTextFieldComponent
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconMember

/**
 * invalidValidate defaults to flagging nothing, so without it no field is ever shown as an error.
 */
@Composable
fun AttributeInfoItemContent(
    items: SnapshotStateList<String>,
    image: ImageVector,
    title: String,
    textAdd: String,
    isEnabled: Boolean,
    invalidValidate: (String) -> Boolean = {false},
) {
    Row {
        Box(modifier = Modifier.padding(top = 6.dp)) {
            Image(
                imageVector = image, contentDescription = null, modifier = Modifier.size(20.dp)
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The LazyColumn gets a fixed height from the item count. With two items it is (2 + 1) *
        // 32 = 96 dp, so the rows fit without scrolling only while each row stays about 32 dp
        // tall.
        Column(modifier = Modifier.fillMaxWidth()) {
            // One row per item plus one for the add button
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .height(((items.size + 1) * 32).dp)) {
                // Edits and removals use the index captured for this row. Removing an item shifts
                // the later items down by one, and the next recomposition gives them new indices.
                itemsIndexed(items) { index, item ->
                    val isInvalid = invalidValidate(item)
                    ConfirmationTextFieldComponent(
                        hint = title,
                        inputText = item,
                        enabled = isEnabled,
                        isError = isInvalid,
                        onValueChange = { items[index] = it },
                        onRemove = { items.removeAt(index) },
                    )
                }

                // Appending an empty string adds a blank field at the end, and the height above
                // grows by 32 dp.
                item {
                    ButtonAddContent(
                        text = textAdd, enabled = isEnabled,
                        onClick = { items.add("") },
                    )
                }
            }
        }
    }
}

/**
 * The member icon is fixed, and only the inner row after it reacts to taps.
 */
@Composable
fun AttributeExecutorItemContent(
    title: String, imageUrl: String?, isEnabled: Boolean, onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            imageVector = vectorIconMember(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The clip comes before clickable so the press feedback follows the medium shape. The
        // padding comes after it, so the padded area is still part of the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable { onClick() }
                .padding(start = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When imageUrl is null, both the avatar and its spacer are skipped, so the title
            // starts right at the 8 dp padding.
            if (imageUrl != null) {
                AppAsyncImage(
                    path = imageUrl,
                    hint = title,
                    modifier = Modifier
                        .size(20.dp)
                        .background(MaterialTheme.colorScheme.surfaceContainerLow, CircleShape)
                        .border(1.dp, Color.White.copy(alpha = .1f), CircleShape)
                        .clip(CircleShape),
                    sizeLoading = 10.dp
                )

                Spacer(modifier = Modifier.width(8.dp))
            }
            // isEnabled only changes the text color here, and the click handler above responds
            // either way. weight(1f) gives the title the remaining width, and longer titles are
            // cut to one line with an ellipsis.
            Text(
                text = title, color = if (isEnabled) MaterialTheme.colorScheme.onSurfaceVariant
                else MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
