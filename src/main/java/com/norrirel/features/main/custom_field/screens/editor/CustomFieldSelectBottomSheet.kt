/*
 * Shows a searchable bottom sheet for picking one option of a custom field, or no option at all.
 * The sheet's search callback writes the query into local state, which re-runs the name filter.
 * The lazy list then shows a "not selected" row first, followed by one chip row for each matching
 * option. Tapping a chip passes that option to applyListener, tapping the "not selected" row
 * passes null, and closing the sheet calls dismissListener.
 */
package com.norrirel.features.main.custom_field.screens.editor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.core.compose.ui.base.cell.NotSelectedCell
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.features.main.custom_field.R

@Composable
fun CustomFieldSelectBottomSheet(
    optionId: String?,
    values: List<OptionFieldItemModel>,
    applyListener: (OptionFieldItemModel?) -> Unit,
    dismissListener: () -> Unit
) {

    // The query starts empty, and every name contains "", so all options are listed before any
    // search.
    val searchQuery = remember { mutableStateOf("") }

    // Options whose name contains the search query, case-insensitively
    val filteredFields = remember(searchQuery.value) {
        // The filter is keyed only on the query, so a new values list is reflected only after the
        // query changes.
        values.filter { it.name.toString().lowercase().contains(searchQuery.value.lowercase()) }.toMutableStateList()
    }

    // The content lambda is rebuilt only when optionId, applyListener or the filtered list
    // changes.
    ChooseEntityBottomSheet(
        title = stringResource(id = R.string.title_selected_value),
        content = remember(optionId, applyListener, filteredFields) {
            {
                item {
                    // This row stays at the top whatever the query is, and it is marked while
                    // optionId is null or empty.
                    NotSelectedCell(
                        isSelected = optionId.isNullOrEmpty(),
                        onClick = remember(applyListener) {
                            {
                                applyListener(null)
                            }
                        }
                    )
                }

                // Rows are keyed by option id, so ids must be unique within values, since a lazy
                // list rejects duplicate keys.
                items(
                    items = filteredFields,
                    key = {
                        it.id
                    }
                ) { field ->

                    val fieldColor = field.color
                    // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on other text; a null color leaves the chip
                    // transparent.
                    val color = if (fieldColor != null) {
                        Color(android.graphics.Color.parseColor(fieldColor))
                    } else {
                        Color.Transparent
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Chips are always drawn unselected; the current choice is shown only by
                        // the check icon.
                        TagChipComponent(
                            title = field.name ?: "",
                            color = color,
                            isSelected = false,
                            onClick = remember(applyListener, field) {
                                {
                                    applyListener(field)
                                }
                            }
                        )

                        // The weighted spacer takes the leftover width and pushes the check icon
                        // to the row's end.
                        Spacer(modifier = Modifier.weight(1f))

                        // This is an exact, case-sensitive id match, so a null optionId puts the
                        // check on no option row.
                        if (field.id.equals(optionId, ignoreCase = false)) {
                            Image(
                                imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                }
            }
        },
        onSearch = remember {
            {
                // Changing this state changes the remember key of filteredFields, which re-runs
                // the filter.
                searchQuery.value = it
            }
        },
        onDissmis = remember(dismissListener) {
            {
                dismissListener()
            }
        }
    )
}
