/*
 * A toggle button that sets its typeface to the medium font resource when it is constructed.
 */
package com.norrirel.presentation.components.splashButton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.content.res.ResourcesCompat
import com.norrirel.R

class CustomToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatToggleButton(context, attrs) {
    init {
        // This runs after the superclass constructor, so it replaces any typeface given in XML.
        typeface = ResourcesCompat.getFont(context, R.font.sfui_medium)
    }
}
