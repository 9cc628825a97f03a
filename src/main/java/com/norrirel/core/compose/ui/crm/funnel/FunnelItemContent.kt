/*
 * Renders one selectable funnel card in Compose: a header row with the funnel image on a tinted
 * tile and an optional overflow menu button, then the funnel name, then a footer row with a
 * formatted amount and a deal count. A tap on the card and a tap on the menu button go to two
 * separate callbacks, so selecting the card passes id, name, isDefault and color while the menu
 * passes only id and name. Everything drawn comes from parameters, and the composable holds no
 * state of its own.
 */
package com.norrirel.core.compose.ui.crm.funnel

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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconAnalitics
import com.norrirel.core.compose.icons.vectorIconLayout
import com.norrirel.core.compose.icons.vectorIconMenudot

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * The color argument is only forwarded to onSelectedFunnel and is not used for drawing; the image
 * tile is tinted from colorHex instead.
 */
@Composable
fun FunnelItemContent(
    isSelected: Boolean = false,
    id: String,
    name: String,
    colorHex: String?,
    url: String,
    color: String,
    isDefault: Boolean,
    amount: Float?,
    textDealsCount: String,
    currencySymbol: String,
    showMenu: Boolean = true,
    onMenuClick: (String, String) -> Unit = { _, _ -> },
    onSelectedFunnel: (String, String, Boolean, String) -> Unit,
) {
    // The selected card uses surfaceDim so the current funnel stands out against the
    // surfaceContainerLow used by the other cards.
    val backgroundColor = if (isSelected) {
        MaterialTheme.colorScheme.surfaceDim
    } else {
        MaterialTheme.colorScheme.surfaceContainerLow
    }
    // clip comes before clickable so the ripple stays inside the rounded shape, and padding comes
    // after clickable so the 10dp inner margin is also part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .clip(shape = MaterialTheme.shapes.extraLarge)
            .background(color = backgroundColor, shape = MaterialTheme.shapes.extraLarge)
            .clickable(onClick = { onSelectedFunnel(id, name, isDefault, color) })
            .padding(10.dp)
    ) {
        Row(Modifier.padding(start = 6.dp)) {
            Box(
                modifier = Modifier.padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // colorHex must be a string that android.graphics.Color.parseColor accepts, such
                // as "#RRGGBB", because an unparsable value throws IllegalArgumentException during
                // composition. A null colorHex falls back to surfaceContainerLow.
                AppAsyncImage(
                    path = url,
                    hint = name,
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = colorHex?.let { Color(android.graphics.Color.parseColor(it)) }
                                ?: MaterialTheme.colorScheme.surfaceContainerLow,

                            shape = RoundedCornerShape(6.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = Color.White.copy(0.1f),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clip(shape = RoundedCornerShape(6.dp))
                )
            }
            // The weighted spacer pushes the menu button to the far end of the row; with showMenu
            // false the row holds only the image.
            if (showMenu) {
                Spacer(modifier = Modifier.weight(1f))
                // Padding applied after clickable keeps the touch target at 36dp while the icon is
                // drawn within 24dp, and clip keeps the ripple to the small shape.
                Image(
                    imageVector = vectorIconMenudot(tint = MaterialTheme.colorScheme.outline),
                    contentDescription = "Settings",

                    modifier = Modifier
                        .size(36.dp)
                        .clip(MaterialTheme.shapes.small)
                        .clickable { onMenuClick(id, name) }
                        .padding(6.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = name,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = 6.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 6.dp, end = 6.dp,
                    bottom = 6.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The pattern groups thousands with a space and keeps at most two fraction digits,
            // dropping trailing zeros. For example, 1234567.5f becomes "1 234 567.5", using the
            // default locale's decimal separator. The formatter is rebuilt on each recomposition.
            val numberFormat =
                DecimalFormat("###,###.##", DecimalFormatSymbols.getInstance().apply {
                    groupingSeparator = ' '
                })
            // A null amount hides both the icon and the sum, but the following 12dp spacer still
            // renders, leaving a leading gap before the deal count.
            if (amount != null) {
                Image(
                    modifier = Modifier.size(16.dp),
                    imageVector = vectorIconAnalitics(color = MaterialTheme.colorScheme.primary),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "$currencySymbol ${numberFormat.format(amount)}",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.outline

                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                modifier = Modifier.size(16.dp),
                imageVector = vectorIconLayout(color = MaterialTheme.colorScheme.primary),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(6.dp))
            // textDealsCount is shown exactly as given, so the caller supplies the count already
            // formatted.
            Text(
                text = textDealsCount,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.outline
            )
        }
    }
}
