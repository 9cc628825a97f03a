/*
 * Presents a bottom sheet for picking a task's date, a date range or a repeat rule, and reports
 * choices back to the caller through registered callbacks. newInstance packs the task id, flags,
 * initial date and repeat settings into arguments; onCreate unpacks them into mutable fields;
 * onViewCreated embeds a Material date picker and wires the buttons. Picker selections and the
 * today, tomorrow, period and reset buttons all write dateTask or datePeriod, after which
 * setTitleCalendar redraws the header and highlights. Repeat settings are edited in a nested
 * RepeatingBottomSheetDialog whose result is copied into the fields and forwarded through
 * applyRepeatListener. Callbacks should be registered before the sheet is shown, since each starts
 * as a no-op.
 */
package com.norrirel.presentation.dialogs.bottomSheet.calendar

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.BottomSheetCalendarBinding
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.models.taskManager.repeat.SaveRepeatParams
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.NormalizationDateCalendarUseCase
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.norrirel.presentation.components.calendarX.applyListener
import com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view.RemindNotificationBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.repeating.RepeatingBottomSheetDialog
import com.norrirel.utils.setDescriptionRepeat
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class CalendarBottomSheetDialog :
    Hilt_CalendarBottomSheetDialog<BottomSheetCalendarBinding>(), View.OnClickListener {
    companion object {
        val TAG: String = CalendarBottomSheetDialog::class.java.name
        fun newInstance(
            taskId: Long? = null,
            isVisiblePeriod: Boolean = false,
            isRepeating: Boolean? = false,
            repeat: RepeatModel? = null,
            date: Long?
        ) =
            CalendarBottomSheetDialog().apply {
                // Week days go in as a list of 1 and 0 integers because the bundle stores an
                // integer ArrayList; onCreate turns each 1 back into true. A null repeat yields
                // null values for every repeat key.
                arguments = bundleOf(
                    "TASK_ID" to taskId,
                    "IS_VISIBLE_PERIOD" to isVisiblePeriod,
                    "IS_REPEATING" to isRepeating,
                    "IS_ENABLED" to repeat?.enabled,
                    "INTERVAL_TYPE" to repeat?.intervalType,
                    "SKIP_HOLIDAY" to repeat?.skipHoliday,
                    "WEEK_DAYS" to repeat?.weekDays?.map { if (it) 1 else 0 } as ArrayList<Int>?,
                    "MONTH" to repeat?.month,
                    "MONTH_DAY" to repeat?.monthDay,
                    "INTERVAL_NUMBER" to repeat?.intervalNumber,
                    "CUSTOM_INTERVAL_TYPE" to repeat?.customIntervalType,
                    "END_CONDITION" to repeat?.endCondition,
                    "END_DATE" to repeat?.endDate,
                    "END_REPEAT_NUMBER" to repeat?.endRepeatNumber,
                    "DATE" to date
                )
            }
    }

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    @Inject
    lateinit var getCurrentTimeZoneSettingsUseCase: GetStorageTimeZoneSettingsUseCase

    @Inject
    lateinit var getIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase

    @Inject
    lateinit var normalizationDateCalendarUseCase: NormalizationDateCalendarUseCase

    @Inject
    lateinit var getDefaultCalendarUseCase: GetDefaultCalendarUseCase

    override fun getLayoutRes() = R.layout.bottom_sheet_calendar

    private var taskId: Long? = null
    /**
     * Each callback starts as a no-op, so a button pressed before the caller registers one does
     * nothing.
     */
    private var applyListener: (Long?) -> Unit = {}
    private var applyRepeatListener: (SaveRepeatParams) -> Unit = {}
    private var canselListener: () -> Unit = {}
    private var showKeyboardListener: () -> Unit = {}

    private var isVisiblePeriod = false
    /**
     * Single selected day in epoch milliseconds as handed over by the picker, or null when nothing
     * is chosen; setTitleCalendar and onClick both read and write it.
     */
    internal var dateTask: Long? = null
    /**
     * Start and end of a range selection; either side may be null while the range is incomplete.
     */
    internal var datePeriod = Pair<Long?, Long?>(null, null)

    /**
     * Normalized start of the current day, filled in by setupUI's coroutine and reused by the
     * today and tomorrow buttons and the row highlights.
     */
    private var today = 0L

    private var isRepeating: Boolean? = null
    private var enabled = false
    private var intervalType: String? = null
    private var skipHoliday: Boolean? = null
    private var weekDays: MutableList<Boolean> = mutableListOf()
    private var month: Int? = null
    private var monthDay: Int? = null
    private var intervalNumber: Int? = null
    private var customIntervalType: String? = null
    private var endCondition: Int? = null

    // Stored in seconds
    private var endDate: Long? = null
    private var endRepeatNumber: Long? = null

    fun applyListener(action: (Long?) -> Unit) {
        applyListener = action
    }

    fun applyRepeatListener(action: (SaveRepeatParams) -> Unit) {
        applyRepeatListener = action
    }

    fun canselListener(action: () -> Unit) {
        canselListener = action
    }

    fun showKeyboardListener(action: () -> Unit) {
        showKeyboardListener = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle getters return 0 or false for absent or null entries, so a missing TASK_ID
            // becomes 0 rather than null, and the nullable flags and repeat numbers become false
            // or 0.
            taskId = it.getLong("TASK_ID")
            isVisiblePeriod = it.getBoolean("IS_VISIBLE_PERIOD")
            // A missing date reads as 0, which the positive check turns back into null; any
            // positive timestamp is kept as the initial selection.
            it.getLong("DATE").let { date ->
                dateTask = if (date > 0) date else null
            }
            isRepeating = it.getBoolean("IS_REPEATING")

            enabled = it.getBoolean("IS_ENABLED")
            // String getters do return null, so intervalType keeps its default when the key is
            // missing.
            it.getString("INTERVAL_TYPE")?.let { type -> intervalType = type }
            skipHoliday = it.getBoolean("SKIP_HOLIDAY")
            // Decodes the 1 and 0 list written by newInstance; the list is replaced wholesale
            // rather than merged.
            it.getIntegerArrayList("WEEK_DAYS")?.let { list ->
                weekDays.clear()
                weekDays.addAll(list.map { item -> item == 1 })
            }
            month = it.getInt("MONTH")
            monthDay = it.getInt("MONTH_DAY")
            intervalNumber = it.getInt("INTERVAL_NUMBER")
            it.getString("CUSTOM_INTERVAL_TYPE")?.let { type -> customIntervalType = type }
            endCondition = it.getInt("END_CONDITION")
            endDate = it.getLong("END_DATE")
            endRepeatNumber = it.getLong("END_REPEAT_NUMBER")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker is embedded first in single-date mode, seeded from dateTask.
        setupCalendarDatePicker(false)
        setupUI()
    }

    private fun setupUI() {
        // today is computed asynchronously: the default calendar's current time is normalized,
        // then the short weekday names of today and of today plus 86,400,000 ms label the two
        // quick-pick rows.
        lifecycleScope.launch {
            today = normalizationDateCalendarUseCase.execute(
                getDefaultCalendarUseCase.execute().timeInMillis
            )
            val dateFormat = SimpleDateFormat("EEE")
            dataBinding.tvDayOfWeekToday.text = dateFormat.format(today)
            dataBinding.tvDayOfWeekTomorrow.text = dateFormat.format(today + TimeUnit.DAYS.toMillis(1))
        }


        dataBinding.tvOk.setOnClickListener(this)
        dataBinding.tvCancel.setOnClickListener(this)
        dataBinding.tvReset.setOnClickListener(this)
        dataBinding.header.btnClose.setOnClickListener(this)
        dataBinding.evRepeatSetting.setOnClickListener(this)
        dataBinding.ivRepeatSetting.setOnClickListener(this)
        dataBinding.ivRepeatRemove.setOnClickListener(this)
        dataBinding.rlToday.setOnClickListener(this)
        dataBinding.rlTomorrow.setOnClickListener(this)
        dataBinding.rlPeriod.setOnClickListener(this)

        dataBinding.header.tvTitle.text = getString(R.string.title_select_date)

        // Only an explicit false hides the repeat row; true and null show it.
        dataBinding.evRepeatSetting.visibility =
            if (isRepeating == false) View.GONE else View.VISIBLE

        dataBinding.rlPeriod.visibility = if (isVisiblePeriod) View.VISIBLE else View.GONE

        updateRepeatButton()
    }

    /**
     * Builds a fresh picker on every call, seeded from datePeriod in range mode or dateTask
     * otherwise, and replaces whatever picker sits in calendarView, so mode switches and button
     * selections appear at once.
     */
    private fun setupCalendarDatePicker(isDateRange: Boolean) {
        val builder = if (isDateRange) {
            MaterialDatePicker.Builder.dateRangePicker().apply { setSelection(datePeriod) }
        } else {
            MaterialDatePicker.Builder.datePicker().apply { setSelection(dateTask) }
        }
        setTitleCalendar(isDateRange)

        // DateValidatorPointForward.now() disables days before today.
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.now())

        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val datePicker = builder.build()

        // Selections are written back only when their runtime type matches the mode: a Pair in
        // range mode, a Long or null in single mode; anything else leaves the fields unchanged.
        // The title is then redrawn.
        datePicker.applyListener { selection ->
            if (isDateRange) {
                if (selection is Pair<*, *>) {
                    datePeriod =
                        selection as Pair<Long?, Long?>
                }
            } else {
                if (selection is Long? || selection == null) {
                    dateTask = selection as Long?
                }
            }

            setTitleCalendar(isDateRange)
        }

        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.calendarView, datePicker)
        transaction.addToBackStack(null)
        transaction.commit()

    }

    /**
     * Redraws the header text and the highlight of the quick-pick rows from the current selection.
     */
    internal fun setTitleCalendar(isDateRange: Boolean) {
        val formatter = SimpleDateFormat("EEE, dd MMM")
        lifecycleScope.launch {
            // The time zone from settings is applied before formatting, so the header shows the
            // day as seen in that zone.
            formatter.timeZone = TimeZone.getTimeZone(getCurrentTimeZoneSettingsUseCase.execute())
        dataBinding.tvTitleCalendar.text = if (isDateRange) {
            if (datePeriod.first == null) {
                getString(R.string.text_not_selected)
            } else {
                // Only the first character is capitalized, so a lowercase weekday from the locale
                // gains a capital first letter. The end part is ' - ' plus the second day, or
                // nothing while the range is still open.
                formatter.format(datePeriod.first).run {
                    if (this.isNotEmpty()) this[0].titlecase() + this.substring(1) else this
                } + if (datePeriod.second == null) {
                    ""
                } else {
                    " - " + formatter.format(datePeriod.second).run {
                        if (this.isNotEmpty()) this[0].titlecase() + this.substring(1) else this
                    }
                }
            }
        } else {
            if (dateTask == null) {
                getString(R.string.text_not_selected)
            } else {
                formatter.format(dateTask).run {
                    if (this.isNotEmpty()) this[0].titlecase() + this.substring(1) else this
                }
            }
        }
        }

        val defaultState =
            ContextCompat.getDrawable(requireContext(), R.drawable.selectable_button_default)
        val selectedState =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_calendar_selected)

        // Range mode always highlights the period row; with no single date, nothing is
        // highlighted.
        if (isDateRange) {
            dataBinding.rlToday.background = defaultState
            dataBinding.rlTomorrow.background = defaultState
            dataBinding.rlPeriod.background = selectedState
        } else if (dateTask == null) {
            dataBinding.rlToday.background = defaultState
            dataBinding.rlTomorrow.background = defaultState
            dataBinding.rlPeriod.background = defaultState
        } else {
            // The stored date is normalized in a coroutine and compared exactly with today: equal
            // highlights today, today plus 86,400,000 ms highlights tomorrow, and any other day
            // clears all three rows.
            lifecycleScope.launch {
                val normalizedDate = normalizationDateCalendarUseCase.execute(dateTask!!)

                when (normalizedDate) {
                    today -> {
                        dataBinding.rlToday.background = selectedState
                        dataBinding.rlTomorrow.background = defaultState
                        dataBinding.rlPeriod.background = defaultState
                    }

                    today + TimeUnit.DAYS.toMillis(1) -> {
                        dataBinding.rlToday.background = defaultState
                        dataBinding.rlTomorrow.background = selectedState
                        dataBinding.rlPeriod.background = defaultState
                    }

                    else -> {
                        dataBinding.rlToday.background = defaultState
                        dataBinding.rlTomorrow.background = defaultState
                        dataBinding.rlPeriod.background = defaultState
                    }
                }
            }
        }
    }

    private fun updateRepeatButton() {
        // && binds tighter than ||, so the plain label shows when repetition is disabled or when
        // an interval type other than custom is set. Otherwise the row is highlighted and the
        // remove icon appears.
        if (intervalType != null && intervalType != "custom" || !enabled) {
            dataBinding.evRepeatSetting.background = null
            dataBinding.tvRepeatSetting.setText(R.string.text_make_repetitive)
            dataBinding.ivRepeatRemove.visibility = View.GONE
        } else {
            dataBinding.evRepeatSetting.setBackgroundResource(R.drawable.background_timer)

            // The description is only set when weekDays holds at least seven entries; endDate is
            // turned back from seconds to milliseconds, e.g. 90 becomes 90,000, with null treated
            // as 0.
            if (weekDays.size > 6) {
                dataBinding.tvRepeatSetting.setDescriptionRepeat(weekDays, intervalNumber, customIntervalType, endCondition, (endDate ?: 0L) * 1000, endRepeatNumber)
            }

            dataBinding.ivRepeatRemove.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard callback fires once the sheet is destroyed, whichever way it was closed.
        showKeyboardListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOk -> {
                // OK reports only the single date; a range held in datePeriod is not passed on.
                applyListener(dateTask)
            }

            R.id.rlToday -> {
                dateTask = today
                datePeriod = Pair(null, null)
                setupCalendarDatePicker(false)
            }

            R.id.rlTomorrow -> {
                // Tomorrow is today's normalized start plus 86,400,000 ms; any range is dropped.
                dateTask = today + TimeUnit.DAYS.toMillis(1)
                datePeriod = Pair(null, null)
                setupCalendarDatePicker(false)
            }

            R.id.rlPeriod -> {
                // Switching to range mode carries the current single date over as the range start
                // and clears dateTask, so a date picked as tomorrow becomes the start of the new
                // range.
                datePeriod = Pair(dateTask, null)
                dateTask = null
                setupCalendarDatePicker(true)
            }

            R.id.tvCancel, R.id.btnClose -> {
                canselListener.invoke()
            }

            R.id.tvReset -> {
                // Reset clears both selections and returns the picker to single-date mode.
                dateTask = null
                datePeriod = Pair(null, null)

                setupCalendarDatePicker(false)

            }

            R.id.tvRepeatSetting, R.id.evRepeatSetting, R.id.ivRepeatSetting -> {
                RepeatingBottomSheetDialog.newInstance(
                    taskId,
                    enabled,
                    intervalType,
                    skipHoliday,
                    weekDays,
                    month,
                    monthDay,
                    intervalNumber,
                    customIntervalType,
                    endCondition,
                    endDate,
                    endRepeatNumber
                ).apply {
                    // The result overwrites the task id and the repeat fields it returns and
                    // forces intervalType to custom, so updateRepeatButton shows the repeat as
                    // active whenever enabled is true. endDate arrives in milliseconds and is
                    // stored in seconds, e.g. 90,000 becomes 90; a null end date becomes 0.
                    applyListener { taskId, enabled, intervalNumber, customIntervalType, endCondition, endDate, endRepeatNumber, weekDays ->
                        this@CalendarBottomSheetDialog.taskId = taskId
                        this@CalendarBottomSheetDialog.enabled = enabled ?: false
                        this@CalendarBottomSheetDialog.intervalType = "custom"
                        this@CalendarBottomSheetDialog.intervalNumber = intervalNumber
                        this@CalendarBottomSheetDialog.customIntervalType = customIntervalType
                        this@CalendarBottomSheetDialog.endCondition = endCondition
                        this@CalendarBottomSheetDialog.endDate = (endDate ?: 0L) / 1000
                        this@CalendarBottomSheetDialog.endRepeatNumber = endRepeatNumber
                        this@CalendarBottomSheetDialog.weekDays.clear()
                        this@CalendarBottomSheetDialog.weekDays.addAll(weekDays ?: emptyList())

                        // The caller receives the values only after they are stored here, and the
                        // button is refreshed afterwards.
                        this@CalendarBottomSheetDialog.applyRepeatListener(
                            SaveRepeatParams(
                                this@CalendarBottomSheetDialog.taskId,
                                this@CalendarBottomSheetDialog.enabled,
                                this@CalendarBottomSheetDialog.intervalNumber,
                                this@CalendarBottomSheetDialog.customIntervalType,
                                this@CalendarBottomSheetDialog.endCondition,
                                this@CalendarBottomSheetDialog.endDate,
                                this@CalendarBottomSheetDialog.endRepeatNumber,
                                this@CalendarBottomSheetDialog.weekDays
                            )
                        )

                        this@CalendarBottomSheetDialog.updateRepeatButton()
                    }
                }.show(parentFragmentManager, RemindNotificationBottomSheetDialog.TAG)
            }

            R.id.ivRepeatRemove -> {
                // Removing only switches repetition off; the other settings are sent unchanged and
                // kept for the next edit.
                enabled = false
                applyRepeatListener(
                    SaveRepeatParams(
                        taskId,
                        false,
                        intervalNumber,
                        customIntervalType,
                        endCondition,
                        endDate,
                        endRepeatNumber,
                        weekDays
                    )
                )
                updateRepeatButton()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // skipCollapsed together with STATE_EXPANDED opens the sheet at full height and lets a
            // drag hide it without stopping at the collapsed height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
