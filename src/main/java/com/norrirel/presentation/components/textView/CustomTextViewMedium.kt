/*
 * A text view that switches to the medium font resource when constructed, using the standard text
 * view style by default.
 */
package com.norrirel.presentation.components.textView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.norrirel.R

class CustomTextViewMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // This replaces any font that the XML attributes applied.
        typeface = ResourcesCompat.getFont(context, R.font.sfui_medium)
    }
}
