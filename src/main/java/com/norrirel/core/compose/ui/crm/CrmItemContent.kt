/*
 * List rows for CRM entries, plus an "add" button row. getFullName builds a display name in last,
 * first, middle order. CompanyItemContent draws an avatar tile, the title, and one line that joins
 * the phones and emails. ContactItemContent and ChooseContactItemContent pass their arguments
 * straight through to it. ButtonAddContent tints a plus icon and its text according to enabled.
 */
package com.norrirel.core.compose.ui.crm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconPlusAdd

/**
 * Name in "last first middle" order; empty parts are skipped.
 */
fun getFullName(lastName: String?, firstName: String?, middleName: String?): String =
    listOfNotNull(lastName, firstName, middleName).filter { it.isNotEmpty() }.joinToString(" ")

/**
 * Avatar, title, then the phones and emails joined in one line below.
 */
@Composable
fun CompanyItemContent(
    title: String,
    color: String?,
    url: String,
    phones: List<String>,
    emails: List<String>,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole row, including its 16dp and 8dp padding, is
    // tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null color falls back to surfaceContainerLow. Otherwise the string is read by
        // android.graphics.Color.parseColor, for example "#RRGGBB". Background, border and clip
        // all use the medium shape. The clip comes last, so the image loaded from url is cut to
        // the same rounded tile.
        AppAsyncImage(
            modifier = Modifier
                .size(40.dp)
                .background(
                    color?.let { Color(android.graphics.Color.parseColor(it)) }
                        ?: MaterialTheme.colorScheme.surfaceContainerLow,
                    MaterialTheme.shapes.medium
                )
                .border(1.dp, Color.White.copy(alpha = 0.1f), MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium),
            path = url,
            hint = title
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            val details = (phones + emails).joinToString(", ")
            if (details.isNotEmpty()) {
                Text(
                    text = details,
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Passes every argument straight to CompanyItemContent, so a contact row looks and behaves exactly
 * like a company row.
 */
@Composable
fun ContactItemContent(
    name: String,
    colorHex: String?,
    imageUrl: String,
    phones: List<String>,
    emails: List<String>,
    onClick: () -> Unit
) = CompanyItemContent(name, colorHex, imageUrl, phones, emails, onClick)

/**
 * Also passes straight through to CompanyItemContent. Any difference for the choose flow has to
 * come from the caller's onClick.
 */
@Composable
fun ChooseContactItemContent(
    name: String,
    colorHex: String?,
    imageUrl: String,
    phones: List<String>,
    emails: List<String>,
    onClick: () -> Unit
) = CompanyItemContent(name, colorHex, imageUrl, phones, emails, onClick)

/**
 * "+ text" row in the primary color; padding is its start inset.
 */
@Composable
fun ButtonAddContent(
    text: String,
    padding: Dp = 0.dp,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // padding(start) comes after clickable, so the inset lies inside the tap area and inside the
    // ripple, which is clipped to the small shape. With enabled false, the row ignores taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(MaterialTheme.shapes.small)
            .clickable(enabled = enabled) { onClick() }
            .padding(start = padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One colour drives both the icon and the text: primary when enabled, outline when
        // disabled.
        val color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
        Image(
            imageVector = vectorIconPlusAdd(color),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, color = color, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
    }
}
