/*
 * Restarts PusherService whenever a broadcast arrives: it looks through the services
 * ActivityManager reports as running, stops PusherService if one matches, then starts a fresh
 * instance.
 */
package com.norrirel.services

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norrirel.services.pusher.PusherService

class PusherReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val manager: ActivityManager =
            context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Stop any running instance before starting it again
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches by exact string equality between PusherService.TAG and each running
            // service's class name.
            if (PusherService.TAG == service.service.className) {
                if (context != null)
                    context.stopService(Intent(context, PusherService::class.java))
            }
        }
        if (context != null)
            // Runs whether or not a stop happened, so it also starts the service when none was
            // running.
            context.startService(Intent(context, PusherService::class.java))
    }
}
