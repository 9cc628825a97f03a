/*
 * A button whose typeface comes from the first attribute of the StyleableButton styleable. Both
 * constructors read that attribute set and apply it through setTypeArray. They recycle the
 * TypedArray in a finally block, so it is released even if applying fails.
 */
package com.norrirel.presentation.components.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.norrirel.R

class CustomAppCompatButton : AppCompatButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.StyleableButton)
            .also { typeArray ->
                try {
                    setTypeArray(typeArray)
                } finally {
                    typeArray.recycle()
                }
            }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // defStyle is passed as the default style attribute, with no default style resource.
        context.obtainStyledAttributes(attrs, R.styleable.StyleableButton, defStyle, 0)
            .also { typeArray ->
                try {
                    setTypeArray(typeArray)
                } finally {
                    typeArray.recycle()
                }
            }
    }

    private fun setTypeArray(typedArray: TypedArray) {
        // "medium", "regular", "bold" and "light" map to the matching font; a missing attribute
        // (null) or any other value falls back to medium.
        typeface = when (typedArray.getString(0)) {
            "medium" -> ResourcesCompat.getFont(context, R.font.sfui_medium)
            "regular" -> ResourcesCompat.getFont(context, R.font.sfui_regular)
            "bold" -> ResourcesCompat.getFont(context, R.font.sfui_bold)
            "light" -> ResourcesCompat.getFont(context, R.font.sfui_light)
            else -> ResourcesCompat.getFont(context, R.font.sfui_medium)
        }
    }
}
