/*
 * Application class for Hilt injection that gives WorkManager a configuration using the injected
 * HiltWorkerFactory, so workers can receive injected dependencies. Notification channels are
 * created after the base onCreate. The companion returns the running application by casting
 * BaseApplication.instance to AppStart.
 */
package com.norrirel.app

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.norrirel.core.common.base.application.BaseApplication
import com.norrirel.notification.createNotificationChannels
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(BaseApplication::class)
class AppStart : Hilt_AppStart(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Built on each read, and it needs workerFactory to be injected already.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()
    }

    companion object {
        val instance: AppStart
            @JvmName("appInstance") get() = BaseApplication.instance as AppStart

        @JvmStatic
        fun getInstance(): AppStart = instance
    }
}
