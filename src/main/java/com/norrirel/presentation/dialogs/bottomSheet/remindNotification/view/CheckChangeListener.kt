/*
 * A check-change listener whose callback has an empty body, so toggling a button leaves all state
 * unchanged.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import android.widget.CompoundButton

private class CheckChangeListener internal constructor(): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    }
}
