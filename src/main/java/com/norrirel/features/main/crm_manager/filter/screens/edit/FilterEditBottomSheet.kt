/*
 * Builds a bottom sheet where the user turns deal filter fields on or off, with a search box that
 * narrows the list by title. FilterEditFieldsBottomSheet maps every FieldFilterDealEnum value to a
 * TypeFilterItemModel. Each model's selection, icon tint and localized title come from
 * selectedItems, and the filtered list goes to ChooseEntityBottomSheet. Each row is drawn by
 * FilterTypeCell, which passes a type and its requested new state to applyListener. The sheet
 * never changes selection itself, so a row only flips once the caller updates selectedItems and
 * recomposes.
 */
package com.norrirel.features.main.crm_manager.filter.screens.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.core.compose.icons.vectorIconRecentsLatest
import com.norrirel.core.compose.icons.vectorIconTag
import com.norrirel.core.compose.icons.vectorIconTaskdone
import com.norrirel.core.compose.icons.vectorIconUser
import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum
import com.norrirel.features.main.crm_manager.filter.R

@Composable
fun FilterEditFieldsBottomSheet(
    selectedItems: List<FieldFilterDealEnum>,
    applyListener: (type: FieldFilterDealEnum, isSelected: Boolean) -> Unit,
    dismissListener: () -> Unit,
) {
    // Search text lives in local remembered state, so each onSearch update recomposes this
    // function and re-runs the filtering below.
    var searchValue by remember {
        mutableStateOf("")
    }
    // The list is rebuilt on every recomposition because it reads stringResource and theme colors.
    // The when expressions are exhaustive, so a new enum constant will not compile until it has a
    // title and an icon.
    val items = FieldFilterDealEnum.values().map {
        val isSelected = selectedItems.contains(it)
        // Selected fields tint their icon with primary and unselected ones with outline, which
        // makes selection visible next to the switch.
        val color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
        val text = when (it) {
            FieldFilterDealEnum.executors -> stringResource(id = R.string.text_executors)
            FieldFilterDealEnum.statuses -> stringResource(id = R.string.title_statuses)
            FieldFilterDealEnum.latest_updated -> stringResource(id = R.string.title_latest_updated)
            FieldFilterDealEnum.tags -> stringResource(id = R.string.text_tags)
        }
        val icon = when (it) {
            FieldFilterDealEnum.executors -> vectorIconUser(
                color = color
            )

            FieldFilterDealEnum.statuses -> vectorIconTaskdone(
                color = color
            )

            FieldFilterDealEnum.latest_updated -> vectorIconRecentsLatest(
                color = color
            )

            FieldFilterDealEnum.tags -> vectorIconTag(
                color = color
            )
        }
        TypeFilterItemModel(
            type = it,
            image = icon,
            title = text,
            isSelected = isSelected
        )
    }.filter {
        // Matching ignores case and looks for a substring of the localized title. An empty search
        // keeps every item, since any string contains the empty string. Typing "Us" keeps any
        // title containing "us" in any case.
        it.title.lowercase().contains(
            other = searchValue.lowercase()
        )
    }

    // Rows are keyed by their enum type, which is unique per row, so each row keeps its identity
    // when filtering removes others.
    ChooseEntityBottomSheet(
        title = stringResource(id = R.string.title_editing_filters),
        onSearch = {
            searchValue = it
        },
        onDissmis = {
            dismissListener.invoke()
        },
        content = {
            items(
                items = items,
                key = {
                    it.type
                }
            ) { item ->
                FilterTypeCell(
                    model = item,
                    applyListener = { type, isSelected ->
                        applyListener.invoke(type, isSelected)
                    }
                )
            }
        }
    )
}

@Composable
private fun FilterTypeCell(
    model: TypeFilterItemModel,
    applyListener: (type: FieldFilterDealEnum, isSelected: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(40.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                // Tapping anywhere on the row requests the opposite of the current state, so a
                // selected row sends false and an unselected one sends true.
                applyListener(model.type, !model.isSelected)
            }
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            imageVector = model.image,
            contentDescription = null
        )
        Spacer(
            modifier = Modifier.width(
                width = 12.dp
            )
        )
        // The weight stretches the title over the free space, which pushes the switch to the row's
        // end, and long titles are cut to one ellipsized line.
        Text(
            text = model.title,
            color = if (model.isSelected) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.weight(1f)
        )
        Spacer(
            modifier = Modifier.width(
                width = 12.dp
            )
        )
        // The switch reports the checked value it wants, so both the row tap and the switch reach
        // the caller through the same applyListener.
        SwitchButton(
            checked = model.isSelected,
            padding = 2.dp,
            width = 33.dp,
            height = 16.dp,
            onCheckedChange = {
                applyListener.invoke(model.type, it)
            }
        )
    }
}
