/*
 * Callback pair for code that reacts before and after a locale switch.
 */
package com.norrirel.core.common.base.activity.localization

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()
    fun onAfterLocaleChanged()
}
