/*
 * An AppCompatEditText that applies the sfui_regular font, the same one CustomEditTextDefault
 * uses, and otherwise keeps the platform edit text style.
 */
package com.norrirel.presentation.components.editText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.norrirel.R

class CustomEditGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass constructor has read attrs, so this font replaces one set in XML.
     */
    init {
        typeface = ResourcesCompat.getFont(context, R.font.sfui_regular)
    }
}
