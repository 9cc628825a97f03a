/*
 * Supplies a header for CustomSwipeRefreshLayout that never reacts to state changes, since its
 * onStateChange body is empty.
 */
package com.norrirel.presentation.components.swipeRefresh

import android.content.Context
import android.widget.LinearLayout

class CustomSwipeHeadView(context: Context) : LinearLayout(context),
    CustomSwipeRefreshLayout.CustomSwipeRefreshHeadLayout {

    override fun onStateChange(currentState: CustomSwipeRefreshLayout.State, lastState: CustomSwipeRefreshLayout.State) {
    }

}
