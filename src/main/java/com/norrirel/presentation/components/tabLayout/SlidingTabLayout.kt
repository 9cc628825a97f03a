/*
 * A TabLayout that adds no behavior; the overloaded constructors allow XML inflation.
 */
package com.norrirel.presentation.components.tabLayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs)
