/*
 * An image view that adds nothing to AppCompatImageView; the overloaded constructors let layouts
 * inflate it.
 */
package com.norrirel.presentation.components.splashButton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SparkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
