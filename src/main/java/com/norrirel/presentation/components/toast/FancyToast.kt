package com.norrirel.presentation.components.toast

import android.content.Context
import android.widget.Toast

object FancyToast {
    /**
     * duration is in milliseconds; anything past two seconds shows as a long toast.
     */
    fun makeText(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
}
