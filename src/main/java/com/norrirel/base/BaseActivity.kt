/*
 * Base for View activities that applies the user's appearance settings. Before the base context is
 * attached, the context is wrapped with the stored language. In onCreate the stored accent colour
 * and theme style are read and applied as the activity theme and the delegate's night mode.
 * setLanguage stores a new locale and recreates the activity, so attachBaseContext runs again with
 * it.
 */
package com.norrirel.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.norrirel.core.common.base.activity.localization.LanguageSetting
import com.norrirel.core.common.base.activity.localization.LocalizationUtility
import com.norrirel.core.common.constants.ThemeHelper
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.presentation.core.ColorThemeStyle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Applies the chosen language, accent colour and theme style to the View screens.
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var getThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    /**
     * The chosen language if stored, else the stored default, else the device locale.
     */
    val currentLanguage: Locale
        get() = LanguageSetting.getLanguageWithDefault(this, LanguageSetting.getDefaultLanguage(this))

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationUtility.getLocalizedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking holds the main thread until each settings flow emits its first value. The
        // theme must be set here, before subclasses inflate their content view in their own
        // onCreate.
        val accentColor = runBlocking { getAccentColorSettingsUseCase.execute().first() }
        // An id matching no entry falls back to COLOR_1.
        setTheme((ColorThemeStyle.entries.find { it.id == accentColor } ?: ColorThemeStyle.COLOR_1).style)
        // Any style value other than the dark or light constant follows the system setting.
        delegate.localNightMode = when (runBlocking { getThemeStyleSettingsUseCase.execute().first() }) {
            ThemeHelper.DARK_MODE -> AppCompatDelegate.MODE_NIGHT_YES
            ThemeHelper.LIGHT_MODE -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }

    fun setLanguage(language: String) {
        LanguageSetting.setLanguage(this, Locale(language))
        recreate()
    }
}
