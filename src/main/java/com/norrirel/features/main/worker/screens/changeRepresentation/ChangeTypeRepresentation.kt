/*
 * Shows a dialog where the user picks how tasks are displayed, with one tile per value of
 * TaskManagerTypeRepresentationEnum in a two-column grid. ChangeTypeRepresentationDialog builds
 * the grid and works out, for each value, whether it is the current choice and whether it should
 * be dimmed. RepresentationTypeItemContent turns those flags into colors, a title and an icon. A
 * tap on any tile passes its value to onApplyListener, and closing is reported separately through
 * onDismissListener.
 */
package com.norrirel.features.main.worker.screens.changeRepresentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.base.BaseDialogComponent
import com.norrirel.core.compose.icons.vectorIconKanban
import com.norrirel.core.compose.icons.vectorIconList
import com.norrirel.core.compose.icons.vectorIconTableCalendar
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.features.main.worker.R

@Composable
fun ChangeTypeRepresentationDialog(
    representationType: TaskManagerTypeRepresentationEnum,
    isActiveBoard: Boolean,
    onApplyListener: (TaskManagerTypeRepresentationEnum) -> Unit,
    onDismissListener: () -> Unit
){
    val title = stringResource(R.string.text_change_type_representation)

    BaseDialogComponent(title = title, onDismiss = { onDismissListener() }) {
        val state = rememberLazyGridState()
        // Tiles follow the declaration order of the enum's entries, filling rows of two from the
        // top, so adding a value adds a tile.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            state = state,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With a null key, items are identified by position, so reordering enum values reuses
            // tile state by index.
            items(
                count = TaskManagerTypeRepresentationEnum.entries.size,
                key = null,
                span = null,
                contentType = { null },
                itemContent = { TaskManagerTypeRepresentationEnum.entries[it].let { tmtre ->
                    RepresentationTypeItemContent(
                        type = tmtre,
                        isSelected = representationType == tmtre,
                        isDimmed = tmtre == TaskManagerTypeRepresentationEnum.board && !isActiveBoard,
                        onApplyListener = onApplyListener
                    )
                } }
            )
        }
    }
}

@Composable
fun RepresentationTypeItemContent(
    type: TaskManagerTypeRepresentationEnum,
    isSelected: Boolean,
    isDimmed: Boolean,
    onApplyListener: (TaskManagerTypeRepresentationEnum) -> Unit
){
    // Any value other than board and list falls through to the week title, so a new enum value
    // would silently show as week here and in the icon mapping below.
    val title = stringResource(id = when(type){
        TaskManagerTypeRepresentationEnum.board -> R.string.title_boards
        TaskManagerTypeRepresentationEnum.list  -> R.string.title_list
        else -> R.string.title_week
    })

    // Selection wins over dimming: a selected board tile uses full primary even when isActiveBoard
    // is false, while an unselected dimmed tile drops to 0.7 alpha.
    val textColor = if (isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = if (isDimmed) 0.7f else 1f)
    }

    // A selected tile gets primary at 10% alpha behind primary text, keeping the highlight faint.
    val backgroundColor = if (isSelected) {
        MaterialTheme.colorScheme.primary.copy(alpha = .1f)
    } else {
        MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = if (isDimmed) 0.7f else 1f)
    }

    val icon = when(type){
        TaskManagerTypeRepresentationEnum.board -> vectorIconKanban(textColor)
        TaskManagerTypeRepresentationEnum.list  -> vectorIconList(textColor)
        else -> vectorIconTableCalendar(textColor)
    }
    val shape = MaterialTheme.shapes.extraLarge

    // Clip comes before clickable so the press ripple stays inside the rounded shape, and padding
    // comes after so the whole padded tile is tappable. A dimmed tile stays clickable, since
    // dimming only changes alpha.
    Column(
        modifier = Modifier
            .background(color = backgroundColor, shape = shape)
            .clip(shape)
            .clickable {
                onApplyListener(type)
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The null contentDescription leaves the icon unlabeled for accessibility, and the text
        // below carries the name.
        Image(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = title,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
