/*
 * A ProgressBar using progressBarStyle by default, with no behaviour of its own beyond its init.
 */
package com.norrirel.presentation.components.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * An indeterminate loading indicator.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    /**
     * Set after attrs are applied, so a determinate setting from XML is overridden.
     */
    init {
        isIndeterminate = true
    }
}
