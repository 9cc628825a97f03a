/*
 * Makes a ViewPager take the height of its content by measuring each attached child without a
 * height limit and handing the largest height to the pager as an exact size.
 */
package com.norrirel.utils.viewUtils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class DynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    // Sizes the pager to the height of its tallest child
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // An UNSPECIFIED height lets each child report its natural height instead of being
            // capped by the pager's own bound.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        // With no children, or when every child measures zero, the parent's original height spec
        // is kept.
        super.onMeasure(widthMeasureSpec, if (height != 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec)

    }
}
