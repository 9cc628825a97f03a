/*
 * Reads the current widget configuration out of Compose state holders and hands that snapshot to
 * onApply. It then moves the root navigation graph to the filter manager screen for the same
 * widget.
 */
package com.norrirel.widget.config.main

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.glance.GlanceId
import androidx.navigation.NavController
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.features.choose.workspace.model.ChooseWorkspaceShortDataModel
import com.norrirel.widget.config.model.WidgetThemeEnum
import com.norrirel.widget.models.EntityWidgetModel

internal suspend fun applyAndOpenFilterManager(
    isRegistered: State<Boolean>,
    selectedDate: MutableState<Long>,
    selectedWorkspace: MutableState<ChooseWorkspaceShortDataModel>,
    selectedProject: MutableState<EntityWidgetModel>,
    selectedFontSize: MutableState<Int>,
    transparency: MutableState<Int>,
    selectedWidgetTheme: MutableState<WidgetThemeEnum>,
    isShowCompleted: MutableState<Boolean>,
    sorting: MutableState<SortingTaskEnum>,
    context: Context,
    glanceId: GlanceId,
    rootNavController: NavController,
    appWidgetId: State<Int>,
) {
    // Each State is read once here, so later edits to the holders do not reach this call. The
    // theme is passed as its enum name.
    onApply(
        context = context,
        glanceId = glanceId,
        isRegistered = isRegistered.value == true,
        selectedDate = selectedDate.value,
        selectedWorkspace = selectedWorkspace.value,
        selectedProject = selectedProject.value,
        selectedFontSize = selectedFontSize.value,
        selectedWidgetTheme = selectedWidgetTheme.value.name,
        transparency = transparency.value,
        isShowCompleted = isShowCompleted.value,
        sorting = sorting.value,
    )

    // This runs only after onApply returns, because the two calls are sequential in this suspend
    // function. For widget id 42 the route becomes widget_filter_manager_screen_route/42.
    rootNavController.navigate("widget_filter_manager_screen_route/" + appWidgetId.value.toString())
}
