/*
 * Hosts the task settings screens in Compose, themed by colors the view model streams. onCreate
 * reads the task and workspace ids from the launching intent and builds a NavHost whose graphs
 * come from the injected navigation provider. Once composed, it navigates to the settings route
 * for those ids.
 */
package com.norrirel.presentation.taskManager

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.norrirel.core.common.navigation.TaskSettingsFeature
import com.norrirel.core.compose.themes.NorrirelAppTheme
import com.norrirel.navigation.NavigationProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_TaskSettingsActivity from this annotation and injects navigationProvider
 * during super.onCreate.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TaskSettingsActivity : Hilt_TaskSettingsActivity() {

    @Inject
    lateinit var navigationProvider: NavigationProvider

    private val viewModel: TaskManagerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars, so the Compose tree must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A missing extra yields -1, which still goes into the route unchanged.
        val taskId = intent.getLongExtra("TASK_ID", -1)
        val workspaceId = intent.getLongExtra("ID_WORKSPACE", -1)

        setContent {
            // These collect only while the lifecycle is at least started; each new value
            // recomposes the theme.
            val accentColor = viewModel.accentColor.collectAsStateWithLifecycle()
            val themeStyle = viewModel.themeStyle.collectAsStateWithLifecycle()
            val controller = rememberNavController()

            NorrirelAppTheme(accentColor.value, themeStyle.value) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.surfaceBright
                ) {
                    // The settings route takes its ids as arguments, so the host starts on the
                    // feature's graph and then opens the route for this task in its place.
                    LaunchedEffect(taskId, workspaceId) {
                        // The effect runs on first composition and again only if the ids change.
                        // With ids 5 and 2 the route is settings_task_screen_route/5/2.
                        controller.navigate("settings_task_screen_route/$taskId/$workspaceId") {
                            popUpTo(TaskSettingsFeature.nestedRoute) { inclusive = true }
                        }
                    }
                    NavHost(
                        navController = controller,
                        startDestination = TaskSettingsFeature.nestedRoute
                    ) {
                        // A route is reachable only if one of these graphs declares it; navigating
                        // to an undeclared route fails.
                        with(navigationProvider) {
                            taskSettingsApi.registerGraph(controller, this@NavHost)
                            descriptionApi.registerGraph(controller, this@NavHost)
                            previewGalleryApi.registerGraph(controller, this@NavHost)
                            fileTaskManagerApi.registerGraph(controller, this@NavHost)
                            signaturesTaskManagerApi.registerGraph(controller, this@NavHost)
                            contactsApi.registerGraph(controller, this@NavHost)
                            companiesApi.registerGraph(controller, this@NavHost)
                            webPageApi.registerGraph(controller, this@NavHost)
                            statusConnectApi.registerGraph(controller, this@NavHost)
                            accessDeniedApi.registerGraph(controller, this@NavHost)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This holds the class object, not a string.
         */
        val TAG = TaskSettingsActivity::class.java
    }
}
