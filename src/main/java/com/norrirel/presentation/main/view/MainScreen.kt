/*
 * Hosts the app's single Compose activity, which sets the theme, language and navigation graph
 * from view model flows. onCreate sends LoadDataSource, builds edge-to-edge content, then requests
 * the push token when Play services are present. Launch intents become GoToTaskManager events, and
 * the view model's matching effects drive navigation. The pusher service runs only between onStart
 * and onStop.
 */
package com.norrirel.presentation.main.view

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.norrirel.core.common.base.activity.localization.LanguageSetting
import com.norrirel.core.compose.themes.NorrirelAppTheme
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.navigation.MainGraph
import com.norrirel.navigation.NavigationProvider
import com.norrirel.notification.pusher.PusherService
import com.norrirel.widget.receiver.AppWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Returns true only for ConnectionResult.SUCCESS. Any other status, such as missing or outdated
 * Play services, returns false, and onCreate then skips the Firebase token request.
 */
private fun Activity.isGooglePlayServicesAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    if (result != ConnectionResult.SUCCESS) {
        return false
    }

    return true
}

/**
 * Keeps the user's language for the application context and applies it to the activities.
 */
private fun onCreateLanguageEffect(language: State<String?>, activity: Activity) {
    // Null is the initial value collected before the language flow emits, so the locale stays
    // unchanged until a real tag arrives.
    val value = language.value ?: return
    LanguageSetting.setLanguage(activity, Locale(value))
    // The same tag is applied twice: to the activity through LanguageSetting and app-wide through
    // AppCompat.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(value))
}

@Composable
fun App(
    navController: NavHostController,
    navigationProvider: NavigationProvider
) {
    MainGraph(navController, navigationProvider)
}

@AndroidEntryPoint(AppCompatActivity::class)
class MainScreen : Hilt_MainScreen() {

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    @Inject
    lateinit var getThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase

    @Inject
    lateinit var navigationProvider: NavigationProvider

    /**
     * Created lazily by viewModels() and kept across configuration changes, so effects and loaded
     * data survive recreation.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Starts PusherService while the activity is visible. onStop stops it, so the two callbacks
     * must stay paired. Widget work is scheduled on both transitions.
     */
    override fun onStart() {
        super.onStart()
        startService(Intent(this, PusherService::class.java))
        AppWidgetReceiver.setOneTimeWork(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent on every onCreate, including after recreation, before the content is set.
        viewModel.setEvent(MainContract.Event.LoadDataSource)

        // Resize the window for the soft keyboard on older Android versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        // Content draws behind the system bars, so composables must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(
            window,
            false
        )

        setContent {

            // These initial values (null, 1 and "default") are shown until the flows emit. The
            // same defaults are used in TaskManagerViewModel.
            val language = viewModel.language.collectAsStateWithLifecycle(null)
            val accentColor = viewModel.accentColor.collectAsStateWithLifecycle(1)
            val themeStyle = viewModel.themeStyle.collectAsStateWithLifecycle("default")

            // Keyed on the language value, so this reruns only when the language changes.
            LaunchedEffect(language.value) {
                onCreateLanguageEffect(language, this@MainScreen)
            }

            // The same remembered controller is used by the graph and by the effect collector, so
            // navigation from effects acts on the displayed graph.
            val controller = rememberNavController()

            NorrirelAppTheme(accentColor.value, themeStyle.value) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.surfaceBright
                ) {
                    App(controller, navigationProvider)
                }
            }

            // The constant key starts the collector once and keeps it until the content leaves
            // composition. Only GoToTaskManager is handled here, and every other effect is
            // ignored.
            LaunchedEffect("launch-listen-to-effects") {
                viewModel.effect
                    .onEach {
                        when (it) {
                            is MainContract.Effect.GoToTaskManager -> {
                                // For example, taskId 42 and workspaceId 7 give the route
                                // "settings_task_screen_route/42/7".
                                controller.navigate("settings_task_screen_route/${it.taskId}/${it.workspaceId}")
                            }

                            else -> Unit
                        }
                    }.collect()
            }

            // handle intents
            LaunchedEffect(Unit) {
                // The Unit key means the activity's intent is handled once, when the content first
                // composes, and not again when the activity is recreated from saved state.
                if (savedInstanceState == null) handleIntent(intent)
            }
        }

        // The token arrives asynchronously. It is forwarded only on success, and a failed task
        // sends nothing.
        if (isGooglePlayServicesAvailable()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val firebaseToken = task.result
                    viewModel.setEvent(MainContract.Event.SendFirebaseToken(firebaseToken))
                }
            }
        }

    }

    /**
     * Long extras TASK_ID and ID_WORKSPACE are read first, with -1 meaning absent. String extras
     * "task" and "__workspace" then override them when they parse as numbers other than -1. For
     * example, no TASK_ID, "task" = "42" and ID_WORKSPACE = 3 give GoToTaskManager(42, 3).
     */
    private fun handleIntent(intent: Intent) {
        var taskId = intent.getLongExtra("TASK_ID", -1)
        var workspaceId = intent.getLongExtra("ID_WORKSPACE", -1)

        intent.extras?.let { extras ->
            extras.getString("task")?.toLongOrNull()?.let { link ->
                if (link != -1L) {
                    taskId = link
                }
            }
            extras.getString("__workspace")?.toLongOrNull()?.let { link ->
                if (link != -1L) {
                    workspaceId = link
                }
            }
        }
        // Navigation is requested only when both ids are known.
        if (taskId != -1L && workspaceId != -1L) viewModel.setEvent(MainContract.Event.GoToTaskManager(taskId, workspaceId))
    }

    override fun onStop() {
        // Teardown runs before super.onStop(), mirroring onStart.
        stopService(Intent(this, PusherService::class.java))
        AppWidgetReceiver.setOneTimeWork(this)
        super.onStop()
    }
}
