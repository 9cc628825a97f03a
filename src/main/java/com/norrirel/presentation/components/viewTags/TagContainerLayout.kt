package com.norrirel.presentation.components.viewTags

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Holds the tag views of a screen in one row.
 */
class TagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
