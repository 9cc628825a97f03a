/*
 * Hosts the welcome flow by turning WelcomeViewModel's language, accent and style flows into
 * Compose state. It applies the stored language as the app locale and wraps the welcome navigation
 * graph in the app theme.
 */
package com.norrirel.presentation.welcome

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.LocaleListCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.norrirel.core.compose.themes.NorrirelAppTheme
import com.norrirel.navigation.NavigationProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity() {

    /**
     * Hilt injects this during super.onCreate, so it is set before setContent passes it to App.
     */
    @Inject
    lateinit var navigationProvider: NavigationProvider


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val viewModel: WelcomeViewModel = hiltViewModel()

            // These initial values match the view model's stateIn defaults: null language, accent
            // 1 and "default" style until stored settings arrive.
            val languageState = viewModel.language.collectAsStateWithLifecycle(initialValue = null)
            val accentColorState = viewModel.accentColor.collectAsStateWithLifecycle(initialValue = 1)
            val themeStyleState = viewModel.themeStyle.collectAsStateWithLifecycle(initialValue = "default")

            // This reruns only when the language tag changes. Null leaves the current locales
            // untouched, while a tag such as "de" becomes a one-entry locale list.
            LaunchedEffect(languageState.value) {
                languageState.value?.also {
                    AppCompatDelegate.setApplicationLocales(
                        LocaleListCompat.forLanguageTags(it)
                    )
                }
            }

            NorrirelAppTheme(accentColor = accentColorState.value, themeStyle = themeStyleState.value) {
                // The controller is remembered, so recompositions from theme changes keep the same
                // navigation back stack.
                val navController = rememberNavController()
                App(navController = navController, navigationProvider = navigationProvider)
            }
        }
    }

}
