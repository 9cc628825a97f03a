/*
 * Renders the profile screen's option list as a lazily composed column, choosing a layout for each
 * item by its runtime type. Header items draw a short label strip with rounded top corners, and
 * option items draw a clickable row whose corners and bottom divider depend on its isTopRound and
 * isBottomRound flags. Together these form card-like groups, which divider items separate with an
 * 8dp gap. A tap on an option row passes that item's id to the caller's listener. Items of any
 * other type compose nothing.
 */
package com.norrirel.features.main.profile.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norrirel.features.main.profile.models.DividerProfileModel
import com.norrirel.features.main.profile.models.HeaderOptionItemModel
import com.norrirel.features.main.profile.models.ProfileItemModel
import com.norrirel.features.main.profile.models.ProfileOptionItemModel

/**
 * The order of options is the display order, and the listener receives item.id rather than the
 * list position.
 */
@Composable
fun OptionsSectionContent(options: List<ProfileItemModel>, onClickListener: (Int) -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 8.dp,
                bottom = 10.dp
            ),
    ) {
        // Items are addressed by index and given no keys, so Compose tracks each slot by its
        // position in the list.
        items(options.size) {
            val item = options[it]

            // An item that matches none of the three type checks composes no content.
            if (item is HeaderOptionItemModel) {
                // Only the top corners are rounded, so an option row below it with isTopRound
                // false joins it into one card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .background(
                            MaterialTheme.colorScheme.surfaceContainerLowest,
                            shape = RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp,
                            )
                        )
                        .padding(start = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.title, modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            } else if (item is ProfileOptionItemModel) {
                // For example, isTopRound true with isBottomRound false gives 12dp top corners and
                // square bottom corners, which is the first row of a group.
                val topCorner = if (item.isTopRound) 12.dp else 0.dp
                val bottomCorner = if (item.isBottomRound) 12.dp else 0.dp

                val shape = RoundedCornerShape(
                    topStart = topCorner,
                    topEnd = topCorner,
                    bottomStart = bottomCorner,
                    bottomEnd = bottomCorner
                )
                val action = item.action

                // The background and the clip share one shape, and clip comes before clickable so
                // the ripple stays inside the rounded corners. Padding comes after clickable, so
                // the whole 48dp row responds to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            MaterialTheme.colorScheme.surfaceContainerLowest,
                            shape = shape
                        )
                        .clip(shape)
                        .clickable { onClickListener(item.id) }
                        .padding(start = 14.dp, end = 8.dp)
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // icon
                    Image(
                        imageVector = item.icon, contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    // With weight(1f), the column takes all the width left after the 20dp icon and
                    // the 8dp spacer, so the divider begins under the title rather than under the
                    // icon.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Inside the column, weight(1f) gives this row the height the divider
                        // leaves free, which keeps the divider at the bottom of the 48dp row.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.weight(1f)
                        ) {
                            // title
                            Text(
                                text = item.title, modifier = Modifier.weight(1f),
                                color = item.textColor,
                                style = MaterialTheme.typography.labelLarge,
                            )

                            // action icon
                            action?.let {
                                // This space keeps the title clear of the action icon. When action
                                // is null, neither is composed and the title spans the full width.
                                Spacer(modifier = Modifier.width(40.dp))
                                Image(
                                    imageVector = it, contentDescription = null,
                                    modifier = Modifier.size(20.dp)
                                )
                            }
                        }

                        // Both branches reduce to !isBottomRound, so every row except the last in
                        // a group draws a divider. For example, a lone row (true, true) gets none,
                        // while a middle row (false, false) gets one.
                        if (item.isTopRound && !item.isBottomRound || (!item.isTopRound && !item.isBottomRound)) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 8.dp),
                                thickness = 1.dp,
                                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                            )
                        }
                    }

                }

            } else if (item is DividerProfileModel) {
                // Divider items draw no line, only an 8dp vertical gap between groups.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
