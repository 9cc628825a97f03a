/*
 * Provides selectable chips that share one private layout, BaseChip. Each variant passes only its
 * title and a leading slot, which is empty, an avatar image or a colored dot. ChipAvatar draws a
 * 20 dp image over a background color parsed from a hex string, and falls back to a theme color.
 * AssistChipComponent builds its own outlined row instead: its close mark is always shown and is
 * the only part that takes taps.
 */
package com.norrirel.core.compose.components.chips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconClose

/**
 * 32 dp chip: primary when selected, with a close mark; surfaceContainerLow otherwise.
 */
@Composable
private fun BaseChip(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    leading: @Composable RowScope.() -> Unit = {}
) {
    // The background and content colors flip together, so the title and the close mark stay
    // readable on the primary background.
    val background = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainerLow
    val content = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(32.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(background, MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // leading runs inside the Row, so the 4 dp spacing also separates it from the title. The
        // default empty slot emits nothing, so it adds no extra gap.
        leading()
        Text(
            text = title,
            color = content,
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The close mark has no click handler of its own, so a tap on it goes to the whole chip's
        // onClick.
        if (isSelected) {
            Image(
                imageVector = vectorIconClose(color = content),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * colorHex must be a string that parseColor accepts, such as "#RRGGBB", and null falls back to
 * surfaceContainer. The background is drawn in the same shape as the clip, so the color shows as
 * that shape behind the image. A null url is passed on as an empty path.
 */
@Composable
private fun ChipAvatar(url: String?, hint: String?, colorHex: String?, shapeCircle: Boolean) {
    val shape = if (shapeCircle) CircleShape else MaterialTheme.shapes.small
    AppAsyncImage(
        modifier = Modifier
            .size(20.dp)
            .background(
                colorHex?.let { Color(android.graphics.Color.parseColor(it)) }
                    ?: MaterialTheme.colorScheme.surfaceContainer,
                shape
            )
            .clip(shape),
        path = url.orEmpty(),
        hint = hint
    )
}

/**
 * A text-only chip with no leading slot.
 */
@Composable
fun DefaultChipComponent(
    text: String,
    isSelected: Boolean,
    onClickListener: () -> Unit
) = BaseChip(text, isSelected, onClickListener)

/**
 * The user's avatar and name; id names the user the chip stands for.
 */
@Composable
fun UserChipComponent(
    id: String?,
    name: String?,
    logo: String?,
    isSelected: Boolean,
    onClickListener: () -> Unit
) = BaseChip(name.orEmpty(), isSelected, onClickListener) {
    // The avatar is round and uses the theme background, because no color is passed. name serves
    // as its hint.
    ChipAvatar(logo, name, null, shapeCircle = true)
}

/**
 * The project's logo on its color, then its title; id names the project.
 */
@Composable
fun ProjectChipComponent(
    id: Long?,
    title: String,
    color: String?,
    logo: String?,
    isSelected: Boolean,
    onClickListener: () -> Unit
) = BaseChip(title, isSelected, onClickListener) {
    // The project logo uses the small rounded shape, with the project's own hex color behind it.
    ChipAvatar(logo, title, color, shapeCircle = false)
}

/**
 * The priority color is used as given, with no hex parsing, as an 8 dp dot before the title.
 */
@Composable
fun PriorityChipComponent(
    title: String,
    color: Color,
    isSelected: Boolean,
    onClickListener: () -> Unit
) = BaseChip(title, isSelected, onClickListener) {
    Box(modifier = Modifier.size(8.dp).background(color, CircleShape))
}

/**
 * A chosen entity with its avatar; the close mark calls onDismiss.
 */
@Composable
fun AssistChipComponent(
    name: String,
    avatarBackgroundColor: String?,
    linkToAvatar: String,
    onDismiss: () -> Unit
) {
    // Unlike BaseChip, this row has a border and no background, and the row itself takes no
    // clicks.
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(MaterialTheme.shapes.medium)
            .border(1.dp, MaterialTheme.colorScheme.surfaceContainer, MaterialTheme.shapes.medium)
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        ChipAvatar(linkToAvatar, name, avatarBackgroundColor, shapeCircle = false)
        Text(
            text = name,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Only the 16 dp icon takes taps, and it is clipped to a circle so its ripple stays round.
        Image(
            imageVector = vectorIconClose(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .clickable(onClick = onDismiss)
        )
    }
}
