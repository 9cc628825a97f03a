/*
 * Shows or hides a header progress bar according to the refresh state that
 * CustomSwipeRefreshLayout reports. Each constructor enables drawing and inflates the header
 * layout into this view, keeping its progress bar. onStateChange then updates the bar's visibility
 * only when the refresh state differs from the previous one.
 */
package com.norrirel.presentation.components.swipeRefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.norrirel.R

class DefaultCustomHeadView : LinearLayout, CustomSwipeRefreshLayout.CustomSwipeRefreshHeadLayout {

    private var mProgressBar: ProgressBar? = null

    constructor(context: Context) : super(context) {
        setWillNotDraw(false)
        setupLayout()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setWillNotDraw(false)
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
        setupLayout()
    }

    fun setupLayout(){
        // Inflating with this as root attaches the layout here and returns this view, so the
        // lookup searches the header itself.
        val contentView = LayoutInflater.from(context).inflate(R.layout.default_swiperefresh_head_layout, this)
        mProgressBar = contentView.findViewById<View>(R.id.default_header_progressbar) as ProgressBar
    }

    override fun onStateChange(currentState: CustomSwipeRefreshLayout.State, lastState: CustomSwipeRefreshLayout.State) {
        val currentRefreshState = currentState.refreshState
        val lastRefreshState = lastState.refreshState
        // An unchanged refresh state, e.g. 2 to 2, leaves the current visibility untouched.
        if (currentRefreshState == lastRefreshState)
            return
        // Only refresh state 2 shows the progress bar
        when (currentRefreshState) {
            2 -> mProgressBar?.visibility = View.VISIBLE
            3 -> mProgressBar?.visibility = View.INVISIBLE
            else -> mProgressBar?.visibility = View.INVISIBLE
        }
    }

}
