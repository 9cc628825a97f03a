/*
 * Draws a check button for the widget settings screen. Tapping it starts a coroutine that hands
 * the held configuration to applyWidgetSettingsFromBox. The class keeps the scope, the widget
 * identity and every state holder as fields, so the click handler reaches them without taking
 * parameters. The holders are shared with whoever created them, so edits made elsewhere are seen
 * by the next tap.
 */
package com.norrirel.widget.config.main

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.features.choose.workspace.model.ChooseWorkspaceShortDataModel
import com.norrirel.widget.config.model.WidgetThemeEnum
import com.norrirel.widget.models.EntityWidgetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own. Each tap launches a new job in scope, so quick repeated taps can
 * start overlapping applies.
 */
internal class AppWidgetSettingsBoxContent (
    private val scope: CoroutineScope,
    private val isRegistered: State<Boolean>,
    private val context: Context,
    private val glanceId: GlanceId,
    private val appWidgetId: State<Int>,
    private val selectedDate: MutableState<Long>,
    private val selectedWorkspace: MutableState<ChooseWorkspaceShortDataModel>,
    private val selectedProject: MutableState<EntityWidgetModel>,
    private val selectedFontSize: MutableState<Int>,
    private val transparency: MutableState<Int>,
    private val selectedWidgetTheme: MutableState<WidgetThemeEnum>,
    private val isShowCompleted: MutableState<Boolean>,
    private val sorting: MutableState<SortingTaskEnum>,
) {
    /**
     * Emits a full-height box, padded 10 dp on the end side only, that centres one icon button.
     */
    @Composable
    fun Content() {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
            contentAlignment = Alignment.Center,
        ) {
            IconButton(
                onClick = {
                    scope.launch {
                        // The holders are passed rather than their values, so the settings applied
                        // are whatever the holders contain when this coroutine runs. The arguments
                        // are positional and must keep the callee's parameter order.
                        applyWidgetSettingsFromBox(
                            isRegistered,
                            selectedDate,
                            selectedWorkspace,
                            selectedProject,
                            selectedFontSize,
                            transparency,
                            selectedWidgetTheme,
                            isShowCompleted,
                            sorting,
                            context,
                            glanceId,
                            appWidgetId
                        )
                    }
                },
                content = {
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                },
            )
        }
    }
}
