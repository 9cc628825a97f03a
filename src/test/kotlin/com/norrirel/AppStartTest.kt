/*
 * Checks under Robolectric that the application object is AppStart and that, once started, it has
 * a notification channel for every NotificationItemChannel entry.
 */
package com.norrirel

import android.app.NotificationManager
import com.norrirel.app.AppStart
import com.norrirel.notification.NotificationItemChannel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationIsAppStartWithItsNotificationChannels() {
        // BaseApplication hands out a localized context as getApplicationContext(), so the
        // application object itself is asked for.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppStart)
        val manager = app.getSystemService(NotificationManager::class.java)
        // Channels are looked up by the enum name, and getNotificationChannel returns null for an
        // id never created, which fails the assertion.
        NotificationItemChannel.entries.forEach { assertNotNull(manager.getNotificationChannel(it.name)) }
    }
}
