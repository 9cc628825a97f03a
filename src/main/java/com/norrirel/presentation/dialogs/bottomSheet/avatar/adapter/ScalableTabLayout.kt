/*
 * Tab layout that stretches its tabs to fill the measured width by setting each tab's minimum
 * width just before the normal TabLayout measuring runs.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

class ScalableTabLayout : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first child is the tab strip, which holds one view per tab.
        val tabStrip = getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        if (tabCount > 0) {
            // Share the available width evenly, spreading the remainder over the first tabs
            val tabWidth = MeasureSpec.getSize(widthMeasureSpec) / tabCount
            // For example, 1003 px over 4 tabs gives 250 each with a remainder of 3, so the first
            // three tabs get 251 and the last gets 250, which adds up to 1003.
            var remainder = MeasureSpec.getSize(widthMeasureSpec) % tabCount
            for (i in 0..<tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                if (remainder > 0) {
                    tabView.minimumWidth = tabWidth + 1
                    remainder--
                } else {
                    tabView.minimumWidth = tabWidth
                }
            }
        }
        // The minimum widths must be set before this call so that the parent measure pass uses
        // them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
