/*
 * Builds a lazy-list block that shows one project row per location of a project field and then, if
 * asked, an add button. Each row turns the location's project, board and column pairs into a title
 * triple, a subtitle and extra info. Rows use the pair's second part for visible details and fall
 * back to placeholder text when those details are missing. The block is returned as a lambda, so
 * nothing is shown until a LazyListScope runs it.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.ProjectFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.ProjectFieldModel
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.features.main.task_manager.settings_task.R

internal fun LocationsLazyListContent(
    locations: List<Any>,
    item: FieldAttributeItemModel,
    showAddLocation: Boolean,
    onChangeAccessoriesListener: (Long?) -> Unit,
    onAddProjectAccessoryListener: () -> Unit
): LazyListScope.() -> Unit = {
    if (locations.isNotEmpty()) {
        // The `locations` argument only decides whether rows are shown. The rows themselves come
        // from the item's own locations, cast here, and a ClassCastException is thrown if the item
        // is not a ProjectFieldModel.
        @Suppress("UNCHECKED_CAST")
        val advancedLocations = (item as ProjectFieldModel<*>).locations as List<LocationAdvancedItemModel>

        // The positional call passes no keys and a null content type for every row, so rows are
        // tracked only by their position.
        items(
            advancedLocations.size,
            null,
            { null },
            { index ->
                val it = advancedLocations[index]
                // If the project's details are present, the title triple is its name, background
                // colour and medium image, with "" used for a missing name or image. If the
                // details are missing but an id exists, the hidden-project text is used instead.
                // If neither exists, the triple is null and the row is skipped.
                val projectOption = it.project?.second?.let { projectEntity ->
                    Triple(
                        projectEntity.name ?: "",
                        projectEntity.avatar?.color?.backgroundHex,
                        projectEntity.avatar?.images?.medium ?: ""
                    )
                } ?: it.project?.first?.let {
                    Triple(
                        stringResource(R.string.text_project_hidden),
                        null,
                        ""
                    )
                }

                val column = it.column

                // A column without details means the board is hidden from the user
                val boardName = when {
                    // Subtitle cases: with no column there is no subtitle. A column without
                    // details gets the hidden-board text only while the project is visible.
                    // Otherwise the subtitle is the board's name.
                    column == null -> null
                    column.second == null -> if (it.project?.second != null) {
                        stringResource(R.string.text_board_hidden)
                    } else {
                        null
                    }
                    else -> it.board?.second?.name
                }

                // Extra info is the column's name only when the column has details.
                val columnName = if (column?.second != null) {
                    it.column?.second?.name
                } else {
                    null
                }

                // A row is disabled whenever the project's details are missing, even when a
                // placeholder title is shown.
                val isHiddenProject = it.project?.second == null

                // A row is read-only only when a column exists but its details are missing.
                val isHiddenBoard = column != null && column.second == null

                if (projectOption != null) {
                    ProjectFieldAttributeItemContent(
                        titleChoose = stringResource(R.string.title_choose),
                        project = projectOption,
                        subtitle = boardName,
                        extraInfo = columnName,
                        isDisabled = isHiddenProject,
                        isReadOnly = isHiddenBoard
                    ) {
                        // The click passes the project's id from the pair's first part, which may
                        // be null.
                        onChangeAccessoriesListener(it.project?.first)
                    }
                }
            }
        )
    }

    if (showAddLocation) {
        // The button text depends on whether `locations` is empty: "add accessories" when it has
        // entries, "select a project" when it is empty.
        item {
            ButtonAddContent(
                text = stringResource(
                    if (locations.isNotEmpty()) {
                        R.string.title_add_accessories
                    } else {
                        R.string.title_select_a_project
                    }
                ),
                enabled = true,
                onClick = { onAddProjectAccessoryListener() }
            )
        }
    }
}
