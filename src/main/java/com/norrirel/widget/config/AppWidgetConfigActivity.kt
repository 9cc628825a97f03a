/*
 * Configures one home-screen widget. It reads the widget id from the launching intent, closes at
 * once when the id is missing, and otherwise reports success to the host before any UI is shown.
 * The content is themed from the view model's accent colour and theme style. It hosts a two-screen
 * navigation graph, and both routes carry the widget id as their "appWidgetId" argument. A
 * back-stack watcher finishes the activity once the stack empties.
 */
package com.norrirel.widget.config

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.norrirel.core.common.navigation.WidgetConfigFeature
import com.norrirel.core.compose.themes.NorrirelAppTheme
import com.norrirel.widget.config.main.AppWidgetSettingsScreen
import com.norrirel.widget.config.main.filter.FilterWidgetSettingsScreen
import com.norrirel.widget.config.model.AppWidgetConfigViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class AppWidgetConfigActivity : Hilt_AppWidgetConfigActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle and a missing key both fall back to INVALID_APPWIDGET_ID, so the
        // single check below covers both cases.
        val appWidgetId = intent.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // The return keeps setContent from running on an activity that is already finishing.
            finish()
            return
        }
        // The host keeps the widget once the configuration has been opened for it.
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))

        setContent {
            val viewModel: AppWidgetConfigViewModel = hiltViewModel()
            val accentColor = viewModel.accentColor.collectAsStateWithLifecycle()
            val themeStyle = viewModel.themeStyle.collectAsStateWithLifecycle()
            NorrirelAppTheme(accentColor = accentColor.value, themeStyle = themeStyle.value) {
                val navController = rememberNavController()
                // Both routes share this argument list. The defaultValue puts this widget's id
                // into each destination's arguments even when navigation passes none.
                val arguments = listOf(navArgument("appWidgetId") {
                    type = NavType.IntType
                    defaultValue = appWidgetId
                })
                NavHost(
                    navController = navController,
                    startDestination = WidgetConfigFeature.widgetConfigScreenRoute
                ) {
                    composable(route = WidgetConfigFeature.widgetConfigScreenRoute, arguments = arguments) {
                        // Inside a composable destination, hiltViewModel() is scoped to that
                        // back-stack entry, so each screen gets its own view model, separate from
                        // the one read above for theming.
                        AppWidgetSettingsScreen(rootNavController = navController, viewModel = hiltViewModel())
                    }
                    composable(route = WidgetConfigFeature.widgetFilterManagerScreenRoute, arguments = arguments) {
                        FilterWidgetSettingsScreen(rootNavController = navController, viewModel = hiltViewModel())
                    }
                }
                // Leaving the last screen closes the configuration.
                LaunchedEffect(navController) {
                    // The collector runs for as long as this effect stays in composition. An empty
                    // stack appears only after the start destination itself has been popped.
                    navController.currentBackStack.collect { stack ->
                        if (stack.isEmpty()) finish()
                    }
                }
            }
        }
    }
}
