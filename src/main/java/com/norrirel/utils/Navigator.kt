package com.norrirel.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens screens without the window transition animation.
 */
object Navigator {

    /**
     * Starts [cls] from this context and turns off the transition of [activity].
     */
    @JvmName("startActivityNoAnimationFrom")
    fun Context.startActivityNoAnimation(activity: Activity, cls: Class<*>) {
        startActivityNoAnimation(this, activity, cls)
    }

    fun startActivityNoAnimation(context: Context, activity: Activity, cls: Class<*>) {
        val intent = Intent(context, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(0, 0)
    }
}
