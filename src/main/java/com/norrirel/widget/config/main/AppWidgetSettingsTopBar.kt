/*
 * Holds the top-bar pieces and apply helpers for the widget settings screen. The back arrow and
 * applyWidgetSettingsFromBox follow the same order. First they write the chosen settings into the
 * widget through the suspending Context.onApply. Then finishConfig sets the OK result with the
 * widget id and finishes the activity. Because finishing waits for onApply to return, the settings
 * are stored before the activity goes away. workspaceEffect copies a workspace delivered by the
 * screen's effect stream into the held selection.
 */
package com.norrirel.widget.config.main

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.glance.GlanceId
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.features.choose.workspace.model.ChooseWorkspaceShortDataModel
import com.norrirel.widget.R
import com.norrirel.widget.config.main.content.WidgetSettingsContract
import com.norrirel.widget.config.model.WidgetThemeEnum
import com.norrirel.widget.models.EntityWidgetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A SetWorkspaceId effect with a null workspace leaves the current selection unchanged.
 */
internal fun workspaceEffect(
    effect: WidgetSettingsContract.Effect,
    selectedWorkspace: MutableState<ChooseWorkspaceShortDataModel>
) {
    when (effect) {
        is WidgetSettingsContract.Effect.SetWorkspaceId -> effect.workspace?.let { selectedWorkspace.value = it }
    }
}

@Composable
internal fun topBarTitle(context: Context) {
    Text(
        text = context.getString(R.string.title_widget_settings),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * The back arrow stores the settings into the widget and closes the configuration.
 */
@Composable
internal fun topBarNavigation(
    context: Context,
    scope: CoroutineScope,
    isRegistered: Boolean?,
    glanceId: GlanceId?,
    appWidgetId: Int?,
    selectedDate: Long,
    selectedWorkspace: ChooseWorkspaceShortDataModel,
    selectedProject: EntityWidgetModel,
    selectedFontSize: Int,
    transparency: Int,
    selectedWidgetTheme: WidgetThemeEnum,
    isShowCompleted: Boolean,
    sorting: SortingTaskEnum
) {
    // The click launches a coroutine in the given scope because onApply suspends. finishConfig is
    // reached only after the apply completes.
    IconButton(
        onClick = {
            scope.launch {
                context.onApply(
                    glanceId = glanceId,
                    isRegistered = isRegistered == true,
                    date = selectedDate,
                    workspace = selectedWorkspace,
                    project = selectedProject,
                    textSizeIndex = selectedFontSize,
                    widgetTheme = selectedWidgetTheme.name,
                    transparency = transparency,
                    isShowCompleted = isShowCompleted,
                    sorting = sorting
                )
                context.finishConfig(appWidgetId)
            }
        },
        content = AppWidgetSettingsTopBarIcons.applyArrowIcon
    )
}

/**
 * Performs the same apply-then-finish as the arrow, but reads every value from its state holder at
 * call time, so it stores whatever is current when it runs. Here glanceId is non-null.
 */
internal suspend fun applyWidgetSettingsFromBox(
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
    appWidgetId: State<Int>,
) {
    onApply(
        context = context,
        glanceId = glanceId,
        isRegistered = isRegistered.value,
        selectedDate = selectedDate.value,
        selectedWorkspace = selectedWorkspace.value,
        selectedProject = selectedProject.value,
        selectedFontSize = selectedFontSize.value,
        selectedWidgetTheme = selectedWidgetTheme.value.name,
        transparency = transparency.value,
        isShowCompleted = isShowCompleted.value,
        sorting = sorting.value,
    )
    context.finishConfig(appWidgetId.value)
}

/**
 * Forwards to the Context extension of the same name and renames the parameters, for example
 * selectedDate to date and selectedFontSize to textSizeIndex. No value is changed on the way.
 */
internal suspend fun onApply(
    context: Context,
    glanceId: GlanceId?,
    isRegistered: Boolean,
    selectedDate: Long,
    selectedWorkspace: ChooseWorkspaceShortDataModel,
    selectedProject: EntityWidgetModel,
    selectedFontSize: Int,
    selectedWidgetTheme: String,
    transparency: Int,
    isShowCompleted: Boolean,
    sorting: SortingTaskEnum,
) = context.onApply(
    glanceId = glanceId,
    isRegistered = isRegistered,
    date = selectedDate,
    workspace = selectedWorkspace,
    project = selectedProject,
    textSizeIndex = selectedFontSize,
    widgetTheme = selectedWidgetTheme,
    transparency = transparency,
    isShowCompleted = isShowCompleted,
    sorting = sorting
)

/**
 * Hands the widget id back to the launcher and closes the configuration screen.
 */
private fun Context.finishConfig(appWidgetId: Int?) {
    // Only an Activity can be finished; with any other context this does nothing.
    val activity = this as? Activity ?: return
    // With a null id no result is set here, and the activity keeps whatever result it already had.
    if (appWidgetId != null) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
    }
    activity.finish()
}
