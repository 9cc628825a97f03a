/*
 * Callback contract with one no-argument method for each swipe direction.
 */
package com.norrirel.presentation.components.calendarNorrirel

interface SwipeMenuListener {
    fun onRightSwipe()
    fun onLeftSwipe()
}
