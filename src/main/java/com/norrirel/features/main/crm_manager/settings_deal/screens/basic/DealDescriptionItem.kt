/*
 * Shows a deal's description in a 120 dp card inside a lazy list item and opens a description
 * screen when the card is tapped. The card renders the deal's HTML description or, when the plain
 * description is null or empty, a placeholder string in the outline color. A transparent box laid
 * over the card catches taps. When descriptionUrl is present, that box navigates the root
 * NavController to a route built from the encoded URL and the encoded description.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import android.text.Spanned
import android.text.SpannedString
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.gigamole.composeshadowsplus.rsblur.rsBlurShadow
import com.norrirel.core.compose.components.base.html.HtmlText
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * descriptionUrl may be null; the card is still drawn, but tapping it then does nothing.
 */
class DealDescriptionItem(
    private val descriptionUrl: String?,
    private val deal: DealDetailedAdvancedItemModel,
    private val rootNavController: NavController
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(16.dp))
        // Shadow, background and border all use the extraLarge shape, so the blurred 8 dp shadow,
        // the fill and the 1 dp outline line up with the card drawn inside.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(start = 4.dp)
                .rsBlurShadow(
                    8.dp,
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
                    MaterialTheme.shapes.extraLarge,
                    0.dp,
                    DpOffset(0.dp, 0.dp),
                    true,
                    false
                )
                .background(
                    color = MaterialTheme.colorScheme.surfaceBright,
                    shape = MaterialTheme.shapes.extraLarge
                )
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.surfaceContainerHigh,
                    shape = MaterialTheme.shapes.extraLarge
                ),
            contentAlignment = Alignment.Center
        ) {
            // The Card fills the outer box and uses the same shape and surfaceBright container, so
            // it matches the box's background.
            Card(
                modifier = Modifier.fillMaxSize(),
                shape = MaterialTheme.shapes.extraLarge,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceBright
                )
            ) {
                // The choice rests on the plain description text. If it has content, the pre-built
                // htmlDescription is shown. Otherwise the placeholder string is wrapped in a
                // SpannedString, so HtmlText gets a Spanned either way.
                val textDescription: Spanned =
                    if (deal.description.isNullOrEmpty()) SpannedString(stringResource(id = R.string.text_task_description))
                    else deal.htmlDescription!!
                // The same test as above is used, so placeholder text gets the muted outline color
                // and real text gets onSurface.
                val colorDescription =
                    if (deal.description.isNullOrEmpty()) MaterialTheme.colorScheme.outline
                    else MaterialTheme.colorScheme.onSurface
                // onClick is a no-op here because taps are handled by the overlay box below, which
                // is drawn on top of the card.
                HtmlText(
                    htmlDescription = textDescription,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(all = 12.dp),
                    color = colorDescription,
                    onClick = {}
                )
            }

            // Keyed on all three inputs, so the lambda is rebuilt only when one of them changes,
            // not on every recomposition.
            val onClick: () -> Unit = remember(descriptionUrl, deal, rootNavController) {
                {
                    // For example, descriptionUrl "a/b" with description "Hi there" gives the
                    // route "description_screen_route/a%2Fb/Hi+there", because URLEncoder turns
                    // slashes into %2F and spaces into +.
                    descriptionUrl?.let {
                        // Both segments are URL-encoded so slashes in them cannot split the route.
                        // An empty description leaves the last segment empty.
                        rootNavController.navigate(
                            route = "description_screen_route/" +
                                    "${URLEncoder.encode(it, StandardCharsets.UTF_8.toString())}/" +
                                    (if (!deal.description.isNullOrEmpty()) URLEncoder.encode(deal.description!!, StandardCharsets.UTF_8.toString()) else "")
                        )
                    }
                }
            }

            // Transparent overlay that makes the whole card open the description screen
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable(onClick = onClick)
            )
        }
    }
}
