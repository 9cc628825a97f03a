/*
 * A bottom sheet for picking several option items. Chosen items show as removable chips in a
 * scrollable header, and unchosen items that match the search text show as tappable chips in a
 * lazy list below. The selection lives in one snapshot state list, seeded from selectedItems.
 * Tapping a chip adds it to that list or removes it, which moves it between the two areas. When
 * the sheet is dismissed, the current selection is passed to dismissListener.
 */
package com.norrirel.features.main.custom_field.screens.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.modals.base.ChooseMultiEntityBottomSheet
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.features.main.custom_field.R

import java.util.Locale

@Composable
fun CustomFieldMultiSelectBottomSheet(
    selectedItems: List<OptionFieldItemModel>,
    values: List<OptionFieldItemModel>,
    dismissListener: (List<OptionFieldItemModel>) -> Unit,
) {

    // remember has no keys, so the list is seeded only on first composition and later changes to
    // selectedItems do not reset what the user has chosen.
    val selected = remember { selectedItems.toMutableStateList() }
    // This is recomputed on each recomposition, so an item added to selected drops out of the list
    // below at once.
    val selectedIds = selected.map { it.id }
    var searchText by remember { mutableStateOf("") }

    // Options whose name contains the search text, case-insensitively
    val filteredValues = remember(searchText) {
        // The filter is keyed only on searchText, so a new values list is not re-filtered until
        // the search text changes. Both sides are lowercased with Locale.ROOT, so a search for
        // "Red" matches an item named "dark red".
        values.filter {
            it.name.toString().lowercase(Locale.ROOT)
                .contains(searchText.lowercase(Locale.ROOT))
        }.toMutableStateList()
    }

    // Header chips beyond the 300dp height cap scroll with this state instead of making the sheet
    // taller.
    val vertScrollState = rememberScrollState()


    ChooseMultiEntityBottomSheet(
        title = stringResource(R.string.title_selected_value),
        headerRowContent = {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .requiredSizeIn(maxHeight = 300.dp)
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(vertScrollState),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            ) {
                // Chips appear in the order they were selected. Removing one makes it reappear
                // below if it still matches the search.
                selected.forEach { item ->
                    TagChipComponent(
                        title = item.name ?: "",
                        color = item.color?.let { Color(it.toColorInt()) } ?: Color.Transparent,
                        isSelected = true,
                        onClick = {
                            selected.remove(item)
                        }
                    )
                }

            }
        },
        content = {

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                // Items are keyed by id, so ids must be unique within filteredValues. Already
                // selected items keep their slot but emit nothing.
                items(filteredValues, key = { it.id }) { value ->
                    if (value.id !in selectedIds) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 4.dp,
                                    end = 4.dp
                                )
                        ) {
                            // toColorInt throws if the color string cannot be parsed. An item with
                            // no color is drawn transparent.
                            TagChipComponent(
                                title = value.name ?: "",
                                color = value.color?.let { Color(it.toColorInt()) }
                                    ?: Color.Transparent,
                                isSelected = false,
                                onClick = {
                                    selected.add(value)
                                }
                            )
                        }
                    }
                }
            }
        },
        onSearch = {
            searchText = it
        },
        onDissmis = {
            dismissListener(selected)
        }
    )
}
