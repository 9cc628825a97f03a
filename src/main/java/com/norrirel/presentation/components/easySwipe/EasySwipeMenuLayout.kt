package com.norrirel.presentation.components.easySwipe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds a row's content with its swipe menu behind it.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
