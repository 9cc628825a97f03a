/*
 * Shows a bottom sheet where the user picks how a number field is formatted: plain number,
 * currency or percent. The caller's type and currency seed remembered state, and that state only
 * decides which row shows a check mark or a currency name. Choosing a row sends the choice
 * straight back through onApplyListener rather than storing it locally. The currency row first
 * opens a second picker sheet and forwards that sheet's result as type "currency" with the chosen
 * id. The only local state this code changes is the pair that shows or hides the picker.
 */
package com.norrirel.features.main.custom_field.screens.settings.formatNumber

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.icons.vectorIconArrowOne
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.features.choose.currency.ChooseCurrencyBottomSheet
import com.norrirel.features.main.custom_field.R

/**
 * The type strings "number", "currency" and "percent" are compared literally, so a row appears
 * selected only when the caller passes exactly one of these values. Any other type marks no row.
 * Closing this sheet is left to onDissmisListener or to the caller reacting to onApplyListener.
 */
@Composable
fun FormatNumberSettingsBottomSheet(
    type: String,
    currency: Int?,
    currencies: List<CurrencyItemModel>,
    onApplyListener: (
    type: String,
    currency: Int?,
    ) -> Unit,
    onDissmisListener: () -> Unit,
) {
    // Keyed on type, so a new type from the caller recreates this value; nothing in this function
    // assigns it afterwards.
    var typeConfig by remember(type) { mutableStateOf(type) }
    // Keyed on currency in the same way; it picks which entry of currencies is named in the
    // currency row.
    var currencyConfig by remember(currency) { mutableStateOf(currency) }
    // first says whether the currency picker is shown, and second holds the currency id it opens
    // with; false to null is the hidden state.
    var showCurrencyBottomSheet by remember { mutableStateOf<Pair<Boolean, Int?>>(false to null) }

    BaseBottomSheet(
        title = stringResource(id = R.string.title_format),
        isExpand = true,
        onDissmis = { onDissmisListener() }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        // Applies at once with currency 0 and changes no local state, so the check
                        // mark moves here only once the caller passes "number" back as type.
                        onApplyListener("number", 0)
                    }
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.title_without_form),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.weight(1f))
                if (typeConfig == "number") {
                    Image(
                        imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                    )
                } else {
                    // An unselected row shows a sample of its format in the outline color, "10"
                    // here and "10%" in the percent row.
                    Text(
                        text = "10",
                        color = MaterialTheme.colorScheme.outline,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        // Opens with the caller's currency, not currencyConfig. A null currency
                        // opens the picker with no currency marked.
                        showCurrencyBottomSheet = true to currency
                    }
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.title_currencies),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.weight(1f))
                // Example: with type "currency", currency 5 and an item whose id is 5 and name is
                // Euro, the row shows Euro in onSurface. With type "percent" it shows the choose
                // text in outline.
                val isCurrency = typeConfig == "currency"
                // If no item in currencies has an id equal to currencyConfig, a null
                // currencyConfig included, find returns null and the row shows an empty string
                // instead of the choose text.
                Text(
                    text = if (isCurrency) currencies.find { it.id == currencyConfig }?.name
                        ?: "" else stringResource(id = R.string.text_choose),
                    color = if (isCurrency) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Rotated 180 degrees so the arrow marks this row as one that opens another sheet.
                Image(
                    imageVector = vectorIconArrowOne(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(180f)
                )
            }
            // Works like the number row: it sends "percent" with currency 0 and leaves the check
            // mark to the type the caller passes next.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        onApplyListener("percent", 0)
                    }
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.text_percentages),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.weight(1f))
                if (typeConfig == "percent") {
                    Image(
                        imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                    )
                } else {
                    Text(
                        text = "10%",
                        color = MaterialTheme.colorScheme.outline,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
    // The picker is composed beside BaseBottomSheet, not inside its content, for as long as the
    // flag is true. A null item from the picker is sent as currency id 0, the same id the other
    // rows send.
    if (showCurrencyBottomSheet.first) {
        // Without a known currency id the picker opens with 0, the same no-currency value sent above
        showCurrencyBottomSheet.second.let { currencyId ->
            ChooseCurrencyBottomSheet(
                currency = CurrencyItemModel(id = currencyId ?: 0),
                onApplyListener = {
                    onApplyListener("currency", it?.id ?: 0)
                }
            ) {
                // This trailing lambda is the picker's dismiss callback. Resetting the pair to
                // false to null removes the picker on the next recomposition, and the next click
                // on the currency row takes its id from currency again.
                showCurrencyBottomSheet = false to null
            }
        }
    }
}
