/*
 * A frame layout that stores a numeric refresh state and reports each change to an attached
 * header. setRefreshState replaces the stored State, then passes the new and previous states to
 * the header if one is set.
 */
package com.norrirel.presentation.components.swipeRefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A pull-to-refresh container whose header view follows the refresh state.
 */
class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * refreshState: 0 idle, 1 pulling, 2 refreshing, 3 finished.
     */
    class State(val refreshState: Int)

    interface CustomSwipeRefreshHeadLayout {
        fun onStateChange(currentState: State, lastState: State)
    }

    private var state = State(0)

    fun setHeadView(headView: CustomSwipeRefreshHeadLayout) {
        head = headView
    }

    fun setRefreshState(refreshState: Int) {
        val last = state
        state = State(refreshState)
        // Each call notifies the header, even when the new value equals the old one. With no
        // header, the state changes silently.
        head?.onStateChange(state, last)
    }

    private var head: CustomSwipeRefreshHeadLayout? = null
}
