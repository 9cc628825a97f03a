/*
 * Small helpers for context and window work: finding the hosting activity, choosing status bar
 * icon colour, sharing text through a chooser, and default PendingIntent flags.
 */
package com.norrirel.core.common.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Unwraps ContextWrapper layers until an Activity appears. An application context, or any context
 * that is not a wrapper, ends with null.
 */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Light status bars get dark icons; false gives light icons for dark backgrounds.
 */
fun setLightStatusBars(window: Window, isLight: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
}

fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    // A null chooser title leaves the system's default title, and the chooser lists apps that
    // accept text/plain.
    context.startActivity(Intent.createChooser(intent, null))
}

/**
 * FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. FLAG_UPDATE_CURRENT refreshes
 * the extras of an existing matching intent.
 */
fun getDefaultFlagsPending(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
