/*
 * Converts pixels and dp using the system display density; at density 2.0, 30.dp is 15 and 15.px
 * is 30.
 */
package com.norrirel.utils.viewUtils

import android.content.res.Resources

val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.px: Float get() = this * Resources.getSystem().displayMetrics.density
