/*
 * Renders a Glance task widget. provideGlance reads this widget's stored preferences, decodes its
 * WidgetDataConfig, filters the view model's task flow and passes the results to Content. Content
 * collects registration, timezone, theme style and accent colour from the same view model, decides
 * whether to draw dark, and shows ListWidgetContent when registered or AuthContent otherwise.
 */
package com.norrirel.widget.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import com.norrirel.core.common.constants.ThemeHelper
import com.norrirel.widget.config.model.WidgetDataConfig
import com.norrirel.widget.config.model.WidgetThemeEnum
import com.norrirel.widget.model.TaskWidgetModel
import com.norrirel.widget.receiver.AppWidgetReceiver
import com.norrirel.widget.receiver.WidgetVM
import com.norrirel.widget.theme.GlanceAppTheme
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.util.TimeZone

class AppWidget : GlanceAppWidget() {

    companion object
    {
        const val MAX_ENTRIES = 50
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) = coroutineScope {
        val vm = WidgetInjection.provideViewModel(context)

        provideContent {
            // currentState reads this widget's Preferences, so the block recomposes whenever they
            // change.
            with(currentState<Preferences>()) {
                val config = this[AppWidgetReceiver.config]
                // Keyed on the raw JSON string, so decoding reruns only when the stored config
                // text changes.
                val widgetDataConfig = remember(config) {
                    // Without a stored config, fall back to a fresh one keyed by the current time
                    mutableStateOf(
                        config?.let { Json.decodeFromString(WidgetDataConfig.serializer(), it) }
                            ?: WidgetDataConfig(updateAt = System.currentTimeMillis().toString())
                    )
                }

                // Captured by the map lambda below; when it is false, tasks whose completed flag
                // is set are dropped.
                val isShowCompleted = widgetDataConfig.value.isShowCompleted
                // Until the flow emits, the widget renders with an empty list.
                val tasks = vm.fetchTasks.map { list ->
                    if (!isShowCompleted) list.filter { !it.completed } else list
                }.collectAsState(emptyList()).value
                Content(id, context, widgetDataConfig.value, tasks, vm)
            }
        }
    }

    @Composable
    fun Content(
        id: GlanceId,
        context: Context,
        config: WidgetDataConfig,
        list: List<TaskWidgetModel>,
        vm: WidgetVM
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Each value starts from a default until its flow emits: unregistered, the device timezone
        // id, "default" style and accent 1, so AuthContent is what shows first.
        val isRegistered = vm.isRegistered.collectAsState(false)
        val timezone = vm.timeZone.collectAsState(TimeZone.getDefault().id)
        val themeStyle = vm.themeStyle.collectAsState("default")
        val accentColor = vm.accentColor.collectAsState(1)
        val theme = WidgetThemeEnum.mapToTheme(config.widgetTheme)
        // For example, a stored "dark" gives true whatever the app uses, while null maps to
        // asInApp and defers to ThemeHelper with the collected style.
        val darkTheme = when(theme){
            WidgetThemeEnum.asInApp -> with(ThemeHelper) { context.isDarkThemeStyle(themeStyle.value) }
            WidgetThemeEnum.dark -> true
            WidgetThemeEnum.light -> false
        }
        GlanceAppTheme(darkTheme, accentColor.value) {
            if (isRegistered.value) ListWidgetContent(
                id,
                coroutineScope,
                context,
                config,
                list,
                darkTheme,
                timezone.value,
                vm
            )
            else AuthContent(context, darkTheme)
        }
    }
}
