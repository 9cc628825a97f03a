/*
 * Builds a widget settings screen as a flat run of rows: a task section (workspace, project,
 * filters, sorting, show-completed switch) and a decoration section (font size, theme,
 * transparency slider). The rows are emitted as siblings, so the caller's layout arranges them.
 * The caller owns every selection as a MutableState; rows read those states for their captions,
 * and the pickers write into them directly, so the caller sees each change on the next
 * recomposition. Remembered local flags decide which picker is open, and each picker at the end of
 * the function is emitted only while its flag is set. HeaderItemContent and SettingsItemContent
 * give every row the same 40dp height and 16dp side padding.
 */
package com.norrirel.widget.config.main.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.core.compose.icons.vectorIconArrowOne
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.features.choose.project.ChooseProjectBottomSheet
import com.norrirel.features.choose.workspace.ChooseWorkspaceBottomSheetDialog
import com.norrirel.features.choose.workspace.model.ChooseWorkspaceShortDataModel
import com.norrirel.widget.R
import com.norrirel.widget.config.main.sorting.ChangeSortingTaskDialog
import com.norrirel.widget.config.model.WidgetThemeEnum
import com.norrirel.widget.models.EntityWidgetModel

import kotlinx.coroutines.launch

/**
 * filtersCount is a plain Int and onFilterChangeListener is the only filter hook, so the filter
 * row has no local picker and all filter state stays with the caller. The opt-in covers the Slider
 * overload that takes custom thumb and track slots with SliderState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WidgetSettingsContent(
    selectedWorkspace: MutableState<ChooseWorkspaceShortDataModel>,
    selectedProject: MutableState<EntityWidgetModel>,
    selectedFontSize: MutableState<Int>,
    sorting: MutableState<SortingTaskEnum>,
    selectedWidgetTheme: MutableState<WidgetThemeEnum>,
    filtersCount: Int,
    isShowCompleted: MutableState<Boolean>,
    transparency: MutableState<Int>,
    onFilterChangeListener: () -> Unit
) {
    // The project apply callback runs in a coroutine, outside composition, where stringResource
    // cannot be called, so this context supplies the localized string through getString instead.
    val context = LocalContext.current
    // The scope is tied to this composition, so a launched project update is cancelled if this
    // content leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Each Pair holds an open flag plus a snapshot of the current value taken when the row is
    // tapped. For example, tapping font size while it is 2 stores Pair(true, 2). Pair(false, null)
    // means closed, and the sheet is not shown while the snapshot is null.
    val showFontSizeBottomSheet = remember { mutableStateOf<Pair<Boolean, Int?>>(Pair(false, null)) }
    val showThemeBottomSheet =
        remember { mutableStateOf<Pair<Boolean, WidgetThemeEnum?>>(Pair(false, null)) }
    val showWorkspaceDialog = remember { mutableStateOf(false) }
    val showProjectDialog = remember { mutableStateOf(false) }
    // The second slot is non-nullable here, so SortingTaskEnum.default fills it whenever the
    // dialog is closed.
    val showSortingDialog =
        remember { mutableStateOf<Pair<Boolean, SortingTaskEnum>>(Pair(false, SortingTaskEnum.default)) }

    Spacer(modifier = Modifier.height(12.dp))

    HeaderItemContent(label = stringResource(id = R.string.text_settings_task))

    SettingsItemContent(
        label = stringResource(id = R.string.title_workspace),
        title = selectedWorkspace.value.name,
        clickable = {
            showWorkspaceDialog.value = true
        }
    )
    // Any id below 1, such as 0 or a negative value, means no single project, so the localized
    // "all projects" text is shown instead of the model's title.
    SettingsItemContent(
        label = stringResource(id = R.string.title_project),
        title = if (selectedProject.value.id < 1L) stringResource(id = R.string.text_all_projects) else selectedProject.value.title,
        clickable = {
            showProjectDialog.value = true
        }
    )

    // A count of 0 or less shows "not selected". Otherwise filtersCount is passed both as the
    // plural quantity and as the format argument; for example, 3 picks the matching plural form
    // and fills in 3.
    SettingsItemContent(
        label = stringResource(id = R.string.text_filters),
        title = if (filtersCount < 1) stringResource(id = R.string.text_not_selected) else pluralStringResource(
            id = R.plurals.activeCount, count = filtersCount, filtersCount
        ),
        clickable = { onFilterChangeListener() }
    )

    // Priority, date, type and duration get their own captions. duration is labelled as
    // estimation, and every other value, including default, falls through to the default caption.
    SettingsItemContent(
        label = stringResource(id = R.string.title_sorting),
        title = stringResource(
            id = when (sorting.value) {
                SortingTaskEnum.priority -> R.string.text_by_priority
                SortingTaskEnum.date -> R.string.text_by_date
                SortingTaskEnum.type -> R.string.text_by_type
                SortingTaskEnum.duration -> R.string.text_by_estimation
                else -> R.string.text_by_default
            }
        ),
        clickable = { showSortingDialog.value = Pair(true, sorting.value) }
    )

    // Both the whole row and the switch write the same state: a row tap flips it, and the switch
    // sets the value it reports.
    Row(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { isShowCompleted.value = !isShowCompleted.value }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill set to true makes the label take all leftover width, which pushes the
        // switch to the right edge.
        Text(
            modifier = Modifier.weight(1f, true),
            text = stringResource(id = R.string.text_show_completed_tasks),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(12.dp))
        SwitchButton(
            checked = isShowCompleted.value,
            padding = 2.dp,
            width = 33.dp,
            height = 16.dp,
            onCheckedChange = {
                isShowCompleted.value = it
            },
        )
    }

    Spacer(modifier = Modifier.height(12.dp))

    HeaderItemContent(label = stringResource(id = R.string.title_decoration))

    // Only codes 1 (small) and 2 (big) have their own caption; every other integer is shown as
    // normal.
    SettingsItemContent(
        stringResource(id = R.string.text_size_font),
        title = stringResource(
            id = when (selectedFontSize.value) {
                1 -> R.string.text_small
                2 -> R.string.text_big
                else -> R.string.text_normal
            }
        ),
        clickable = {
            showFontSizeBottomSheet.value = Pair(true, selectedFontSize.value)
        })

    // Dark and light have their own captions; any other theme value is shown as following the app.
    SettingsItemContent(
        stringResource(id = R.string.title_theme),
        title = stringResource(
            id = when (selectedWidgetTheme.value) {
                WidgetThemeEnum.dark -> R.string.text_dark
                WidgetThemeEnum.light -> R.string.text_light
                else -> R.string.title_as_in_the_app
            }
        ),
        clickable = {
            showThemeBottomSheet.value = Pair(true, selectedWidgetTheme.value)
        }
    )

    Row(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f, true),
            text = stringResource(id = R.string.text_transparency),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // The stored integer is shown directly as a percentage, for example 40%.
        Text(
            text = "${transparency.value}%",
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // Remembered so the same interaction source survives recomposition; only the custom thumb
    // receives it.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = SliderDefaults.colors(
        thumbColor = MaterialTheme.colorScheme.primary,
        activeTrackColor = MaterialTheme.colorScheme.primary,
        inactiveTrackColor = MaterialTheme.colorScheme.surfaceContainerLow,
    )

    // steps = 9 adds nine stops inside 0..100, which splits the range into ten equal parts and
    // gives eleven positions: 0, 10, 20 … 100. onValueChange truncates the float to Int, so a
    // snapped 30f is stored as 30, and the percentage label above updates while the thumb is
    // dragged.
    Slider(
        value = transparency.value.toFloat(),
        onValueChange = { transparency.value = it.toInt() },
        modifier = Modifier
            .height(20.dp)
            .padding(horizontal = 8.dp),
        onValueChangeFinished = { },
        colors = colors,
        steps = 9,
        thumb = {
            SliderDefaults.Thumb(
                interactionSource = interactionSource,
                colors = colors,
                enabled = true,
                thumbSize = DpSize(20.dp, 20.dp),
                modifier = Modifier
                    .size(20.dp)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
            )
        },
        track = { sliderState: SliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                modifier = Modifier.height(4.dp),
                enabled = true,
                colors = colors,
                drawStopIndicator = {
                    drawCircle(
                        color = colors.activeTrackColor,
                        radius = 2.0f,
                        center = it
                    )
                },
                // Step ticks are not drawn
                drawTick = { _, _ -> },
                thumbTrackGapSize = 0.dp
            )
        },
        valueRange = 0f..100f,
    )

    // Applying a workspace also replaces the project with a freshly constructed EntityWidgetModel,
    // so a project chosen under the previous workspace is not kept, and then closes the sheet.
    if (showWorkspaceDialog.value) {
        ChooseWorkspaceBottomSheetDialog(
            selectedWorkspace = selectedWorkspace.value,
            applyListener = {
                selectedWorkspace.value = it
                selectedProject.value = EntityWidgetModel()
                showWorkspaceDialog.value = false
            },
            dismissListener = {
                showWorkspaceDialog.value = false
            }
        )
    }

    // The project picker is scoped by the currently selected workspace id and marks the current
    // project id as selected.
    if (showProjectDialog.value) {
        ChooseProjectBottomSheet(
            selectedProjectId = selectedProject.value.id,
            workspaceId = selectedWorkspace.value.id,
            applyListener = { project: ProjectItemModel? ->
                coroutineScope.launch {
                    // A null result or an id below 1 is stored as a model carrying only the
                    // localized "all projects" title, which matches the id check on the project
                    // row. Any other project is handed to updateSelectedProject together with the
                    // state and context. launch returns at once, so the sheet closes before that
                    // work finishes.
                    if (project == null || project.id < 1L) {
                        selectedProject.value = EntityWidgetModel(title = context.getString(R.string.text_all_projects))
                    } else {
                        updateSelectedProject(project, selectedProject, context)
                    }
                }

                showProjectDialog.value = false
            },
            dismissListener = {
                showProjectDialog.value = false
            }
        )
    }

    // The three item rows all receive the snapshot taken on open, the caller's font size state and
    // this flag state. Dismissing resets the flag to Pair(false, null), which removes the sheet on
    // the next recomposition.
    if (showFontSizeBottomSheet.value.first) {
        val fontSize = showFontSizeBottomSheet.value.second

        if (fontSize != null)
            ChooseBottomSheet(
                title = stringResource(id = R.string.title_selected_font_size),
                {
                    item {
                        fontSizeItemOne(
                            id = fontSize,
                            selectedId = selectedFontSize,
                            isShow = showFontSizeBottomSheet
                        )
                    }
                    item {
                        fontSizeItemTwo(
                            id = fontSize,
                            selectedId = selectedFontSize,
                            isShow = showFontSizeBottomSheet
                        )
                    }
                    item {
                        fontSizeItemThree(
                            id = fontSize,
                            selectedId = selectedFontSize,
                            isShow = showFontSizeBottomSheet
                        )
                    }
                },
                onDissmis = {
                    showFontSizeBottomSheet.value = Pair(false, null)
                }
            )
    }

    // Follows the same pattern as the font size sheet: it is shown only when the flag is set and
    // the theme snapshot is non-null, and dismissing resets it to Pair(false, null).
    if (showThemeBottomSheet.value.first) {
        val theme = showThemeBottomSheet.value.second

        if (theme != null)
            ChooseBottomSheet(
                title = stringResource(id = R.string.title_selected_theme),
                {
                    item {
                        themeItemOne(
                            id = theme,
                            selectedId = selectedWidgetTheme,
                            isShow = showThemeBottomSheet
                        )
                    }

                    item {
                        themeItemTwo(
                            id = theme,
                            selectedId = selectedWidgetTheme,
                            isShow = showThemeBottomSheet
                        )
                    }

                    item {
                        themeItemThree(
                            id = theme,
                            selectedId = selectedWidgetTheme,
                            isShow = showThemeBottomSheet
                        )
                    }
                },
                onDissmis = {
                    showThemeBottomSheet.value = Pair(false, null)
                }
            )
    }

    // The dialog starts from the snapshot taken on open. Applying writes the choice into the
    // caller's sorting state, and both apply and dismiss reset the flag to closed with the default
    // placeholder.
    if (showSortingDialog.value.first) {
        val selectedSorting = showSortingDialog.value.second

        ChangeSortingTaskDialog(sorting = selectedSorting,
            onApplyListener = {
                sorting.value = it
                showSortingDialog.value = Pair(false, SortingTaskEnum.default)
            }) {
            // This trailing lambda is the dialog's dismiss path; it closes the dialog without
            // touching the caller's sorting state.
            showSortingDialog.value = Pair(false, SortingTaskEnum.default)
        }
    }
}

/**
 * Renders a non-clickable section caption in the outline colour and the small label style. It uses
 * the same height and padding as the setting rows so the captions line up with them.
 */
@Composable
fun HeaderItemContent(label: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f, true),
            text = label,
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Lays out a setting row with the label taking the remaining width, the current value in the
 * outline colour, and an arrow icon turned 180 degrees. clickable comes before padding, so the tap
 * area covers the full row width, padding included. The icon has a null content description, so
 * accessibility services skip it as decorative.
 */
@Composable
fun SettingsItemContent(label: String, title: String, clickable: () -> Unit) {

    Row(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { clickable() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f, true),
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = title,
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            modifier = Modifier
                .size(16.dp)
                .rotate(180f),
            imageVector = vectorIconArrowOne(color = MaterialTheme.colorScheme.outline),
            contentDescription = null
        )
    }
}
