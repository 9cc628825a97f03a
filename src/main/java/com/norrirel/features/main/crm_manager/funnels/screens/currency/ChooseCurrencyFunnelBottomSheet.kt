/*
 * Shows a bottom sheet that lists currencies from CurrencyFunnelViewModel and marks the one whose
 * id matches the passed currency. When the sheet first enters composition, it sends
 * GetRemoteCurrencies to the view model. The list, collected from fetchCurrency, fills a
 * LazyColumn. Tapping a row passes that currency to onApplyListener and then closes the sheet
 * through onDissmisListener.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.currency

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.features.main.crm_manager.funnels.R

@Composable
fun ChooseCurrencyFunnelBottomSheet(
    currency: CurrencyItemModel?,
    viewModel: CurrencyFunnelViewModel = hiltViewModel(),
    onApplyListener: ((CurrencyItemModel) -> Unit),
    onDissmisListener: (() -> Unit)
) {

    // Starts as an empty list, so the sheet shows no rows until the view model emits.
    val currencies by viewModel.fetchCurrency.collectAsStateWithLifecycle(initialValue = listOf())

    // Keyed on Unit, so the request is sent once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.setEvent(CurrencyFunnelContract.Event.GetRemoteCurrencies)
    }

    BaseBottomSheet(stringResource(id = R.string.title_select_currency), true, {
        onDissmisListener()
    }) {
        LazyColumn {
            currencies.forEach { currencyItemModel ->
                item {
                    SelectedActionCell(
                        currencyItemModel?.name ?: "",
                        currencyItemModel.id == currency?.id
                    ) {
                        onApplyListener(currencyItemModel)
                        onDissmisListener()
                    }
                }
            }
        }
    }
}
