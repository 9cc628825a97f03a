/*
 * Draws a type chip: a leading image, a label and, when selected, a trailing close icon. Selection
 * switches the theme colors between primary with onPrimary and surfaceContainerLow with
 * onSurfaceVariant. The whole chip is one click target that calls onClick. There is no modifier
 * parameter, so callers cannot change the chip's size or shape.
 */
package com.norrirel.core.compose.components.chips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconClose

@Composable
fun TypeChipComponent(
    title: String,
    actionImage: ImageVector,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // When selected, the chip is filled with the primary color. Otherwise it uses the low surface
    // container color.
    val background = when (isSelected) {
        true -> {
            MaterialTheme.colorScheme.primary
        }

        false -> {
            MaterialTheme.colorScheme.surfaceContainerLow
        }
    }
    // This color is applied only to the label. The images take no color filter, so they keep their
    // own colors.
    val content = when (isSelected) {
        true -> {
            MaterialTheme.colorScheme.onPrimary
        }

        false -> {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
    }

    // The height is fixed at 32dp and the width wraps the content. Clipping comes before clickable
    // so the ripple follows the theme's medium shape.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(32.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = background,
                shape = MaterialTheme.shapes.medium
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The leading image is 20dp, larger than the 16dp close icon. It has no content
        // description.
        Image(
            imageVector = actionImage,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        Text(
            text = title,
            color = content,
            style = MaterialTheme.typography.labelSmall
        )

        // The close icon always uses outlineVariant, whatever the selection color.
        when (isSelected) {
            true -> {
                Image(
                    imageVector = vectorIconClose(color = MaterialTheme.colorScheme.outlineVariant),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }

            false -> {

            }
        }
    }
}
