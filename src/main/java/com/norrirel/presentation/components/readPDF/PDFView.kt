package com.norrirel.presentation.components.readPDF

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The area a PDF document's pages are shown in.
 */
class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs)
