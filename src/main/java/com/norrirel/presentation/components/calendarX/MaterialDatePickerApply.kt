package com.norrirel.presentation.components.calendarX

import com.google.android.material.datepicker.MaterialDatePicker

/**
 * The picker's selection reaches [action] when the user confirms it.
 */
fun <S> MaterialDatePicker<S>.applyListener(action: (S?) -> Unit) {
    addOnPositiveButtonClickListener { action(it) }
}
