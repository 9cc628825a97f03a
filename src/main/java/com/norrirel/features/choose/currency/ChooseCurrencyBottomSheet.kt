/*
 * Shows a bottom sheet that lists currencies from the view model and lets the user pick one. On
 * first composition it sends the view model an event to load remote currencies, and the list fills
 * in once the currency flow emits. Tapping a row passes that currency to the caller and then
 * closes the sheet. The currency passed in, matched by id, is marked as the current choice.
 */
package com.norrirel.features.choose.currency

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel

/**
 * currency is only used to mark the matching row, and viewModel defaults to a Hilt-scoped
 * instance.
 */
@Composable
fun ChooseCurrencyBottomSheet(
    currency: CurrencyItemModel? = null,
    viewModel: CurrencyFunnelViewModel = hiltViewModel(),
    onApplyListener: (CurrencyItemModel) -> Unit,
    onDissmisListener: () -> Unit
) {
    // The list starts empty, so the sheet opens with no rows until the flow emits, and collection
    // pauses while the lifecycle is below STARTED.
    val currencies by viewModel.fetchCurrency.collectAsStateWithLifecycle(initialValue = emptyList())

    // Keyed on Unit, so the load event fires once each time the sheet enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.setEvent(CurrencyFunnelContract.Event.GetRemoteCurrencies)
    })

    BaseBottomSheet(
        title = stringResource(R.string.title_select_currency),
        isExpand = true,
        onDissmis = onDissmisListener
    ) {
        LazyColumn {
            // Items get no keys, so rows are tracked by position when the list changes.
            currencies.forEach {
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable {
                                // The caller receives the choice before the dismiss callback runs,
                                // so it can act on it while the sheet is still shown.
                                onApplyListener(it)
                                onDissmisListener()
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(16.dp))
                        // weight(1f) gives the name all leftover width, pushing the code or check
                        // to the row's end.
                        Text(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            text = it.name.orEmpty(),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The selected currency shows a check mark instead of its code
                        if (it.id == currency?.id) {
                            // With no currency passed, currency?.id is null, so this branch is
                            // taken only for items whose id is also null.
                            Image(
                                modifier = Modifier.size(20.dp),
                                imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                                contentDescription = null,
                            )
                        } else {
                            // One line with an ellipsis keeps a long code inside the fixed 40dp
                            // row height.
                            Text(
                                text = it.code.orEmpty(),
                                color = MaterialTheme.colorScheme.outline,
                                style = MaterialTheme.typography.bodyMedium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }

                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }
            }
        }
    }
}
