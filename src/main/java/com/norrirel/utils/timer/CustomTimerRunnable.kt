/*
 * Reports the seconds count, adds one and posts itself again on the handler a second later, so it
 * keeps repeating.
 */
package com.norrirel.utils.timer

import android.os.Handler

class CustomTimerRunnable(
    val timerListener: (Long) -> Unit,
    var handler: Handler,
    var secondsTimer: Long
) : Runnable {

    override fun run() {
        timerListener(secondsTimer)
        secondsTimer += 1L
        handler.postDelayed(this, 1L * 1000)
    }
}
