/*
 * Stores the chosen and the default language as Locale.toString() strings in a private preferences
 * file, and reads them back as Locale. Readers fall back from the chosen language to a caller's
 * default, and from the stored default to the device locale.
 */
package com.norrirel.core.common.base.activity.localization

import android.content.Context
import java.util.Locale

/**
 * Keeps the chosen language and the default one in the app's shared preferences.
 */
object LanguageSetting {
    private const val PREFERENCES = "localization_preferences"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_DEFAULT_LANGUAGE = "default_language"

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun setDefaultLanguage(context: Context, locale: Locale) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value in memory.
        preferences(context).edit().putString(KEY_DEFAULT_LANGUAGE, locale.toString()).apply()
    }

    fun getDefaultLanguage(context: Context): Locale =
        preferences(context).getString(KEY_DEFAULT_LANGUAGE, null)?.let(::toLocale) ?: Locale.getDefault()

    fun setLanguage(context: Context, locale: Locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toString()).apply()
    }

    fun getLanguageWithDefault(context: Context, default: Locale): Locale =
        preferences(context).getString(KEY_LANGUAGE, null)?.let(::toLocale) ?: default

    /**
     * Splits at underscores, so "pt_BR" gives language pt and country BR and "en" gives only a
     * language. Any part after the second, such as a variant, is dropped.
     */
    private fun toLocale(value: String): Locale {
        val parts = value.split("_")
        return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
    }
}
