/*
 * Gives a Context or Resources whose configuration carries the language chosen through
 * LanguageSetting. getLocalizedConfiguration compares the first locale of the given configuration
 * with the requested one. If they differ, it returns a copied configuration set to that locale
 * plus true; otherwise it returns its input and false. The other two methods build a configuration
 * context from the copy on true and return what they were given on false. Working out a changed
 * configuration also replaces the process-wide default LocaleList.
 */
package com.norrirel.core.common.base.activity.localization

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

object LocalizationUtility {

    /**
     * Argument [base]: The context that needs to be localized
     * Return: Context containing the settings already localized
     */
    fun getLocalizedContext(
        base: Context
    ): Context {
        val baseConfig: Configuration = base.resources.configuration
        // When isChanged is false, localizedConfig is the very baseConfig object, unmodified.
        val (localizedConfig, isChanged) = getLocalizedConfiguration(base, baseConfig)

        return when {
            isChanged -> {
                // Returns a new context, so base and its resources keep their old configuration.
                base.createConfigurationContext(localizedConfig)
            }
            isChanged -> {
                base.resources.updateConfiguration(localizedConfig, base.resources.displayMetrics)
                base
            }
            else -> base
        }
    }

    /**
     * Argument [baseContext]: context containing the settings that need to be localized
     * Argument [baseResources]: resources containing the settings that need to be localized
     * Return: Resources containing the settings already localized
     */
    @Suppress("deprecation")
    fun getLocalizedResources(baseContext: Context, baseResources: Resources): Resources {
        // configuration needed to be changed
        val baseConfig = baseResources.configuration
        val (localizedConfig, isChanged) = getLocalizedConfiguration(
            baseContext,
            baseConfig
        )

        return when {
            isChanged -> {
                // Resources of a fresh configuration context, leaving baseResources as it was.
                baseContext.createConfigurationContext(localizedConfig).resources
            }
            isChanged -> {
                Resources(baseContext.assets, baseContext.resources.displayMetrics, localizedConfig)
            }
            else -> baseResources
        }
    }

    fun getLocalizedConfiguration(
        baseContext: Context,
        baseConfiguration: Configuration
    ): Pair<Configuration, Boolean> {
        val defaultLanguage = LanguageSetting.getDefaultLanguage(baseContext)
        val requestedLanguage = LanguageSetting.getLanguageWithDefault(baseContext, defaultLanguage)
        val baseLocale = getLocaleFromConfiguration(baseConfiguration)

        return if (isRequestedLocaleChanged(baseLocale, requestedLanguage)) {
            val requestedLocaleList = LocaleList(requestedLanguage)
            // Sets the default for the whole process, so code reading the default locale list also
            // sees the requested language.
            LocaleList.setDefault(requestedLocaleList)
            // Copying keeps the caller's configuration from being mutated.
            val localeConfig = Configuration(baseConfiguration)
            localeConfig.setLocale(requestedLanguage)
            localeConfig.setLocales(requestedLocaleList)
            Pair(first = localeConfig, second = true)
        } else {
            Pair(first = baseConfiguration, second = false)
        }
    }

    private fun getLocaleFromConfiguration(configuration: Configuration): Locale {
        // An empty locale list yields null at index 0, which falls back to the JVM default locale.
        return configuration.locales[0] ?: Locale.getDefault()
    }

    private fun isRequestedLocaleChanged(baseLocale: Locale, currentLocale: Locale): Boolean {
        // Compares locale strings ignoring case: "en_us" equals "en_US", but "ru_RU" against "ru"
        // counts as changed.
        return !baseLocale.toString().equals(currentLocale.toString(), ignoreCase = true)
    }
}
