/*
 * Shows a bottom sheet with a time picker and reports the chosen time as epoch milliseconds
 * through caller-set callbacks. newInstance stores a duration flag, a time-zone id, the 24-hour
 * flag, a title and an optional start time, and onCreate reads them back. onViewCreated sets up
 * the picker and computes an initial time, and the time-changed listener recomputes it on every
 * change. onClick then hands the latest time to the apply callback or fires cancel or reset.
 */
package com.norrirel.presentation.dialogs.bottomSheet

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.BottomSheetTimeSpinnerBinding
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class TimeSpinnerBottomSheetDialog : Hilt_TimeSpinnerBottomSheetDialog<BottomSheetTimeSpinnerBinding>(),
    View.OnClickListener {

    companion object {
        val TAG = TimeSpinnerBottomSheetDialog::class.java.name
        /**
         * A null time is read back by getLong as 0, which means no start time; an unrecognised
         * zone id gives GMT through TimeZone.getTimeZone.
         */
        fun newInstance(isDuration: Boolean, timeZone: String, is24HourView: Boolean, title: String, time: Long?): TimeSpinnerBottomSheetDialog {
            return TimeSpinnerBottomSheetDialog().apply {
                this.arguments = bundleOf(
                    "IS_DURATION" to isDuration,
                    "TIME_ZONE" to timeZone,
                    "TYPE_IS_24_HOUR_VIEW" to is24HourView,
                    "TITLE_DIALOG" to title,
                    "TIME" to time
                )
            }
        }
    }

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    private var applyListener: (time: Long) -> Unit = {}
    private var resetListener: () -> Unit = {}
    private var canselListener: () -> Unit = {}

    private var isDuration = false

    private var title = ""

    private var timeZone = ""

    private var is24HourView = false

    private var time = 0L

    fun applyListener(action: (Long) -> Unit) {
        applyListener = action
    }

    fun canselListener(action: () -> Unit) {
        canselListener = action
    }

    fun resetListener(action: () -> Unit) {
        resetListener = action
    }

    override fun getLayoutRes(): Int =
        R.layout.bottom_sheet_time_spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            time = args.getLong("TIME")
            args.getString("TITLE_DIALOG")?.let { title = it }
            is24HourView = args.getBoolean("TYPE_IS_24_HOUR_VIEW")
            args.getString("TIME_ZONE")?.let { timeZone = it }
            isDuration = args.getBoolean("IS_DURATION")
        }
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.tvOk.setOnClickListener(this)
        dataBinding.tvCancel.setOnClickListener(this)
        dataBinding.tvReset.setOnClickListener(this)
        dataBinding.header.btnClose.setOnClickListener(this)
        dataBinding.timePicker.setIs24HourView(is24HourView)
        dataBinding.header.tvTitle.text = title

        // Starts from the current instant in the chosen zone; setting HOUR with AM_PM 0 makes the
        // picker's hour the hour of day, e.g. 15 gives 15:00 today, while seconds and milliseconds
        // keep their current values.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        calendar.set(Calendar.HOUR, dataBinding.timePicker.currentHour)
        calendar.set(Calendar.MINUTE, dataBinding.timePicker.currentMinute)
        calendar.set(Calendar.AM_PM, 0)
        // A positive start time replaces the calendar entirely and moves the picker to its hour of
        // day and minute in the chosen zone; with no start time, a 24-hour picker is reset to
        // 00:00 and a 12-hour one keeps its own values.
        if (time > 0) {
            calendar.timeInMillis = time
            dataBinding.timePicker.currentHour = calendar[Calendar.HOUR_OF_DAY]
            dataBinding.timePicker.currentMinute = calendar[Calendar.MINUTE]
        } else if (is24HourView){
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.MINUTE, 0)
            dataBinding.timePicker.currentHour = 0
            dataBinding.timePicker.currentMinute = 0
        }
        // In duration mode the result starts at 0 even when a start time was given, so OK without
        // a change returns 0.
        this@TimeSpinnerBottomSheetDialog.time= if (isDuration) 0L else calendar.getTimeInMillis()

        // Rebuilds from the current instant each time, so the result is today's date in the chosen
        // zone at the picked hour and minute, e.g. hours 21 and minutes 5 give 21:05; this applies
        // in duration mode too.
        dataBinding.timePicker.setOnTimeChangedListener { _, hours, minutes ->
            val changedCalendar = Calendar.getInstance()
            changedCalendar.timeZone = TimeZone.getTimeZone(timeZone)
            changedCalendar.set(Calendar.HOUR, hours)
            changedCalendar.set(Calendar.MINUTE, minutes)
            changedCalendar.set(Calendar.AM_PM, 0)
            this@TimeSpinnerBottomSheetDialog.time = changedCalendar.getTimeInMillis()

        }
    }

    /**
     * Cancel and close share the cancel callback; none of the branches dismisses the sheet.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOk -> {
                applyListener.invoke(time)
            }

            R.id.tvCancel -> {
                canselListener.invoke()
            }

            R.id.tvReset -> {
                resetListener.invoke()
            }

            R.id.btnClose -> {
                canselListener.invoke()
            }
        }
    }

    /**
     * Opens fully expanded and skips the collapsed state when dragged down.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
