/*
 * Shows a bottom sheet of task filter fields that the user can switch on or off, with a search box
 * that narrows the list by title. FilterAppendFieldsBottomSheetDialog turns each offered field
 * into a TypeFilterItemModel with a localized title, an icon tinted by selection and the selected
 * flag. It passes the filtered list to ChooseEntityBottomSheet, which draws each row with
 * FilterTypeCell. No toggle is stored here: rows report the field and its wanted state through
 * applyListener, so the shown selection changes only when the caller passes new selectedItems.
 */
package com.norrirel.features.main.task_manager.filter.screens.edit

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.core.compose.icons.vectorIconAction
import com.norrirel.core.compose.icons.vectorIconFire
import com.norrirel.core.compose.icons.vectorIconFolder
import com.norrirel.core.compose.icons.vectorIconPriority
import com.norrirel.core.compose.icons.vectorIconRecents
import com.norrirel.core.compose.icons.vectorIconTag
import com.norrirel.core.compose.icons.vectorIconUser
import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.features.main.task_manager.filter.R

@Composable
fun FilterAppendFieldsBottomSheetDialog(
    selectedItems: List<FieldFilterTaskEnum>,
    hideExecutors: Boolean,
    applyListener: (field: FieldFilterTaskEnum, isChecked: Boolean) -> Unit,
    dismissListener: () -> Unit
) {
    // Holds the query from the sheet's search field; remember keeps it across recompositions, so
    // each keystroke refilters the list without resetting the query.
    val state = remember { mutableStateOf("") }

    // When hideExecutors is true the executors field is dropped, so it can be neither seen nor
    // toggled; otherwise every enum entry is offered in declaration order.
    val allTypes = FieldFilterTaskEnum.entries.filter {
        !(hideExecutors && it == FieldFilterTaskEnum.executors)
    }

    val selectedTypes = allTypes.map {
        val contains = selectedItems.contains(it)
        // Selected fields get the primary color and the others the outline color; this tints only
        // the icon, while FilterTypeCell picks the text color on its own.
        val color =
            if (contains) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
        // This when and the icon one below have no else branch and are used as values, so a new
        // enum entry needs both a title and an icon here or the code will not compile.
        val title = stringResource(
            when (it) {
                FieldFilterTaskEnum.executors -> R.string.text_executors
                FieldFilterTaskEnum.authors -> R.string.title_authors
                FieldFilterTaskEnum.projects -> R.string.title_projects
                FieldFilterTaskEnum.overdue -> R.string.title_overdue
                FieldFilterTaskEnum.statuses -> R.string.title_statuses
                FieldFilterTaskEnum.priorities -> R.string.title_priorities
                FieldFilterTaskEnum.types_of_tasks -> R.string.title_types
                FieldFilterTaskEnum.tags -> R.string.text_tags
            }
        )
        // Executors and authors share the user icon and differ only by title.
        TypeFilterItemModel(
            it,
            when (it) {
                FieldFilterTaskEnum.executors -> vectorIconUser(color)
                FieldFilterTaskEnum.authors -> vectorIconUser(color)
                FieldFilterTaskEnum.projects -> vectorIconFolder(color)
                FieldFilterTaskEnum.overdue -> vectorIconRecents(color)
                FieldFilterTaskEnum.statuses -> vectorIconFire(color)
                FieldFilterTaskEnum.priorities -> vectorIconPriority(color)
                FieldFilterTaskEnum.types_of_tasks -> vectorIconAction(color)
                FieldFilterTaskEnum.tags -> vectorIconTag(color)
            },
            title,
            contains
        )
    }.filter {
        // Case-insensitive match against the search text
        it.title.lowercase().contains(state.value.lowercase())
    }

    // Rows are keyed by field type, which is unique per enum entry, so each row keeps its identity
    // while the search adds or removes others.
    ChooseEntityBottomSheet(
        title = stringResource(id = R.string.title_editing_filters),
        content = {
            items(
                selectedTypes,
                key = { it.type }
            ) { type ->
                FilterTypeCell(
                    item = type,
                    action = { type, isSelected -> applyListener(type, isSelected) }
                )
            }
        },
        onSearch = { state.value = it },
        onDissmis = { dismissListener() }
    )
}

/**
 * Draws one field row as icon, title and switch; both a tap on the row and a switch change report
 * the new wanted state for that field.
 */
@Composable
private fun FilterTypeCell(
    item: TypeFilterItemModel,
    action: (type: FieldFilterTaskEnum, isSelected: Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(40.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                // A row tap sends the opposite of the current flag, so a selected row sends false
                // and an unselected one sends true.
                action(item.type, !item.isSelected)
            }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            imageVector = item.image,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the title all the width left between icon and switch, cut to one line
        // with an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = item.title,
            color = if (item.isSelected) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.width(12.dp))
        SwitchButton(
            item.isSelected,
            true,
            2.dp,
            33.dp,
            16.dp
        ) {
            // The switch's new value is passed on unchanged; the row itself updates only once the
            // caller sends new selectedItems.
            action(item.type, it)
        }
    }
}
