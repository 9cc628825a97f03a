/*
 * Lets an application forward its lifecycle hooks to LocalizationUtility, and forwards
 * setDefaultLanguage to LanguageSetting, so application-wide resources follow the stored language.
 */
package com.norrirel.core.common.base.activity.localization

import android.content.Context
import android.content.res.Resources
import java.util.Locale

/**
 * Applies the language of LanguageSetting to the application's context and resources.
 */
class LocalizationApplicationDelegate {

    /**
     * The whole string becomes the language code, with no country split as toLocale does, so
     * "en_US" is not read as language en and country US.
     */
    fun setDefaultLanguage(context: Context, language: String) {
        LanguageSetting.setDefaultLanguage(context, Locale(language))
    }

    fun attachBaseContext(context: Context): Context = LocalizationUtility.getLocalizedContext(context)

    fun onConfigurationChanged(context: Context) {
        LocalizationUtility.getLocalizedContext(context)
    }

    fun getApplicationContext(applicationContext: Context): Context =
        LocalizationUtility.getLocalizedContext(applicationContext)

    fun getResources(baseContext: Context, baseResources: Resources): Resources =
        LocalizationUtility.getLocalizedResources(baseContext, baseResources)
}
