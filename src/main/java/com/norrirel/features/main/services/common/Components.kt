/*
 * Draws a section header row for documents: an optional icon and a title, followed by trailing
 * controls that appear only when their nullable parameters are supplied. The caller owns the
 * expansion state. Passing isExpanded makes the inner row a toggle that reports the flipped value
 * through onExpandedChange and shows an animated chevron. When isHighlighted is set, the row is
 * tinted with the primary color at 40% alpha. An unpaid state adds a tariff badge, isLoading adds
 * a spinner, and onAddClick adds a right-aligned add button.
 */
package com.norrirel.features.main.services.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.icons.vectorIconAdd
import com.norrirel.core.compose.icons.vectorIconChevronRight
import com.norrirel.core.compose.icons.vectorIconTariffLite

@Composable
fun StickyHeaderDocument(
    modifier: Modifier,
    isPaid: Boolean,
    title: String,
    titleColor: Color,
    isHighlighted: Boolean,
    icon: ImageVector? = null,
    onAddClick: (() -> Unit)? = null,
    isExpanded: Boolean? = null,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    isLoading: Boolean? = null,
) {
    Row(
        modifier = modifier
            .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row is clickable only when isExpanded is non-null. Each tap passes the negated
        // current value, so the caller must feed the new state back in for the chevron to turn.
        val clickableModifier = if (isExpanded == null) Modifier else Modifier
            .clickable { onExpandedChange?.invoke(!isExpanded) }
        // The row is clipped before the background and the click handler, so both the highlight
        // and the ripple take the rounded shape. The padding comes last so the touch area still
        // reaches the clipped edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(
                    color = if (isHighlighted) MaterialTheme.colorScheme.primary.copy(alpha = 0.4f) else Color.Transparent,
                )
                .then(clickableModifier)
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Image(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                )

                Spacer(modifier = Modifier.width(12.dp))
            }


            Text(
                modifier = Modifier,
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.labelLarge
            )

            if (isExpanded != null) {
                // The chevron animates from 0 to 90 degrees, turning from pointing right to
                // pointing down when the node is expanded.
                val rotation by animateFloatAsState(if (isExpanded) 90f else 0f)

                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(16.dp)
                        .rotate(rotation),
                    imageVector = vectorIconChevronRight(
                        color = MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = if (isExpanded) "Collapse node" else "Expand node"
                )
            }

            // The badge shows only when the content is not paid.
            if (!isPaid) {
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(12.dp),
                    imageVector = vectorIconTariffLite,
                    contentDescription = null
                )
            }

            // isLoading is nullable, so both null and false hide the spinner.
            if (isLoading == true) {
                Spacer(Modifier.width(8.dp))
                CircleLoading(
                    modifier = Modifier
                        .size(16.dp)
                )
            }

            // The add button has its own click handler, so tapping it calls onAddClick without
            // toggling expansion, even inside a clickable row.
            if (onAddClick != null) {
                // The inner row fills the full width, so this weighted spacer takes the leftover
                // space and pushes the add button to the right edge. Without onAddClick, nothing
                // is pushed and the content stays left-aligned.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    imageVector = vectorIconAdd(MaterialTheme.colorScheme.outlineVariant),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(shape = MaterialTheme.shapes.medium)
                        .clickable { onAddClick() }
                        .padding(4.dp)
                )
            }
        }
    }
}
