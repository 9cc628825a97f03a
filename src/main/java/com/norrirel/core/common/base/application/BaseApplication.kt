/*
 * Application base that sends its base context, application context, resources and configuration
 * changes through a LocalizationApplicationDelegate. It registers "ru" as the default language
 * before the base context is attached.
 */
package com.norrirel.core.common.base.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.norrirel.core.common.base.activity.localization.LocalizationApplicationDelegate

@Suppress("LeakingThis")
open class BaseApplication : Application() {

    companion object {
        lateinit var instance: BaseApplication
    }

    /**
     * Runs during construction, so instance is set before attachBaseContext and onCreate; reading
     * it before then throws.
     */
    init {
        instance = this
    }

    private val localizationDelegate = LocalizationApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        localizationDelegate.setDefaultLanguage(base, "ru")
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        // baseContext is the context that attachBaseContext localized and attached above.
        return localizationDelegate.getResources(baseContext, super.getResources())
    }
}
